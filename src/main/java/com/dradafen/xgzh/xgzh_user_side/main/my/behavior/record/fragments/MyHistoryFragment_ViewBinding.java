/*
 * Binds the fragment's refresh layout, list view and empty view by their layout ids, and releases
 * them on unbind. The constructor finds each required view in source and casts it to the field's
 * type. unbind nulls the three fields and can run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyHistoryFragment_ViewBinding implements Unbinder {
  private MyHistoryFragment target;

  @UiThread
  public MyHistoryFragment_ViewBinding(MyHistoryFragment target, View source) {
    this.target = target;

    target.myHistoryRefresh = Utils.findRequiredViewAsType(source, R.id.myHistory_SmartRefreshLayout, "field 'myHistoryRefresh'", SmartRefreshLayout.class);
    target.myHistoryLv = Utils.findRequiredViewAsType(source, R.id.myHistory_ListView, "field 'myHistoryLv'", ListView.class);
    target.myHistoryNoData = Utils.findRequiredViewAsType(source, R.id.myHistory_noData, "field 'myHistoryNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHistoryFragment target = this.target;
    // A second unbind call finds target already null and throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myHistoryRefresh = null;
    target.myHistoryLv = null;
    target.myHistoryNoData = null;
  }
}
