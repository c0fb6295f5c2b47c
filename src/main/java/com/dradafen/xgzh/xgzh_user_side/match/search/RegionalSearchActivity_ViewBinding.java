/*
 * Fills three view fields of a RegionalSearchActivity, its toolbar and both lists, from a root
 * view and clears them on unbind. Each lookup uses Utils.findRequiredViewAsType, so a missing id
 * or a view of another type stops binding with an error.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class RegionalSearchActivity_ViewBinding implements Unbinder {
  private RegionalSearchActivity target;

  @UiThread
  public RegionalSearchActivity_ViewBinding(RegionalSearchActivity target) {
    // Uses the window's decor view as root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionalSearchActivity_ViewBinding(RegionalSearchActivity target, View source) {
    this.target = target;

    target.CSearchReturnToolbar = Utils.findRequiredViewAsType(source, R.id.C_Search_return_toolbar, "field 'CSearchReturnToolbar'", Toolbar.class);
    target.CRegionalSearchLeftListview = Utils.findRequiredViewAsType(source, R.id.C_Regional_Search_left_listview, "field 'CRegionalSearchLeftListview'", ListView.class);
    target.CRegionalSearchRightHeadersListView = Utils.findRequiredViewAsType(source, R.id.C_Regional_Search_right_HeadersListView, "field 'CRegionalSearchRightHeadersListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionalSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail at the check above.
    this.target = null;

    target.CSearchReturnToolbar = null;
    target.CRegionalSearchLeftListview = null;
    target.CRegionalSearchRightHeadersListView = null;
  }
}
