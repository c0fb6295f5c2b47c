/*
 * Binds ZHLiveActivity's six views into its fields, routes clicks on the back view to
 * onViewClicked, and undoes all of it in unbind. Each lookup throws if the id is missing or the
 * view's type differs, and unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.zhLive.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class ZHLiveActivity_ViewBinding implements Unbinder {
  private ZHLiveActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields are cleared.
   */
  private View backView;

  @UiThread
  public ZHLiveActivity_ViewBinding(ZHLiveActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZHLiveActivity_ViewBinding(final ZHLiveActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first, so the same view can be cast into the field and also given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.zh_live_back, "field 'zhLiveBack' and method 'onViewClicked'");
    target.zhLiveBack = Utils.castView(view, R.id.zh_live_back, "field 'zhLiveBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a rapid
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.zhLiveLivePeopleRv = Utils.findRequiredViewAsType(source, R.id.zh_live_live_people_rv, "field 'zhLiveLivePeopleRv'", RecyclerView.class);
    target.zhLiveToolbar = Utils.findRequiredViewAsType(source, R.id.zh_live_Toolbar, "field 'zhLiveToolbar'", Toolbar.class);
    target.zhLiveRV = Utils.findRequiredViewAsType(source, R.id.zh_live_RV, "field 'zhLiveRV'", RecyclerView.class);
    target.zhLiveSrl = Utils.findRequiredViewAsType(source, R.id.zh_live_srl, "field 'zhLiveSrl'", SmartRefreshLayout.class);
    target.zhLiveBackdrop = Utils.findRequiredViewAsType(source, R.id.zh_live_backdrop, "field 'zhLiveBackdrop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZHLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhLiveBack = null;
    target.zhLiveLivePeopleRv = null;
    target.zhLiveToolbar = null;
    target.zhLiveRV = null;
    target.zhLiveSrl = null;
    target.zhLiveBackdrop = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
