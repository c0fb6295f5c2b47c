/*
 * Connects the grade-details activity to its layout. The constructor looks up each annotated view
 * by id in a root view and assigns it to the matching field, and it attaches a debounced click
 * listener to the view-all row that calls onViewClicked. unbind later clears those fields and the
 * listener, and it may be called only once per instance.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyGrades_Module.M_M_MG_GradeDetails_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;

public class M_M_MG_GradeDetails_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private M_M_MG_GradeDetails_Activity target;

  /**
   * Kept only so unbind can remove the click listener from the view-all row.
   */
  private View viewAllView;

  @UiThread
  public M_M_MG_GradeDetails_Activity_ViewBinding(M_M_MG_GradeDetails_Activity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public M_M_MG_GradeDetails_Activity_ViewBinding(final M_M_MG_GradeDetails_Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist and to be of the named type; the quoted text names
    // the field in the error raised when it does not.
    target.MMMGGradeDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_Toolbar, "field 'MMMGGradeDetailsToolbar'", Toolbar.class);
    target.MMMGGradeDetailsEventNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_eventName_tv, "field 'MMMGGradeDetailsEventNameTv'", TextView.class);
    target.MMMGGradeDetailsMatchTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_match_tv, "field 'MMMGGradeDetailsMatchTv'", TextView.class);
    target.MMMGGradeDetailsNumberOfEntriesTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_numberOfEntries_tv, "field 'MMMGGradeDetailsNumberOfEntriesTv'", TextView.class);
    target.MMMGGradeDetailsNumberOfSurvivorsTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_numberOfSurvivors_tv, "field 'MMMGGradeDetailsNumberOfSurvivorsTv'", TextView.class);
    target.MMMGGradeDetailsSurvivalProbabilityTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_survivalProbability_tv, "field 'MMMGGradeDetailsSurvivalProbabilityTv'", TextView.class);
    target.MMMGGradeDetailsRankingTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_ranking_tv, "field 'MMMGGradeDetailsRankingTv'", TextView.class);
    target.MMMGGradeDetailsLordNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_lordName_tv, "field 'MMMGGradeDetailsLordNameTv'", TextView.class);
    // The view-all row is looked up once as a plain View because it serves both the field and the
    // click method, then cast for the field.
    view = Utils.findRequiredView(source, R.id.M_M_MG_GradeDetails_viewAll_LinearLayout, "field 'MMMGGradeDetailsViewAllLinearLayout' and method 'onViewClicked'");
    target.MMMGGradeDetailsViewAllLinearLayout = Utils.castView(view, R.id.M_M_MG_GradeDetails_viewAll_LinearLayout, "field 'MMMGGradeDetailsViewAllLinearLayout'", LinearLayout.class);
    viewAllView = view;
    // A debouncing listener drops further clicks until it re-enables itself, so a quick double tap
    // does not open the statistics screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.MMMGGradeDetailsScrollablePanel = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_ScrollablePanel, "field 'MMMGGradeDetailsScrollablePanel'", ScrollablePanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    M_M_MG_GradeDetails_Activity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MMMGGradeDetailsToolbar = null;
    target.MMMGGradeDetailsEventNameTv = null;
    target.MMMGGradeDetailsMatchTv = null;
    target.MMMGGradeDetailsNumberOfEntriesTv = null;
    target.MMMGGradeDetailsNumberOfSurvivorsTv = null;
    target.MMMGGradeDetailsSurvivalProbabilityTv = null;
    target.MMMGGradeDetailsRankingTv = null;
    target.MMMGGradeDetailsLordNameTv = null;
    target.MMMGGradeDetailsViewAllLinearLayout = null;
    target.MMMGGradeDetailsScrollablePanel = null;

    // Removing the listener drops the anonymous class that still refers to the activity through
    // its final target parameter.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
