/*
 * Finds each view the payment screen needs inside a source view, stores it in the matching
 * activity field, and routes clicks on the confirm-registration button to the activity's
 * onViewClicked. Every lookup is required, so the constructor must run after the activity's layout
 * is in place; a missing id or a view of another type throws at bind time. unbind later clears
 * those fields and the button listener, and may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.Pay_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class Pay_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private Pay_Activity target;

  /**
   * Kept separately so unbind can still detach the listener after the activity's button field has
   * been cleared.
   */
  private View confirmRegistrationView;

  @UiThread
  public Pay_Activity_ViewBinding(Pay_Activity target) {
    // Searches from the window's decor view, so any id in the activity's whole view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pay_Activity_ViewBinding(final Pay_Activity target, View source) {
    this.target = target;

    View view;
    target.PayToolbar = Utils.findRequiredViewAsType(source, R.id.Pay_Toolbar, "field 'PayToolbar'", Toolbar.class);
    target.PayEventNameTv = Utils.findRequiredViewAsType(source, R.id.Pay_eventName_tv, "field 'PayEventNameTv'", TextView.class);
    target.payListview = Utils.findRequiredViewAsType(source, R.id.pay_listview, "field 'payListview'", Mylistview.class);
    target.payNumberOfPigeonsTv = Utils.findRequiredViewAsType(source, R.id.pay_numberOfPigeons_tv, "field 'payNumberOfPigeonsTv'", TextView.class);
    target.payTotalPaymentAmountTv = Utils.findRequiredViewAsType(source, R.id.pay_totalPaymentAmount_tv, "field 'payTotalPaymentAmountTv'", TextView.class);
    target.payAmountOfAdvancePaymentTv = Utils.findRequiredViewAsType(source, R.id.pay_amountOfAdvancePayment_tv, "field 'payAmountOfAdvancePaymentTv'", TextView.class);
    target.payWhetherToUsePrepaidFeesCheckbox = Utils.findRequiredViewAsType(source, R.id.pay_whetherToUsePrepaidFees_checkbox, "field 'payWhetherToUsePrepaidFeesCheckbox'", AppCompatCheckBox.class);
    target.payAdvanceDeductionOfMoneyTv = Utils.findRequiredViewAsType(source, R.id.pay_advanceDeductionOfMoney_tv, "field 'payAdvanceDeductionOfMoneyTv'", TextView.class);
    target.payAdvanceDeductionOfMoneyTempTv = Utils.findRequiredViewAsType(source, R.id.pay_advanceDeductionOfMoney_temp_tv, "field 'payAdvanceDeductionOfMoneyTempTv'", TextView.class);
    target.payTheTotalNumberTv = Utils.findRequiredViewAsType(source, R.id.pay_theTotalNumber_tv, "field 'payTheTotalNumberTv'", TextView.class);
    target.payMoneyTotalTv = Utils.findRequiredViewAsType(source, R.id.pay_moneyTotal_tv, "field 'payMoneyTotalTv'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.pay_Apply_confirmRegistration_button, "field 'payApplyConfirmRegistrationButton' and method 'onViewClicked'");
    target.payApplyConfirmRegistrationButton = Utils.castView(view, R.id.pay_Apply_confirmRegistration_button, "field 'payApplyConfirmRegistrationButton'", TextView.class);
    confirmRegistrationView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the first one has been
    // handled, so a quick double tap on confirm calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.PayScrollView = Utils.findRequiredViewAsType(source, R.id.Pay_ScrollView, "field 'PayScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pay_Activity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.PayToolbar = null;
    target.PayEventNameTv = null;
    target.payListview = null;
    target.payNumberOfPigeonsTv = null;
    target.payTotalPaymentAmountTv = null;
    target.payAmountOfAdvancePaymentTv = null;
    target.payWhetherToUsePrepaidFeesCheckbox = null;
    target.payAdvanceDeductionOfMoneyTv = null;
    target.payAdvanceDeductionOfMoneyTempTv = null;
    target.payTheTotalNumberTv = null;
    target.payMoneyTotalTv = null;
    target.payApplyConfirmRegistrationButton = null;
    target.PayScrollView = null;

    // The anonymous listener holds the activity, so removing it stops the button from keeping the
    // activity reachable.
    confirmRegistrationView.setOnClickListener(null);
    confirmRegistrationView = null;
  }
}
