/*
 * Wires the match fragment's list and no-data label fields to views under a given root when
 * constructed, and sets them back to null on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;

public class FootNumberSearchResultMatchFragment_ViewBinding implements Unbinder {
    private FootNumberSearchResultMatchFragment target;

    @UiThread
    public FootNumberSearchResultMatchFragment_ViewBinding(FootNumberSearchResultMatchFragment target, View source) {
        this.target = target;

        // Throws if either id is missing under source or the view has the wrong type, so the
        // layout must contain both views.
        target.HHSVFRNQSearchResultMatchLV = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_match_LV, "field 'HHSVFRNQSearchResultMatchLV'", Mylistview.class);
        target.HHSVFRNQSearchResultMatchNoDataTv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_match_noData_tv, "field 'HHSVFRNQSearchResultMatchNoDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootNumberSearchResultMatchFragment target = this.target;
        // Clearing target first means a second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops view references so the fragment does not hold views after its
        // view is gone.
        target.HHSVFRNQSearchResultMatchLV = null;
        target.HHSVFRNQSearchResultMatchNoDataTv = null;
    }
}
