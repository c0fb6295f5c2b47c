/*
 * Binds the four view fields of H_H_Recommend_Fragment by id when ButterKnife.bind runs in
 * onCreateView, and sets them to null in unbind, which the fragment calls from onDestroyView.
 * onDataLoaded checks one of these fields for null to drop replies that arrive late.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_Recommend_Fragment_ViewBinding implements Unbinder {
  private H_H_Recommend_Fragment target;

  @UiThread
  public H_H_Recommend_Fragment_ViewBinding(H_H_Recommend_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or its view is not of the expected
    // type.
    target.recommendNoDataRl = Utils.findRequiredViewAsType(source, R.id.H_Recommend_no_data_rl, "field 'recommendNoDataRl'", RelativeLayout.class);
    target.recommendSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_Recommend_SmartRefreshLayout, "field 'recommendSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recommendListView = Utils.findRequiredViewAsType(source, R.id.H_Recommend_ListView, "field 'recommendListView'", RecyclerView.class);
    target.recommendNestedScrollView = Utils.findRequiredViewAsType(source, R.id.H_Recommend_NestedScrollView, "field 'recommendNestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_Recommend_Fragment target = this.target;
    // target is cleared before the fields, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendNoDataRl = null;
    target.recommendSmartRefreshLayout = null;
    target.recommendListView = null;
    target.recommendNestedScrollView = null;
  }
}
