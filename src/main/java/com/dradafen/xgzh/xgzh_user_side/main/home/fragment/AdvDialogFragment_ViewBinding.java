/*
 * Wires AdvDialogFragment to its inflated views. The constructor finds adv_iv and casts it into
 * mAdvIv, then gives both adv_iv and adv_look_close debouncing click listeners that forward to
 * onViewClicked, which tells them apart by id. unbind reverses each step and refuses a second
 * call.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class AdvDialogFragment_ViewBinding implements Unbinder {
  private AdvDialogFragment target;

  private View advIvView;

  private View advLookCloseView;

  @UiThread
  public AdvDialogFragment_ViewBinding(AdvDialogFragment target, View source) {
    this.target = target;

    View view;
    // 绑定id 和与之关联方法
    view = Utils.findRequiredView(source, R.id.adv_iv, "field 'mAdvIv' and method 'onViewClicked'");
    // 强转成 ImageView
    target.mAdvIv = Utils.castView(view, R.id.adv_iv, "field 'mAdvIv'", ImageView.class);
    // The view is kept so unbind can remove its listener later.
    advIvView = view;
    // The debouncing listener filters rapid repeated taps, so one tap cannot start the web
    // activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    view = Utils.findRequiredView(source, R.id.adv_look_close, "method 'onViewClicked'");
    advLookCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvDialogFragment target = this.target;
    // target doubles as the bound flag; a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdvIv = null;

    advIvView.setOnClickListener(null);
    advIvView = null;

    advLookCloseView.setOnClickListener(null);
    advLookCloseView = null;
  }
}
