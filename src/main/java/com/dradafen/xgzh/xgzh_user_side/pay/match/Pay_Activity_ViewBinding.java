/*
 * Wires Pay_Activity's annotated view fields to the views in a root view and routes clicks on the
 * confirm button to onViewClicked. The constructor looks up each required view by id and fails,
 * naming the field, if a view is missing or has the wrong type. unbind clears every field and the
 * click listener, and it may run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;

public class Pay_Activity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and serves as the guard against unbinding twice.
   */
  private Pay_Activity target;

  /**
   * Kept so that unbind can detach the click listener after the target's fields are cleared.
   */
  private View confirmButtonView;

  @UiThread
  public Pay_Activity_ViewBinding(Pay_Activity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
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
    // A single lookup serves both the field and the click handler; castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.pay_Apply_confirmRegistration_button, "field 'payApplyConfirmRegistrationButton' and method 'onViewClicked'");
    target.payApplyConfirmRegistrationButton = Utils.castView(view, R.id.pay_Apply_confirmRegistration_button, "field 'payApplyConfirmRegistrationButton'", TextView.class);
    confirmButtonView = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked, which chooses its
    // action by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.PayScrollView = Utils.findRequiredViewAsType(source, R.id.Pay_ScrollView, "field 'PayScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Pay_Activity target = this.target;
    // A second call throws, because target is nulled on the first.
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

    // Detaching the listener drops the anonymous class's reference to the activity along with the
    // stored view.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
