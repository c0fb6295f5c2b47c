/*
 * Connects WXPayEntryActivity's view fields and button clicks to the views under a given root, and
 * undoes this in unbind. The constructor finds each view by id, casts it to its field's type, and
 * gives the two buttons click listeners that forward to onViewClicked. It keeps the target and
 * both button views so unbind can clear the fields and detach the listeners. unbind may run only
 * once.
 */
package com.dradafen.xgzh.xgzh_user_side.wxapi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.RTextView;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private WXPayEntryActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View leftButtonView;

  private View rightButtonView;

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.wxapiPayStateAfterPaymentPaymentResultTv = Utils.findRequiredViewAsType(source, R.id.wxapi_pay_State_After_Payment_paymentResult_tv, "field 'wxapiPayStateAfterPaymentPaymentResultTv'", TextView.class);
    target.wxapiPayStateAfterPaymentIconTv = Utils.findRequiredViewAsType(source, R.id.wxapi_pay_State_After_Payment_icon_tv, "field 'wxapiPayStateAfterPaymentIconTv'", ImageView.class);
    target.wxapiPayStateAfterPaymentSuccessOrFailureTv = Utils.findRequiredViewAsType(source, R.id.wxapi_pay_State_After_Payment_successOrFailure_tv, "field 'wxapiPayStateAfterPaymentSuccessOrFailureTv'", TextView.class);
    target.wxapiPayStateAfterPaymentSuccessOrFailure = Utils.findRequiredViewAsType(source, R.id.wxapi_pay_State_After_Payment_successOrFailure, "field 'wxapiPayStateAfterPaymentSuccessOrFailure'", TextView.class);
    target.wxapiPayStateAfterPaymentRecommendTv = Utils.findRequiredViewAsType(source, R.id.wxapi_pay_State_After_Payment_recommend_tv, "field 'wxapiPayStateAfterPaymentRecommendTv'", TextView.class);
    // Each button is first found as a plain View, so the same view can be cast to RTextView for
    // the field and also given a listener.
    view = Utils.findRequiredView(source, R.id.wxapi_pay_State_After_Payment_leftButton_btn, "field 'wxapiPayStateAfterPaymentLeftButtonBtn' and method 'onViewClicked'");
    target.wxapiPayStateAfterPaymentLeftButtonBtn = Utils.castView(view, R.id.wxapi_pay_State_After_Payment_leftButton_btn, "field 'wxapiPayStateAfterPaymentLeftButtonBtn'", RTextView.class);
    leftButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not reach
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxapi_pay_State_After_Payment_rightButton_btn, "field 'wxapiPayStateAfterPaymentRightButtonBtn' and method 'onViewClicked'");
    target.wxapiPayStateAfterPaymentRightButtonBtn = Utils.castView(view, R.id.wxapi_pay_State_After_Payment_rightButton_btn, "field 'wxapiPayStateAfterPaymentRightButtonBtn'", RTextView.class);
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
    WXPayEntryActivity target = this.target;
    // A second unbind throws instead of clearing already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views after unbinding.
    target.wxapiPayStateAfterPaymentPaymentResultTv = null;
    target.wxapiPayStateAfterPaymentIconTv = null;
    target.wxapiPayStateAfterPaymentSuccessOrFailureTv = null;
    target.wxapiPayStateAfterPaymentSuccessOrFailure = null;
    target.wxapiPayStateAfterPaymentRecommendTv = null;
    target.wxapiPayStateAfterPaymentLeftButtonBtn = null;
    target.wxapiPayStateAfterPaymentRightButtonBtn = null;

    // Each listener is removed before its reference is dropped, since it holds the target.
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
  }
}
