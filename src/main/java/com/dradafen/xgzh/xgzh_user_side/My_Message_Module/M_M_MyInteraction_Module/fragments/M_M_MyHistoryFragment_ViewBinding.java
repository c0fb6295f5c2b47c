/*
 * ButterKnife binding that finds the fragment's refresh layout, list view and empty-state layout
 * in the inflated view and assigns them to its package-visible fields; unbind sets those fields
 * back to null.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MyHistoryFragment_ViewBinding implements Unbinder {
  private M_M_MyHistoryFragment target;

  @UiThread
  public M_M_MyHistoryFragment_ViewBinding(M_M_MyHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // quoted field name appears in that error.
    target.myHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.myHistory_SmartRefreshLayout, "field 'myHistoryRefresh'", SmartRefreshLayout.class);
    target.myHistoryLv = Utils.findRequiredViewAsType(source, R.id.myHistory_ListView, "field 'myHistoryLv'", ListView.class);
    target.myHistoryNoData = Utils.findRequiredViewAsType(source, R.id.myHistory_noData, "field 'myHistoryNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MyHistoryFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHistoryRefresh = null;
    target.myHistoryLv = null;
    target.myHistoryNoData = null;
  }
}
