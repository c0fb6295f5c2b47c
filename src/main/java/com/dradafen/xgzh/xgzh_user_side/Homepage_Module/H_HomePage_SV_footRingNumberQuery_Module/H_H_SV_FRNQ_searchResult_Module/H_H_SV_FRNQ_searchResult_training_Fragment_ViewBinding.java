/*
 * View binding for H_H_SV_FRNQ_searchResult_training_Fragment: the constructor resolves the
 * training list and no-data text view from the fragment's root view into its fields, and unbind
 * later nulls them. The fragment keeps the returned Unbinder and calls unbind in onDestroyView.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class H_H_SV_FRNQ_searchResult_training_Fragment_ViewBinding implements Unbinder {
  private H_H_SV_FRNQ_searchResult_training_Fragment target;

  @UiThread
  public H_H_SV_FRNQ_searchResult_training_Fragment_ViewBinding(
      H_H_SV_FRNQ_searchResult_training_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a Mylistview, and the
    // quoted field name appears in that error.
    target.HHSVFRNQSearchResultTrainingLv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_training_lv, "field 'HHSVFRNQSearchResultTrainingLv'", Mylistview.class);
    target.HHSVFRNQSearchResultTrainingNoDataTv = Utils.findRequiredViewAsType(source, R.id.H_H_SV_FRNQ_searchResult_training_noData_tv, "field 'HHSVFRNQSearchResultTrainingNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_SV_FRNQ_searchResult_training_Fragment target = this.target;
    // target doubles as a used-once flag; the check must precede nulling so a repeated unbind is
    // reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHSVFRNQSearchResultTrainingLv = null;
    target.HHSVFRNQSearchResultTrainingNoDataTv = null;
  }
}
