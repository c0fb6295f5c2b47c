/*
 * Connects HomeVideoFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids under a root view, and nulls them on unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeVideoFragment_ViewBinding implements Unbinder {
  private HomeVideoFragment target;

  @UiThread
  public HomeVideoFragment_ViewBinding(HomeVideoFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing or mistyped view raises an error that names the quoted
    // field.
    target.mHomeVideoRlv = Utils.findRequiredViewAsType(source, R.id.home_video_rlv, "field 'mHomeVideoRlv'", RecyclerView.class);
    target.mHomeVideoSml = Utils.findRequiredViewAsType(source, R.id.home_video_sml, "field 'mHomeVideoSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeVideoRlv = null;
    target.mHomeVideoSml = null;
  }
}
