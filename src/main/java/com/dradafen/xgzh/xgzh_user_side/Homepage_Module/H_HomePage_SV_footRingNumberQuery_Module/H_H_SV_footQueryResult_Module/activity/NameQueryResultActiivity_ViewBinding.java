/*
 * View binding for NameQueryResultActiivity that finds its RecyclerView and SmartRefreshLayout and
 * stores them in the activity's fields. The one-argument constructor binds against the window's
 * decor view, so it only works after the content view has been set. unbind nulls both fields and
 * may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class NameQueryResultActiivity_ViewBinding implements Unbinder {
    private NameQueryResultActiivity target;

    @UiThread
    public NameQueryResultActiivity_ViewBinding(NameQueryResultActiivity target) {
        // Delegates with the decor view as root, so lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NameQueryResultActiivity_ViewBinding(NameQueryResultActiivity target, View source) {
        this.target = target;

        target.mNameQueryResultRl = Utils.findRequiredViewAsType(source, R.id.name_query_result_rl, "field 'mNameQueryResultRl'", RecyclerView.class);
        target.mNameQueryResultSrl = Utils.findRequiredViewAsType(source, R.id.name_query_result_srl, "field 'mNameQueryResultSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameQueryResultActiivity target = this.target;
        // Throws on a second unbind, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameQueryResultRl = null;
        target.mNameQueryResultSrl = null;
    }
}
