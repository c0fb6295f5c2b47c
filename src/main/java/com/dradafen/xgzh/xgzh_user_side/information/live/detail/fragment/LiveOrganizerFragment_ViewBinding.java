/*
 * Binds the eleven view fields of LiveOrganizerFragment to its layout and clears them again on
 * unbind; no click listeners are involved.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CircleImageView;

public class LiveOrganizerFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private LiveOrganizerFragment target;

    @UiThread
    public LiveOrganizerFragment_ViewBinding(LiveOrganizerFragment target, View source) {
        this.target = target;

        // The circle image view receives the organizer logo, and the ten text views receive the
        // name and the detail lines.
        target.mLiveAnchorCiv = Utils.findRequiredViewAsType(source, R.id.live_anchor_civ, "field 'mLiveAnchorCiv'", CircleImageView.class);
        target.mLiveAnchorTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_tv, "field 'mLiveAnchorTv'", TextView.class);
        target.mLiveAnchorShedMsgTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_msg_tv, "field 'mLiveAnchorShedMsgTv'", TextView.class);
        target.mLiveAnchorShedYearTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_year_tv, "field 'mLiveAnchorShedYearTv'", TextView.class);
        target.mLiveAnchorShedTypeTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_type_tv, "field 'mLiveAnchorShedTypeTv'", TextView.class);
        target.mLiveAnchorShedAreaTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_area_tv, "field 'mLiveAnchorShedAreaTv'", TextView.class);
        target.mLiveAnchorShedCostTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_cost_tv, "field 'mLiveAnchorShedCostTv'", TextView.class);
        target.mLiveAnchorLimitTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_limit_tv, "field 'mLiveAnchorLimitTv'", TextView.class);
        target.mLiveAnchorShedCompanyTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_company_tv, "field 'mLiveAnchorShedCompanyTv'", TextView.class);
        target.mLiveAnchorShedAddressTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_address_tv, "field 'mLiveAnchorShedAddressTv'", TextView.class);
        target.mLiveAnchorShedPhoneTv = Utils.findRequiredViewAsType(source, R.id.live_anchor_shed_phone_tv, "field 'mLiveAnchorShedPhoneTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local first lets the method null the field before clearing the
        // fragment's views.
        LiveOrganizerFragment target = this.target;
        if (target == null) {
            // Calling unbind twice is an error rather than a no-op.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling each field releases the fragment's references to the views, and code that
            // uses them afterwards sees null.
            target.mLiveAnchorCiv = null;
            target.mLiveAnchorTv = null;
            target.mLiveAnchorShedMsgTv = null;
            target.mLiveAnchorShedYearTv = null;
            target.mLiveAnchorShedTypeTv = null;
            target.mLiveAnchorShedAreaTv = null;
            target.mLiveAnchorShedCostTv = null;
            target.mLiveAnchorLimitTv = null;
            target.mLiveAnchorShedCompanyTv = null;
            target.mLiveAnchorShedAddressTv = null;
            target.mLiveAnchorShedPhoneTv = null;
        }
    }
}
