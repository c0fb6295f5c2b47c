/*
 * Displays a race-analysis screen for one match, built from three presenters whose results arrive
 * through the view callbacks below. loadMatchData asks for the match's rounds. showMatchList then
 * selects a round and, using its roundId, requests central data (counts, environment, map route,
 * weather, top five) and chart data (speed line chart and ratio pies). Shared fields carry state
 * between callbacks: centralBean, chartBean, roundId, topMode and the entry/percent lists.
 * refreshTopMode only redraws once showChartData has stored chartBean and set up the charts, and
 * the tabs switch between top-ten, top-100 and top-600 subsets of that data.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.c.j;
import com.github.mikephil.charting.c.k;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.data.o;
import com.github.mikephil.charting.data.r;
import com.github.mikephil.charting.data.s;
import com.github.mikephil.charting.e.l;
import com.github.mikephil.charting.i.d_2;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.C_D_M_C_pigeonCollection_Activity;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.WeatherIconUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CustomMarkerView;
import com.dradafen.xgzh.xgzh_user_side.competition.chart.SpeedLineChartRenderer;
import com.dradafen.xgzh.xgzh_user_side.competition.chart.PiePercentRenderer;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.RoundMapActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.MatchAnalysisAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.TopFiveAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.MatchAnalysisCentralBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.MatchAnalysisHeadBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionanalysis.AnalysisChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionanalysis.PercentBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionanalysis.SpeedLineChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.MatchHeadContract;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.CentralContract;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.AnalysisContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.MatchHeadPresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.CentralPresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.AnalysisPresenter;
import com.dradafen.xgzh.xgzh_user_side.custom.ColorProgressView;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛分析Fragment
 */
public class CompetitionMatchAnalysisFragment extends BaseNetFragment implements MatchHeadContract.HeadView, CentralContract.CentralView, AnalysisContract.AnalysisView {

    /**
     * Horizontal list of the match's rounds. showMatchList creates its layout manager and adapter
     * each time the list arrives.
     */
    @BindView(R.id.MatchAnalysis_matchList_RV)
    RecyclerView MatchListRV;
    /**
     * Shown together with the round list. Exactly one of this and MatchnoData is visible after
     * either head callback runs.
     */
    @BindView(R.id.MatchAnalysis_haveData)
    LinearLayout MatchhaveData;
    @BindView(R.id.MatchAnalysis_noData)
    LinearLayout MatchnoData;
    @BindView(R.id.MatchAnalysis_matchMessage_LL)
    LinearLayout MatchMessageLL;
    @BindView(R.id.MatchAnalysis_matchName_tv)
    TextView MatchNameTv;
    @BindView(R.id.MatchAnalysis_matchTime_tv)
    TextView MatchTimeTv;


    /**
     * Container for the count, homing-count and homing-rate rows. showCentralData makes it
     * visible, but showNumericalValues hides it again when the pigeon count is empty or "0".
     */
    @BindView(R.id.MatchAnalysis_matchNumericalValue_RL)
    RelativeLayout MatchNumericalValueRL;
    @BindView(R.id.MatchAnalysis_numberOfPigeons_LL)
    LinearLayout NumberOfPigeonsLL;
    @BindView(R.id.MatchAnalysis_numberOfPigeons_tv)
    TextView NumberOfPigeonsTv;
    @BindView(R.id.MatchAnalysis_goHomingNumber_LL)
    LinearLayout GoHomingNumberLL;
    @BindView(R.id.MatchAnalysis_goHomingNumber_tv)
    TextView GoHomingNumberTv;
    @BindView(R.id.MatchAnalysis_goHomingPercentage_RL)
    RelativeLayout GoHomingPercentageRL;
    @BindView(R.id.MatchAnalysis_goHomingPercentage_tv)
    TextView GoHomingPercentageTv;
    /**
     * Configured in loadMatchData with a maximum of 100, so the homing rate, a percentage, maps
     * straight onto its scale.
     */
    @BindView(R.id.MatchAnalysis_goHomingPercentage_RP)
    ColorProgressView GoHomingPercentageRP;

    @BindView(R.id.MatchAnalysis_environment_LL)
    LinearLayout EnvironmentLL;
    @BindView(R.id.MatchAnalysis_environmentDistance_tv)
    TextView EnvironmentDistanceTv;
    @BindView(R.id.MatchAnalysis_environmentArea_tv)
    TextView EnvironmentAreaTv;
    @BindView(R.id.MatchAnalysis_environmentLatLon_tv)
    TextView EnvironmentLatLonTv;
    /**
     * Its lifecycle is forwarded by hand: onCreate in onCreateView and onDestroy in onDestroy.
     */
    @BindView(R.id.MatchAnalysis_environmentMap_Map)
    MapView EnvironmentMapMap;

    //天气信息
    @BindView(R.id.MatchAnalysis_environmentFirstDay_tv)
    TextView EnvironmentFirstDayTv;
    @BindView(R.id.MatchAnalysis_environmentSecondDay_tv)
    TextView EnvironmentSecondDayTv;
    @BindView(R.id.MatchAnalysis_environmentThirdDay_tv)
    TextView EnvironmentThirdDayTv;
    /**
     * Hidden by showWeatherDay whenever the central bean has no weather list, so stale weather is
     * not shown for such a round.
     */
    @BindView(R.id.MatchAnalysis_weatherData_rl)
    RelativeLayout MatchAnalysis_weatherData_rl;
    @BindView(R.id.MatchAnalysis_environmentTime_tv)
    TextView EnvironmentTimeTv;
    @BindView(R.id.MatchAnalysis_environmentTemperatureWind_tv)
    TextView EnvironmentTemperatureWindTv;
    @BindView(R.id.MatchAnalysis_environmentWeather_iv)
    ImageView EnvironmentWeatherIv;
    /**
     * Second weather icon. Only made visible when the weather text holds a tilde range and its
     * second half maps to an icon.
     */
    @BindView(R.id.MatchAnalysis_environmentWeather_iv2)
    ImageView MatchAnalysisEnvironmentWeatherIv2;
    /**
     * Text fallback for weather. Shown with the raw weather string only when no icon could be
     * found for it.
     */
    @BindView(R.id.MatchAnalysis_environmentWeather_tv)
    TextView MatchAnalysisEnvironmentWeatherTv;


    //标题栏
    @BindView(R.id.match_analysis_FirstDay_v)
    View matchAnalysisFirstDayV;
    /**
     * Underline marker for the second day tab. resetWeatherDayColors hides all three markers
     * before one is shown.
     */
    @BindView(R.id.match_analysis_SecondDay_v)
    View matchAnalysisSecondDayV;
    @BindView(R.id.match_analysis_ThirdDay_v)
    View matchAnalysisThirdDayV;
    /**
     * Container for the top-five section.
     */
    @BindView(R.id.MatchAnalysis_topFive_RL)
    RelativeLayout TopFiveRL;
    /**
     * Holds the top-five list. showTopFiveList toggles it opposite to noDataTopFiveRL.
     */
    @BindView(R.id.MatchAnalysis_topFiveList_haveDate_LL)
    LinearLayout MatchAnalysis_topFiveList_haveDate_LL;

