/*
 * Binds six TextViews of MerchantMsgActivity from a given root, or from the decor view by default.
 * It routes clicks on the mobile-modify label and on the back view to onViewClicked through
 * DebouncingOnClickListener. The two clickable views are kept here so unbind can remove their
 * listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MerchantMsgActivity_ViewBinding implements Unbinder {
  private MerchantMsgActivity target;

  private View mobileModifyView;

  private View backView;

  @UiThread
  public MerchantMsgActivity_ViewBinding(MerchantMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantMsgActivity_ViewBinding(final MerchantMsgActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType fails if the id is missing or has the wrong type.
    target.merchantMsgCall = Utils.findRequiredViewAsType(source, R.id.merchant_msg_call, "field 'merchantMsgCall'", TextView.class);
    target.merchantMsgContactInformation = Utils.findRequiredViewAsType(source, R.id.merchant_msg_contact_information, "field 'merchantMsgContactInformation'", TextView.class);
    target.merchantMsgMobile = Utils.findRequiredViewAsType(source, R.id.merchant_msg_mobile, "field 'merchantMsgMobile'", TextView.class);
    // Found as a plain View and then cast, because this view is both a bound field and a click
    // target.
    view = Utils.findRequiredView(source, R.id.merchant_msg_mobile_modify, "field 'merchantMsgMobileModify' and method 'onViewClicked'");
    target.merchantMsgMobileModify = Utils.castView(view, R.id.merchant_msg_mobile_modify, "field 'merchantMsgMobileModify'", TextView.class);
    mobileModifyView = view;
    // DebouncingOnClickListener drops extra clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.merchantMsgShopName = Utils.findRequiredViewAsType(source, R.id.merchant_msg_shop_name, "field 'merchantMsgShopName'", TextView.class);
    target.merchantMsgShopType = Utils.findRequiredViewAsType(source, R.id.merchant_msg_shop_type, "field 'merchantMsgShopType'", TextView.class);
    // The back view has no field in the activity, so only this binder holds it.
    view = Utils.findRequiredView(source, R.id.merchant_msg_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantMsgActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantMsgCall = null;
    target.merchantMsgContactInformation = null;
    target.merchantMsgMobile = null;
    target.merchantMsgMobileModify = null;
    target.merchantMsgShopName = null;
    target.merchantMsgShopType = null;

    // Removing the listeners stops the views from keeping the activity reachable through them
    // after unbind.
    mobileModifyView.setOnClickListener(null);
    mobileModifyView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
