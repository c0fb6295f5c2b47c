/*
 * Binds MerchantRegActivity's view fields by id from the activity window and routes clicks on the
 * merchant type, submit and back views to its onViewClicked. The clickable views are kept in
 * fields only so that unbind can detach their listeners. unbind then clears every bound field and
 * may be called only once.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantReg;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MerchantRegActivity_ViewBinding implements Unbinder {
  private MerchantRegActivity target;

  private View viewMerchantType;

  private View viewSubmit;

  private View viewShopBack;

  @UiThread
  public MerchantRegActivity_ViewBinding(MerchantRegActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantRegActivity_ViewBinding(final MerchantRegActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if an id is missing or the view has the wrong type, so
    // the layout must contain every view bound here.
    target.merchantRegShopCall = Utils.findRequiredViewAsType(source, R.id.merchant_reg_shop_call, "field 'merchantRegShopCall'", EditText.class);
    target.merchantRegShopContact = Utils.findRequiredViewAsType(source, R.id.merchant_reg_shop_contact, "field 'merchantRegShopContact'", EditText.class);
    target.merchantRegShopName = Utils.findRequiredViewAsType(source, R.id.merchant_reg_shop_name, "field 'merchantRegShopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.merchant_reg_merchant_type, "field 'merchantRegMerchantType' and method 'onViewClicked'");
    target.merchantRegMerchantType = Utils.castView(view, R.id.merchant_reg_merchant_type, "field 'merchantRegMerchantType'", TextView.class);
    viewMerchantType = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables on the next
    // main-thread pass. This adds to the activity's own 800 ms guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.merchantRegImageRv = Utils.findRequiredViewAsType(source, R.id.merchant_reg_image_gv, "field 'merchantRegImageRv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.merchant_reg_submit, "field 'merchantRegSubmit' and method 'onViewClicked'");
    target.merchantRegSubmit = Utils.castView(view, R.id.merchant_reg_submit, "field 'merchantRegSubmit'", SuperTextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back view has no field; it is looked up only so the click handler can be attached.
    view = Utils.findRequiredView(source, R.id.merchant_reg_shop_back, "method 'onViewClicked'");
    viewShopBack = view;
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
    MerchantRegActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantRegShopCall = null;
    target.merchantRegShopContact = null;
    target.merchantRegShopName = null;
    target.merchantRegMerchantType = null;
    target.merchantRegImageRv = null;
    target.merchantRegSubmit = null;

    // Removing the listeners drops the views' references back to the activity.
    viewMerchantType.setOnClickListener(null);
    viewMerchantType = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewShopBack.setOnClickListener(null);
    viewShopBack = null;
  }
}
