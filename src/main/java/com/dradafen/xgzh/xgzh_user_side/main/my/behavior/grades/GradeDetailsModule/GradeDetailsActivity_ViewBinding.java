/*
 * Connects GradeDetailsActivity's annotated view fields and its "view all" click handler to views
 * found under a source view, and clears them on unbind. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set. Every field is looked up by id
 * and type, and a missing or mismatched view stops the binding with an exception that names the
 * field.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.GradeDetailsModule;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;

public class GradeDetailsActivity_ViewBinding implements Unbinder {
  private GradeDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener; the field reference on the activity is
   * cleared separately.
   */
  private View viewAllView;

  @UiThread
  public GradeDetailsActivity_ViewBinding(GradeDetailsActivity target) {
    // Binding against the whole window lets views from any part of the layout, including the
    // toolbar, be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GradeDetailsActivity_ViewBinding(final GradeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.MMMGGradeDetailsToolbar = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_Toolbar, "field 'MMMGGradeDetailsToolbar'", Toolbar.class);
    target.MMMGGradeDetailsEventNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_eventName_tv, "field 'MMMGGradeDetailsEventNameTv'", TextView.class);
    target.MMMGGradeDetailsMatchTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_match_tv, "field 'MMMGGradeDetailsMatchTv'", TextView.class);
    target.MMMGGradeDetailsNumberOfEntriesTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_numberOfEntries_tv, "field 'MMMGGradeDetailsNumberOfEntriesTv'", TextView.class);
    target.MMMGGradeDetailsNumberOfSurvivorsTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_numberOfSurvivors_tv, "field 'MMMGGradeDetailsNumberOfSurvivorsTv'", TextView.class);
    target.MMMGGradeDetailsSurvivalProbabilityTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_survivalProbability_tv, "field 'MMMGGradeDetailsSurvivalProbabilityTv'", TextView.class);
    target.MMMGGradeDetailsRankingTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_ranking_tv, "field 'MMMGGradeDetailsRankingTv'", TextView.class);
    target.MMMGGradeDetailsLordNameTv = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_lordName_tv, "field 'MMMGGradeDetailsLordNameTv'", TextView.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.M_M_MG_GradeDetails_viewAll_LinearLayout, "field 'MMMGGradeDetailsViewAllLinearLayout' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before storing it.
    target.MMMGGradeDetailsViewAllLinearLayout = Utils.castView(view, R.id.M_M_MG_GradeDetails_viewAll_LinearLayout, "field 'MMMGGradeDetailsViewAllLinearLayout'", LinearLayout.class);
    viewAllView = view;
    // The debouncing listener drops further taps until the main thread has handled the previous
    // one, so a burst of taps runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // This lookup comes after the click wiring, so a missing panel fails the constructor even
    // though the listener is already set.
    target.mMMMGGradeDetailsScrollablePanel = Utils.findRequiredViewAsType(source, R.id.M_M_MG_GradeDetails_ScrollablePanel, "field 'mMMMGGradeDetailsScrollablePanel'", ScrollablePanel.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GradeDetailsActivity target = this.target;
    // Calling unbind twice throws rather than clearing null references again.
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
    target.mMMMGGradeDetailsScrollablePanel = null;

    // Removing the listener stops a late click from reaching the activity after its fields are
    // nulled.
    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
