/*
 * Binds the search result screen's toolbar and list view fields to views looked up by id, and
 * clears them on unbind. The one-argument constructor looks the views up under the activity
 * window's decor view, and the two-argument one takes any root view. findRequiredViewAsType fails
 * when a view is missing or of the wrong type, and names the field in its message.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_SearchResult_Modlue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class O_F_SearchResult_Activity_ViewBinding implements Unbinder {
  private O_F_SearchResult_Activity target;

  @UiThread
  public O_F_SearchResult_Activity_ViewBinding(O_F_SearchResult_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public O_F_SearchResult_Activity_ViewBinding(O_F_SearchResult_Activity target, View source) {
    this.target = target;

    target.OFSearchResultToolbar = Utils.findRequiredViewAsType(source, R.id.O_F_SearchResult_Toolbar, "field 'OFSearchResultToolbar'", Toolbar.class);
    target.OFSearchResultListview = Utils.findRequiredViewAsType(source, R.id.O_F_SearchResult_listview, "field 'OFSearchResultListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    O_F_SearchResult_Activity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.OFSearchResultToolbar = null;
    target.OFSearchResultListview = null;
  }
}
