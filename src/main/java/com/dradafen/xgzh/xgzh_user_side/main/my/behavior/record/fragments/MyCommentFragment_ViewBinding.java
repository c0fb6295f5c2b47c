/*
 * Binds the three views of the comment fragment's layout to its fields by id, checking each view's
 * type, and releases them again in unbind.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.record.fragments;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyCommentFragment_ViewBinding implements Unbinder {
  private MyCommentFragment target;

  @UiThread
  public MyCommentFragment_ViewBinding(MyCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // layout or the view has a different type.
    target.myCommentListView = Utils.findRequiredViewAsType(source, R.id.myComment_ListView, "field 'myCommentListView'", ListView.class);
    target.MyCommentNoData = Utils.findRequiredViewAsType(source, R.id.MyComment_noData, "field 'MyCommentNoData'", TextView.class);
    target.myCommentSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myComment_SmartRefreshLayout, "field 'myCommentSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws instead of running twice.
    this.target = null;

    target.myCommentListView = null;
    target.MyCommentNoData = null;
    target.myCommentSmartRefreshLayout = null;
  }
}
