/*
 * Binds the RecyclerView and the no-data TextView of LoftDetailMatchFragment to its fields by id,
 * and clears both fields again on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class LoftDetailMatchFragment_ViewBinding implements Unbinder {
    private LoftDetailMatchFragment target;

    @UiThread
    public LoftDetailMatchFragment_ViewBinding(LoftDetailMatchFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field if the id is absent from
        // source or the view found there has another type.
        target.LoftDetailMatchEventRecyclerView = Utils.findRequiredViewAsType(source, R.id.LoftDetailMatch_Event_RecyclerView, "field 'LoftDetailMatchEventRecyclerView'", RecyclerView.class);
        target.LoftDetailMatchEventNoDataTv = Utils.findRequiredViewAsType(source, R.id.LoftDetailMatch_Event_noData_tv, "field 'LoftDetailMatchEventNoDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second call to unbind hits the null check
        // and throws instead of running twice.
        LoftDetailMatchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is the case the null check in
        // showMatches guards against.
        target.LoftDetailMatchEventRecyclerView = null;
        target.LoftDetailMatchEventNoDataTv = null;
    }
}
