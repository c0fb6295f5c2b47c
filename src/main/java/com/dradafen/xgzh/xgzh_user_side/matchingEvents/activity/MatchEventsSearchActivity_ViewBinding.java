/*
 * Connects MatchEventsSearchActivity's annotated fields to views found under a root view and
 * routes clicks on the back and confirm views to onViewClicked; unbind reverses all of it. Each
 * required lookup names the field or method it serves, and that name appears in the error raised
 * if the id is missing or of the wrong type. The two clicked views are kept so that unbind can
 * detach their listeners.
 */
package com.dradafen.xgzh.xgzh_user_side.matchingEvents.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchEventsSearchActivity_ViewBinding implements Unbinder {
  private MatchEventsSearchActivity target;

  private View determineView;
  private View backView;

  @UiThread
  public MatchEventsSearchActivity_ViewBinding(MatchEventsSearchActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchEventsSearchActivity_ViewBinding(final MatchEventsSearchActivity target, View source) {
    this.target = target;

    View view;
    target.matchEventsSearch = Utils.findRequiredViewAsType(source, R.id.match_events_search, "field 'matchEventsSearch'", EditText.class);
    // The confirm view both fills a field and receives a click listener; the back view below only
    // gets a listener, so it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.match_events_search_determine, "field 'matchEventsSearchDetermine' and method 'onViewClicked'");
    target.matchEventsSearchDetermine = Utils.castView(view, R.id.match_events_search_determine, "field 'matchEventsSearchDetermine'", TextView.class);
    determineView = view;
    // Both listeners call the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchPrompt = Utils.findRequiredViewAsType(source, R.id.match_events_search_prompt, "field 'searchPrompt'", LinearLayout.class);
    target.matchEventsSearchNum = Utils.findRequiredViewAsType(source, R.id.match_events_search_num, "field 'matchEventsSearchNum'", TextView.class);
    target.matchEventsSearchLv = Utils.findRequiredViewAsType(source, R.id.match_events_search_lv, "field 'matchEventsSearchLv'", ListView.class);
    target.searchFl = Utils.findRequiredViewAsType(source, R.id.match_events_search_fl, "field 'searchFl'", FrameLayout.class);
    target.mMatchEventsSearchPromptTv = Utils.findRequiredViewAsType(source, R.id.match_events_search_prompt_tv, "field 'mMatchEventsSearchPromptTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.match_events_search_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchEventsSearchActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchEventsSearch = null;
    target.matchEventsSearchDetermine = null;
    target.searchPrompt = null;
    target.matchEventsSearchNum = null;
    target.matchEventsSearchLv = null;
    target.searchFl = null;
    target.mMatchEventsSearchPromptTv = null;

    // Detaching the listeners drops their references to target.
    determineView.setOnClickListener(null);
    determineView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
