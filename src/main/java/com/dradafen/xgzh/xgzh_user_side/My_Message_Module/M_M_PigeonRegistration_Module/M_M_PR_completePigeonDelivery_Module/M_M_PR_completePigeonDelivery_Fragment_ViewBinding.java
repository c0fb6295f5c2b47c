/*
 * Connects the completed-delivery fragment's two view fields to the inflated layout, and
 * disconnects them again. The constructor looks up each view by id under the given root and casts
 * it to the field's type, failing with an exception that names the field when the view is missing.
 * unbind sets both fields to null and drops the fragment reference.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_PigeonRegistration_Module.M_M_PR_completePigeonDelivery_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_PR_completePigeonDelivery_Fragment_ViewBinding implements Unbinder {
  private M_M_PR_completePigeonDelivery_Fragment target;

  @UiThread
  public M_M_PR_completePigeonDelivery_Fragment_ViewBinding(M_M_PR_completePigeonDelivery_Fragment target,
      View source) {
    this.target = target;

    target.MMPRCompletePigeonDeliveryListview = Utils.findRequiredViewAsType(source, R.id.M_M_PR_completePigeonDelivery_listview, "field 'MMPRCompletePigeonDeliveryListview'", ListView.class);
    target.MMPRCompletePigeonDeliveryNoDataTv = Utils.findRequiredViewAsType(source, R.id.M_M_PR_completePigeonDelivery_no_data_tv, "field 'MMPRCompletePigeonDeliveryNoDataTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_PR_completePigeonDelivery_Fragment target = this.target;
    // A second unbind call finds no target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMPRCompletePigeonDeliveryListview = null;
    target.MMPRCompletePigeonDeliveryNoDataTv = null;
  }
}
