/*
 * Looks up each view of carrierPigeons_Activity's layout by id, checks its type and stores it in
 * the matching activity field. Five of the views also get debounced click listeners that all call
 * target.onViewClicked. The constructor must run once the layout is in place, because every lookup
 * is required, and a missing id or wrong view type throws with the field name in its message.
 * unbind reverses this by clearing every field and listener, and it can run only once per binding.
 */
package com.dradafen.xgzh.xgzh_user_side.user.carrierpigeons;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.leafchart.LeafLineChart;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class carrierPigeons_Activity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks bindings already cleared.
   */
  private carrierPigeons_Activity target;

  /**
   * The full-screen view text, kept so unbind can remove its listener; view2 to view5 do the same
   * for the ranking, speed and combat-power SuperTextViews and the auction picture.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found, not only those inside one container.
   */
  @UiThread
  public carrierPigeons_Activity_ViewBinding(carrierPigeons_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because the five anonymous listeners capture it.
   */
  @UiThread
  public carrierPigeons_Activity_ViewBinding(final carrierPigeons_Activity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the field and the listener
    // setup; the same variable is reused for all five.
    View view;
    target.carrierPigeonsTitleTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_title_tv, "field 'carrierPigeonsTitleTv'", TextView.class);
    target.carrierPigeonsToolbar = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_Toolbar, "field 'carrierPigeonsToolbar'", Toolbar.class);
    target.carrierPigeonsPigeonPhotoIv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_pigeonPhoto_iv, "field 'carrierPigeonsPigeonPhotoIv'", ImageView.class);
    target.carrierPigeonsFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_footRingNumber_tv, "field 'carrierPigeonsFootRingNumberTv'", TextView.class);
    target.carrierPigeonsPigeonNameTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_pigeonName_tv, "field 'carrierPigeonsPigeonNameTv'", TextView.class);
    target.carrierPigeonsPigeonAttributeTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_pigeonAttribute_tv, "field 'carrierPigeonsPigeonAttributeTv'", TextView.class);
    target.carrierPigeonsIsOnShelfIv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_isOnShelf_iv, "field 'carrierPigeonsIsOnShelfIv'", ImageView.class);
    target.carrierPigeonsBgColorCon = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_bgColor_Con, "field 'carrierPigeonsBgColorCon'", ConstraintLayout.class);
    target.carrierPigeonsBasicInformationLL = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_basicInformation_LL, "field 'carrierPigeonsBasicInformationLL'", LinearLayout.class);
    target.carrierPigeonsBasicInformationSmallLabelStv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_basicInformation_smallLabel_stv, "field 'carrierPigeonsBasicInformationSmallLabelStv'", SuperTextView.class);
    target.carrierPigeonsPublicShedRecordingTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_publicShedRecording_tv, "field 'carrierPigeonsPublicShedRecordingTv'", TextView.class);
    target.carrierPigeonsParticipateInTheEventTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_participateInTheEvent_tv, "field 'carrierPigeonsParticipateInTheEventTv'", TextView.class);
    target.carrierPigeonsCumulativeDistanceTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_cumulativeDistance_tv, "field 'carrierPigeonsCumulativeDistanceTv'", TextView.class);
    target.carrierPigeonsMeanVelocityTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_meanVelocity_tv, "field 'carrierPigeonsMeanVelocityTv'", TextView.class);
    target.carrierPigeonsEventInformationLL = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_eventInformation_LL, "field 'carrierPigeonsEventInformationLL'", LinearLayout.class);
    target.carrierPigeonsEventInformationSmallLabelStv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_eventInformation_smallLabel_stv, "field 'carrierPigeonsEventInformationSmallLabelStv'", SuperTextView.class);
    // Clickable views are fetched as plain Views first and cast separately, because the raw View
    // is the one stored for unbind and given the listener. The message names both the field and
    // onViewClicked, so a failure shows which binding broke.
    view = Utils.findRequiredView(source, R.id.carrierPigeons_fullScreenView_tv, "field 'carrierPigeonsFullScreenViewTv' and method 'onViewClicked'");
    target.carrierPigeonsFullScreenViewTv = Utils.castView(view, R.id.carrierPigeons_fullScreenView_tv, "field 'carrierPigeonsFullScreenViewTv'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener ignores a click that comes before it has re-enabled itself on the
    // main thread, so a quick double tap calls onViewClicked only once. The flag is shared by all
    // such listeners, so a near-simultaneous tap on another of these views is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method; the View passed in is the only thing telling
        // them apart.
        target.onViewClicked(v);
      }
    });
    // The ranking SuperTextView is bound and wired like the full-screen view above and kept as
    // view2.
    view = Utils.findRequiredView(source, R.id.carrierPigeons_ranking_Stv, "field 'carrierPigeonsRankingStv' and method 'onViewClicked'");
    target.carrierPigeonsRankingStv = Utils.castView(view, R.id.carrierPigeons_ranking_Stv, "field 'carrierPigeonsRankingStv'", SuperTextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The speed SuperTextView, kept as view3.
    view = Utils.findRequiredView(source, R.id.carrierPigeons_speed_Stv, "field 'carrierPigeonsSpeedStv' and method 'onViewClicked'");
    target.carrierPigeonsSpeedStv = Utils.castView(view, R.id.carrierPigeons_speed_Stv, "field 'carrierPigeonsSpeedStv'", SuperTextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The combat-power SuperTextView, kept as view4.
    view = Utils.findRequiredView(source, R.id.carrierPigeons_combatPower_Stv, "field 'carrierPigeonsCombatPowerStv' and method 'onViewClicked'");
    target.carrierPigeonsCombatPowerStv = Utils.castView(view, R.id.carrierPigeons_combatPower_Stv, "field 'carrierPigeonsCombatPowerStv'", SuperTextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups resume here: findRequiredViewAsType finds and casts in one step because these
    // views get no listener.
    target.carrierPigeonsAnalysisTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_analysis_tv, "field 'carrierPigeonsAnalysisTv'", TextView.class);
    target.carrierPigeonsChampionTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_champion_tv, "field 'carrierPigeonsChampionTv'", TextView.class);
    target.carrierPigeonsMyTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_my_tv, "field 'carrierPigeonsMyTv'", TextView.class);
    target.MyLovePigeonRankingLineChartLeafLineChart = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ranking_lineChart_LeafLineChart, "field 'MyLovePigeonRankingLineChartLeafLineChart'", LeafLineChart.class);
    target.MyLovePigeonSpeedLineChartLeafLineChart = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_speed_lineChart_LeafLineChart, "field 'MyLovePigeonSpeedLineChartLeafLineChart'", LeafLineChart.class);
    target.MyLovePigeonCombatPowerChartRadarChartXRadarView = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_combatPowerChart_radarChart_XRadarView, "field 'MyLovePigeonCombatPowerChartRadarChartXRadarView'", XRadarView.class);
    target.carrierPigeonsStationBitmapRE = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_stationBitmap_RE, "field 'carrierPigeonsStationBitmapRE'", RelativeLayout.class);
    target.carrierPigeonsChartNoDataTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_chart_NoData_tv, "field 'carrierPigeonsChartNoDataTv'", TextView.class);
    target.carrierPigeonsAuctionInformationLL = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_auctionInformation_LL, "field 'carrierPigeonsAuctionInformationLL'", LinearLayout.class);
    target.carrierPigeonsAuctionInformationSmallLabelStv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_auctionInformation_smallLabel_stv, "field 'carrierPigeonsAuctionInformationSmallLabelStv'", SuperTextView.class);
    // The auction picture is the only ImageView with a click listener; it is kept as view5.
    view = Utils.findRequiredView(source, R.id.carrierPigeons_auctionPicture_iv, "field 'carrierPigeonsAuctionPictureIv' and method 'onViewClicked'");
    target.carrierPigeonsAuctionPictureIv = Utils.castView(view, R.id.carrierPigeons_auctionPicture_iv, "field 'carrierPigeonsAuctionPictureIv'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three auction text views are only looked up; none is clickable.
    target.carrierPigeonsAuctionResultTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_auctionResult_tv, "field 'carrierPigeonsAuctionResultTv'", TextView.class);
    target.carrierPigeonsAuctionPriceTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_auctionPrice_tv, "field 'carrierPigeonsAuctionPriceTv'", TextView.class);
    target.carrierPigeonsAuctionDescriptionTv = Utils.findRequiredViewAsType(source, R.id.carrierPigeons_auctionDescription_tv, "field 'carrierPigeonsAuctionDescriptionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled at once while the method still reaches
    // the activity's fields.
    carrierPigeons_Activity target = this.target;
    // A second unbind finds target null and throws IllegalStateException before touching view1,
    // which would already be null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing every field lets the activity drop its references to the views. The list must match
    // the constructor's, or a view stays held after unbind.
    target.carrierPigeonsTitleTv = null;
    target.carrierPigeonsToolbar = null;
    target.carrierPigeonsPigeonPhotoIv = null;
    target.carrierPigeonsFootRingNumberTv = null;
    target.carrierPigeonsPigeonNameTv = null;
    target.carrierPigeonsPigeonAttributeTv = null;
    target.carrierPigeonsIsOnShelfIv = null;
    target.carrierPigeonsBgColorCon = null;
    target.carrierPigeonsBasicInformationLL = null;
    target.carrierPigeonsBasicInformationSmallLabelStv = null;
    target.carrierPigeonsPublicShedRecordingTv = null;
    target.carrierPigeonsParticipateInTheEventTv = null;
    target.carrierPigeonsCumulativeDistanceTv = null;
    target.carrierPigeonsMeanVelocityTv = null;
    target.carrierPigeonsEventInformationLL = null;
    target.carrierPigeonsEventInformationSmallLabelStv = null;
    target.carrierPigeonsFullScreenViewTv = null;
    target.carrierPigeonsRankingStv = null;
    target.carrierPigeonsSpeedStv = null;
    target.carrierPigeonsCombatPowerStv = null;
    target.carrierPigeonsAnalysisTv = null;
    target.carrierPigeonsChampionTv = null;
    target.carrierPigeonsMyTv = null;
    target.MyLovePigeonRankingLineChartLeafLineChart = null;
    target.MyLovePigeonSpeedLineChartLeafLineChart = null;
    target.MyLovePigeonCombatPowerChartRadarChartXRadarView = null;
    target.carrierPigeonsStationBitmapRE = null;
    target.carrierPigeonsChartNoDataTv = null;
    target.carrierPigeonsAuctionInformationLL = null;
    target.carrierPigeonsAuctionInformationSmallLabelStv = null;
    target.carrierPigeonsAuctionPictureIv = null;
    target.carrierPigeonsAuctionResultTv = null;
    target.carrierPigeonsAuctionPriceTv = null;
    target.carrierPigeonsAuctionDescriptionTv = null;

    // Each listener captured target, so removing it from the view also removes the view's path
    // back to the activity; the stored view is then released.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    // Every stored view must be cleared here, or its listener would keep calling onViewClicked on
    // the activity after unbind.
    view5.setOnClickListener(null);
    view5 = null;
  }
}
