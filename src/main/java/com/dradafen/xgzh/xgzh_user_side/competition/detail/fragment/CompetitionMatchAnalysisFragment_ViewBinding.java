/*
 * Connects the match analysis fragment to its layout. The constructor resolves each view id into a
 * typed field on the fragment, covering the match list, homing counts, map and weather section,
 * top-five list and score charts. Nine of the views also get a debounced click listener, and all
 * nine route to the fragment's single onViewClicked, which must tell them apart by the clicked
 * view. unbind undoes this in two passes: it first nulls every fragment field, then detaches the
 * nine listeners through references the binding kept itself. A second unbind call throws.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ColorProgressView;

public class CompetitionMatchAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where the null check uses it as the only
     * cleared-or-not flag.
     */
    private CompetitionMatchAnalysisFragment fragment;
    /**
     * The nine View fields here exist only so unbind can remove click listeners. Several share a
     * name with a fragment field, such as EnvironmentFirstDayTv, but inside this class the bare
     * name always means the binding's own View, not fragment.EnvironmentFirstDayTv.
     */
    private View NumberOfPigeonsLLView;
    private View EnvironmentFirstDayTv;
    private View EnvironmentSecondDayTv;
    private View EnvironmentThirdDayTv;
    private View ScoreListStv;
    private View ScoreAnalysisTopTenTv;
    private View ScoreAnalysisTopOneHundredTv;
    private View ScoreAnalysisTopSixHundredTv;
    /**
     * Unlike the other eight, this view has no matching fragment field, so this reference is the
     * only handle left for detaching its listener.
     */
    private View EnvironmentMapIv;

    /**
     * Must run on the main thread. Each required lookup throws IllegalStateException when the id
     * is absent under view or the view is not of the requested class, and the quoted description
     * goes into that message. For example, if the layout loses MatchAnalysis_noData, the error
     * names field 'MatchnoData' and the constructor stops there, with earlier fields already set.
     */
    @UiThread
    public CompetitionMatchAnalysisFragment_ViewBinding(final CompetitionMatchAnalysisFragment fragment, View view) {
        this.fragment = fragment;
        // Both containers are bound unconditionally; nothing here changes which of them is
        // visible.
        fragment.MatchhaveData = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_haveData, "field 'MatchhaveData'", LinearLayout.class);
        fragment.MatchnoData = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_noData, "field 'MatchnoData'", LinearLayout.class);
        fragment.MatchListRV = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_matchList_RV, "field 'MatchListRV'", RecyclerView.class);
        fragment.MatchTimeTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_matchTime_tv, "field 'MatchTimeTv'", TextView.class);
        fragment.MatchNameTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_matchName_tv, "field 'MatchNameTv'", TextView.class);
        fragment.MatchMessageLL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_matchMessage_LL, "field 'MatchMessageLL'", LinearLayout.class);
        fragment.NumberOfPigeonsTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_numberOfPigeons_tv, "field 'NumberOfPigeonsTv'", TextView.class);
        // For clickable fields the lookup is split in two. findRequiredView returns an untyped
        // View that is kept for listener removal, and castView then checks it against LinearLayout
        // before it goes into the fragment field, reporting a mismatch under the field name.
        View view1 = Utils.findRequiredView(view, R.id.MatchAnalysis_numberOfPigeons_LL, "field 'NumberOfPigeonsLL' and method 'onViewClicked'");
        fragment.NumberOfPigeonsLL = Utils.castView(view1, R.id.MatchAnalysis_numberOfPigeons_LL, "field 'NumberOfPigeonsLL'", LinearLayout.class);
        NumberOfPigeonsLLView = view1;
        // The debouncing listener ignores a tap that arrives before the main thread re-enables
        // clicks, so a rapid double tap on this row calls onViewClicked once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.GoHomingNumberTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_goHomingNumber_tv, "field 'GoHomingNumberTv'", TextView.class);
        fragment.GoHomingNumberLL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_goHomingNumber_LL, "field 'GoHomingNumberLL'", LinearLayout.class);
        fragment.GoHomingPercentageTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_goHomingPercentage_tv, "field 'GoHomingPercentageTv'", TextView.class);
        // ColorProgressView is the app's own widget class, so a layout that declares a different
        // view class under this id fails the type check here.
        fragment.GoHomingPercentageRP = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_goHomingPercentage_RP, "field 'GoHomingPercentageRP'", ColorProgressView.class);
        fragment.GoHomingPercentageRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_goHomingPercentage_RL, "field 'GoHomingPercentageRL'", RelativeLayout.class);
        fragment.MatchNumericalValueRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_matchNumericalValue_RL, "field 'MatchNumericalValueRL'", RelativeLayout.class);
        // The map widget is bound like any other view; nothing in this class forwards lifecycle
        // calls to it.
        fragment.EnvironmentMapMap = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentMap_Map, "field 'EnvironmentMapMap'", TextureMapView.class);
        fragment.EnvironmentDistanceTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentDistance_tv, "field 'EnvironmentDistanceTv'", TextView.class);
        fragment.EnvironmentAreaTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentArea_tv, "field 'EnvironmentAreaTv'", TextView.class);
        fragment.EnvironmentLatLonTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentLatLon_tv, "field 'EnvironmentLatLonTv'", TextView.class);
        fragment.MatchAnalysis_weatherData_rl = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_weatherData_rl, "field 'MatchAnalysis_weatherData_rl'", RelativeLayout.class);
        // The three day labels use the same pattern and the same handler, so onViewClicked
        // receives view2, view3 or view4 and must separate first, second and third day by id.
        View view2 = Utils.findRequiredView(view, R.id.MatchAnalysis_environmentFirstDay_tv, "field 'EnvironmentFirstDayTv' and method 'onViewClicked'");
        fragment.EnvironmentFirstDayTv = Utils.castView(view2, R.id.MatchAnalysis_environmentFirstDay_tv, "field 'EnvironmentFirstDayTv'", TextView.class);
        EnvironmentFirstDayTv = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.MatchAnalysis_environmentSecondDay_tv, "field 'EnvironmentSecondDayTv' and method 'onViewClicked'");
        fragment.EnvironmentSecondDayTv = Utils.castView(view3, R.id.MatchAnalysis_environmentSecondDay_tv, "field 'EnvironmentSecondDayTv'", TextView.class);
        EnvironmentSecondDayTv = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(view, R.id.MatchAnalysis_environmentThirdDay_tv, "field 'EnvironmentThirdDayTv' and method 'onViewClicked'");
        fragment.EnvironmentThirdDayTv = Utils.castView(view4, R.id.MatchAnalysis_environmentThirdDay_tv, "field 'EnvironmentThirdDayTv'", TextView.class);
        EnvironmentThirdDayTv = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.EnvironmentWeatherIv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentWeather_iv, "field 'EnvironmentWeatherIv'", ImageView.class);
        fragment.MatchAnalysisEnvironmentWeatherIv2 = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentWeather_iv2, "field 'MatchAnalysisEnvironmentWeatherIv2'", ImageView.class);
        fragment.MatchAnalysisEnvironmentWeatherTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentWeather_tv, "field 'MatchAnalysisEnvironmentWeatherTv'", TextView.class);
        fragment.EnvironmentTemperatureWindTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentTemperatureWind_tv, "field 'EnvironmentTemperatureWindTv'", TextView.class);
        fragment.EnvironmentTimeTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environmentTime_tv, "field 'EnvironmentTimeTv'", TextView.class);
        fragment.EnvironmentLL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_environment_LL, "field 'EnvironmentLL'", LinearLayout.class);
        fragment.MatchAnalysis_scoreList_cv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreList_cv, "field 'MatchAnalysis_scoreList_cv'", CardView.class);
        // The score list button is cast to SuperTextView, and its listener also goes to the shared
        // onViewClicked.
        View view5 = Utils.findRequiredView(view, R.id.MatchAnalysis_scoreList_Stv, "field 'ScoreListStv' and method 'onViewClicked'");
        fragment.ScoreListStv = Utils.castView(view5, R.id.MatchAnalysis_scoreList_Stv, "field 'ScoreListStv'", SuperTextView.class);
        ScoreListStv = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.noDataTopFiveRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_topFive_noData_RL, "field 'noDataTopFiveRL'", RelativeLayout.class);
        fragment.MatchAnalysis_topFiveList_haveDate_LL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_topFiveList_haveDate_LL, "field 'MatchAnalysis_topFiveList_haveDate_LL'", LinearLayout.class);
        fragment.TopFiveListRV = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_topFiveList_RV, "field 'TopFiveListRV'", RecyclerView.class);
        fragment.TopFiveRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_topFive_RL, "field 'TopFiveRL'", RelativeLayout.class);
        // The top-ten, top-hundred and top-six-hundred labels form another trio routed to the
        // shared handler. Each is kept as its own binding field so that all three can be detached.
        View view6 = Utils.findRequiredView(view, R.id.MatchAnalysis_scoreAnalysisTopTen_tv, "field 'ScoreAnalysisTopTenTv' and method 'onViewClicked'");
        fragment.ScoreAnalysisTopTenTv = Utils.castView(view6, R.id.MatchAnalysis_scoreAnalysisTopTen_tv, "field 'ScoreAnalysisTopTenTv'", TextView.class);
        ScoreAnalysisTopTenTv = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view7 = Utils.findRequiredView(view, R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv, "field 'ScoreAnalysisTopOneHundredTv' and method 'onViewClicked'");
        fragment.ScoreAnalysisTopOneHundredTv = Utils.castView(view7, R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv, "field 'ScoreAnalysisTopOneHundredTv'", TextView.class);
        ScoreAnalysisTopOneHundredTv = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        View view8 = Utils.findRequiredView(view, R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv, "field 'ScoreAnalysisTopSixHundredTv' and method 'onViewClicked'");
        fragment.ScoreAnalysisTopSixHundredTv = Utils.castView(view8, R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv, "field 'ScoreAnalysisTopSixHundredTv'", TextView.class);
        ScoreAnalysisTopSixHundredTv = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.ScoreAnalysisAverageWindSpeedTv = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisAverageWindSpeed_tv, "field 'ScoreAnalysisAverageWindSpeedTv'", TextView.class);
        // The chart fields use the charting library's LineChart and PieChart types, so an id that
        // maps to any other element in the layout throws during the cast.
        fragment.mLineChart = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisLineChart_LC, "field 'mLineChart'", LineChart.class);
        fragment.mScorePieChart = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisPigeonProportion_PC, "field 'mScorePieChart'", PieChart.class);
        fragment.ScoreAnalysisPigeonProportionRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisPigeonProportion_RL, "field 'ScoreAnalysisPigeonProportionRL'", RelativeLayout.class);
        fragment.mOnePieChart = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisOne_PC, "field 'mOnePieChart'", PieChart.class);
        fragment.ScoreAnalysisOneRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisOne_RL, "field 'ScoreAnalysisOneRL'", RelativeLayout.class);
        fragment.ScoreAnalysisOneTV = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisOne_TV, "field 'ScoreAnalysisOneTV'", TextView.class);
        fragment.mFeatherPieChart = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisFeatherColorRatio_PC, "field 'mFeatherPieChart'", PieChart.class);
        fragment.ScoreAnalysisFeatherColorRatioRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisFeatherColorRatio_RL, "field 'ScoreAnalysisFeatherColorRatioRL'", RelativeLayout.class);
        fragment.mEyePieChart = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisEyeSandRatio_PC, "field 'mEyePieChart'", PieChart.class);
        fragment.ScoreAnalysisEyeSandRatioRL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysisEyeSandRatio_RL, "field 'ScoreAnalysisEyeSandRatioRL'", RelativeLayout.class);
        fragment.ScoreAnalysisLL = Utils.findRequiredViewAsType(view, R.id.MatchAnalysis_scoreAnalysis_LL, "field 'ScoreAnalysisLL'", LinearLayout.class);
        // These six are bound as plain View with no cast, so any widget class under these ids is
        // accepted.
        fragment.mMatchAnalysisTenV = Utils.findRequiredView(view, R.id.match_analysis_ten_v, "field 'mMatchAnalysisTenV'");
        fragment.mMatchAnalysisOhV = Utils.findRequiredView(view, R.id.match_analysis_oh_v, "field 'mMatchAnalysisOhV'");
        fragment.mMatchAnalysisShV = Utils.findRequiredView(view, R.id.match_analysis_sh_v, "field 'mMatchAnalysisShV'");
        fragment.matchAnalysisFirstDayV = Utils.findRequiredView(view, R.id.match_analysis_FirstDay_v, "field 'matchAnalysisFirstDayV'");
        fragment.matchAnalysisSecondDayV = Utils.findRequiredView(view, R.id.match_analysis_SecondDay_v, "field 'matchAnalysisSecondDayV'");
        fragment.matchAnalysisThirdDayV = Utils.findRequiredView(view, R.id.match_analysis_ThirdDay_v, "field 'matchAnalysisThirdDayV'");
        // This lookup's description names only the method, because the view is wired for clicks
        // but never assigned to the fragment.
        View view9 = Utils.findRequiredView(view, R.id.MatchAnalysis_environmentMap_iv, "method 'onViewClicked'");
        EnvironmentMapIv = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once, on a fully constructed binding. Subclasses that override it
     * must call through, as CallSuper requires.
     */
    @Override
    @CallSuper
    public void unbind() {
        CompetitionMatchAnalysisFragment fragment = this.fragment;
        // A second call throws IllegalStateException here before touching any field, so double
        // unbinding fails loudly.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the owner first means that if a later step throws, a retry still reports
        // already cleared instead of re-running partial work.
        this.fragment = null;
        // Nulling these drops the fragment's references into the view tree, so any fragment code
        // that reads these fields after unbind must expect null.
        fragment.MatchhaveData = null;
        fragment.MatchnoData = null;
        fragment.MatchListRV = null;
        fragment.MatchTimeTv = null;
        fragment.MatchNameTv = null;
        fragment.MatchMessageLL = null;
        fragment.NumberOfPigeonsTv = null;
        fragment.NumberOfPigeonsLL = null;
        fragment.GoHomingNumberTv = null;
        fragment.GoHomingNumberLL = null;
        fragment.GoHomingPercentageTv = null;
        fragment.GoHomingPercentageRP = null;
        fragment.GoHomingPercentageRL = null;
        fragment.MatchNumericalValueRL = null;
        fragment.EnvironmentMapMap = null;
        fragment.EnvironmentDistanceTv = null;
        fragment.EnvironmentAreaTv = null;
        fragment.EnvironmentLatLonTv = null;
        fragment.MatchAnalysis_weatherData_rl = null;
        fragment.EnvironmentFirstDayTv = null;
        fragment.EnvironmentSecondDayTv = null;
        fragment.EnvironmentThirdDayTv = null;
        fragment.EnvironmentWeatherIv = null;
        fragment.MatchAnalysisEnvironmentWeatherIv2 = null;
        fragment.MatchAnalysisEnvironmentWeatherTv = null;
        fragment.EnvironmentTemperatureWindTv = null;
        fragment.EnvironmentTimeTv = null;
        fragment.EnvironmentLL = null;
        fragment.MatchAnalysis_scoreList_cv = null;
        fragment.ScoreListStv = null;
        fragment.noDataTopFiveRL = null;
        fragment.MatchAnalysis_topFiveList_haveDate_LL = null;
        fragment.TopFiveListRV = null;
        fragment.TopFiveRL = null;
        fragment.ScoreAnalysisTopTenTv = null;
        fragment.ScoreAnalysisTopOneHundredTv = null;
        fragment.ScoreAnalysisTopSixHundredTv = null;
        fragment.ScoreAnalysisAverageWindSpeedTv = null;
        fragment.mLineChart = null;
        fragment.mScorePieChart = null;
        fragment.ScoreAnalysisPigeonProportionRL = null;
        fragment.mOnePieChart = null;
        fragment.ScoreAnalysisOneRL = null;
        fragment.ScoreAnalysisOneTV = null;
        fragment.mFeatherPieChart = null;
        fragment.ScoreAnalysisFeatherColorRatioRL = null;
        fragment.mEyePieChart = null;
        fragment.ScoreAnalysisEyeSandRatioRL = null;
        fragment.ScoreAnalysisLL = null;
        fragment.mMatchAnalysisTenV = null;
        fragment.mMatchAnalysisOhV = null;
        fragment.mMatchAnalysisShV = null;
        fragment.matchAnalysisFirstDayV = null;
        fragment.matchAnalysisSecondDayV = null;
        fragment.matchAnalysisThirdDayV = null;
        // Listeners are cleared through the binding's own fields, since the matching fragment
        // fields were nulled above and EnvironmentMapIv never had one. Each anonymous listener
        // captures the fragment, so detaching it breaks the view tree's reference back to the
        // fragment.
        NumberOfPigeonsLLView.setOnClickListener(null);
        NumberOfPigeonsLLView = null;
        EnvironmentFirstDayTv.setOnClickListener(null);
        EnvironmentFirstDayTv = null;
        EnvironmentSecondDayTv.setOnClickListener(null);
        EnvironmentSecondDayTv = null;
        EnvironmentThirdDayTv.setOnClickListener(null);
        EnvironmentThirdDayTv = null;
        ScoreListStv.setOnClickListener(null);
        ScoreListStv = null;
        ScoreAnalysisTopTenTv.setOnClickListener(null);
        ScoreAnalysisTopTenTv = null;
        ScoreAnalysisTopOneHundredTv.setOnClickListener(null);
        ScoreAnalysisTopOneHundredTv = null;
        ScoreAnalysisTopSixHundredTv.setOnClickListener(null);
        ScoreAnalysisTopSixHundredTv = null;
        // This is the last step; after it every field of this binding is null and the object holds
        // no references.
        EnvironmentMapIv.setOnClickListener(null);
        EnvironmentMapIv = null;
    }
}
