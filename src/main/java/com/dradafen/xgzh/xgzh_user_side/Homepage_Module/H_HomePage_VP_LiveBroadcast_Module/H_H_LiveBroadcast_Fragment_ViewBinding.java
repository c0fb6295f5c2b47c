/*
 * Fills the four view fields of H_H_LiveBroadcast_Fragment from the fragment's inflated root view,
 * and nulls them again in unbind. Binding happens when ButterKnife.bind runs in onCreateView. If
 * an id is missing or has another type, the constructor throws with the field's name in the
 * message.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

/** @noinspection all*/
public class H_H_LiveBroadcast_Fragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind throws instead of running twice.
     */
    private H_H_LiveBroadcast_Fragment target;

    @UiThread
    public H_H_LiveBroadcast_Fragment_ViewBinding(H_H_LiveBroadcast_Fragment target, View source) {
        this.target = target;

        // Each lookup finds the view and casts it in one step; the quoted text is used only in the
        // failure message.
        target.HLiveBroadcastRecyclerView = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_RecyclerView, "field 'HLiveBroadcastRecyclerView'", RecyclerView.class);
        target.HLiveBroadcastNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_no_data_rl, "field 'HLiveBroadcastNoDataRl'", RelativeLayout.class);
        target.HLiveBroadcastSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_SmartRefreshLayout, "field 'HLiveBroadcastSmartRefreshLayout'", SmartRefreshLayout.class);
        target.HLiveBroadcastNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H_LiveBroadcast_NestedScrollView, "field 'HLiveBroadcastNestedScrollView'", NestedScrollView.class);
    }

    /**
     * Only field references are cleared here, because no listeners were attached during binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        H_H_LiveBroadcast_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.HLiveBroadcastRecyclerView = null;
        target.HLiveBroadcastNoDataRl = null;
        target.HLiveBroadcastSmartRefreshLayout = null;
        target.HLiveBroadcastNestedScrollView = null;
    }
}
