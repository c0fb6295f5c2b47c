/*
 * Connects HomeNewListFragment's RecyclerView and SmartRefreshLayout fields to the views found by
 * id under the given root, and clears them on unbind.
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

public class HomeNewListFragment_ViewBinding implements Unbinder {
  private HomeNewListFragment target;

  @UiThread
  public HomeNewListFragment_ViewBinding(HomeNewListFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type raises an error that names
    // the quoted field.
    target.homeNewListRlv = Utils.findRequiredViewAsType(source, R.id.home_new_list_rlv, "field 'homeNewListRlv'", RecyclerView.class);
    target.homeNewListSml = Utils.findRequiredViewAsType(source, R.id.home_new_list_sml, "field 'homeNewListSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewListFragment target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNewListRlv = null;
    target.homeNewListSml = null;
  }
}
