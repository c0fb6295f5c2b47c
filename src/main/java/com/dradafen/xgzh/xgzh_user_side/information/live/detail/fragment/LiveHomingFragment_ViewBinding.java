/*
 * Connects the fragment's view fields to views in its inflated layout by id, routes clicks on six
 * of them to onViewClicked, and undoes all of it in unbind. The constructor looks up every view in
 * source and fails with an error naming the field if an id is absent or has the wrong type. The
 * six clickable views are also kept in their own fields so that unbind can detach their listeners
 * after nulling the target fields.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LiveHomingFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to refuse a second call.
   */
  private LiveHomingFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the five fields
   * below.
   */
  private View searchDeleteView;

  private View searchCancelView;

  private View pageView;

  private View previousView;

  private View nextView;

  private View topView;

  @UiThread
  public LiveHomingFragment_ViewBinding(final LiveHomingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the target field, remembered, then
    // given a listener.
    View view;
    // findRequiredViewAsType fails when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.ShieldIv = Utils.findRequiredViewAsType(source, R.id.live_match_score_shield_iv, "field 'ShieldIv'", ImageView.class);
    target.NumberPigeons = Utils.findRequiredViewAsType(source, R.id.live_match_score_number_pigeons, "field 'NumberPigeons'", TextView.class);
    target.HomingNumber = Utils.findRequiredViewAsType(source, R.id.live_match_score_homing_number, "field 'HomingNumber'", TextView.class);
    target.HomingRate = Utils.findRequiredViewAsType(source, R.id.live_match_score_homing_rate, "field 'HomingRate'", TextView.class);
    target.liveMatchSearchRl = Utils.findRequiredViewAsType(source, R.id.live_match_search_rl, "field 'liveMatchSearchRl'", RelativeLayout.class);
    target.SearchEt = Utils.findRequiredViewAsType(source, R.id.live_match_search_et, "field 'SearchEt'", EditText.class);
    // findRequiredView plus castView does the same lookup in two steps so the raw View is kept for
    // the listener; the message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.live_match_search_delete, "field 'SearchDelete' and method 'onViewClicked'");
    target.SearchDelete = Utils.castView(view, R.id.live_match_search_delete, "field 'SearchDelete'", ImageView.class);
    searchDeleteView = view;
    // ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the current
    // one is released; doClick passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_search_cancel_tv, "field 'SearchCancel' and method 'onViewClicked'");
    target.SearchCancel = Utils.castView(view, R.id.live_match_search_cancel_tv, "field 'SearchCancel'", TextView.class);
    searchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without click handling are only looked up and assigned.
    target.ScoreSp = Utils.findRequiredViewAsType(source, R.id.live_match_score_sp, "field 'ScoreSp'", ScrollablePanel.class);
    target.NoDataRl = Utils.findRequiredViewAsType(source, R.id.live_match_score_noData_rl, "field 'NoDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_match_score_page, "field 'ScorePage' and method 'onViewClicked'");
    target.ScorePage = Utils.castView(view, R.id.live_match_score_page, "field 'ScorePage'", TextView.class);
    pageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_score_previous, "field 'ScorePrevious' and method 'onViewClicked'");
    target.ScorePrevious = Utils.castView(view, R.id.live_match_score_previous, "field 'ScorePrevious'", ImageView.class);
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_score_next, "field 'ScoreNext' and method 'onViewClicked'");
    target.ScoreNext = Utils.castView(view, R.id.live_match_score_next, "field 'ScoreNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ScoreTotalPages = Utils.findRequiredViewAsType(source, R.id.live_match_score_total_pages, "field 'ScoreTotalPages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_match_score_top_iv, "field 'ScoreTopIv' and method 'onViewClicked'");
    target.ScoreTopIv = Utils.castView(view, R.id.live_match_score_top_iv, "field 'ScoreTopIv'", ImageView.class);
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.liveMatchScorePageRl = Utils.findRequiredViewAsType(source, R.id.live_match_score_page_rl, "field 'liveMatchScorePageRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before nulling the field, so the fragment's references can still
    // be cleared below.
    LiveHomingFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment no longer holds the view tree.
    target.ShieldIv = null;
    target.NumberPigeons = null;
    target.HomingNumber = null;
    target.HomingRate = null;
    target.liveMatchSearchRl = null;
    target.SearchEt = null;
    target.SearchDelete = null;
    target.SearchCancel = null;
    target.ScoreSp = null;
    target.NoDataRl = null;
    target.ScorePage = null;
    target.ScorePrevious = null;
    target.ScoreNext = null;
    target.ScoreTotalPages = null;
    target.ScoreTopIv = null;
    target.liveMatchScorePageRl = null;

    // Detaches each stored view's click listener, since those listeners hold the fragment, then
    // drops the stored view.
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    pageView.setOnClickListener(null);
    pageView = null;
    previousView.setOnClickListener(null);
    previousView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    topView.setOnClickListener(null);
    topView = null;
  }
}