    //暂无数据
    @BindView(R.id.MatchAnalysis_topFive_noData_RL)
    RelativeLayout noDataTopFiveRL;
    /**
     * Filled by showTopFiveList with a vertical layout manager and a TopFiveAdapter.
     */
    @BindView(R.id.MatchAnalysis_topFiveList_RV)
    RecyclerView TopFiveListRV;

    @BindView(R.id.MatchAnalysis_scoreAnalysis_LL)
    LinearLayout ScoreAnalysisLL;
    /**
     * Card holding the score-list button. Hidden together with the top-five list when there are no
     * top-five results.
     */
    @BindView(R.id.MatchAnalysis_scoreList_cv)
    CardView MatchAnalysis_scoreList_cv;
    @BindView(R.id.MatchAnalysis_scoreList_Stv)
    SuperTextView ScoreListStv;
    /**
     * Tab for top-ten mode. This and the next two tabs set topMode in onViewClicked, and
     * refreshTopMode recolours all three.
     */
    @BindView(R.id.MatchAnalysis_scoreAnalysisTopTen_tv)
    TextView ScoreAnalysisTopTenTv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv)
    TextView ScoreAnalysisTopOneHundredTv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv)
    TextView ScoreAnalysisTopSixHundredTv;

    //下划线
    @BindView(R.id.match_analysis_ten_v)
    View mMatchAnalysisTenV;
    /**
     * Underline marker for the top-100 tab. refreshTopMode shows exactly one of the three markers.
     */
    @BindView(R.id.match_analysis_oh_v)
    View mMatchAnalysisOhV;
    @BindView(R.id.match_analysis_sh_v)
    View mMatchAnalysisShV;

    /**
     * Shows "平均分速" followed by the average speed string of the current mode.
     */
    @BindView(R.id.MatchAnalysis_scoreAnalysisAverageWindSpeed_tv)
    TextView ScoreAnalysisAverageWindSpeedTv;
    /**
     * Speed line chart. initLineChart configures it once per chart load, and fillLineChart
     * replaces its data on every mode change.
     */
    @BindView(R.id.MatchAnalysis_scoreAnalysisLineChart_LC)
    LineChart mLineChart;

    //比例
    @BindView(R.id.MatchAnalysis_scoreAnalysisPigeonProportion_RL)
    RelativeLayout ScoreAnalysisPigeonProportionRL;
    /**
     * Pie for the pigeon-area ratio. It uses a hole and a legend, and labels are cut to three
     * characters by fillScorePieChart.
     */
    @BindView(R.id.MatchAnalysis_scoreAnalysisPigeonProportion_PC)
    PieChart mScorePieChart;

    @BindView(R.id.MatchAnalysis_scoreAnalysisFeatherColorRatio_RL)
    RelativeLayout ScoreAnalysisFeatherColorRatioRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisFeatherColorRatio_PC)
    PieChart mFeatherPieChart;

    @BindView(R.id.MatchAnalysis_scoreAnalysisEyeSandRatio_RL)
    RelativeLayout ScoreAnalysisEyeSandRatioRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisEyeSandRatio_PC)
    PieChart mEyePieChart;

    /**
     * Single-pie container. Used instead of the feather and eye pair when only one of those two
     * ratios is present.
     */
    @BindView(R.id.MatchAnalysis_scoreAnalysisOne_RL)
    RelativeLayout ScoreAnalysisOneRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisOne_PC)
    PieChart mOnePieChart;
    /**
     * Title of the single pie. It is written only in the top-ten branch of refreshTopMode, as
     * either the feather or the eye caption.
     */
    @BindView(R.id.MatchAnalysis_scoreAnalysisOne_TV)
    TextView ScoreAnalysisOneTV;

    /**
     * Null until showChartData stores it. refreshTopMode checks it so that mode taps before any
     * chart data arrives do nothing.
     */
    private AnalysisChartBean chartBean;
    /**
     * Kept so the value-selected listener can pass the selected indexes to the renderer that draws
     * them.
     */
    private SpeedLineChartRenderer lineChartRenderer;

    /**
     * Obtained from the MapView in drawRouteOnMap, so it stays null until a route with locations
     * has been drawn.
     */
    private AMap aMap;
    private UiSettings uiSettings;

    //头部匹配模块
    private String matchId;
    private MatchHeadPresenter headPresenter;
    private CentralPresenter centralPresenter;
    private AnalysisPresenter analysisPresenter;
    /**
     * Stored by showCentralData and read again by showWeatherDay whenever a day tab is tapped.
     */
    private MatchAnalysisCentralBean centralBean;
    /**
     * Id of the round currently shown. It drives both data loads and is passed as an intent extra
     * by the map, count and score-list clicks.
     */
    private String roundId;
    /**
     * Reused for every navigation click. Each branch assigns a fresh Intent before starting the
     * activity.
     */
    private Intent intent;

    /**
     * Start and end markers plus the track polyline are kept so drawRouteOnMap can remove the
     * previous round's overlays before adding new ones.
     */
    private Marker startMarker;
    private Marker endMarker;
    private Polyline trackLine;  //轨迹图

    /**
     * Subset of chartBean's speed points for the current mode. fillLineChart turns each element
     * into one chart entry.
     */
    private List<SpeedLineChartBean> speedEntries = new ArrayList<>();    //时间线图值

    /**
     * Percent lists are cleared and refilled before the matching fill method reads them, so each
     * pie only ever shows the latest mode's slices.
     */
    private List<PercentBean> pigeonPercents = new ArrayList<>();
    private List<PercentBean> featherPercents = new ArrayList<>();
    private List<PercentBean> eyePercents = new ArrayList<>();
    private List<PercentBean> onePercents = new ArrayList<>();
    /**
     * One shared list handed to the line renderer. It is cleared on every selection, so it holds
     * at most one index.
     */
    List<Integer> selectedIndexes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_match_analysis;
    }

    /**
     * The MapView must get onCreate with the saved state before it can render. It is reached here
     * after super.onCreateView returns the inflated view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        EnvironmentMapMap.onCreate(savedInstanceState);   //地图设置
        return view;
    }

    /**
     * All three presenters are created together and registered with the base class through
     * addPresenters.
     */
    @Override
    protected void initPresenter() {
        headPresenter = new MatchHeadPresenter();
        centralPresenter = new CentralPresenter();
        analysisPresenter = new AnalysisPresenter();

        addPresenters(headPresenter, centralPresenter, analysisPresenter);
    }

    @Override
    protected void initData() {
        loadMatchData();
    }

    /**
     * Starts the whole chain: the round list requested here comes back through showMatchList or
     * showNoMatchData. The progress view is set up in the same pass, with width 4, maximum 100 and
     * a two-colour gradient.
     */
    private void loadMatchData() {
        matchId = mActivity.getIntent().getStringExtra("matchId");
        headPresenter.loadMatchList(matchId);

        //竖向进度条
        int[] colors = {
                getResources().getColor(R.color.green_67C23A),
                getResources().getColor(R.color.green_67CDA6)};

        GoHomingPercentageRP.setPaintWidth(4);
        GoHomingPercentageRP.setMaxCount(100f);
        GoHomingPercentageRP.setColors(colors);
    }

    //折线图
    private void initLineChart() {
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setBackgroundColor(Color.WHITE);
        lineChartRenderer = new SpeedLineChartRenderer(mLineChart, mLineChart.getAnimator(), mLineChart.getViewPortHandler());
        mLineChart.setRenderer(lineChartRenderer);

        mLineChart.setTouchEnabled(true);
        mLineChart.setDrawGridBackground(false);

        // Marker view shown on a selected point. It is bound to this chart so it can draw relative
        // to it.
        CustomMarkerView mv = new CustomMarkerView(mActivity, R.layout.custom_marker_view);
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);

        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(true);
        mLineChart.getDescription().h(false);
        mLineChart.getLegend().h(false);
        mLineChart.setExtraBottomOffset(10f);
        mLineChart.setClipDataToContent(false);

        mLineChart.setNoDataText("暂无数据");

        j xAxis = mLineChart.getXAxis();
        xAxis.a(j.a_2.BOTTOM);
        xAxis.h(true);
        xAxis.a(false);
        xAxis.l(15f);
        xAxis.i(true);
        xAxis.g(getResources().getColor(R.color.gray_A1A1A1));
        // The override returns an empty string for every value, so the x positions, which are only
        // list indexes, never get text labels.
        xAxis.a(new l(){
            @Override
            public String a(float value) {
                return "";
            }
        });

        k leftAxis = mLineChart.getAxisLeft();
        k rightAxis = mLineChart.getAxisRight();
        rightAxis.h(false);

        // The axis maximum comes from getMaximum and the minimum from getTop600Minimum, so one
        // fixed range covers all three modes and switching tabs does not rescale the axis.
        leftAxis.f(Float.parseFloat(chartBean.getMaximum()));
        leftAxis.d(Float.parseFloat(chartBean.getTop600Minimum()));
        leftAxis.b(false);
        leftAxis.c(getResources().getColor(R.color.gray_D8D8D8));
        leftAxis.b(0.5f);
        leftAxis.l(15f);
        leftAxis.a(5, true);//设置Y轴的刻度数量
        leftAxis.g(getResources().getColor(R.color.black_333333));
        leftAxis.e(false);//Y轴刻度

        com.github.mikephil.charting.c.g limitLine = new com.github.mikephil.charting.c.g(0f, "");
        limitLine.a(1.5f);
        limitLine.a(getResources().getColor(R.color.gray_D8D8D8));
        leftAxis.f(true);
        leftAxis.a(limitLine);

        // Data is filled only after the axes are configured, so the first draw already uses the
        // parsed bounds.
        fillLineChart();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void fillLineChart() {
        ArrayList<Entry> values  = new ArrayList<>();

        for (int i = 0; i < speedEntries.size(); i++) {
            float val = Float.parseFloat(speedEntries.get(i).getSpeed());
            // The SpeedLineChartBean is attached to the entry so later readers of the entry, such
            // as the marker view, can reach the full record.
            values.add(new Entry(i, (float) val, speedEntries.get(i)));
        }

        o set1;

        set1 = new o(values, "");

        set1.c(false);
        set1.a(o.a_2.CUBIC_BEZIER);
        set1.a(0.1f);
        set1.i(getResources().getColor(R.color.blue_66A6FF));
        set1.b(getResources().getColor(R.color.blue_66A6FF));
        set1.j(3.5f);
        set1.e(true);
        set1.f(5.0f);
        set1.h(3.5f);
        set1.b(0F);
        set1.k(1.0F);
        set1.h(false);
        set1.b(10,5,0);
        set1.f(getResources().getColor(R.color.gray_D8D8D8));
        set1.g(false);

        // The data set list is rebuilt on every call, so setData replaces the previous mode's line
        // instead of adding to it.
        ArrayList<com.github.mikephil.charting.g.b.f> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        n data = new n(dataSets);

        // set data
        mLineChart.setData(data);
        mLineChart.invalidate();


        // A new listener is set on each fill and replaces the previous one. Both callbacks write
        // into the shared selectedIndexes list and invalidate the chart so the renderer redraws
        // with the new selection.
        mLineChart.setOnChartValueSelectedListener(new d_2() {
            @Override
            public void a(Entry e, com.github.mikephil.charting.f.d_2 h) {
                // Clearing first keeps the list to the single tapped point.
                selectedIndexes.clear();
                selectedIndexes.add((int) e.l());
                lineChartRenderer.setSelectedIndexes(selectedIndexes);
                mLineChart.invalidate();
            }

            @Override
            public void a() {
                selectedIndexes.clear();
                lineChartRenderer.setSelectedIndexes(selectedIndexes);
                mLineChart.invalidate();
            }
        });
    }

    //1击分赛鸽舍区域占比
    private void initScorePieChart() {
        mScorePieChart.setUsePercentValues(true);
        mScorePieChart.getDescription().h(false);
        mScorePieChart.setDrawHoleEnabled(true); // 设置饼图是否其中间为空(就是一个圆形 )
        mScorePieChart.setHoleColor(Color.WHITE); // 这是饼图的内圆的颜色
        mScorePieChart.setHoleRadius(58f); // 设置圆孔的半径,它是饼状图半径的百分比
        mScorePieChart.setDrawCenterText(false); // 是否在中心文本中显示
        mScorePieChart.setRotationEnabled(true); // 是否开启饼图转
        mScorePieChart.setDragDecelerationEnabled(false);
        mScorePieChart.setDrawEntryLabels(false);   //不显示饼图标签
        mScorePieChart.setHighlightPerTapEnabled(false);//不突出选择的扇区
        mScorePieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));

        com.github.mikephil.charting.c.e l = mScorePieChart.getLegend();
        l.a(com.github.mikephil.charting.c.e.e_2.TOP);
        l.a(com.github.mikephil.charting.c.e.c_2.RIGHT);
        l.a(com.github.mikephil.charting.c.e.d_2.VERTICAL);
        l.a(false);
        l.h(true);

        fillScorePieChart();
    }

    /**
     * Labels longer than three characters are cut to their first three. For example, a
     * five-character region name keeps only its first three characters. An empty or null name is
     * passed through unchanged. Each percentage string is parsed as a float, and the slice colours
     * come from a fixed list of five.
     */
    private void fillScorePieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < pigeonPercents.size(); i++) {
            if (! TextUtils.isEmpty(pigeonPercents.get(i).getName())){
                entries.add(new PieEntry(Float.parseFloat(pigeonPercents.get(i).getPercentage()),
                        (pigeonPercents.get(i).getName().length() > 3) ? pigeonPercents.get(i).getName().substring(0, 3) : pigeonPercents.get(i).getName()));
            } else {
                entries.add(new PieEntry(Float.parseFloat(pigeonPercents.get(i).getPercentage()),
                        pigeonPercents.get(i).getName()));
            }
        }

        s dataSet = new s(entries, "");
        dataSet.a(1f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_9186FF));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));
        colors.add(getResources().getColor(R.color.yellow_F9D779));
        colors.add(getResources().getColor(R.color.red_FE9393));

        dataSet.c(colors);
        dataSet.b(true);

        r pieData = new r(dataSet);

        // A PiePercentRenderer bound to this chart is passed to the pie data with the flag true.
        // The same is done for every pie in this class.
        pieData.a(new PiePercentRenderer(mScorePieChart, true));
        pieData.b(13f);
        pieData.c(getResources().getColor(R.color.black_333333));

        mScorePieChart.setData(pieData);

        mScorePieChart.a((com.github.mikephil.charting.f.d_2[]) null);  //撤销任何当前高亮显示。
        mScorePieChart.invalidate();
    }

    //特征羽色占比
    private void initFeatherPieChart() {
        // Same setup pattern as the area pie, but without a hole and with slice labels drawn on
        // the chart.
        mFeatherPieChart.setUsePercentValues(true);
        mFeatherPieChart.getDescription().h(false);
        mFeatherPieChart.setDrawHoleEnabled(false); // 设置饼图是否其中间为空(就是一个圆形 )
        mFeatherPieChart.setHoleColor(Color.WHITE); // 这是饼图的内圆的颜色
        mFeatherPieChart.setDrawCenterText(false); // 是否在中心文本中显示
        mFeatherPieChart.setDrawEntryLabels(true);  //显示标签
        mFeatherPieChart.setRotationEnabled(true); // 是否开启饼图转
        mFeatherPieChart.setDragDecelerationEnabled(false);
        mFeatherPieChart.setHighlightPerTapEnabled(false);//不突出选择的扇区
        mFeatherPieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));

        com.github.mikephil.charting.c.e l = mFeatherPieChart.getLegend();
        l.a(com.github.mikephil.charting.c.e.e_2.TOP);
        l.a(com.github.mikephil.charting.c.e.c_2.RIGHT);
        l.a(com.github.mikephil.charting.c.e.d_2.VERTICAL);
        l.a(false);
        l.h(false);

        fillFeatherPieChart();
    }

    /**
     * Unlike the area pie, names are used in full here. Each percentage is parsed with
     * Float.parseFloat, so a null or non-numeric value throws.
     */
    private void fillFeatherPieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < featherPercents.size(); i++)
            entries.add(new PieEntry(Float.parseFloat(featherPercents.get(i).getPercentage()),
                    featherPercents.get(i).getName()));

        s dataSet = new s(entries, "");

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_8C77FF));
        colors.add(getResources().getColor(R.color.yellow_FED15D));
        colors.add(getResources().getColor(R.color.red_FF8185));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));

        dataSet.c(colors);
        dataSet.i(80f);
        dataSet.j(0.2f);
        dataSet.k(0.2f);
        dataSet.a(getResources().getColor(R.color.gray_CCCCCC));
        dataSet.b(s.a_2.OUTSIDE_SLICE);

        r pieData = new r(dataSet);
        pieData.a(new PiePercentRenderer(mFeatherPieChart, true));
        pieData.b(13f);
        pieData.c(getResources().getColor(R.color.black_333333));
        pieData.a(true);
        mFeatherPieChart.setData(pieData);

        mFeatherPieChart.a((com.github.mikephil.charting.f.d_2[]) null);  //撤销任何当前高亮显示。
        mFeatherPieChart.invalidate();
    }

    //眼砂占比
    private void initEyePieChart() {
        mEyePieChart.setUsePercentValues(true);
        mEyePieChart.getDescription().h(false);
        mEyePieChart.setDrawHoleEnabled(false); // 设置饼图是否其中间为空(就是一个圆形 )
        mEyePieChart.setHoleColor(Color.WHITE); // 这是饼图的内圆的颜色
        mEyePieChart.setDrawCenterText(false); // 是否在中心文本中显示
        mEyePieChart.setDrawEntryLabels(true);  //显示标签
        mEyePieChart.setRotationEnabled(true); // 是否开启饼图转
        mEyePieChart.setDrawCenterText(true);
        mEyePieChart.setDragDecelerationEnabled(false);
        mEyePieChart.setHighlightPerTapEnabled(false);//不突出选择的扇区
        mEyePieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));

        com.github.mikephil.charting.c.e l = mEyePieChart.getLegend();
        l.a(com.github.mikephil.charting.c.e.e_2.TOP);
        l.a(com.github.mikephil.charting.c.e.c_2.RIGHT);
        l.a(com.github.mikephil.charting.c.e.d_2.VERTICAL);
        l.a(false);
        l.h(false);

        fillEyePieChart();
    }

    /**
     * Same construction as the feather pie, with the same five-colour palette, applied to
     * eyePercents.
     */
    private void fillEyePieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < eyePercents.size(); i++)
            entries.add(new PieEntry(Float.parseFloat(eyePercents.get(i).getPercentage()),
                    eyePercents.get(i).getName()));

        s dataSet = new s(entries, "");

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_8C77FF));
        colors.add(getResources().getColor(R.color.yellow_FED15D));
        colors.add(getResources().getColor(R.color.red_FF8185));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));

        dataSet.c(colors);
        dataSet.i(80f);
        dataSet.j(0.2f);
        dataSet.k(0.2f);
        dataSet.a(getResources().getColor(R.color.gray_CCCCCC));
        dataSet.b(s.a_2.OUTSIDE_SLICE);

        r pieData = new r(dataSet);
        pieData.a(new PiePercentRenderer(mEyePieChart, true));
        pieData.b(13f);
        pieData.c(getResources().getColor(R.color.black_333333));
        pieData.a(true);
        mEyePieChart.setData(pieData);

        mEyePieChart.a((com.github.mikephil.charting.f.d_2[]) null);  //撤销任何当前高亮显示。
        mEyePieChart.invalidate();
    }

    //其中一个
    private void initOnePieChart() {
        mOnePieChart.setUsePercentValues(true);
        mOnePieChart.getDescription().h(false);
        mOnePieChart.setDrawHoleEnabled(false); // 设置饼图是否其中间为空(就是一个圆形 )
        mOnePieChart.setHoleColor(Color.WHITE); // 这是饼图的内圆的颜色
        mOnePieChart.setDrawCenterText(false); // 是否在中心文本中显示
        mOnePieChart.setDrawEntryLabels(true);  //显示标签
        mOnePieChart.setRotationEnabled(true); // 是否开启饼图转
        mOnePieChart.setDrawCenterText(true);
        mOnePieChart.setDragDecelerationEnabled(false);
        mOnePieChart.setHighlightPerTapEnabled(false);//不突出选择的扇区
        mOnePieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));

        com.github.mikephil.charting.c.e l = mOnePieChart.getLegend();
        l.a(com.github.mikephil.charting.c.e.e_2.TOP);
        l.a(com.github.mikephil.charting.c.e.c_2.RIGHT);
        l.a(com.github.mikephil.charting.c.e.d_2.VERTICAL);
        l.a(false);
        l.h(false);

        fillOnePieChart();
    }

    /**
     * Built like the feather and eye pies but with its own spacing values of 0.3. Its caption
     * comes from ScoreAnalysisOneTV rather than from the data.
     */
    private void fillOnePieChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();

        for (int i = 0; i < onePercents.size(); i++)
            entries.add(new PieEntry(Float.parseFloat(onePercents.get(i).getPercentage()),
                    onePercents.get(i).getName()));

        s dataSet = new s(entries, "");

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_8C77FF));
        colors.add(getResources().getColor(R.color.yellow_FED15D));
        colors.add(getResources().getColor(R.color.red_FF8185));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));

        dataSet.c(colors);
        dataSet.i(80f);
        dataSet.j(0.3f);
        dataSet.k(0.3f);
        dataSet.a(getResources().getColor(R.color.gray_CCCCCC));
        dataSet.b(s.a_2.OUTSIDE_SLICE);

        r pieData = new r(dataSet);
        pieData.a(new PiePercentRenderer(mOnePieChart, true));
        pieData.b(13f);
        pieData.c(getResources().getColor(R.color.black_333333));
        pieData.a(true);
        mOnePieChart.setData(pieData);

        mOnePieChart.a((com.github.mikephil.charting.f.d_2[]) null);  //撤销任何当前高亮显示。
        mOnePieChart.invalidate();
    }

    //环境模块点击事件,点击排名事件
    @OnClick({R.id.MatchAnalysis_environmentFirstDay_tv, R.id.MatchAnalysis_environmentMap_iv, R.id.MatchAnalysis_environmentSecondDay_tv,
            R.id.MatchAnalysis_environmentThirdDay_tv, R.id.MatchAnalysis_numberOfPigeons_LL,
            R.id.MatchAnalysis_scoreList_Stv, R.id.MatchAnalysis_scoreAnalysisTopTen_tv,
            R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv, R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MatchAnalysis_environmentFirstDay_tv:     //显示第一天天气
                showWeatherDay(1);
                break;

            case R.id.MatchAnalysis_environmentMap_iv:    //点击地图图标
                intent = new Intent(mActivity, RoundMapActivity.class);
                intent.putExtra("roundId", roundId);
                startActivity(intent);
                break;

            case R.id.MatchAnalysis_environmentSecondDay_tv:    //显示第二天天气
                showWeatherDay(2);
                break;

            case R.id.MatchAnalysis_environmentThirdDay_tv:     //显示第三天天气
                showWeatherDay(3);
                break;

            case R.id.MatchAnalysis_numberOfPigeons_LL:      //点击基础数值
                intent = new Intent(mActivity, C_D_M_C_pigeonCollection_Activity.class);
                // The round id is sent under the key "MatchId", together with type "6", to the
                // collection screen.
                intent.putExtra("MatchId", roundId);
                intent.putExtra("type", "6");
                startActivity(intent);
                break;

            case R.id.MatchAnalysis_scoreList_Stv:      //点击成绩榜单
                intent = new Intent(mActivity, Match_LiveBroadcast_Activity.class);
                intent.putExtra("roundId", roundId);
                startActivity(intent);
                break;

            case R.id.MatchAnalysis_scoreAnalysisTopTen_tv:     //点击前十
                // refreshTopMode does nothing while chartBean is null, so a tap before the charts
                // load only changes topMode.
                topMode = 1;    //前十模式
                refreshTopMode();   //刷新显示
                break;

            case R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv:      //点击前100模式
                topMode = 2;    //前100模式
                refreshTopMode();   //刷新显示
                break;

            case R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv:      //点击前600模式
                topMode = 3;    //前600模式
                refreshTopMode();   //刷新显示
                break;
        }
    }

    //展示天气数据
    private void showWeatherDay(int dayCount) {
        if (CollectionUtils.isNotEmpty(centralBean) && CollectionUtils.isNotEmpty(centralBean.getEnvironmentParameters()) &&
                CollectionUtils.isNotEmpty(centralBean.getEnvironmentParameters().getWeatherCondition())) {
            MatchAnalysis_weatherData_rl.setVisibility(View.VISIBLE);
            List<MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean> weatherConditions =
                    centralBean.getEnvironmentParameters().getWeatherCondition();

            // The visibility of the first tab is never changed here, so it stays visible whenever
            // weather data exists.
            if (2 == weatherConditions.size()) {
                EnvironmentThirdDayTv.setVisibility(View.GONE);
                EnvironmentSecondDayTv.setVisibility(View.VISIBLE);
            } else if (1 == weatherConditions.size()) {
                EnvironmentSecondDayTv.setVisibility(View.GONE);
                EnvironmentThirdDayTv.setVisibility(View.GONE);
            } else {
                EnvironmentThirdDayTv.setVisibility(View.VISIBLE);
                EnvironmentSecondDayTv.setVisibility(View.VISIBLE);
            }

            switch (dayCount) {
                case 1:
                    if (weatherConditions.size() > 0 && CollectionUtils.isNotEmpty(weatherConditions.get(0))) {
                        // Resetting all tabs first guarantees that only the chosen tab ends up
                        // dark with its underline visible.
                        resetWeatherDayColors();
                        EnvironmentFirstDayTv.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                        matchAnalysisFirstDayV.setVisibility(View.VISIBLE);
                        showWeatherCondition(weatherConditions.get(0));
                    } else
                        ToastUtils.showShort((CharSequence) "没有第一天天气信息~");
                    break;

                case 2:
                    if (weatherConditions.size() > 1 && CollectionUtils.isNotEmpty(weatherConditions.get(1))) {
                        resetWeatherDayColors();
                        EnvironmentSecondDayTv.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                        matchAnalysisSecondDayV.setVisibility(View.VISIBLE);
                        showWeatherCondition(weatherConditions.get(1));
                    } else
                        ToastUtils.showShort((CharSequence) "没有第二天天气信息~");
                    break;

                case 3:
                    if (weatherConditions.size() > 2 && CollectionUtils.isNotEmpty(weatherConditions.get(2))) {
                        resetWeatherDayColors();
                        EnvironmentThirdDayTv.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                        matchAnalysisThirdDayV.setVisibility(View.VISIBLE);
                        showWeatherCondition(weatherConditions.get(2));
                    } else
                        ToastUtils.showShort((CharSequence) "没有第三天天气信息~");
                    break;
            }

        } else
            MatchAnalysis_weatherData_rl.setVisibility(View.GONE);
    }

    //重置天气选项颜色
    private void resetWeatherDayColors() {
        EnvironmentFirstDayTv.setTextColor(getActivity().getResources().getColor(R.color.gray_6D7278));
        EnvironmentSecondDayTv.setTextColor(getActivity().getResources().getColor(R.color.gray_6D7278));
        EnvironmentThirdDayTv.setTextColor(getActivity().getResources().getColor(R.color.gray_6D7278));
        matchAnalysisFirstDayV.setVisibility(View.GONE);
        matchAnalysisSecondDayV.setVisibility(View.GONE);
        matchAnalysisThirdDayV.setVisibility(View.GONE);
    }

    //展示天气状况
    private void showWeatherCondition(MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean weatherCondition) {
        EnvironmentTimeTv.setText(TextUtils.isEmpty(weatherCondition.getDate()) ? "" : weatherCondition.getDate());
        EnvironmentTemperatureWindTv.setText(TextUtils.isEmpty(weatherCondition.getTemperature()) ? "" : weatherCondition.getTemperature());
        EnvironmentTemperatureWindTv.append(TextUtils.isEmpty(weatherCondition.getWindDirection()) ? "" : " " + weatherCondition.getWindDirection());
        if (!TextUtils.isEmpty(weatherCondition.getWeatherCondition())) {
            String weatherConditionText = weatherCondition.getWeatherCondition();
            // A range such as "多云~晴" is split at the first separator into "多云" and "晴", and each
            // half is looked up for its own icon. When both the ASCII and the full-width tilde
            // occur, the ASCII one is used for the split.
            if (weatherConditionText.contains("~") || weatherConditionText.contains("～")) {
                String itemWeatherCondition1 = weatherConditionText.substring(0, weatherConditionText.indexOf(weatherConditionText.contains("~") ? "~" : "～"));
                // The substring starts at the prefix length plus 1 to skip the separator. This
                // works for both tildes because each is a single char.
                String itemWeatherCondition2 = weatherConditionText.substring(itemWeatherCondition1.length() + 1);
                int iconRes1 = WeatherIconUtils.getWeatherIcon(itemWeatherCondition1);
                if (-1 == iconRes1)
                    EnvironmentWeatherIv.setVisibility(View.GONE);
                else {
                    EnvironmentWeatherIv.setVisibility(View.VISIBLE);
                    EnvironmentWeatherIv.setImageResource(iconRes1);
                }

                int iconRes2 = WeatherIconUtils.getWeatherIcon(itemWeatherCondition2);
                if (-1 == iconRes2)
                    MatchAnalysisEnvironmentWeatherIv2.setVisibility(View.GONE);
                else {
                    MatchAnalysisEnvironmentWeatherIv2.setVisibility(View.VISIBLE);
                    MatchAnalysisEnvironmentWeatherIv2.setImageResource(iconRes2);
                }

                // The raw text is shown only when neither half produced an icon. If even one icon
                // exists, the text is hidden.
                if (-1 == iconRes1 && -1 == iconRes2) {
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.VISIBLE);
                    MatchAnalysisEnvironmentWeatherTv.setText(weatherConditionText);
                } else
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.GONE);
            } else {
                // Without a range there is at most one icon, so the second icon view is always
                // hidden in this branch.
                int iconRes = WeatherIconUtils.getWeatherIcon(weatherConditionText);
                MatchAnalysisEnvironmentWeatherIv2.setVisibility(View.GONE);
                if (-1 == iconRes) {
                    EnvironmentWeatherIv.setVisibility(View.GONE);
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.VISIBLE);
                    MatchAnalysisEnvironmentWeatherTv.setText(weatherConditionText);
                } else {
                    EnvironmentWeatherIv.setVisibility(View.VISIBLE);
                    EnvironmentWeatherIv.setImageResource(iconRes);
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.GONE);
                }
            }
        }
    }


    //1前几名分析模式
    private int topMode = 1;
    //前十前100前600模式刷新显示
    private void refreshTopMode() {
        if (chartBean != null) {
            switch (topMode) {
                case 1:
                    mMatchAnalysisTenV.setVisibility(View.VISIBLE);
                    mMatchAnalysisOhV.setVisibility(View.GONE);
                    mMatchAnalysisShV.setVisibility(View.GONE);

                    ScoreAnalysisTopTenTv.setTextColor(getResources().getColor(R.color.black_333333));
                    ScoreAnalysisTopOneHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                    ScoreAnalysisTopSixHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                    ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + chartBean.getTopTenAverageSpeed());

                    speedEntries.clear();
                    // subList(0, 10) takes the first ten points, and its elements are added into
                    // speedEntries. Lists of ten or fewer are copied whole.
                    if (chartBean.getSpeedLineChart().size() > 10)
                        speedEntries.addAll(chartBean.getSpeedLineChart().subList(0, 10));
                    else
                        speedEntries.addAll(chartBean.getSpeedLineChart());

                    // A missing area ratio hides its pie instead of filling it with empty data.
                    if (chartBean.getPigeonAreaRatio() != null) {
                        ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
                        pigeonPercents.clear();
                        pigeonPercents.addAll(chartBean.getPigeonAreaRatio().getTopTenPercent());
                        fillScorePieChart();
                    } else
                        ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);

                    //羽色与眼砂两个占比都有
                    if (chartBean.getFeatherRatio() != null && chartBean.getEyeRatio() != null) {
                        ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
                        ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
                        ScoreAnalysisOneRL.setVisibility(View.GONE);

                        if (chartBean.getFeatherRatio() != null) {
                            featherPercents.clear();
                            featherPercents.addAll(chartBean.getFeatherRatio().getTopTenPercent());
                            fillFeatherPieChart();
                        }

                        if (chartBean.getEyeRatio() != null) {
                            eyePercents.clear();
                            eyePercents.addAll(chartBean.getEyeRatio().getTopTenPercent());
                            fillEyePieChart();
                        }
                    }
                    //眼砂与羽色只有一个占比
                    else {
                        if (chartBean.getFeatherRatio() != null) {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                            onePercents.clear();
                            onePercents.addAll(chartBean.getFeatherRatio().getTopTenPercent());
                            ScoreAnalysisOneTV.setText("羽色占比");
                            fillOnePieChart();
                        } else if (chartBean.getEyeRatio() != null) {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                            onePercents.clear();
                            onePercents.addAll(chartBean.getEyeRatio().getTopTenPercent());
                            ScoreAnalysisOneTV.setText("眼砂占比");
                            fillOnePieChart();
                        } else {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.GONE);
                        }
                    }
                    // The line chart is refilled last, after speedEntries holds this mode's
                    // subset.
                    fillLineChart();
                    break;

                case 2:
                    mMatchAnalysisTenV.setVisibility(View.GONE);
                    mMatchAnalysisOhV.setVisibility(View.VISIBLE);
                    mMatchAnalysisShV.setVisibility(View.GONE);

                    ScoreAnalysisTopTenTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                    ScoreAnalysisTopOneHundredTv.setTextColor(getResources().getColor(R.color.black_333333));
                    ScoreAnalysisTopSixHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                    ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + chartBean.getTop100AverageSpeed());

                    speedEntries.clear();
                    if (chartBean.getSpeedLineChart().size() > 100)
                        speedEntries.addAll(chartBean.getSpeedLineChart().subList(0, 100));
                    else
                        speedEntries.addAll(chartBean.getSpeedLineChart());

                    if (chartBean.getPigeonAreaRatio() != null) {
                        ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
                        pigeonPercents.clear();
                        pigeonPercents.addAll(chartBean.getPigeonAreaRatio().getTop100Percent());
                        fillScorePieChart();
                    } else
                        ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);

                    //羽色与眼砂两个占比都有
                    if (chartBean.getFeatherRatio() != null && chartBean.getEyeRatio() != null) {
                        ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
                        ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
                        ScoreAnalysisOneRL.setVisibility(View.GONE);

                        if (chartBean.getFeatherRatio() != null) {
                            featherPercents.clear();
                            featherPercents.addAll(chartBean.getFeatherRatio().getTop100Percent());
                            fillFeatherPieChart();
                        }

                        if (chartBean.getEyeRatio() != null) {
                            eyePercents.clear();
                            eyePercents.addAll(chartBean.getEyeRatio().getTop100Percent());
                            fillEyePieChart();
                        }
                    }
                    //眼砂与羽色只有一个占比
                    else {
                        if (chartBean.getFeatherRatio() != null) {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                            onePercents.clear();
                            onePercents.addAll(chartBean.getFeatherRatio().getTop100Percent());
                            fillOnePieChart();
                        } else if (chartBean.getEyeRatio() != null) {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                            onePercents.clear();
                            onePercents.addAll(chartBean.getEyeRatio().getTop100Percent());
                            fillOnePieChart();
                        } else {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.GONE);
                        }
                    }
                    fillLineChart();
                    break;

                case 3:
                    mMatchAnalysisTenV.setVisibility(View.GONE);
                    mMatchAnalysisOhV.setVisibility(View.GONE);
                    mMatchAnalysisShV.setVisibility(View.VISIBLE);

                    ScoreAnalysisTopTenTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                    ScoreAnalysisTopOneHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                    ScoreAnalysisTopSixHundredTv.setTextColor(getResources().getColor(R.color.black_333333));
                    ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + chartBean.getTop600AverageSpeed());

                    speedEntries.clear();
                    // Top-600 mode takes every point without trimming. The list's length is
                    // whatever the chart data supplied.
                    speedEntries.addAll(chartBean.getSpeedLineChart());

                    if (chartBean.getPigeonAreaRatio() != null) {
                        ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
                        pigeonPercents.clear();
                        pigeonPercents.addAll(chartBean.getPigeonAreaRatio().getTop600Percent());
                        fillScorePieChart();
                    } else
                        ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);

                    //羽色与眼砂两个占比都有
                    if (chartBean.getFeatherRatio() != null && chartBean.getEyeRatio() != null) {
                        ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
                        ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
                        ScoreAnalysisOneRL.setVisibility(View.GONE);

                        if (chartBean.getFeatherRatio() != null) {
                            featherPercents.clear();
                            featherPercents.addAll(chartBean.getFeatherRatio().getTop600Percent());
                            fillFeatherPieChart();
                        }

                        if (chartBean.getEyeRatio() != null) {
                            eyePercents.clear();
                            eyePercents.addAll(chartBean.getEyeRatio().getTop600Percent());
                            fillEyePieChart();
                        }
                    }
                    //眼砂与羽色只有一个占比
                    else {
                        if (chartBean.getFeatherRatio() != null) {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                            onePercents.clear();
                            onePercents.addAll(chartBean.getFeatherRatio().getTop600Percent());
                            fillOnePieChart();
                        } else if (chartBean.getEyeRatio() != null) {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                            onePercents.clear();
                            onePercents.addAll(chartBean.getEyeRatio().getTop600Percent());
                            fillOnePieChart();
                        } else {
                            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                            ScoreAnalysisOneRL.setVisibility(View.GONE);
                        }
                    }
                    fillLineChart();
                    break;
            }
        }
    }


    /**
     * aMap is null unless a route was drawn, so it is checked before clear. The MapView receives
     * onDestroy to match the onCreate forwarded in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁地图
        if (aMap != null)
            aMap.clear();
        if (EnvironmentMapMap != null)
            EnvironmentMapMap.onDestroy();   //地图设置
    }

    //headContract返回

    @Override
    public void showMatchList(List<MatchAnalysisHeadBean> headBeans) {
        MatchhaveData.setVisibility(View.VISIBLE);
        MatchnoData.setVisibility(View.GONE);

        MatchListRV.setVisibility(View.VISIBLE);
        MatchListRV.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        MatchAnalysisAdapter adapter = new MatchAnalysisAdapter(mActivity, R.layout.item_match_analysis, headBeans);
        MatchListRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (ClickUtils.isFastClick(1000)) {
                    ToastUtils.showShort((CharSequence) "请不要快速连续点击!");
                    return;
                }

                // Selecting a round updates the adapter's highlight, the start/end time line and
                // the "match-round" title. It then reloads both central and chart data for the new
                // roundId.
                if (1 == headBeans.get(position).getHasItEnded()) {
                    adapter.setSelectedPosition(position);
                    SpanUtils.with(MatchTimeTv)
                            .append(TextUtils.isEmpty(headBeans.get(position).getRoundStartTime()) ? "" : headBeans.get(position).getRoundStartTime())
                            .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                            .append(" 赛次开始    ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                            .append(TextUtils.isEmpty(headBeans.get(position).getRoundEndTime()) ? "" : headBeans.get(position).getRoundEndTime())
                            .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                            .append(" 赛次结束").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1)).create();
                    MatchNameTv.setText(TextUtils.isEmpty(headBeans.get(position).getMatchName()) ? "" : headBeans.get(position).getMatchName());
                    // The round name is appended after a hyphen only when present. For example,
                    // match "A" with round "B" reads "A-B", and with no round name just "A".
                    MatchNameTv.append(TextUtils.isEmpty(headBeans.get(position).getRoundName()) ? "" : "-" + headBeans.get(position).getRoundName());
                    roundId = headBeans.get(position).getRoundId();

                    centralPresenter.loadCentralData(roundId);
                    analysisPresenter.loadChartData(roundId);
                } else
                    ToastUtils.showShort((CharSequence) "该赛次竞翔分析将在赛次结束后放出");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        //默认显示第一个赛次
        SpanUtils.with(MatchTimeTv)
                .append(TextUtils.isEmpty(headBeans.get(0).getRoundStartTime()) ? "" : headBeans.get(0).getRoundStartTime())
                .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                .append(" 赛次开始    ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                .append(TextUtils.isEmpty(headBeans.get(0).getRoundEndTime()) ? "" : headBeans.get(0).getRoundEndTime())
                .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                .append(" 赛次结束").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1)).create();
        MatchNameTv.setText(TextUtils.isEmpty(headBeans.get(0).getMatchName()) ? "" : headBeans.get(0).getMatchName());
        MatchNameTv.append(TextUtils.isEmpty(headBeans.get(0).getRoundName()) ? "" : "-" + headBeans.get(0).getRoundName());
        roundId = headBeans.get(0).getRoundId();

        centralPresenter.loadCentralData(roundId);
        analysisPresenter.loadChartData(roundId);
    }

    @Override
    public void showNoMatchData() {
        MatchhaveData.setVisibility(View.GONE);
        MatchnoData.setVisibility(View.VISIBLE);
    }




    /**
     * Uses only the first and last location, so for five points only points 0 and 4 are drawn,
     * joined by one straight textured segment. With a single location, start and end are the same
     * point. The caller ensures the list is not empty.
     */
    private void drawRouteOnMap(List<MatchAnalysisCentralBean.EnvironmentParametersBean.LocationBean> centralLocations) {
        aMap = EnvironmentMapMap.getMap();
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        uiSettings = aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);   //隐藏缩放按钮
        uiSettings.setScaleControlsEnabled(true);   //比例尺控件
        uiSettings.setLogoBottomMargin(-200);     //美化地图,隐藏logo

        // latLngs always holds exactly two points, start first, so the end marker reads index 1.
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(new LatLng(centralLocations.get(0).getLat(), centralLocations.get(0).getLon()));
        latLngs.add(new LatLng(centralLocations.get(centralLocations.size() - 1).getLat(), centralLocations.get(centralLocations.size() - 1).getLon()));

        //放飞点和归巢点图标
        MarkerOptions startMarkerOpt = new MarkerOptions();
        startMarkerOpt.position(latLngs.get(0));
        startMarkerOpt.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_start_pigeon)));

        MarkerOptions endMarkerOpt = new MarkerOptions();
        endMarkerOpt.position(latLngs.get(1));
        endMarkerOpt.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_home_pigeon)));

        // Old markers and the old line are removed before new ones are added, so selecting several
        // rounds in turn never stacks overlays on the map.
        if (startMarker != null)
            startMarker.remove();
        if (endMarker != null)
            endMarker.remove();
        startMarker = aMap.addMarker(startMarkerOpt);
        endMarker = aMap.addMarker(endMarkerOpt);

        //轨迹图
        PolylineOptions trackLineOpt = new PolylineOptions();
        // The line is drawn with an arrow bitmap as its texture at width 20.
        trackLineOpt.setUseTexture(true);
        trackLineOpt.addAll(latLngs);
        trackLineOpt.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.match_icon_arrow_up)));
        trackLineOpt.width(20);

        if (trackLine != null)
            trackLine.remove();
        trackLine = aMap.addPolyline(trackLineOpt);

        //显示完整
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < latLngs.size(); i++)
            builder.include(latLngs.get(i));

        // The camera fits both points with 200 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
    }

    //基础信息模块
    @Override
    public void showCentralData(MatchAnalysisCentralBean centralBean) {
        MatchNumericalValueRL.setVisibility(View.VISIBLE);

        this.centralBean = centralBean;

        showNumericalValues();

        showEnvironmentSection();

        showTopFiveList();
    }

    //显示前五名列表
    private void showTopFiveList() {
        if (CollectionUtils.isNotEmpty(centralBean.getResultsTop5())){
            MatchAnalysis_topFiveList_haveDate_LL.setVisibility(View.VISIBLE);
            noDataTopFiveRL.setVisibility(View.GONE);
            MatchAnalysis_scoreList_cv.setVisibility(View.VISIBLE);
            List<MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean> resultsTop5Bean = centralBean.getResultsTop5();
            TopFiveListRV.setLayoutManager(new LinearLayoutManager(mActivity));
            TopFiveListRV.setAdapter(new TopFiveAdapter(mActivity, R.layout.item_top_five, resultsTop5Bean));
        }else {
            MatchAnalysis_topFiveList_haveDate_LL.setVisibility(View.GONE);
            noDataTopFiveRL.setVisibility(View.VISIBLE);
            MatchAnalysis_scoreList_cv.setVisibility(View.GONE);
        }
    }

    //展示环境板块
    private void showEnvironmentSection() {
        if (CollectionUtils.isNotEmpty(centralBean.getEnvironmentParameters())) {
            EnvironmentLL.setVisibility(View.VISIBLE);
            MatchAnalysisCentralBean.EnvironmentParametersBean environmentParameters = centralBean.getEnvironmentParameters();

            if (CollectionUtils.isNotEmpty(environmentParameters.getLocation()))
                drawRouteOnMap(environmentParameters.getLocation());   //显示放飞轨迹

            showEnvironment(environmentParameters);
        } else
            EnvironmentLL.setVisibility(View.GONE);
    }

    //环境信息
    private void showEnvironment(MatchAnalysisCentralBean.EnvironmentParametersBean environmentParametersBean) {
        // The distance is written as the ullage value in a large dark font, followed by the "km空距"
        // suffix in a smaller grey font.
        SpanUtils.with(EnvironmentDistanceTv).append(environmentParametersBean.getUllage()).setFontSize(20, true)
                .setForegroundColor(getResources().getColor(R.color.black_333333)).append("km空距").setFontSize(13, true)
                .setForegroundColor(getResources().getColor(R.color.gray_A1A1A1)).create();

        EnvironmentAreaTv.setText(environmentParametersBean.getDivisionLand());
        // Coordinates come from the first location, longitude first. The decimal point is replaced
        // by ’, so a longitude of 113.25 reads "113’25".
        if (CollectionUtils.isNotEmpty(environmentParametersBean.getLocation())) {
            MatchAnalysisCentralBean.EnvironmentParametersBean.LocationBean locationBean = environmentParametersBean.getLocation().get(0);
            EnvironmentLatLonTv.setText("经度");
            String localhostZuo = String.valueOf(locationBean.getLon());
            EnvironmentLatLonTv.append(localhostZuo.replace(".", "’"));
            EnvironmentLatLonTv.append(" 纬度");
            String localhostShu = String.valueOf(locationBean.getLat());
            EnvironmentLatLonTv.append(localhostShu.replace(".", "’"));
        }

        // The first weather day is selected by default whenever environment data is shown.
        showWeatherDay(1);
    }

    //基础数值的展示
    private void showNumericalValues() {
        if (TextUtils.isEmpty(centralBean.getNumberOfPigeonFeathers()) || "0".equals(centralBean.getNumberOfPigeonFeathers())) {
            MatchNumericalValueRL.setVisibility(View.GONE);
            NumberOfPigeonsLL.setVisibility(View.GONE);
        } else {
            MatchNumericalValueRL.setVisibility(View.VISIBLE);
            NumberOfPigeonsLL.setVisibility(View.VISIBLE);
            NumberOfPigeonsTv.setText(centralBean.getNumberOfPigeonFeathers() + "羽");
        }

        if (!TextUtils.isEmpty(centralBean.getHomingFeatherNumber())) {
            GoHomingNumberLL.setVisibility(View.VISIBLE);
            GoHomingNumberTv.setText(centralBean.getHomingFeatherNumber() + "羽");
        } else
            GoHomingNumberLL.setVisibility(View.GONE);

        if (0 != centralBean.getHomingRate()) {
            GoHomingPercentageRL.setVisibility(View.VISIBLE);
            // A rate of 85 shows "归巢率", a line break, then "85%". The progress view receives "85"
            // against its maximum of 100.
            GoHomingPercentageTv.setText("归巢率\n" + centralBean.getHomingRate() + "%");
            GoHomingPercentageRP.setScroce(centralBean.getHomingRate() + "");
        } else {
            GoHomingPercentageRL.setVisibility(View.GONE);
        }
    }


    @Override
    public void hideNumericalValues() {
        MatchNumericalValueRL.setVisibility(View.GONE);
    }

    //分析模块
    @Override
    public void showChartData(AnalysisChartBean chartBean) {
        topMode = 1;
        this.chartBean = chartBean;
        ScoreAnalysisLL.setVisibility(View.VISIBLE);
        speedEntries.clear();
        speedEntries.addAll(chartBean.getSpeedLineChart());
        ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + chartBean.getTopTenAverageSpeed());

        if (chartBean.getPigeonAreaRatio() != null) {
            ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
            pigeonPercents.clear();
            pigeonPercents.addAll(chartBean.getPigeonAreaRatio().getTopTenPercent());
            initScorePieChart();
        } else
            ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);

        //羽色与眼砂两个占比都有
        if (chartBean.getFeatherRatio() != null && chartBean.getEyeRatio() != null) {
            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
            ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
            ScoreAnalysisOneRL.setVisibility(View.GONE);

            // The init methods configure each chart and fill it, while refreshTopMode afterwards
            // only refills, so the styling set here carries over to every mode.
            if (chartBean.getFeatherRatio() != null) {
                featherPercents.clear();
                featherPercents.addAll(chartBean.getFeatherRatio().getTopTenPercent());
                initFeatherPieChart();
            }

            if (chartBean.getEyeRatio() != null) {
                eyePercents.clear();
                eyePercents.addAll(chartBean.getEyeRatio().getTopTenPercent());
                initEyePieChart();
            }
        }
        //眼砂与羽色只有一个占比
        else {
            if (chartBean.getFeatherRatio() != null) {
                ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                onePercents.clear();
                onePercents.addAll(chartBean.getFeatherRatio().getTopTenPercent());
                initOnePieChart();
            } else if (chartBean.getEyeRatio() != null) {
                ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                onePercents.clear();
                onePercents.addAll(chartBean.getEyeRatio().getTopTenPercent());
                initOnePieChart();
            } else {
                ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                ScoreAnalysisOneRL.setVisibility(View.GONE);
            }
        }
        // The line chart is initialised after the pies. refreshTopMode runs last so the tabs,
        // underlines and average text match mode 1.
        initLineChart();
        refreshTopMode();
    }






    //隐藏竞翔分析分析模块
    @Override
    public void hideScoreAnalysis() {
        ScoreAnalysisLL.setVisibility(View.GONE);
    }


}
