/*
 * Connects the activity's toolbar and two list views to views found by id, then clears them on
 * unbind. The one-argument constructor searches the activity window's decor view, which is what
 * ButterKnife.bind(this) on an activity uses.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class C_Regional_Search_Activity_ViewBinding implements Unbinder {
  private C_Regional_Search_Activity target;

  @UiThread
  public C_Regional_Search_Activity_ViewBinding(C_Regional_Search_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public C_Regional_Search_Activity_ViewBinding(C_Regional_Search_Activity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in the quoted text if the id is missing or
    // has the wrong view type.
    target.CSearchReturnToolbar = Utils.findRequiredViewAsType(source, R.id.C_Search_return_toolbar, "field 'CSearchReturnToolbar'", Toolbar.class);
    target.CRegionalSearchLeftListview = Utils.findRequiredViewAsType(source, R.id.C_Regional_Search_left_listview, "field 'CRegionalSearchLeftListview'", ListView.class);
    target.CRegionalSearchRightHeadersListView = Utils.findRequiredViewAsType(source, R.id.C_Regional_Search_right_HeadersListView, "field 'CRegionalSearchRightHeadersListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    C_Regional_Search_Activity target = this.target;
    // A second unbind throws IllegalStateException, so it must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.CSearchReturnToolbar = null;
    target.CRegionalSearchLeftListview = null;
    target.CRegionalSearchRightHeadersListView = null;
  }
}
