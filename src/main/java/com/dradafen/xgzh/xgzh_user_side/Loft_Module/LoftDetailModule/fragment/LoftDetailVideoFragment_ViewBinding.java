/*
 * Binds the RecyclerView and the refresh layout of LoftDetailVideoFragment to its fields by id,
 * and clears both fields again on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailVideoFragment_ViewBinding implements Unbinder {
    private LoftDetailVideoFragment target;

    @UiThread
    public LoftDetailVideoFragment_ViewBinding(LoftDetailVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent from
        // source or the view found there has another type.
        target.LoftDetailVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.LoftDetailVideo_RecyclerView, "field 'LoftDetailVideoRecyclerView'", RecyclerView.class);
        target.LoftDetailVideoSrl = Utils.findRequiredViewAsType(source, R.id.LoftDetailVideo_srl, "field 'LoftDetailVideoSrl'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are, so a second call to unbind hits the null
        // check and throws instead of running twice.
        LoftDetailVideoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, hideList, showVideos and the other view methods would find null fields, so
        // they must not run after unbind.
        target.LoftDetailVideoRecyclerView = null;
        target.LoftDetailVideoSrl = null;
    }
}
