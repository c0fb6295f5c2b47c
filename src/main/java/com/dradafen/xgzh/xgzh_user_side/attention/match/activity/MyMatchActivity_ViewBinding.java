/*
 * Binds MyMatchActivity's tab layout and pager fields to views found by id, and sends clicks on
 * the back view to onViewClicked. unbind undoes this once.
 */
package com.dradafen.xgzh.xgzh_user_side.attention.match.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.NoScrollViewPager;

public class MyMatchActivity_ViewBinding implements Unbinder {
  private MyMatchActivity target;

  private View backView;

  @UiThread
  public MyMatchActivity_ViewBinding(MyMatchActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatchActivity_ViewBinding(final MyMatchActivity target, View source) {
    this.target = target;

    View view;
    target.myMatchTab = Utils.findRequiredViewAsType(source, R.id.my_match_tab, "field 'myMatchTab'", XTabLayout.class);
    target.myMatchVp = Utils.findRequiredViewAsType(source, R.id.my_match_vp, "field 'myMatchVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_match_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener merges rapid repeated taps into one call, so a double tap finishes
    // the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMatchTab = null;
    target.myMatchVp = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
