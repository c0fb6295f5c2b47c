/*
 * Fills and clears the three view fields of GradeStatisticsActivity. A constructor looks up each
 * required view by id under a root view and casts it to the field's type. unbind() later nulls the
 * fields so the activity no longer holds its views.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule.GradeStatisticsModule;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class GradeStatisticsActivity_ViewBinding implements Unbinder {
  private GradeStatisticsActivity target;

  @UiThread
  public GradeStatisticsActivity_ViewBinding(GradeStatisticsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeStatisticsActivity_ViewBinding(GradeStatisticsActivity target, View source) {
    this.target = target;

    // Fails when the id is missing or the view is of another type; the quoted field name appears
    // in that error.
    target.MMMGGDGradeStatisticsToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GD_GradeStatistics_Toolbar, "field 'MMMGGDGradeStatisticsToolbar'", Toolbar.class);
    target.MMMGGDGradeStatisticsListview = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GD_GradeStatistics_listview, "field 'MMMGGDGradeStatisticsListview'", ListView.class);
    target.MMMGGDGradeStatisticsEventNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GD_GradeStatistics_eventName_tv, "field 'MMMGGDGradeStatisticsEventNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeStatisticsActivity target = this.target;
    // Because target is cleared first, a second call to unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMGGDGradeStatisticsToolbar = null;
    target.MMMGGDGradeStatisticsListview = null;
    target.MMMGGDGradeStatisticsEventNameTv = null;
  }
}
