/*
 * ButterKnife view binder for MyPigeonForWebActivity. The constructor finds pigeon_wv in the given
 * root view, or in the window's decor view when none is passed, and assigns it to mPigeonWv.
 * Binding fails if that view is missing or is not a BridgeWebView. unbind clears the field and
 * throws if it is called a second time.
 */
package com.dradafen.xgzh.xgzh_user_side.mypigeon.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyPigeonForWebActivity_ViewBinding implements Unbinder {
  private MyPigeonForWebActivity activity;

  @UiThread
  public MyPigeonForWebActivity_ViewBinding(MyPigeonForWebActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MyPigeonForWebActivity_ViewBinding(MyPigeonForWebActivity activity, View view) {
    this.activity = activity;

    activity.mPigeonWv = Utils.findRequiredViewAsType(view, R.id.pigeon_wv, "field 'mPigeonWv'", BridgeWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPigeonForWebActivity target = this.activity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that a second unbind fails the null check above.
    this.activity = null;

    target.mPigeonWv = null;
  }
}
