/*
 * Binds MyMatchActivity's tab layout and pager fields from a view tree and attaches a debounced
 * click handler to the back view that calls onViewClicked. unbind reverses all of this. The first
 * constructor searches the activity's window, and the second searches any given root view.
 */
package com.dradafen.xgzh.xgzh_user_side.attentionMatch.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;

public class MyMatchActivity_ViewBinding implements Unbinder {
  private MyMatchActivity target;

  private View backView;

  @UiThread
  public MyMatchActivity_ViewBinding(MyMatchActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatchActivity_ViewBinding(final MyMatchActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing or the view has another type.
    target.myMatchTab = Utils.findRequiredViewAsType(source, R.id.my_match_tab, "field 'myMatchTab'", XTabLayout.class);
    target.myMatchVp = Utils.findRequiredViewAsType(source, R.id.my_match_vp, "field 'myMatchVp'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.my_match_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myMatchTab = null;
    target.myMatchVp = null;

    // Removing the listener drops the anonymous handler's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
