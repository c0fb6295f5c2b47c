/*
 * Connects the activity's view fields to views found by id under a source view, which is the
 * window's decor view by default. It routes taps on the four clickable views to onViewClicked
 * through debouncing listeners. unbind undoes this once: it nulls the activity's fields, detaches
 * and drops the listeners, and throws if called again.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.NoScrollViewPager;

public class Match_LiveBroadcast_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, and that is how a repeated unbind is detected.
   */
  private Match_LiveBroadcast_Activity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View eventInformationView;

  private View matchSituationView;

  private View matchScoreView;

  private View changeView;

  @UiThread
  public Match_LiveBroadcast_Activity_ViewBinding(Match_LiveBroadcast_Activity target) {
    // Using the decor view means the lookup covers all the window content, so the activity must
    // have set its content view before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Match_LiveBroadcast_Activity_ViewBinding(final Match_LiveBroadcast_Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has another type, and the description
    // string names the field in that error.
    target.MatchLiveBroadcastSeasonTv = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_season_tv, "field 'MatchLiveBroadcastSeasonTv'", TextView.class);
    // A clickable view is found once as a plain View, then cast for the field and kept for its
    // listener, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_eventInformation_tv, "field 'MatchLiveBroadcastEventInformationTv' and method 'onViewClicked'");
    target.MatchLiveBroadcastEventInformationTv = Utils.castView(view, R.id.Match_LiveBroadcast_eventInformation_tv, "field 'MatchLiveBroadcastEventInformationTv'", TextView.class);
    eventInformationView = view;
    // The debouncing base class drops taps that arrive in quick succession before forwarding to
    // onViewClicked; the activity adds its own 500 ms check for the event link on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The toolbar, pager, tab panel and its background are plain fields with no click handling.
    target.MatchLiveBroadcastToolbar = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_Toolbar, "field 'MatchLiveBroadcastToolbar'", Toolbar.class);
    target.MatchLiveBroadcastViewPager = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_ViewPager, "field 'MatchLiveBroadcastViewPager'", NoScrollViewPager.class);
    target.MatchLiveBroadcastSwitchPagerPanel = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_SwitchPager_Panel, "field 'MatchLiveBroadcastSwitchPagerPanel'", LinearLayout.class);
    target.Match_LiveBroadcast_SwitchPager_bg = Utils.findRequiredViewAsType(source, R.id.Match_LiveBroadcast_SwitchPager_bg, "field 'Match_LiveBroadcast_SwitchPager_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_matchSituation_iv, "field 'MatchLiveBroadcastMatchSituationIv' and method 'onViewClicked'");
    target.MatchLiveBroadcastMatchSituationIv = Utils.castView(view, R.id.Match_LiveBroadcast_matchSituation_iv, "field 'MatchLiveBroadcastMatchSituationIv'", ImageView.class);
    matchSituationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_matchScore_iv, "field 'MatchLiveBroadcastMatchScoreIV' and method 'onViewClicked'");
    target.MatchLiveBroadcastMatchScoreIV = Utils.castView(view, R.id.Match_LiveBroadcast_matchScore_iv, "field 'MatchLiveBroadcastMatchScoreIV'", ImageView.class);
    matchScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.Match_LiveBroadcast_Change_iv, "field 'MatchLiveBroadcastChangeIv' and method 'onViewClicked'");
    target.MatchLiveBroadcastChangeIv = Utils.castView(view, R.id.Match_LiveBroadcast_Change_iv, "field 'MatchLiveBroadcastChangeIv'", ImageView.class);
    changeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Match_LiveBroadcast_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so any later call fails at the check above.
    this.target = null;

    // After this, the activity's view fields are null, so activity code that touches them must not
    // run after unbind.
    target.MatchLiveBroadcastSeasonTv = null;
    target.MatchLiveBroadcastEventInformationTv = null;
    target.MatchLiveBroadcastToolbar = null;
    target.MatchLiveBroadcastViewPager = null;
    target.MatchLiveBroadcastSwitchPagerPanel = null;
    target.Match_LiveBroadcast_SwitchPager_bg = null;
    target.MatchLiveBroadcastMatchSituationIv = null;
    target.MatchLiveBroadcastMatchScoreIV = null;
    target.MatchLiveBroadcastChangeIv = null;

    // The listeners are removed because each anonymous listener captures the activity, and a view
    // that outlives the binding would otherwise still reach it.
    eventInformationView.setOnClickListener(null);
    eventInformationView = null;
    matchSituationView.setOnClickListener(null);
    matchSituationView = null;
    matchScoreView.setOnClickListener(null);
    matchScoreView = null;
    changeView.setOnClickListener(null);
    changeView = null;
  }
}
