/*
 * Looks up every view this activity needs in its layout, stores each in a field of the
 * `DataLiveActivity`, and routes nine clickable views to the activity's single `onViewClicked`
 * handler. The constructor does all the lookups and listener wiring in one pass. `unbind` reverses
 * that pass: it clears the activity's view fields, detaches the listeners and drops the held
 * references. Binding must happen after the layout is inflated, and `unbind` may run only once per
 * binding.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.MapView;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget.HorizontalObservableScrollView;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget.MapContainer;

/**
 * Implements ButterKnife's `Unbinder`, so the activity can keep this object and call `unbind` when
 * it no longer needs its views.
 */
public class DataLiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled in. It is non-null from construction until
   * `unbind`, and `unbind` uses null as its "already cleared" marker.
   */
  private DataLiveActivity target;

  /**
   * This and the eight fields below keep each clickable view, so `unbind` can remove its listener.
   * For the return, share, map-show, page-up, page-down and sort views, these fields are the only
   * place the binding keeps them, since those views get no field in the activity.
   */
  private View searchDeleteView;

  private View currentPageView;

  private View matchDetailView;

  private View returnView;

  private View shareView;

  private View mapShowView;

  private View upPageView;

  private View nextPageView;

  private View sortView;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window. It
   * only works once the activity's content view has been set; otherwise the required lookups fail.
   */
  @UiThread
  public DataLiveActivity_ViewBinding(DataLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in a fixed order and stops at the first id that is missing or whose view has
   * the wrong class. In that case ButterKnife throws, and the description string (for example
   * "field 'dataLiveCsl'") names the failing member in the message. Fields already assigned before
   * the failure stay set.
   */
  @UiThread
  public DataLiveActivity_ViewBinding(final DataLiveActivity target, View source) {
    this.target = target;

    // Shared scratch variable, reused for each view that needs both a field and a listener, or a
    // listener only.
    View view;
    // `findRequiredViewAsType` does the lookup and the cast in one step. A view that exists but is
    // not a `ConsecutiveScrollerLayout` fails here rather than later in the activity.
    target.dataLiveCsl = Utils.findRequiredViewAsType(source, R.id.data_live_csl, "field 'dataLiveCsl'", ConsecutiveScrollerLayout.class);
    target.dataLiveTitleName = Utils.findRequiredViewAsType(source, R.id.data_live_title_name, "field 'dataLiveTitleName'", TextView.class);
    target.dataLiveStatusLottie = Utils.findRequiredViewAsType(source, R.id.data_live_status_lottie, "field 'dataLiveStatusLottie'", LottieAnimationView.class);
    target.dataLiveStatusTv = Utils.findRequiredViewAsType(source, R.id.data_live_status_tv, "field 'dataLiveStatusTv'", SuperTextView.class);
    target.dataLiveLordNameTv = Utils.findRequiredViewAsType(source, R.id.data_live_lord_name_tv, "field 'dataLiveLordNameTv'", MarqueeTextView.class);
    target.dataLiveSpeedTv = Utils.findRequiredViewAsType(source, R.id.data_live_speed_tv, "field 'dataLiveSpeedTv'", TextView.class);
    target.dataLiveFootRingNumTv = Utils.findRequiredViewAsType(source, R.id.data_live_foot_ring_num_tv, "field 'dataLiveFootRingNumTv'", MarqueeTextView.class);
    target.dataLiveTimeTv = Utils.findRequiredViewAsType(source, R.id.data_live_time_tv, "field 'dataLiveTimeTv'", TextView.class);
    target.dataLiveCupIv = Utils.findRequiredViewAsType(source, R.id.data_live_cup_iv, "field 'dataLiveCupIv'", ImageView.class);
    target.dataLiveRankTv = Utils.findRequiredViewAsType(source, R.id.data_live_rank_tv, "field 'dataLiveRankTv'", TextView.class);
    target.dataLiveHomingNumTv = Utils.findRequiredViewAsType(source, R.id.data_live_homing_num_tv, "field 'dataLiveHomingNumTv'", TextView.class);
    target.dataLiveSetPigeonNumTv = Utils.findRequiredViewAsType(source, R.id.data_live_set_pigeon_num_tv, "field 'dataLiveSetPigeonNumTv'", TextView.class);
    target.dataLiveHomingRateTv = Utils.findRequiredViewAsType(source, R.id.data_live_homing_rate_tv, "field 'dataLiveHomingRateTv'", TextView.class);
    target.dataLiveEnclaveTv = Utils.findRequiredViewAsType(source, R.id.data_live_enclave_tv, "field 'dataLiveEnclaveTv'", TextView.class);
    target.dataLiveFreeTimeTv = Utils.findRequiredViewAsType(source, R.id.data_live_free_time_tv, "field 'dataLiveFreeTimeTv'", TextView.class);
    target.dataLiveSpaceTv = Utils.findRequiredViewAsType(source, R.id.data_live_space_tv, "field 'dataLiveSpaceTv'", TextView.class);
    target.dataLiveMatchNameTv = Utils.findRequiredViewAsType(source, R.id.data_live_match_name_tv, "field 'dataLiveMatchNameTv'", TextView.class);
    target.dataLiveScoreSearchBgLl = Utils.findRequiredViewAsType(source, R.id.data_live_score_search_bg_ll, "field 'dataLiveScoreSearchBgLl'", LinearLayout.class);
    target.dataLiveScoreSearchEdBg = Utils.findRequiredViewAsType(source, R.id.data_live_score_search_ed_bg, "field 'dataLiveScoreSearchEdBg'", RelativeLayout.class);
    target.dataLiveScoreSearchEt = Utils.findRequiredViewAsType(source, R.id.data_live_score_search_et, "field 'dataLiveScoreSearchEt'", EditText.class);
    // Uses a separate lookup and cast because the same view object must also receive a listener
    // and be remembered in `searchDeleteView`. The description mentions both the field and the
    // method, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.data_live_score_search_delete, "field 'dataLiveScoreSearchDelete' and method 'onViewClicked'");
    target.dataLiveScoreSearchDelete = Utils.castView(view, R.id.data_live_score_search_delete, "field 'dataLiveScoreSearchDelete'", ImageView.class);
    searchDeleteView = view;
    // Each `DebouncingOnClickListener` forwards to the same `target.onViewClicked`, passing the
    // clicked view. That method must therefore tell the sources apart from the view it receives.
    // The debouncing drops extra clicks that arrive before an earlier click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dataLiveScoreTotalNumTv = Utils.findRequiredViewAsType(source, R.id.data_live_score_total_num_tv, "field 'dataLiveScoreTotalNumTv'", TextView.class);
    // The current-page label is both displayed and clickable, so it follows the same find, cast,
    // remember and listen sequence as the delete icon.
    view = Utils.findRequiredView(source, R.id.data_live_score_current_page_tv, "field 'dataLiveScoreCurrentPageTv' and method 'onViewClicked'");
    target.dataLiveScoreCurrentPageTv = Utils.castView(view, R.id.data_live_score_current_page_tv, "field 'dataLiveScoreCurrentPageTv'", TextView.class);
    currentPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.dataLiveScoreBottomStatisticsRl = Utils.findRequiredViewAsType(source, R.id.data_live_score_bottom_statistics_rl, "field 'dataLiveScoreBottomStatisticsRl'", RelativeLayout.class);
    target.dataLiveScoreNoDataTv = Utils.findRequiredViewAsType(source, R.id.data_live_score_no_data_tv, "field 'dataLiveScoreNoDataTv'", TextView.class);
    target.dataLiveScoreTipsTv = Utils.findRequiredViewAsType(source, R.id.data_live_score_tips_tv, "field 'dataLiveScoreTipsTv'", TextView.class);
    target.dataLiveScoreLl = Utils.findRequiredViewAsType(source, R.id.data_live_score_ll, "field 'dataLiveScoreLl'", LinearLayout.class);
    // Field names and ids do not always match: `mHorizontalScrollView` comes from
    // `data_live_score_hsv`. Renaming an id in the layout means changing it here, not just in the
    // activity.
    target.mHorizontalScrollView = Utils.findRequiredViewAsType(source, R.id.data_live_score_hsv, "field 'mHorizontalScrollView'", HorizontalObservableScrollView.class);
    target.dataLiveScoreSortIv = Utils.findRequiredViewAsType(source, R.id.match_score_sort_iv, "field 'dataLiveScoreSortIv'", ImageView.class);
    // Declared only as `ViewGroup`, so any container class in the layout satisfies the lookup. The
    // activity can use only `ViewGroup` methods on it without casting.
    target.mScorePgaeLl = Utils.findRequiredViewAsType(source, R.id.data_live_score_page_ll, "field 'mScorePgaeLl'", ViewGroup.class);
    target.mLiveScoreVp = Utils.findRequiredViewAsType(source, R.id.data_live_score_data_ll, "field 'mLiveScoreVp'", ViewGroup.class);
    target.mDataLiveDataScoreRv = Utils.findRequiredViewAsType(source, R.id.data_live_data_score_rv, "field 'mDataLiveDataScoreRv'", RecyclerView.class);
    target.mDataLiveDataScoreNumRv = Utils.findRequiredViewAsType(source, R.id.data_live_data_score_num_rv, "field 'mDataLiveDataScoreNumRv'", RecyclerView.class);
    target.mDataLiveDataScoreHsv = Utils.findRequiredViewAsType(source, R.id.data_live_data_score_hsv, "field 'mDataLiveDataScoreHsv'", HorizontalObservableScrollView.class);
    target.mDataLiveScoreHeadEcl = Utils.findRequiredViewAsType(source, R.id.data_live_score_head_ecl, "field 'mDataLiveScoreHeadEcl'", ExcelCellLayout.class);
    target.mDataMsgVp = Utils.findRequiredViewAsType(source, R.id.data_live_score_data_msg_ll, "field 'mDataMsgVp'", ViewGroup.class);
    // The match-detail text is kept both as an activity field and in `matchDetailView` for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.data_live_match_detail_tv, "field 'mDataLiveMatchDetailTv' and method 'onViewClicked'");
    target.mDataLiveMatchDetailTv = Utils.castView(view, R.id.data_live_match_detail_tv, "field 'mDataLiveMatchDetailTv'", TextView.class);
    matchDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map container and the map view are only looked up here. Nothing in this binding drives
    // the `MapView` lifecycle calls.
    target.mDataLiveStatusMc = Utils.findRequiredViewAsType(source, R.id.data_live_status_mc, "field 'mDataLiveStatusMc'", MapContainer.class);
    target.mDataLiveStatusMp = Utils.findRequiredViewAsType(source, R.id.data_live_status_mp, "field 'mDataLiveStatusMp'", MapView.class);
    target.mDataLiveMapCompassIv = Utils.findRequiredViewAsType(source, R.id.data_live_map_compass_iv, "field 'mDataLiveMapCompassIv'", ImageView.class);
    // Binds a click handler with no activity field, so the description mentions only the method.
    // If the id is missing, construction still fails even though the activity never reads the
    // view.
    view = Utils.findRequiredView(source, R.id.data_live_return_iv, "method 'onViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_live_share_iv, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_live_map_show_iv, "method 'onViewClicked'");
    mapShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The page-up and page-down controls below are click-only as well. Together with the
    // current-page label, all three paging controls end up in `onViewClicked`.
    view = Utils.findRequiredView(source, R.id.data_live_score_up_page_tv, "method 'onViewClicked'");
    upPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.data_live_score_next_page_tv, "method 'onViewClicked'");
    nextPageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener goes on the sort container rather than on `dataLiveScoreSortIv`, so a tap
    // anywhere in that container triggers sorting.
    view = Utils.findRequiredView(source, R.id.match_score_sort_ll, "method 'onViewClicked'");
    sortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local, so the instance field can be cleared first while the copy is
    // still used to null the activity's fields.
    DataLiveActivity target = this.target;
    // A second call throws `IllegalStateException` instead of silently doing nothing. That is why
    // the view fields below can be dereferenced without null checks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown, so if a later step throws, a retry still reports
    // the binding as cleared.
    this.target = null;

    // After this point, any activity code that touches these fields gets null. Code that can run
    // after `unbind`, such as delayed callbacks, must check for that.
    target.dataLiveCsl = null;
    target.dataLiveTitleName = null;
    target.dataLiveStatusLottie = null;
    target.dataLiveStatusTv = null;
    target.dataLiveLordNameTv = null;
    target.dataLiveSpeedTv = null;
    target.dataLiveFootRingNumTv = null;
    target.dataLiveTimeTv = null;
    target.dataLiveCupIv = null;
    target.dataLiveRankTv = null;
    target.dataLiveHomingNumTv = null;
    target.dataLiveSetPigeonNumTv = null;
    target.dataLiveHomingRateTv = null;
    target.dataLiveEnclaveTv = null;
    target.dataLiveFreeTimeTv = null;
    target.dataLiveSpaceTv = null;
    target.dataLiveMatchNameTv = null;
    target.dataLiveScoreSearchBgLl = null;
    target.dataLiveScoreSearchEdBg = null;
    target.dataLiveScoreSearchEt = null;
    target.dataLiveScoreSearchDelete = null;
    target.dataLiveScoreTotalNumTv = null;
    target.dataLiveScoreCurrentPageTv = null;
    target.dataLiveScoreBottomStatisticsRl = null;
    target.dataLiveScoreNoDataTv = null;
    target.dataLiveScoreTipsTv = null;
    target.dataLiveScoreLl = null;
    target.mHorizontalScrollView = null;
    target.dataLiveScoreSortIv = null;
    target.mScorePgaeLl = null;
    target.mLiveScoreVp = null;
    target.mDataLiveDataScoreRv = null;
    target.mDataLiveDataScoreNumRv = null;
    target.mDataLiveDataScoreHsv = null;
    target.mDataLiveScoreHeadEcl = null;
    target.mDataMsgVp = null;
    target.mDataLiveMatchDetailTv = null;
    target.mDataLiveStatusMc = null;
    target.mDataLiveStatusMp = null;
    target.mDataLiveMapCompassIv = null;

    // The listeners capture `target`, so removing them breaks the path from the views back to the
    // activity. Each view reference is then dropped so this object no longer keeps the view tree
    // either.
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    currentPageView.setOnClickListener(null);
    currentPageView = null;
    matchDetailView.setOnClickListener(null);
    matchDetailView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    mapShowView.setOnClickListener(null);
    mapShowView = null;
    upPageView.setOnClickListener(null);
    upPageView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;
    // Last of the nine listener removals. A clickable view added in the constructor needs a
    // matching field and removal here, or its listener keeps the activity reachable.
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
