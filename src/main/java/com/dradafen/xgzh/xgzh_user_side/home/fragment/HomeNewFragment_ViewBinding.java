/*
 * Connects HomeNewFragment's RecyclerView and SmartRefreshLayout fields to the views with those
 * ids under a root view, and nulls them again on unbind.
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

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  @UiThread
  public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the field type.
    // The quoted field name appears in the error raised when the view is missing.
    target.mHomeNewRlv = Utils.findRequiredViewAsType(source, R.id.home_new_rlv, "field 'mHomeNewRlv'", RecyclerView.class);
    target.mHomeNewSml = Utils.findRequiredViewAsType(source, R.id.home_new_sml, "field 'mHomeNewSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeNewRlv = null;
    target.mHomeNewSml = null;
  }
}
