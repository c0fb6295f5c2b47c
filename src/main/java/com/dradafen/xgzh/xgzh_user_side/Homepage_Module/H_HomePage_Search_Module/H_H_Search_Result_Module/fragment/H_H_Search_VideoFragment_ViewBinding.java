/*
 * Binds H_H_Search_VideoFragment's four view fields to views in its inflated layout and, as the
 * Unbinder returned by ButterKnife.bind, clears them on request.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module.H_H_Search_Result_Module.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

public class H_H_Search_VideoFragment_ViewBinding implements Unbinder {
  private H_H_Search_VideoFragment target;

  @UiThread
  public H_H_Search_VideoFragment_ViewBinding(H_H_Search_VideoFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the field named, so
    // binding fails instead of leaving these fields null.
    target.searchSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.H_Search_SmartRefreshLayout, "field 'searchSmartRefreshLayout'", SmartRefreshLayout.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.H_Search_listview, "field 'searchListView'", Mylistview.class);
    target.searchNoData = Utils.findRequiredViewAsType(source, R.id.H_Search_noData, "field 'searchNoData'", ConstraintLayout.class);
    target.searchNoNetCon = Utils.findRequiredViewAsType(source, R.id.H_Search_no_Net_con, "field 'searchNoNetCon'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_Search_VideoFragment target = this.target;
    // Guards against a repeat unbind; once target is dropped the fields go null, which
    // handleSearchResult checks before updating views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchSmartRefreshLayout = null;
    target.searchListView = null;
    target.searchNoData = null;
    target.searchNoNetCon = null;
  }
}
