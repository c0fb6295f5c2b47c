/*
 * Finds the seven result-screen views inside a source view, stores them in the activity's fields,
 * and sends clicks on both the left and right buttons to the activity's single onViewClicked. Each
 * button view is also kept here, so unbind can detach its listener after the activity's fields are
 * cleared. unbind may run only once; a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Pay_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

public class State_After_Payment_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private State_After_Payment_Activity target;

  /**
   * Held so unbind can remove the left button's listener without going through the activity.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public State_After_Payment_Activity_ViewBinding(State_After_Payment_Activity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public State_After_Payment_Activity_ViewBinding(final State_After_Payment_Activity target,
      View source) {
    this.target = target;

    View view;
    target.payStateAfterPaymentPaymentResultTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_paymentResult_tv, "field 'payStateAfterPaymentPaymentResultTv'", TextView.class);
    target.payStateAfterPaymentIconTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_icon_tv, "field 'payStateAfterPaymentIconTv'", ImageView.class);
    target.payStateAfterPaymentSuccessOrFailureTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_successOrFailure_tv, "field 'payStateAfterPaymentSuccessOrFailureTv'", TextView.class);
    target.payStateAfterPaymentSuccessOrFailure = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_successOrFailure, "field 'payStateAfterPaymentSuccessOrFailure'", TextView.class);
    target.payStateAfterPaymentRecommendTv = Utils.findRequiredViewAsType(source, R.id.pay_State_After_Payment_recommend_tv, "field 'payStateAfterPaymentRecommendTv'", TextView.class);
    // The shared local view is reused for the right button below, so each button is also saved to
    // its own field first.
    view = Utils.findRequiredView(source, R.id.pay_State_After_Payment_leftButton_btn, "field 'payStateAfterPaymentLeftButtonBtn' and method 'onViewClicked'");
    target.payStateAfterPaymentLeftButtonBtn = Utils.castView(view, R.id.pay_State_After_Payment_leftButton_btn, "field 'payStateAfterPaymentLeftButtonBtn'", RTextView.class);
    leftButtonView = view;
    // Debounced, so repeat taps that arrive before the first click is handled do not call finish
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_State_After_Payment_rightButton_btn, "field 'payStateAfterPaymentRightButtonBtn' and method 'onViewClicked'");
    target.payStateAfterPaymentRightButtonBtn = Utils.castView(view, R.id.pay_State_After_Payment_rightButton_btn, "field 'payStateAfterPaymentRightButtonBtn'", RTextView.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    State_After_Payment_Activity target = this.target;
    // Guards against a second unbind after the target reference has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payStateAfterPaymentPaymentResultTv = null;
    target.payStateAfterPaymentIconTv = null;
    target.payStateAfterPaymentSuccessOrFailureTv = null;
    target.payStateAfterPaymentSuccessOrFailure = null;
    target.payStateAfterPaymentRecommendTv = null;
    target.payStateAfterPaymentLeftButtonBtn = null;
    target.payStateAfterPaymentRightButtonBtn = null;

    // Listeners are removed because each one captures the activity; both button views are then
    // dropped.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
