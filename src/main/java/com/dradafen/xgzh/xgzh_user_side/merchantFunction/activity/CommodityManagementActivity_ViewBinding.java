/*
 * Connects CommodityManagementActivity's four view fields to its layout, sends taps on the back
 * and add-product views to onViewClicked, and undoes all of it in unbind. The one-argument
 * constructor looks views up from the window's decor view, so the activity's content must already
 * be set. Each lookup is required, so a missing id fails at bind time.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class CommodityManagementActivity_ViewBinding implements Unbinder {
  private CommodityManagementActivity target;

  /**
   * Kept so unbind can clear the click listener registered on it.
   */
  private View productListBackView;

  private View productListAddProductView;

  @UiThread
  public CommodityManagementActivity_ViewBinding(CommodityManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityManagementActivity_ViewBinding(final CommodityManagementActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.product_list_back, "field 'productListBack' and method 'onViewClicked'");
    target.productListBack = Utils.castView(view, R.id.product_list_back, "field 'productListBack'", ImageView.class);
    productListBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_list_add_product, "field 'productListAddProduct' and method 'onViewClicked'");
    target.productListAddProduct = Utils.castView(view, R.id.product_list_add_product, "field 'productListAddProduct'", TextView.class);
    productListAddProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the refresh layout are bound without click handlers.
    target.productListRv = Utils.findRequiredViewAsType(source, R.id.product_list_rv, "field 'productListRv'", RecyclerView.class);
    target.productListSrl = Utils.findRequiredViewAsType(source, R.id.product_list_srl, "field 'productListSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityManagementActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListBack = null;
    target.productListAddProduct = null;
    target.productListRv = null;
    target.productListSrl = null;

    // Removing the listeners drops their hold on target, since each anonymous listener captures
    // it.
    productListBackView.setOnClickListener(null);
    productListBackView = null;
    productListAddProductView.setOnClickListener(null);
    productListAddProductView = null;
  }
}
