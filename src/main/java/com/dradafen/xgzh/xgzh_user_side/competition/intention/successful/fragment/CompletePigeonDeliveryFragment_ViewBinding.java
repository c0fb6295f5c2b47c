/*
 * Binds CompletePigeonDeliveryFragment's list view and no-data text to the views with the matching
 * ids under a root view, and unbind sets both fields back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class CompletePigeonDeliveryFragment_ViewBinding implements Unbinder {
  private CompletePigeonDeliveryFragment target;

  @UiThread
  public CompletePigeonDeliveryFragment_ViewBinding(CompletePigeonDeliveryFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.MMPRCompletePigeonDeliveryListview = Utils.findRequiredViewAsType(source, R.id.M_M_PR_completePigeonDelivery_listview, "field 'MMPRCompletePigeonDeliveryListview'", ListView.class);
    target.MMPRCompletePigeonDeliveryNoDataTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_completePigeonDelivery_no_data_tv, "field 'MMPRCompletePigeonDeliveryNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePigeonDeliveryFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeat call.
    this.target = null;

    target.MMPRCompletePigeonDeliveryListview = null;
    target.MMPRCompletePigeonDeliveryNoDataTv = null;
  }
}
