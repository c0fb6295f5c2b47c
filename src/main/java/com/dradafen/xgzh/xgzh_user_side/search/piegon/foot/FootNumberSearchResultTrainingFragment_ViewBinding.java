/*
 * Wires the training fragment's list and no-data label fields to views under a given root when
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

public class FootNumberSearchResultTrainingFragment_ViewBinding implements Unbinder {
    private FootNumberSearchResultTrainingFragment target;

    @UiThread
    public FootNumberSearchResultTrainingFragment_ViewBinding(FootNumberSearchResultTrainingFragment target, View source) {
        this.target = target;

        // Throws if either id is missing under source or the view has the wrong type, so the
        // layout must contain both views.
        target.HHSVFRNQSearchResultTrainingLv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_training_lv, "field 'HHSVFRNQSearchResultTrainingLv'", Mylistview.class);
        target.HHSVFRNQSearchResultTrainingNoDataTv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_training_noData_tv, "field 'HHSVFRNQSearchResultTrainingNoDataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootNumberSearchResultTrainingFragment target = this.target;
        // Clearing target first means a second unbind throws instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops view references so the fragment does not hold views after its
        // view is gone.
        target.HHSVFRNQSearchResultTrainingLv = null;
        target.HHSVFRNQSearchResultTrainingNoDataTv = null;
    }
}
