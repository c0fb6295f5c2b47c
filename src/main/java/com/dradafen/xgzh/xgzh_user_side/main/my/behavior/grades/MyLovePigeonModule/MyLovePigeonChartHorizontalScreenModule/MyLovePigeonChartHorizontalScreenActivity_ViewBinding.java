/*
 * Binds the views of MyLovePigeonChartHorizontalScreenActivity and routes clicks back to it. The
 * constructor looks up each required view by id and stores it in a field of the activity. Four of
 * them, the return icon and the ranking, speed and combat-power text views, also get a debouncing
 * click listener that calls the activity's single onViewClicked. Those clickable views are also
 * kept in this object, so unbind can remove their listeners after clearing the activity's fields.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonChartHorizontalScreenModule;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.beiing.leafchart.LeafLineChart;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.R;

public class MyLovePigeonChartHorizontalScreenActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private MyLovePigeonChartHorizontalScreenActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity's own field is nulled
   * first.
   */
  private View returnIvView;

  private View rankingStvView;

  private View speedStvView;

  private View combatPowerStvView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's layout can be
   * reached.
   */
  @UiThread
  public MyLovePigeonChartHorizontalScreenActivity_ViewBinding(
      MyLovePigeonChartHorizontalScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains the ids, not only the decor view; every lookup throws if
   * an id is missing.
   */
  @UiThread
  public MyLovePigeonChartHorizontalScreenActivity_ViewBinding(
      MyLovePigeonChartHorizontalScreenActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each clickable view found below.
    View view;
    // The untyped lookup is used here because the plain View is needed for the listener; the
    // message names both the field and the method so an error points at both.
    view = Utils.findRequiredView(source, R.id.MyLovePigeon_ChartHorizontalScreen_return_iv, "field 'MyLovePigeonChartHorizontalScreenReturnIv' and method 'onViewClicked'");
    // castView checks the type separately, so an id that points to something other than an
    // ImageView fails here with the field name.
    target.MyLovePigeonChartHorizontalScreenReturnIv = Utils.castView(view, R.id.MyLovePigeon_ChartHorizontalScreen_return_iv, "field 'MyLovePigeonChartHorizontalScreenReturnIv'", ImageView.class);
    returnIvView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession. All
    // four clickable views share onViewClicked, which tells them apart by the clicked view passed
    // in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that cannot be clicked are fetched with one typed lookup and get no listener.
    target.MyLovePigeonChartHorizontalScreenFootRingNumberTv = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_footRingNumber_tv, "field 'MyLovePigeonChartHorizontalScreenFootRingNumberTv'", TextView.class);
    // Follows the same steps as the return icon: find, cast, remember, then attach the listener.
    view = Utils.findRequiredView(source, R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv, "field 'MyLovePigeonChartHorizontalScreenRankingStv' and method 'onViewClicked'");
    target.MyLovePigeonChartHorizontalScreenRankingStv = Utils.castView(view, R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv, "field 'MyLovePigeonChartHorizontalScreenRankingStv'", SuperTextView.class);
    rankingStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv, "field 'MyLovePigeonChartHorizontalScreenSpeedStv' and method 'onViewClicked'");
    target.MyLovePigeonChartHorizontalScreenSpeedStv = Utils.castView(view, R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv, "field 'MyLovePigeonChartHorizontalScreenSpeedStv'", SuperTextView.class);
    speedStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last clickable view; its reference is stored so unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv, "field 'MyLovePigeonChartHorizontalScreenCombatPowerStv' and method 'onViewClicked'");
    target.MyLovePigeonChartHorizontalScreenCombatPowerStv = Utils.castView(view, R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv, "field 'MyLovePigeonChartHorizontalScreenCombatPowerStv'", SuperTextView.class);
    combatPowerStvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.MyLovePigeonChartHorizontalScreenAnalysisTv = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_analysis_tv, "field 'MyLovePigeonChartHorizontalScreenAnalysisTv'", TextView.class);
    target.MyLovePigeonChartHorizontalScreenMyTv = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_my_tv, "field 'MyLovePigeonChartHorizontalScreenMyTv'", TextView.class);
    target.MyLovePigeonChartHorizontalScreenChampionTv = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_champion_tv, "field 'MyLovePigeonChartHorizontalScreenChampionTv'", TextView.class);
    target.MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_ranking_lineChart_LeafLineChart, "field 'MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart'", LeafLineChart.class);
    target.MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_speed_lineChart_LeafLineChart, "field 'MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart'", LeafLineChart.class);
    target.MyLovePigeonChartHorizontalScreenRadarChartXRadarView = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_radarChart_XRadarView, "field 'MyLovePigeonChartHorizontalScreenRadarChartXRadarView'", XRadarView.class);
    target.MyLovePigeonChartHorizontalScreenStationBitmapRE = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_stationBitmap_RE, "field 'MyLovePigeonChartHorizontalScreenStationBitmapRE'", RelativeLayout.class);
    target.MyLovePigeonChartHorzontalScreenLineChartTips = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_linechart_tips, "field 'MyLovePigeonChartHorzontalScreenLineChartTips'", TextView.class);
    target.MyLovePigeonChartHorzontalScreenLineXRadarViewTips = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_radarChart_XRadarView_tips, "field 'MyLovePigeonChartHorzontalScreenLineXRadarViewTips'", TextView.class);
    target.MyLovePigeonChartHorizontalScreenChartNoDataTv = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_chart_NoData_tv, "field 'MyLovePigeonChartHorizontalScreenChartNoDataTv'", TextView.class);
    // If any lookup above throws, the constructor exits and the fields after it stay unset.
    target.MyLovePigeonChartHorizontalScreenSubscriptStv = Utils.findRequiredViewAsType(source, R.id.MyLovePigeon_ChartHorizontalScreen_subscript_Stv, "field 'MyLovePigeonChartHorizontalScreenSubscriptStv'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLovePigeonChartHorizontalScreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call throws instead of clearing
    // twice.
    this.target = null;

    // Dropping these references stops the activity from holding its views after unbinding.
    target.MyLovePigeonChartHorizontalScreenReturnIv = null;
    target.MyLovePigeonChartHorizontalScreenFootRingNumberTv = null;
    target.MyLovePigeonChartHorizontalScreenRankingStv = null;
    target.MyLovePigeonChartHorizontalScreenSpeedStv = null;
    target.MyLovePigeonChartHorizontalScreenCombatPowerStv = null;
    target.MyLovePigeonChartHorizontalScreenAnalysisTv = null;
    target.MyLovePigeonChartHorizontalScreenMyTv = null;
    target.MyLovePigeonChartHorizontalScreenChampionTv = null;
    target.MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart = null;
    target.MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart = null;
    target.MyLovePigeonChartHorizontalScreenRadarChartXRadarView = null;
    target.MyLovePigeonChartHorizontalScreenStationBitmapRE = null;
    target.MyLovePigeonChartHorzontalScreenLineChartTips = null;
    target.MyLovePigeonChartHorzontalScreenLineXRadarViewTips = null;
    target.MyLovePigeonChartHorizontalScreenChartNoDataTv = null;
    target.MyLovePigeonChartHorizontalScreenSubscriptStv = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point; each removed listener holds the activity as its target.
    returnIvView.setOnClickListener(null);
    returnIvView = null;
    rankingStvView.setOnClickListener(null);
    rankingStvView = null;
    speedStvView.setOnClickListener(null);
    speedStvView = null;
    combatPowerStvView.setOnClickListener(null);
    combatPowerStvView = null;
  }
}
