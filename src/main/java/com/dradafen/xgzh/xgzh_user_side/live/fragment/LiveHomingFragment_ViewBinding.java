/*
 * ButterKnife view binding for LiveHomingFragment. The constructor fills each @BindView field from
 * the inflated view tree and routes the six clickable views to onViewClicked. unbind undoes all of
 * it, nulling the fields and detaching the listeners. It must be built on the UI thread after the
 * layout is inflated, and unbind may run only once.
 */
package com.dradafen.xgzh.xgzh_user_side.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kelin.scrollablepanel.library.ScrollablePanel;
import com.dradafen.xgzh.xgzh_user_side.R;

public class LiveHomingFragment_ViewBinding implements Unbinder {
  private LiveHomingFragment target;

  /**
   * These saved views exist only so unbind can detach the click listeners after the fragment
   * fields have been nulled.
   */
  private View viewSearchDelete;

  private View viewSearchCancel;

  private View viewScorePage;

  private View viewScorePrevious;

  private View viewScoreNext;

  private View viewScoreTopIv;

  @UiThread
  public LiveHomingFragment_ViewBinding(final LiveHomingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has the wrong type. A layout that lacks any of these ids therefore fails
    // at bind time.
    target.ShieldIv = Utils.findRequiredViewAsType(source, R.id.live_match_score_shield_iv, "field 'ShieldIv'", ImageView.class);
    target.NumberPigeons = Utils.findRequiredViewAsType(source, R.id.live_match_score_number_pigeons, "field 'NumberPigeons'", TextView.class);
    target.HomingNumber = Utils.findRequiredViewAsType(source, R.id.live_match_score_homing_number, "field 'HomingNumber'", TextView.class);
    target.HomingRate = Utils.findRequiredViewAsType(source, R.id.live_match_score_homing_rate, "field 'HomingRate'", TextView.class);
    target.liveMatchSearchRl = Utils.findRequiredViewAsType(source, R.id.live_match_search_rl, "field 'liveMatchSearchRl'", RelativeLayout.class);
    target.SearchEt = Utils.findRequiredViewAsType(source, R.id.live_match_search_et, "field 'SearchEt'", EditText.class);
    // Each clickable view is looked up once, cast for its field, saved for unbind, and given a
    // DebouncingOnClickListener. That listener suppresses rapid repeat clicks before they reach
    // onViewClicked, which then applies its own 800 ms check.
    view = Utils.findRequiredView(source, R.id.live_match_search_delete, "field 'SearchDelete' and method 'onViewClicked'");
    target.SearchDelete = Utils.castView(view, R.id.live_match_search_delete, "field 'SearchDelete'", ImageView.class);
    viewSearchDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_search_cancel_tv, "field 'SearchCancel' and method 'onViewClicked'");
    target.SearchCancel = Utils.castView(view, R.id.live_match_search_cancel_tv, "field 'SearchCancel'", TextView.class);
    viewSearchCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ScoreSp = Utils.findRequiredViewAsType(source, R.id.live_match_score_sp, "field 'ScoreSp'", ScrollablePanel.class);
    target.NoDataRl = Utils.findRequiredViewAsType(source, R.id.live_match_score_noData_rl, "field 'NoDataRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_match_score_page, "field 'ScorePage' and method 'onViewClicked'");
    target.ScorePage = Utils.castView(view, R.id.live_match_score_page, "field 'ScorePage'", TextView.class);
    viewScorePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_score_previous, "field 'ScorePrevious' and method 'onViewClicked'");
    target.ScorePrevious = Utils.castView(view, R.id.live_match_score_previous, "field 'ScorePrevious'", ImageView.class);
    viewScorePrevious = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_match_score_next, "field 'ScoreNext' and method 'onViewClicked'");
    target.ScoreNext = Utils.castView(view, R.id.live_match_score_next, "field 'ScoreNext'", ImageView.class);
    viewScoreNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ScoreTotalPages = Utils.findRequiredViewAsType(source, R.id.live_match_score_total_pages, "field 'ScoreTotalPages'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_match_score_top_iv, "field 'ScoreTopIv' and method 'onViewClicked'");
    target.ScoreTopIv = Utils.castView(view, R.id.live_match_score_top_iv, "field 'ScoreTopIv'", ImageView.class);
    viewScoreTopIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The binding order does not matter, because every lookup reads the same source tree.
    target.liveMatchScorePageRl = Utils.findRequiredViewAsType(source, R.id.live_match_score_page_rl, "field 'liveMatchScorePageRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled, so a second call hits the null
    // check and throws.
    LiveHomingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the fragment holds no references to views from the released
    // layout.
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

    // Listeners are cleared through the saved views because the fragment's own fields were already
    // nulled above.
    viewSearchDelete.setOnClickListener(null);
    viewSearchDelete = null;
    viewSearchCancel.setOnClickListener(null);
    viewSearchCancel = null;
    viewScorePage.setOnClickListener(null);
    viewScorePage = null;
    viewScorePrevious.setOnClickListener(null);
    viewScorePrevious = null;
    viewScoreNext.setOnClickListener(null);
    viewScoreNext = null;
    viewScoreTopIv.setOnClickListener(null);
    viewScoreTopIv = null;
  }
}
