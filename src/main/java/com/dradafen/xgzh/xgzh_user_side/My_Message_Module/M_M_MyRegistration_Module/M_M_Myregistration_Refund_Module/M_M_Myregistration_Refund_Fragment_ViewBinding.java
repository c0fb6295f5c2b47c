/*
 * Connects the fragment's list view field to the view with the refund list id when it is built on
 * the UI thread. unbind clears that field and drops the stored fragment.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_Refund_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_Myregistration_Refund_Fragment_ViewBinding implements Unbinder {
  private M_M_Myregistration_Refund_Fragment target;

  @UiThread
  public M_M_Myregistration_Refund_Fragment_ViewBinding(M_M_Myregistration_Refund_Fragment target,
      View source) {
    this.target = target;

    // The Butter Knife required lookup throws if no view has this id or if the view is not a
    // ListView.
    target.MMMyregistrationRefundListView = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_refund_listview, "field 'MMMyregistrationRefundListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_Myregistration_Refund_Fragment target = this.target;
    // Because the target is set to null on the next line, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyregistrationRefundListView = null;
  }
}
