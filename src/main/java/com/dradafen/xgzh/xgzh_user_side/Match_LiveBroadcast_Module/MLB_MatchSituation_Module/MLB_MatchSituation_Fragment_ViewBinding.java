/*
 * Wires the match-details fragment's layout views into its fields and sends taps on the route text
 * to the fragment. The constructor looks up each view in the given root by id, casts it to the
 * field's type and stores it on the fragment. It also keeps the fragment and the route view, so
 * unbind can undo the work. unbind is meant to be called once after construction: it clears every
 * field and the click listener, and a second call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.MLB_MatchSituation_Module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;

//比赛详情
public class MLB_MatchSituation_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MLB_MatchSituation_Fragment fragment;

  /**
   * Kept apart from the fragment's field so unbind can still remove the click listener after it
   * has nulled that field.
   */
  private View viewRouteView;

  /**
   * Runs on the main thread because it touches views and sets a listener. source is the root view
   * searched for each id. Butterknife's lookup throws IllegalStateException naming the field when
   * an id is absent or the view has the wrong type, so a layout missing one of these ids fails
   * here rather than through a null field later.
   */
  @UiThread
  public MLB_MatchSituation_Fragment_ViewBinding(final MLB_MatchSituation_Fragment fragment, View source) {
    this.fragment = fragment;

    fragment.MLB_MatchSituation_status_lottie = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_status_lottie, "field 'MLB_MatchSituation_status_lottie'", LottieAnimationView.class);
    fragment.MLBMatchSituationCupIv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_cup_iv, "field 'MLBMatchSituationCupIv'", ImageView.class);
    fragment.MLBMatchSituationRankingTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_ranking_tv, "field 'MLBMatchSituationRankingTv'", TextView.class);
    fragment.MLBMatchSituationStatusTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_status_tv, "field 'MLBMatchSituationStatusTv'", SuperTextView.class);
    fragment.MLBMatchSituationTempLineTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_temp_line_tv, "field 'MLBMatchSituationTempLineTv'", TextView.class);
    fragment.MLBMatchSituationFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_footRingNumber_tv, "field 'MLBMatchSituationFootRingNumberTv'", TextView.class);
    fragment.MLBMatchSituationReachTimeTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_reachTime_tv, "field 'MLBMatchSituationReachTimeTv'", TextView.class);
    fragment.MLBMatchSituationReleaseTimeTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_releaseTime_tv, "field 'MLBMatchSituationReleaseTimeTv'", TextView.class);
    fragment.MLBMatchSituationAirDistanceTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_airDistance_tv, "field 'MLBMatchSituationAirDistanceTv'", TextView.class);
    fragment.MLBMatchSituationParticipantTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_participant_tv, "field 'MLBMatchSituationParticipantTv'", TextView.class);
    fragment.MLBMatchSituationSpeedTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_speed_tv, "field 'MLBMatchSituationSpeedTv'", TextView.class);
    fragment.MLBMatchSituationReleasePlaceTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_releasePlace_tv, "field 'MLBMatchSituationReleasePlaceTv'", TextView.class);
    // Looked up untyped first so the one instance can be cast into the field and also given the
    // click listener. The description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.MLB_MatchSituation_viewRoute_tv, "field 'MLBMatchSituationViewRouteTv' and method 'onViewClicked'");
    fragment.MLBMatchSituationViewRouteTv = Utils.castView(view, R.id.MLB_MatchSituation_viewRoute_tv, "field 'MLBMatchSituationViewRouteTv'", TextView.class);
    viewRouteView = view;
    // The debouncing listener drops a second tap that comes before the first is handled on the
    // main loop, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked();
      }
    });
    fragment.MLBMatchSituationTotalNumberOfPigeonsTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_totalNumberOfPigeons_tv, "field 'MLBMatchSituationTotalNumberOfPigeonsTv'", TextView.class);
    fragment.MLBMatchSituationHomingNumberTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_homingNumber_tv, "field 'MLBMatchSituationHomingNumberTv'", TextView.class);
    fragment.MLBMatchSituationHomingRateTv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_homingRate_tv, "field 'MLBMatchSituationHomingRateTv'", TextView.class);
    fragment.MLBMatchSituationProgressBarIv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_progressBar_iv, "field 'MLBMatchSituationProgressBarIv'", ImageView.class);
    fragment.MLBMatchSituationProgressBarFinishIv = Utils.findRequiredViewAsType(source, R.id.MLB_MatchSituation_progressBar_finish_iv, "field 'MLBMatchSituationProgressBarFinishIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fields can still be cleared after the instance reference is nulled
    // below.
    MLB_MatchSituation_Fragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields means a second unbind hits the check above instead
    // of working on a released fragment.
    this.fragment = null;

    fragment.MLB_MatchSituation_status_lottie = null;
    fragment.MLBMatchSituationCupIv = null;
    fragment.MLBMatchSituationRankingTv = null;
    fragment.MLBMatchSituationStatusTv = null;
    fragment.MLBMatchSituationTempLineTv = null;
    fragment.MLBMatchSituationFootRingNumberTv = null;
    fragment.MLBMatchSituationReachTimeTv = null;
    fragment.MLBMatchSituationReleaseTimeTv = null;
    fragment.MLBMatchSituationAirDistanceTv = null;
    fragment.MLBMatchSituationParticipantTv = null;
    fragment.MLBMatchSituationSpeedTv = null;
    fragment.MLBMatchSituationReleasePlaceTv = null;
    fragment.MLBMatchSituationViewRouteTv = null;
    fragment.MLBMatchSituationTotalNumberOfPigeonsTv = null;
    fragment.MLBMatchSituationHomingNumberTv = null;
    fragment.MLBMatchSituationHomingRateTv = null;
    fragment.MLBMatchSituationProgressBarIv = null;
    fragment.MLBMatchSituationProgressBarFinishIv = null;

    // Removing the listener drops the anonymous class's reference to the fragment, which the view
    // would otherwise hold for as long as the view lives.
    viewRouteView.setOnClickListener(null);
    viewRouteView = null;
  }
}
