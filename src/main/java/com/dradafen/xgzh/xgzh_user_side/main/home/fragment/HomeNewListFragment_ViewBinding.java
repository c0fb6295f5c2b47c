/*
 * Fills HomeNewListFragment's RecyclerView and SmartRefreshLayout fields from the inflated view by
 * id, and sets them back to null when unbound.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class HomeNewListFragment_ViewBinding implements Unbinder {
  private HomeNewListFragment target;

  @UiThread
  public HomeNewListFragment_ViewBinding(HomeNewListFragment target, View source) {
    this.target = target;

    // Fails when the id is absent or the view has another type; the quoted text names the field in
    // the error.
    target.homeNewListRlv = Utils.findRequiredViewAsType(source, R.id.home_new_list_rlv, "field 'homeNewListRlv'", RecyclerView.class);
    target.homeNewListSml = Utils.findRequiredViewAsType(source, R.id.home_new_list_sml, "field 'homeNewListSml'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewListFragment target = this.target;
    // A second unbind throws, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNewListRlv = null;
    target.homeNewListSml = null;
  }
}
