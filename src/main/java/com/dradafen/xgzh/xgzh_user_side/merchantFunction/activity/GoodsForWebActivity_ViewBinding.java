/*
 * Binds GoodsForWebActivity.mGoodWv to the good_wv BridgeWebView, taken from a given root or from
 * the window's decor view, and sets the field back to null on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.merchantFunction.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class GoodsForWebActivity_ViewBinding implements Unbinder {
  private GoodsForWebActivity target;

  @UiThread
  public GoodsForWebActivity_ViewBinding(GoodsForWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsForWebActivity_ViewBinding(GoodsForWebActivity target, View source) {
    this.target = target;

    // Fails if good_wv is missing or is not a BridgeWebView.
    target.mGoodWv = Utils.findRequiredViewAsType(source, R.id.good_wv, "field 'mGoodWv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsForWebActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodWv = null;
  }
}
