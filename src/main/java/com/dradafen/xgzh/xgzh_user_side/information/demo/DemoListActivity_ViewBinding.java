/*
 * Connects DemoListActivity's RecyclerView field to its view in the layout and clears it on
 * unbind, the way ButterKnife binds a @BindView field.
 */
package com.dradafen.xgzh.xgzh_user_side.information.demo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class DemoListActivity_ViewBinding implements Unbinder {
  private DemoListActivity activity;

  @UiThread
  public DemoListActivity_ViewBinding(DemoListActivity activity) {
    // With only the activity given, views are looked up from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DemoListActivity_ViewBinding(DemoListActivity activity, View source) {
    this.activity = activity;
    // Throws if R.id.demo_rl is missing or is not a RecyclerView.
    activity.mDemoRl = Utils.findRequiredViewAsType(source, R.id.demo_rl, "field 'mDemoRl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoListActivity activity = this.activity;
    // A second unbind throws, because the first one nulls the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mDemoRl = null;
  }
}
