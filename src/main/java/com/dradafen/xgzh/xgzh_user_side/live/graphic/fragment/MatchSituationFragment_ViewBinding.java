/*
 * Connects MatchSituationFragment to its inflated layout. The constructor looks up each view by id
 * under source, stores it in the matching fragment field, and wires the route text view so a tap
 * calls onViewClicked through a DebouncingOnClickListener. unbind reverses this by nulling every
 * field and removing the route view's listener. The binder keeps the fragment and the route view
 * only so unbind can clear them, and it can be unbound just once.
 */
package com.dradafen.xgzh.xgzh_user_side.live.graphic.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MatchSituationFragment_ViewBinding implements Unbinder {
  private MatchSituationFragment target;

  /**
   * Kept separately because unbind nulls the fragment's own reference to this view before it
   * removes the listener.
   */
  private View viewRouteView;

  /**
   * Runs on the UI thread after source is inflated. Every lookup is required, so a layout missing
   * any of these ids fails here, and the error uses the description string naming the field.
   */
  @UiThread
  public MatchSituationFragment_ViewBinding(MatchSituationFragment target, View source) {
    this.target = target;

    View view;
    target.MLB_MatchSituation_status_lottie = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_status_lottie, "field 'MLB_MatchSituation_status_lottie'", LottieAnimationView.class);
    target.MLBMatchSituationCupIv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_cup_iv, "field 'MLBMatchSituationCupIv'", ImageView.class);
    target.MLBMatchSituationRankingTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_ranking_tv, "field 'MLBMatchSituationRankingTv'", TextView.class);
    target.MLBMatchSituationStatusTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_status_tv, "field 'MLBMatchSituationStatusTv'", SuperTextView.class);
    target.MLBMatchSituationTempLineTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_temp_line_tv, "field 'MLBMatchSituationTempLineTv'", TextView.class);
    target.MLBMatchSituationFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_footRingNumber_tv, "field 'MLBMatchSituationFootRingNumberTv'", TextView.class);
    target.MLBMatchSituationReachTimeTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_reachTime_tv, "field 'MLBMatchSituationReachTimeTv'", TextView.class);
    target.MLBMatchSituationReleaseTimeTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_releaseTime_tv, "field 'MLBMatchSituationReleaseTimeTv'", TextView.class);
    target.MLBMatchSituationAirDistanceTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_airDistance_tv, "field 'MLBMatchSituationAirDistanceTv'", TextView.class);
    target.MLBMatchSituationParticipantTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_participant_tv, "field 'MLBMatchSituationParticipantTv'", TextView.class);
    target.MLBMatchSituationSpeedTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_speed_tv, "field 'MLBMatchSituationSpeedTv'", TextView.class);
    target.MLBMatchSituationReleasePlaceTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_releasePlace_tv, "field 'MLBMatchSituationReleasePlaceTv'", TextView.class);
    // The route view is looked up once as a plain View. That one object is then cast into the
    // fragment field, saved for unbind and given the click listener.
    view = Utils.findRequiredView(source, R.id.MLB_MatchSituation_viewRoute_tv, "field 'MLBMatchSituationViewRouteTv' and method 'onViewClicked'");
    target.MLBMatchSituationViewRouteTv = Utils.castView(view, R.id.MLB_MatchSituation_viewRoute_tv, "field 'MLBMatchSituationViewRouteTv'", TextView.class);
    viewRouteView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap calls onViewClicked
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.MLBMatchSituationTotalNumberOfPigeonsTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_totalNumberOfPigeons_tv, "field 'MLBMatchSituationTotalNumberOfPigeonsTv'", TextView.class);
    target.MLBMatchSituationHomingNumberTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_homingNumber_tv, "field 'MLBMatchSituationHomingNumberTv'", TextView.class);
    target.MLBMatchSituationHomingRateTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_homingRate_tv, "field 'MLBMatchSituationHomingRateTv'", TextView.class);
    target.MLBMatchSituationProgressBarIv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_progressBar_iv, "field 'MLBMatchSituationProgressBarIv'", ImageView.class);
    target.MLBMatchSituationProgressBarFinishIv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_progressBar_finish_iv, "field 'MLBMatchSituationProgressBarFinishIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSituationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MLB_MatchSituation_status_lottie = null;
    target.MLBMatchSituationCupIv = null;
    target.MLBMatchSituationRankingTv = null;
    target.MLBMatchSituationStatusTv = null;
    target.MLBMatchSituationTempLineTv = null;
    target.MLBMatchSituationFootRingNumberTv = null;
    target.MLBMatchSituationReachTimeTv = null;
    target.MLBMatchSituationReleaseTimeTv = null;
    target.MLBMatchSituationAirDistanceTv = null;
    target.MLBMatchSituationParticipantTv = null;
    target.MLBMatchSituationSpeedTv = null;
    target.MLBMatchSituationReleasePlaceTv = null;
    target.MLBMatchSituationViewRouteTv = null;
    target.MLBMatchSituationTotalNumberOfPigeonsTv = null;
    target.MLBMatchSituationHomingNumberTv = null;
    target.MLBMatchSituationHomingRateTv = null;
    target.MLBMatchSituationProgressBarIv = null;
    target.MLBMatchSituationProgressBarFinishIv = null;

    // The anonymous listener holds the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    viewRouteView.setOnClickListener(null);
    viewRouteView = null;
  }
}
