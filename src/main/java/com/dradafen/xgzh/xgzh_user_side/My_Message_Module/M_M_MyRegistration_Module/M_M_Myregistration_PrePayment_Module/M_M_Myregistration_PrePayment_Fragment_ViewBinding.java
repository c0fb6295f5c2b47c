/*
 * Binds the unpaid-orders fragment's list, empty-state layout and go-to-competition button, and
 * removes those bindings again. ButterKnife.bind constructs this object, and the fragment holds it
 * as its Unbinder. Unlike the paid tab, the button is also stored in a field of the fragment, so
 * the same view is both a field and the click source.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyRegistration_Module.M_M_Myregistration_PrePayment_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_Myregistration_PrePayment_Fragment_ViewBinding implements Unbinder {
  private M_M_Myregistration_PrePayment_Fragment target;

  private View goCompetitionView;

  @UiThread
  public M_M_Myregistration_PrePayment_Fragment_ViewBinding(
      final M_M_Myregistration_PrePayment_Fragment target, View source) {
    this.target = target;

    View view;
    target.MMMyregistrationPrePaymentListview = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_PrePayment_listview, "field 'MMMyregistrationPrePaymentListview'", ListView.class);
    target.MMMyregistrationPreNoData = Utils.findRequiredViewAsType(source, R.id.M_M_Myregistration_pre_noData, "field 'MMMyregistrationPreNoData'", LinearLayout.class);
    // One lookup serves both the button field and the click handler.
    view = Utils.findRequiredView(source, R.id.M_M_Myregistration_pre_go_Competition, "field 'MyregistrationPreGoCompetition' and method 'onViewClick'");
    // castView checks that the view is a Button and throws with the field description if it is
    // not.
    target.MyregistrationPreGoCompetition = Utils.castView(view, R.id.M_M_Myregistration_pre_go_Competition, "field 'MyregistrationPreGoCompetition'", Button.class);
    goCompetitionView = view;
    // Debounced, so quick repeated taps do not each call onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_Myregistration_PrePayment_Fragment target = this.target;
    // Calling unbind twice throws; onDestroyView calls it once for each created view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMyregistrationPrePaymentListview = null;
    target.MMMyregistrationPreNoData = null;
    // All three fields are nulled, which lets the fragment's result callback skip its work once
    // the view is gone.
    target.MyregistrationPreGoCompetition = null;

    goCompetitionView.setOnClickListener(null);
    goCompetitionView = null;
  }
}
