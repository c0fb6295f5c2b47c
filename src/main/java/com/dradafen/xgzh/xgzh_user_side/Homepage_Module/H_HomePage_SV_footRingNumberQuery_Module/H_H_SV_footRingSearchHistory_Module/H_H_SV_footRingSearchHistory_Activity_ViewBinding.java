/*
 * Butter Knife view binding for the search history activity: it finds the toolbar, list, no-data
 * text and remove text in the view tree, assigns them to the activity's fields, and wires the
 * remove text to onViewClicked. unbind reverses all of this, and it may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footRingSearchHistory_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class H_H_SV_footRingSearchHistory_Activity_ViewBinding implements Unbinder {
  private H_H_SV_footRingSearchHistory_Activity target;

  /**
   * Kept so that unbind can detach the click listener even after the activity's field has been
   * nulled.
   */
  private View removeTvView;

  @UiThread
  public H_H_SV_footRingSearchHistory_Activity_ViewBinding(H_H_SV_footRingSearchHistory_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public H_H_SV_footRingSearchHistory_Activity_ViewBinding(final H_H_SV_footRingSearchHistory_Activity target,
      View source) {
    this.target = target;

    View view;
    target.HHFootRingSearchHistoryToolbar = Utils.findRequiredViewAsType(source, R.id.H_H_footRingSearchHistory_Toolbar, "field 'HHFootRingSearchHistoryToolbar'", Toolbar.class);
    target.HHFootRingSearchHistoryListview = Utils.findRequiredViewAsType(source, R.id.H_H_footRingSearchHistory_listview, "field 'HHFootRingSearchHistoryListview'", ListView.class);
    target.HHFootRingSearchHistoryNoData = Utils.findRequiredViewAsType(source, R.id.H_H_footRingSearchHistory_noData, "field 'HHFootRingSearchHistoryNoData'", TextView.class);
    // The remove view is looked up once and used for both the field and the click binding, which
    // is why the error description names both.
    view = Utils.findRequiredView(source, R.id.H_H_footRingSearchHistory_remove_tv, "field 'HHFootRingSearchHistoryRemoveTv' and method 'onViewClicked'");
    target.HHFootRingSearchHistoryRemoveTv = Utils.castView(view, R.id.H_H_footRingSearchHistory_remove_tv, "field 'HHFootRingSearchHistoryRemoveTv'", TextView.class);
    removeTvView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    H_H_SV_footRingSearchHistory_Activity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.HHFootRingSearchHistoryToolbar = null;
    target.HHFootRingSearchHistoryListview = null;
    target.HHFootRingSearchHistoryNoData = null;
    target.HHFootRingSearchHistoryRemoveTv = null;

    // Removing the listener drops the anonymous class's reference to the final target, so the view
    // no longer holds on to the activity.
    removeTvView.setOnClickListener(null);
    removeTvView = null;
  }
}
