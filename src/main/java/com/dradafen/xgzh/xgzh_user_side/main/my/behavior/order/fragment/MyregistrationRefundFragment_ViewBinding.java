/*
 * Binds MyregistrationRefundFragment's one ListView field to the view with the refund list id.
 * findRequiredViewAsType fails if the layout lacks that id or the view is not a ListView. unbind
 * nulls the field, and a second call throws IllegalStateException.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MyregistrationRefundFragment_ViewBinding implements Unbinder {
  private MyregistrationRefundFragment target;

  @UiThread
  public MyregistrationRefundFragment_ViewBinding(MyregistrationRefundFragment target,
      View source) {
    this.target = target;

    target.MMMyregistrationRefundListView = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_refund_listview, "field 'MMMyregistrationRefundListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyregistrationRefundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind is caught by the check above.
    this.target = null;

    target.MMMyregistrationRefundListView = null;
  }
}
