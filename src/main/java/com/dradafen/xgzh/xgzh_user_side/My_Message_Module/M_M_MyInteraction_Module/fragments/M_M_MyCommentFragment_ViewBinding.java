/*
 * Butter Knife binding for M_M_MyCommentFragment. The constructor finds the list view, the
 * empty-state text and the refresh layout in the given view by id and assigns them to the
 * fragment's fields, failing if any is missing or of the wrong type. unbind sets those fields back
 * to null and works only once.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyInteraction_Module.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MyCommentFragment_ViewBinding implements Unbinder {
  private M_M_MyCommentFragment target;

  @UiThread
  public M_M_MyCommentFragment_ViewBinding(M_M_MyCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the string names the field in that error.
    target.myCommentListView = Utils.findRequiredViewAsType(source, R.id.myComment_ListView, "field 'myCommentListView'", ListView.class);
    target.MyCommentNoData = Utils.findRequiredViewAsType(source, R.id.MyComment_noData, "field 'MyCommentNoData'", TextView.class);
    target.myCommentSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.myComment_SmartRefreshLayout, "field 'myCommentSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MyCommentFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCommentListView = null;
    target.MyCommentNoData = null;
    target.myCommentSmartRefreshLayout = null;
  }
}
