/*
 * Binds MyCollectFragment's list view, refresh layout and empty-state layout from the inflated
 * view by id, failing if any is missing or of the wrong type. unbind nulls those fields and may
 * run only once; a second call throws IllegalStateException.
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

public class MyCollectFragment_ViewBinding implements Unbinder {
  private MyCollectFragment target;

  @UiThread
  public MyCollectFragment_ViewBinding(MyCollectFragment target, View source) {
    this.target = target;

    target.myCollectionLv = Utils.findRequiredViewAsType(source, R.id.myCollection_ListView, "field 'myCollectionLv'", ListView.class);
    target.myCollectionRefresh = Utils.findRequiredViewAsType(source, R.id.myCollection_SmartRefreshLayout, "field 'myCollectionRefresh'", SmartRefreshLayout.class);
    target.MyCommentNoData = Utils.findRequiredViewAsType(source, R.id.MyComment_noData, "field 'MyCommentNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.myCollectionLv = null;
    target.myCollectionRefresh = null;
    target.MyCommentNoData = null;
  }
}
