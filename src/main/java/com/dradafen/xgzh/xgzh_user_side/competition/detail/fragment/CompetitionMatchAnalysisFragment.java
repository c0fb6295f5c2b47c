/*
 * Shows the post-race analysis for one match: a horizontal list of rounds, the chosen round's
 * entry and homing figures, a satellite map from release point to home, daily weather, a top-five
 * list, a speed curve and percentage pie charts, plus share details. Loading is a chain: initViews
 * asks the head presenter for rounds; showAnalysisHead picks a round and asks the central and tail
 * presenters for its roundId. showAnalysisCentral fills figures, map, weather and top five, while
 * showAnalysisChart stores the chart bean that refreshRank re-slices into top-10, top-100 or
 * top-600 views. roundId, centralBean, analysisChart and rankMode are the state later taps and
 * sendShare read.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.AnalysisMarkerView;
import com.dradafen.xgzh.xgzh_user_side.common.custom.ColorProgressView;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.PigeonListActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.RoundMapActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.MatchAnalysisAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.TopFiveAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisCentralBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisHeadBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.AnalysisChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.PercentBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionanalysis.SpeedLineChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.chart.LineCicleChartRenderer;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.chart.PieCusLabelFormatter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisCentralContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisHeadContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.MatchAnalysisTailContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.event.HideShareEvent;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.inf.IShareMsg;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.MatchAnalysisCentralPresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.MatchAnalysisHeadPresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.MatchAnalysisTailPresenter;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the head, central and tail analysis presenters and as the share-message
 * source for its host; the annotated view fields are declared for ButterKnife binding against
 * fragment_competition_match_analysis, so they can only be used once the layout has been inflated.
 */
public class CompetitionMatchAnalysisFragment extends BaseNetFragment implements MatchAnalysisHeadContract.View, MatchAnalysisCentralContract.View, MatchAnalysisTailContract.View, IShareMsg {

    @BindView(R.id.MatchAnalysis_weatherData_rl)
    RelativeLayout MatchAnalysis_weatherData_rl;
    @BindView(R.id.MatchAnalysis_noData)
    LinearLayout MatchnoData;
    @BindView(R.id.MatchAnalysis_haveData)
    LinearLayout MatchhaveData;
    /**
     * Underline markers for the three weather-day tabs; resetDayTabs hides all three and selectDay
     * then shows the one for the chosen day.
     */
    @BindView(R.id.match_analysis_FirstDay_v)
    View matchAnalysisFirstDayV;
    @BindView(R.id.match_analysis_SecondDay_v)
    View matchAnalysisSecondDayV;
    @BindView(R.id.match_analysis_ThirdDay_v)
    View matchAnalysisThirdDayV;


    @BindView(R.id.MatchAnalysis_matchMessage_LL)
    LinearLayout MatchMessageLL;
    @BindView(R.id.MatchAnalysis_matchList_RV)
    RecyclerView MatchListRV;
    @BindView(R.id.MatchAnalysis_matchTime_tv)
    TextView MatchTimeTv;
    @BindView(R.id.MatchAnalysis_matchName_tv)
    TextView MatchNameTv;
    @BindView(R.id.MatchAnalysis_numberOfPigeons_tv)
    TextView NumberOfPigeonsTv;
    @BindView(R.id.MatchAnalysis_numberOfPigeons_LL)
    LinearLayout NumberOfPigeonsLL;
    @BindView(R.id.MatchAnalysis_goHomingNumber_tv)
    TextView GoHomingNumberTv;
    @BindView(R.id.MatchAnalysis_goHomingNumber_LL)
    LinearLayout GoHomingNumberLL;
    @BindView(R.id.MatchAnalysis_goHomingPercentage_tv)
    TextView GoHomingPercentageTv;
    @BindView(R.id.MatchAnalysis_goHomingPercentage_RL)
    RelativeLayout GoHomingPercentageRL;
    @BindView(R.id.MatchAnalysis_goHomingPercentage_RP)
    ColorProgressView GoHomingPercentageRP;
    @BindView(R.id.MatchAnalysis_matchNumericalValue_RL)
    RelativeLayout MatchNumericalValueRL;
    @BindView(R.id.MatchAnalysis_environmentWeather_iv)
    ImageView EnvironmentWeatherIv;
    @BindView(R.id.MatchAnalysis_environmentWeather_iv2)
    ImageView MatchAnalysisEnvironmentWeatherIv2;
    @BindView(R.id.MatchAnalysis_environmentWeather_tv)
    TextView MatchAnalysisEnvironmentWeatherTv;
    @BindView(R.id.MatchAnalysis_environmentTime_tv)
    TextView EnvironmentTimeTv;
    @BindView(R.id.MatchAnalysis_environmentTemperatureWind_tv)
    TextView EnvironmentTemperatureWindTv;

    @BindView(R.id.MatchAnalysis_environmentDistance_tv)
    TextView EnvironmentDistanceTv;
    @BindView(R.id.MatchAnalysis_environmentLatLon_tv)
    TextView EnvironmentLatLonTv;
    @BindView(R.id.MatchAnalysis_environmentArea_tv)
    TextView EnvironmentAreaTv;
    @BindView(R.id.MatchAnalysis_environmentMap_Map)
    TextureMapView EnvironmentMapMap;

    @BindView(R.id.MatchAnalysis_scoreAnalysis_LL)
    LinearLayout ScoreAnalysisLL;
    @BindView(R.id.MatchAnalysis_scoreList_Stv)
    SuperTextView ScoreListStv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisTopTen_tv)
    TextView ScoreAnalysisTopTenTv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv)
    TextView ScoreAnalysisTopOneHundredTv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv)
    TextView ScoreAnalysisTopSixHundredTv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisAverageWindSpeed_tv)
    TextView ScoreAnalysisAverageWindSpeedTv;
    @BindView(R.id.MatchAnalysis_scoreAnalysisLineChart_LC)
    LineChart mLineChart;
    @BindView(R.id.MatchAnalysis_scoreAnalysisPigeonProportion_PC)
    PieChart mScorePieChart;
    @BindView(R.id.MatchAnalysis_scoreAnalysisPigeonProportion_RL)
    RelativeLayout ScoreAnalysisPigeonProportionRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisFeatherColorRatio_RL)
    RelativeLayout ScoreAnalysisFeatherColorRatioRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisEyeSandRatio_RL)
    RelativeLayout ScoreAnalysisEyeSandRatioRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisFeatherColorRatio_PC)
    PieChart mFeatherPieChart;
    @BindView(R.id.MatchAnalysis_scoreAnalysisEyeSandRatio_PC)
    PieChart mEyePieChart;
    @BindView(R.id.MatchAnalysis_scoreAnalysisOne_RL)
    RelativeLayout ScoreAnalysisOneRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisOne_PC)
    PieChart mOnePieChart;
    /**
     * Underline markers for the rank tabs: refreshRank shows mMatchAnalysisTenV in mode 1,
     * mMatchAnalysisOhV in mode 2 and mMatchAnalysisShV in mode 3, and hides the other two each
     * time.
     */
    @BindView(R.id.match_analysis_sh_v)
    View mMatchAnalysisShV;
    @BindView(R.id.match_analysis_oh_v)
    View mMatchAnalysisOhV;
    @BindView(R.id.match_analysis_ten_v)
    View mMatchAnalysisTenV;

    @BindView(R.id.MatchAnalysis_topFive_noData_RL)
    RelativeLayout noDataTopFiveRL;
    @BindView(R.id.MatchAnalysis_topFiveList_haveDate_LL)
    LinearLayout MatchAnalysis_topFiveList_haveDate_LL;
    @BindView(R.id.MatchAnalysis_topFiveList_RV)
    RecyclerView TopFiveListRV;
    @BindView(R.id.MatchAnalysis_topFive_RL)
    RelativeLayout TopFiveRL;
    @BindView(R.id.MatchAnalysis_scoreAnalysisOne_TV)
    TextView ScoreAnalysisOneTV;
    @BindView(R.id.MatchAnalysis_environmentFirstDay_tv)
    TextView EnvironmentFirstDayTv;

    @BindView(R.id.MatchAnalysis_environmentSecondDay_tv)
    TextView EnvironmentSecondDayTv;
    @BindView(R.id.MatchAnalysis_environmentThirdDay_tv)
    TextView EnvironmentThirdDayTv;
    @BindView(R.id.MatchAnalysis_environment_LL)
    LinearLayout EnvironmentLL;
    @BindView(R.id.MatchAnalysis_scoreList_cv)
    CardView MatchAnalysis_scoreList_cv;


    /**
     * Custom line renderer created in setupLineChart; the selection listener in bindSpeedLineChart
     * hands it selectedPoints, so it has to exist before any speed data is bound.
     */
    private LineCicleChartRenderer chartRenderer;
    /**
     * Map controller fetched from EnvironmentMapMap in drawLocationMap; it stays null until a
     * round with locations is shown, which is why onDestroy checks it before clearing.
     */
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Last chart bean from the tail presenter; refreshRank does nothing while it is null, and
     * showAnalysisChart resets rankMode to 1 when a bean arrives, so rank taps made before that
     * leave no visible trace.
     */
    private AnalysisChartBean analysisChart;
    private MatchAnalysisHeadPresenter headPresenter;
    /**
     * Read once from the host activity's intent; it only drives the head request, while every
     * later request, screen and link uses roundId instead.
     */
    private String matchId;
    private MatchAnalysisCentralPresenter centralPresenter;
    private MatchAnalysisTailPresenter tailPresenter;
    /**
     * Central data of the round now shown; selectDay reads it on every day-tab tap, and it is null
     * until the first central response arrives.
     */
    private MatchAnalysisCentralBean centralBean;
    /**
     * Id of the round on screen; set from the head list and passed to both presenters, to each
     * detail screen opened from onViewClicked and to the share link.
     */
    private String roundId;
    /**
     * Reused for every navigation in onViewClicked; each case builds a fresh Intent before
     * starting it, so nothing carries over between taps.
     */
    private Intent intent;
    /**
     * Overlays from the previous drawLocationMap call, kept so that switching rounds removes them
     * before adding new ones instead of stacking markers and route lines on the map.
     */
    private Marker startMarker;
    private Marker homeMarker;
    private Polyline routeLine;

    /**
     * Working copies rebuilt by showAnalysisChart and refreshRank; the bind methods read only
     * these lists, so each list must be refilled before its chart is rebound.
     */
    private List<SpeedLineChartBean> speedLines = new ArrayList<>();
    private List<PercentBean> pigeonPercents = new ArrayList<>();
    private List<PercentBean> featherPercents = new ArrayList<>();
    private List<PercentBean> eyePercents = new ArrayList<>();
    /**
     * Holds whichever of the feather or eye ratio is present when only one of them is; it feeds
     * the single pie in mOnePieChart.
     */
    private List<PercentBean> onePercents = new ArrayList<>();
    /**
     * 选中点的下标
     */
    List<Integer> selectedPoints = new ArrayList<>();
    /**
     * Selected rank window: 1 for top 10, 2 for top 100, 3 for top 600; any other value makes
     * refreshRank change nothing.
     */
    private int rankMode = 1;
    /**
     * Kept alongside roundId for the share title; sendShare needs both to be non-empty before it
     * sets anything.
     */
    private String roundName;

    @Override
    protected void initViews() {
        // initMatchAndProgress calls headPresenter directly, so initData must already have created
        // the presenters when this runs.
        initMatchAndProgress();

    }




    @Override
    protected void initData() {
        // All three presenters are created together and registered through setPresenters before
        // any load call; every later load call goes through these fields.
        headPresenter = new MatchAnalysisHeadPresenter();
        centralPresenter = new MatchAnalysisCentralPresenter();
        tailPresenter = new MatchAnalysisTailPresenter();
        setPresenters(headPresenter, centralPresenter, tailPresenter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_match_analysis;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView produces the content view, and the map field is used right after, so
        // it must be bound by then; the TextureMapView needs onCreate with the saved state before
        // drawLocationMap calls getMap.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        //初始化地图
        EnvironmentMapMap.onCreate(savedInstanceState);
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears markers and the route before the map view itself is destroyed; both steps are
        // null-guarded because the map may never have been fetched and the view may never have
        // been bound.
        if (aMap != null) {
            aMap.clear();
        }
        if (this.EnvironmentMapMap != null) {
            this.EnvironmentMapMap.onDestroy();
        }
    }

    @OnClick({R.id.MatchAnalysis_scoreList_Stv, R.id.MatchAnalysis_scoreAnalysisTopTen_tv,
            R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv,
            R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv,
            R.id.MatchAnalysis_numberOfPigeons_LL,
            R.id.MatchAnalysis_environmentMap_iv, R.id.MatchAnalysis_environmentFirstDay_tv, R.id.MatchAnalysis_environmentSecondDay_tv, R.id.MatchAnalysis_environmentThirdDay_tv})
    public void onViewClicked(View view) {
        // Each case either opens a detail screen for the current roundId or changes local
        // selection state; roundId stays null until showAnalysisHead runs, in which case the extra
        // is simply null.
        switch (view.getId()) {
            case R.id.MatchAnalysis_scoreList_Stv:
                intent = new Intent(activity, DataLiveActivity.class);
                intent.putExtra("roundId", roundId);
                startActivity(intent);
                break;
            case R.id.MatchAnalysis_environmentFirstDay_tv:
                // Day tabs map to 1-based days; selectDay itself checks that the weather list has
                // an entry for that day.
                selectDay(1);
                break;
            case R.id.MatchAnalysis_environmentSecondDay_tv:
                selectDay(2);
                break;
            case R.id.MatchAnalysis_environmentThirdDay_tv:
                selectDay(3);
                break;
            //参赛鸽
            case R.id.MatchAnalysis_numberOfPigeons_LL:
                // The pigeon list receives roundId under the key MatchId, together with the fixed
                // type extra "6".
                intent = new Intent(activity, PigeonListActivity.class);
                intent.putExtra("MatchId", roundId);
                intent.putExtra("type", "6");
                startActivity(intent);
                break;
            //地图
            case R.id.MatchAnalysis_environmentMap_iv:
                intent = new Intent(activity, RoundMapActivity.class);
                intent.putExtra("roundId", roundId);
                startActivity(intent);
                break;

            //最近10名
            case R.id.MatchAnalysis_scoreAnalysisTopTen_tv:
                // Rank tabs only set the window and redraw from the stored analysisChart; no new
                // request is made.
                rankMode = 1;
                refreshRank();
                break;
            //最近100名
            case R.id.MatchAnalysis_scoreAnalysisTopOneHundred_tv:
                rankMode = 2;
                refreshRank();
                break;
            //最近600名
            case R.id.MatchAnalysis_scoreAnalysisTopSixHundred_tv:
                rankMode = 3;
                refreshRank();
                break;

            default:
                break;
        }
    }


    @Override
    public void showAnalysisHead(final List<MatchAnalysisHeadBean> headBeans) {
        // Needs a non-empty headBeans, since the first entry is read further down without a size
        // check. Turning the content block on here undoes a showEmptyHead from an earlier empty
        // response.
        MatchhaveData.setVisibility(View.VISIBLE);
        MatchnoData.setVisibility(View.GONE);
        MatchListRV.setVisibility(View.VISIBLE);
        //        matchList  RV
        MatchListRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter's selected position drives the highlight; it is updated only for ended
        // rounds, so tapping an unfinished round leaves the previous selection in place.
        final MatchAnalysisAdapter adapter = new MatchAnalysisAdapter(activity, R.layout.item_match_analysis, headBeans);
        MatchListRV.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps that ButtonUtils.isFastClick(1000) flags are dropped with a toast, so rapid
                // taps do not fire overlapping central and tail requests.
                if (ButtonUtils.isFastClick(1000)) {
                    ToastUtils.showShort("请不要快速连续点击!");
                    return;
                }

                // Only rounds whose getHasItEnded() equals 1 load analysis; any other value shows
                // a toast and keeps the current round. Both paths post the same HideShareEvent
                // with "remove".
                if (1 == headBeans.get(position).getHasItEnded()) {
                    EventBusUtil.post(new HideShareEvent("analysis", "remove"));
                    adapter.setSelectedPosition(position);
                    // Builds one styled line: start time in 15sp dark text, a gray 12sp label, end
                    // time in 15sp dark text, then another gray label; an empty time becomes an
                    // empty span so the labels still show.
                    SpanUtils.with(MatchTimeTv).append(TextUtils.isEmpty(headBeans.get(position).getRoundStartTime()) ? "" : headBeans.get(position).getRoundStartTime())
                            .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                            .append(" 赛次开始    ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                            .append(TextUtils.isEmpty(headBeans.get(position).getRoundEndTime()) ? "" : headBeans.get(position).getRoundEndTime())
                            .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                            .append(" 赛次结束").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                            .create();
                    // Title is matchName followed by "-" and roundName when a round name exists;
                    // match "M" and round "R" give "M-R", while an empty round name leaves just
                    // "M".
                    MatchNameTv.setText(TextUtils.isEmpty(headBeans.get(position).getMatchName()) ? "" : headBeans.get(position).getMatchName());
                    MatchNameTv.append((TextUtils.isEmpty(headBeans.get(position).getRoundName()) ? "" : "-" + headBeans.get(position).getRoundName()));
                    // roundId and roundName are replaced before the requests so that the
                    // responses, later rank taps and sharing all refer to the newly tapped round.
                    roundId = headBeans.get(position).getRoundId();
                    roundName = headBeans.get(position).getRoundName();
                    //请求 中部分
                    centralPresenter.loadAnalysisCentral(roundId);
                    //请求 尾部分
                    tailPresenter.loadAnalysisTail(roundId);
                } else {
                    EventBusUtil.post(new HideShareEvent("analysis", "remove"));
                    ToastUtils.showShort("该赛次竞翔分析将在赛次结束后放出");
                }
            }

        });

        // Initial state mirrors the click path for index 0: the first round's times and title are
        // shown and its central and tail data are requested, without the ended check applied to
        // taps.
        SpanUtils.with(MatchTimeTv).append(TextUtils.isEmpty(headBeans.get(0).getRoundStartTime()) ? "" : headBeans.get(0).getRoundStartTime())
                .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                .append(" 赛次开始    ").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                .append(TextUtils.isEmpty(headBeans.get(0).getRoundEndTime()) ? "" : headBeans.get(0).getRoundEndTime())
                .setFontSize(15, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                .append(" 赛次结束").setFontSize(12, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                .create();

        MatchNameTv.setText(TextUtils.isEmpty(headBeans.get(0).getMatchName()) ? "" : headBeans.get(0).getMatchName());
        MatchNameTv.append((TextUtils.isEmpty(headBeans.get(0).getRoundName()) ? "" : "-" + headBeans.get(0).getRoundName()));
        roundId = headBeans.get(0).getRoundId();
        roundName = headBeans.get(0).getRoundName();
        //请求 中部分
        centralPresenter.loadAnalysisCentral(roundId);

        //请求 尾部分
        tailPresenter.loadAnalysisTail(roundId);
    }

    @Override
    public void showEmptyHead() {
        // Hides the whole analysis and shows the placeholder; the "add" event is the counterpart
        // of the "remove" events posted when a round is shown or tapped.
        MatchhaveData.setVisibility(View.GONE);
        MatchnoData.setVisibility(View.VISIBLE);
        EventBusUtil.post(new HideShareEvent("analysis", "add"));

    }

    @Override
    public void showEmptyTail() {
        // Hides only the score-analysis block; showAnalysisChart makes it visible again for the
        // next round that has chart data.
        ScoreAnalysisLL.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Hides the numeric block with the entry and homing figures; showAnalysisCentral shows it
        // again when central data comes back.
        MatchNumericalValueRL.setVisibility(View.GONE);
    }

    @Override
    public void showAnalysisCentral(MatchAnalysisCentralBean centralBean) {
        // The block is shown first and bindPigeonNumbers may hide it again when the entry count is
        // empty or "0". centralBean is stored because selectDay reads it later on day-tab taps.
        MatchNumericalValueRL.setVisibility(View.VISIBLE);
        this.centralBean = centralBean;
        //参赛鸽
        bindPigeonNumbers();
        //加载定位地图
        updateEnvironment();
        ///最近五名
        bindTopFive();

    }

    private void updateEnvironment() {
        // Map and weather rows appear only when environment parameters exist; drawing the map also
        // needs a non-empty location list, while bindEnvironment runs in either case.
        if (ObjectUtils.isNotEmpty(centralBean.getEnvironmentParameters())) {
            EnvironmentMapMap.setVisibility(View.VISIBLE);
            EnvironmentLL.setVisibility(View.VISIBLE);
            MatchAnalysisCentralBean.EnvironmentParametersBean environmentParameters = centralBean.getEnvironmentParameters();
            //地图定位
            if (ObjectUtils.isNotEmpty(environmentParameters.getLocation())) {
                drawLocationMap(environmentParameters.getLocation());
            }
            //环境绑定
            bindEnvironment(environmentParameters);
        } else {
            EnvironmentMapMap.setVisibility(View.GONE);
            EnvironmentLL.setVisibility(View.GONE);
        }
    }


    private void initMatchAndProgress() {
        // matchId comes from the host activity's intent extra "matchId"; the head request starts
        // here, so the round list begins loading as soon as views exist.
        matchId = activity.getIntent().getStringExtra("matchId");
        headPresenter.loadAnalysisHead(matchId);
        // The progress view gets a two-color gradient, a paint width of 4 and a max of 100, so
        // bindPigeonNumbers can pass the homing rate as a percentage unchanged.
        int[] colors = {getResources().getColor(R.color.green_67C23A), getResources().getColor(R.color.green_67CDA6)};
        GoHomingPercentageRP.setPaintWidth(4);//设置paint_width宽度
        GoHomingPercentageRP.setMaxCount(100);
        GoHomingPercentageRP.setColors(colors);

    }

    private void setupLineChart() {
        // Rebuilds the speed chart on every showAnalysisChart call, including a new
        // LineCicleChartRenderer, then binds speedLines. analysisChart must be set first, because
        // the Y range below is read from it.
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setBackgroundColor(Color.WHITE);
        chartRenderer = new LineCicleChartRenderer(mLineChart, mLineChart.getAnimator(),
                mLineChart.getViewPortHandler());
        mLineChart.setRenderer(chartRenderer);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDrawGridBackground(false);
        // The marker view is tied to this chart so it can place itself relative to the chart when
        // a point is highlighted.
        MarkerView mark = new AnalysisMarkerView(activity, R.layout.custom_marker_view);
        mark.setChartView(mLineChart);
        mLineChart.setMarker(mark);

        //缩放
        mLineChart.setDragEnabled(true);//是否可以拖动
        mLineChart.setScaleEnabled(false);//是否可以缩放 x和y轴, 默认是true
        mLineChart.setPinchZoom(true);//若果禁用,x轴和y轴可以单独放大，如果启用，x轴和y轴缩放在一起
        mLineChart.getDescription().setEnabled(false);

        //图例
        mLineChart.getLegend().setEnabled(false);
        mLineChart.setExtraBottomOffset(10f);
        // With clipping off the curve may draw outside the content rectangle, and together with
        // the extra bottom offset points near the edges are not cut.
        mLineChart.setClipDataToContent(false);
        mLineChart.setNoDataText("暂无数据");
        //X轴的设置
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(15f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        // The formatter returns an empty string for every value, so the X axis stays enabled but
        // shows no labels; X values here are just list indexes.
        xAxis.setValueFormatter(new ValueFormatter() {//X轴 值
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });

        //左边的Y轴
        YAxis axisLeft = mLineChart.getAxisLeft();
        //右边去掉
        YAxis axisRight = mLineChart.getAxisRight();
        axisRight.setEnabled(false);
        // Y range is fixed from the bean: max from getMaximum, min from getTop600Minimum, both
        // parsed as floats, so a non-numeric string throws NumberFormatException. The same range
        // stays when refreshRank later switches to top 10 or top 100.
        axisLeft.setAxisMaximum(Float.parseFloat(analysisChart.getMaximum()));//设置Y轴最大值
        axisLeft.setAxisMinimum(Float.parseFloat(analysisChart.getTop600Minimum()));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridColor(getResources().getColor(R.color.gray_D8D8D8));
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setTextSize(15f);
        // With force set to true the 5 labels are spread evenly from min to max; min 1000 and max
        // 1400 give 1000, 1100, 1200, 1300 and 1400.
        axisLeft.setLabelCount(5, true);//标签个数 ,label的数量是 count自动提供，也可以强制指定
        axisLeft.setTextColor(getResources().getColor(R.color.black_333333));
        axisLeft.setDrawZeroLine(false);
        //限制线
        LimitLine limitLine = new LimitLine(0f, "");
        limitLine.setLineWidth(1.5f);
        limitLine.setLineColor(getResources().getColor(R.color.gray_D8D8D8));
        axisLeft.setDrawLimitLinesBehindData(true);
        axisLeft.addLimitLine(limitLine);
        // Binds whatever speedLines holds now, which after showAnalysisChart is the full list;
        // refreshRank then rebinds it with the top-10 slice.
        bindSpeedLineChart();
    }



    private void setupScorePieChart() {
        // With percent values on, each slice's share of the total is what reaches the formatter;
        // entries 30 and 10 become 75 and 25. This pie keeps a hole of radius 58 and a vertical
        // legend at top right instead of slice labels.
        mScorePieChart.setUsePercentValues(true);
        mScorePieChart.getDescription().setEnabled(false);
        mScorePieChart.setDrawHoleEnabled(true);
        mScorePieChart.setHoleColor(Color.WHITE);
        mScorePieChart.setHoleRadius(58f);
        mScorePieChart.setDrawCenterText(false);
        mScorePieChart.setRotationEnabled(true);
        mScorePieChart.setDragDecelerationEnabled(false);
        mScorePieChart.setDrawEntryLabels(false);
        mScorePieChart.setHighlightPerTapEnabled(false);
        mScorePieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));
        Legend l = mScorePieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(true);
        bindScorePie();
    }

    /**
     * Solid pie without hole or legend; slice names are drawn on the slices, and bindFeatherPie
     * places values outside. Used only when both feather and eye ratios exist.
     */
    private void setupFeatherPieChart() {
        mFeatherPieChart.setUsePercentValues(true);
        mFeatherPieChart.getDescription().setEnabled(false);
        mFeatherPieChart.setDrawHoleEnabled(false);
        mFeatherPieChart.setHoleColor(Color.WHITE);
        mFeatherPieChart.setDrawCenterText(false);
        mFeatherPieChart.setDrawEntryLabels(true);
        mFeatherPieChart.setRotationEnabled(true);
        mFeatherPieChart.setDragDecelerationEnabled(false);
        mFeatherPieChart.setHighlightPerTapEnabled(false);
        mFeatherPieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));
        Legend l = mFeatherPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        bindFeatherPie();
    }

    /**
     * Same setup as the feather pie, for the eye ratio, shown next to it when both ratios exist.
     */
    private void setupEyePieChart() {
        mEyePieChart.setUsePercentValues(true);
        mEyePieChart.getDescription().setEnabled(false);
        mEyePieChart.setDrawHoleEnabled(false);
        mEyePieChart.setHoleColor(Color.WHITE);
        mEyePieChart.setDrawCenterText(false);
        mEyePieChart.setDrawEntryLabels(true);
        mEyePieChart.setRotationEnabled(true);
        mEyePieChart.setDrawCenterText(true);
        mEyePieChart.setDragDecelerationEnabled(false);
        mEyePieChart.setHighlightPerTapEnabled(false);
        mEyePieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));
        Legend l = mEyePieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        bindEyePie();
    }

    /**
     * Single-pie variant used when exactly one of the feather or eye ratios exists; onePercents
     * holds whichever one it is.
     */
    private void setupOnePieChart() {
        mOnePieChart.setUsePercentValues(true);
        mOnePieChart.getDescription().setEnabled(false);
        mOnePieChart.setDrawHoleEnabled(false);
        mOnePieChart.setHoleColor(Color.WHITE);
        mOnePieChart.setDrawCenterText(false);
        mOnePieChart.setDrawEntryLabels(true);
        mOnePieChart.setRotationEnabled(true);
        mOnePieChart.setDrawCenterText(true);
        mOnePieChart.setDragDecelerationEnabled(false);
        mOnePieChart.setHighlightPerTapEnabled(false);
        mOnePieChart.setEntryLabelColor(getResources().getColor(R.color.black_333333));
        Legend l = mOnePieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
        bindOnePie();

    }

    //参赛鸽则显示全部,没有参赛鸽,则不显示
    private void bindPigeonNumbers() {
        // The entry count is a string and counts as missing when empty or exactly "0"; then the
        // whole numeric block is hidden, not just this row, so the homing figures set below are
        // hidden along with it.
        if (!TextUtils.isEmpty(centralBean.getNumberOfPigeonFeathers()) && (!"0".equals(centralBean.getNumberOfPigeonFeathers()))) {
            MatchNumericalValueRL.setVisibility(View.VISIBLE);
            NumberOfPigeonsLL.setVisibility(View.VISIBLE);
            NumberOfPigeonsTv.setText(centralBean.getNumberOfPigeonFeathers() + "羽");
        } else {
            MatchNumericalValueRL.setVisibility(View.GONE);
            NumberOfPigeonsLL.setVisibility(View.GONE);
        }
        // The homing count is shown whenever its string is non-empty, including "0", unlike the
        // entry count above.
        if (!TextUtils.isEmpty(centralBean.getHomingFeatherNumber())) {
            GoHomingNumberLL.setVisibility(View.VISIBLE);
            GoHomingNumberTv.setText(centralBean.getHomingFeatherNumber() + "羽");
        } else {
            GoHomingNumberLL.setVisibility(View.GONE);
        }
        // A rate of 0 hides the rate view; otherwise a rate of 85 shows as 归巢率, a line break and
        // 85%, and the progress view gets "85" against its max of 100.
        if (0 != centralBean.getHomingRate()) {
            GoHomingPercentageRL.setVisibility(View.VISIBLE);
            GoHomingPercentageTv.setText("归巢率\n" + centralBean.getHomingRate() + "%");
            GoHomingPercentageRP.setScroce("" + centralBean.getHomingRate());
        } else {
            GoHomingPercentageRL.setVisibility(View.GONE);
        }
    }

    private void bindTopFive() {
        List<MatchAnalysisCentralBean.EnvironmentParametersBean.ResultsTop5Bean> resultsTop5;
        // An empty or null top-five list shows the placeholder and hides the score-list card;
        // otherwise a new vertical adapter is built each time central data arrives.
        if (ObjectUtils.isNotEmpty(centralBean.getResultsTop5())) {
            MatchAnalysis_topFiveList_haveDate_LL.setVisibility(View.VISIBLE);
            noDataTopFiveRL.setVisibility(View.GONE);
            MatchAnalysis_scoreList_cv.setVisibility(View.VISIBLE);
            resultsTop5 = centralBean.getResultsTop5();
            TopFiveListRV.setLayoutManager(new LinearLayoutManager(activity));
            TopFiveListRV.setAdapter(new TopFiveAdapter(activity, R.layout.item_top_five, resultsTop5));
        } else {
            MatchAnalysis_topFiveList_haveDate_LL.setVisibility(View.GONE);
            noDataTopFiveRL.setVisibility(View.VISIBLE);
            MatchAnalysis_scoreList_cv.setVisibility(View.GONE);
        }
    }

    /**
     * Uses only the first and last locations as release point and home, so a list with one entry
     * puts both markers on the same point. The caller only passes a non-empty list, since get(0)
     * would throw otherwise.
     */
    private void drawLocationMap(List<MatchAnalysisCentralBean.EnvironmentParametersBean.LocationBean> locations) {
        aMap = EnvironmentMapMap.getMap();
        // Satellite map with zoom buttons off and the scale bar on; these settings are applied
        // again on every call.
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        uiSettings = this.aMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-200);

        final List<LatLng> lgnList = new ArrayList<>();
        // lgnList holds exactly two points, index 0 for the start marker and index 1 for the home
        // marker, and the route and camera bounds are built from the same two.
        lgnList.add(new LatLng(locations.get(0).getLat(), locations.get(0).getLon()));
        lgnList.add(new LatLng(locations.get(locations.size() - 1).getLat(), locations.get(locations.size() - 1).getLon()));
        //绘制起点
        MarkerOptions startMarkerOption = new MarkerOptions();
        startMarkerOption.position(lgnList.get(0));
        startMarkerOption.icon(
                BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.icon_map_start_pigeon)));

        //绘制家
        MarkerOptions homeMarkerOption = new MarkerOptions();
        homeMarkerOption.position(lgnList.get(1));
        homeMarkerOption.icon(
                BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                R.drawable.icon_map_home_pigeon)));

        // Old markers are removed before adding new ones so that switching rounds leaves exactly
        // one start and one home marker.
        if (startMarker != null)
            startMarker.remove();
        if (homeMarker != null)
            homeMarker.remove();
        startMarker = aMap.addMarker(startMarkerOption);
        homeMarker = aMap.addMarker(homeMarkerOption);

        PolylineOptions mPolyOptions = new PolylineOptions();
        // The route is a straight two-point line drawn with a repeating arrow texture and a width
        // of 20.
        mPolyOptions.setUseTexture(true);
        mPolyOptions.addAll(lgnList);
        mPolyOptions.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.icon_match_icon_arrow_up)));
        mPolyOptions.width(20);
        if (routeLine != null)
            routeLine.remove();
        routeLine = aMap.addPolyline(mPolyOptions);

        // Bounds are built from both points and the camera animates to fit them with 200 px
        // padding; with identical points the bounds collapse to that single point.
        final LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < lgnList.size(); i++) {
            b.include(lgnList.get(i));
        }
        // Zoom to span the bounds with a padding of 200 pixels.
        aMap.animateCamera(CameraUpdateFactory
                .newLatLngBounds(b.build(), 200));
    }

    //draw SpeedLineChart
    @SuppressLint("ClickableViewAccessibility")
    private void bindSpeedLineChart() {
        // X is the list index and Y the parsed speed, so points are evenly spaced in rank order;
        // speeds "1350.5" and "1340.2" become (0, 1350.5) and (1, 1340.2). Each bean is attached
        // as its entry's data. A non-numeric speed throws NumberFormatException.
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < speedLines.size(); i++) {

            float val = Float.parseFloat(speedLines.get(i).getSpeed());
            values.add(new Entry(i, val, speedLines.get(i)));
        }
        LineDataSet d = new LineDataSet(values, "");
        d.setDrawValues(false);
        // Cubic Bezier smoothing with a low intensity of 0.1 keeps the curve close to the points;
        // circles and value labels are turned off on the data set.
        d.setMode(LineDataSet.Mode.CUBIC_BEZIER);

        d.setCubicIntensity(0.1f);
        d.setColor(getResources().getColor(R.color.blue_66A6FF));
        d.setCircleColor(getResources().getColor(R.color.blue_66A6FF));
        d.setLineWidth(3.5f);
        d.setDrawHighlightIndicators(true);
        d.setCircleRadius(5f);
        d.setCircleHoleRadius(3.5f);
        d.setValueTextSize(0f);
        d.setHighlightLineWidth(1f);
        d.setDrawCircles(false);
        d.enableDashedHighlightLine(10f, 5f, 0f);
        d.setHighLightColor(getResources().getColor(R.color.gray_D8D8D8));
        d.setDrawFilled(false);
        //依据这些数据，创建了各个点的对象以及点与点之间线的对象，将数据都包装到LineData中
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(d); // add the datasets
        LineData data = new LineData(dataSets);
        //设置数据
        mLineChart.setData(data);
        // The chart can be rebound several times for one round, each time with a fresh LineData
        // that replaces the previous data set before the redraw.
        mLineChart.invalidate();
        // The listener is replaced on each bind. The tapped entry's X, which equals its list
        // index, becomes the only value in selectedPoints; the same list instance goes to the
        // renderer before redrawing, and deselecting empties it.
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                selectedPoints.clear();
                selectedPoints.add((int) e.getX());
                chartRenderer.setSelectedPoints(selectedPoints);
                mLineChart.invalidate();
            }

            @Override
            public void onNothingSelected() {
                selectedPoints.clear();
                chartRenderer.setSelectedPoints(selectedPoints);
                mLineChart.invalidate();
            }
        });
    }

    // draw EyePie
    private void bindEyePie() {
        // Percentages arrive as strings and are parsed as floats, so a non-numeric one throws. The
        // five colors are reused in order when there are more than five slices.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < eyePercents.size(); i++) {
            entries.add(new PieEntry(Float.parseFloat(eyePercents.get(i).getPercentage()),
                    eyePercents.get(i).getName()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        final ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_8C77FF));
        colors.add(getResources().getColor(R.color.yellow_FED15D));
        colors.add(getResources().getColor(R.color.red_FF8185));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));
        dataSet.setColors(colors);
        // Values sit outside their slices on two-segment leader lines starting at 80% of the slice
        // radius; bindOnePie uses longer segments of 0.3.
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setValueLineColor(getResources().getColor(R.color.gray_CCCCCC));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ChartData<IPieDataSet> data = new PieData(dataSet);
        data.setValueFormatter(new PieCusLabelFormatter(mEyePieChart, true));
        data.setValueTextSize(13f);
        data.setValueTextColor(getResources().getColor(R.color.black_333333));
        data.setDrawValues(true);
        mEyePieChart.setData((PieData) data);
        // Clearing highlights drops any selection left over from the previous data set before the
        // redraw.
        mEyePieChart.highlightValues(null);
        mEyePieChart.invalidate();
    }

    //羽色占比
    private void bindFeatherPie() {
        // Same steps as bindEyePie, reading featherPercents into mFeatherPieChart with the same
        // colors and leader lines.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < featherPercents.size(); i++) {
            entries.add(new PieEntry(Float.parseFloat(featherPercents.get(i).getPercentage()),
                    featherPercents.get(i).getName()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        final ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_8C77FF));
        colors.add(getResources().getColor(R.color.yellow_FED15D));
        colors.add(getResources().getColor(R.color.red_FF8185));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.2f);
        dataSet.setValueLineColor(getResources().getColor(R.color.gray_CCCCCC));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ChartData<IPieDataSet> data = new PieData(dataSet);
        data.setValueFormatter(new PieCusLabelFormatter(mFeatherPieChart, true));
        data.setValueTextSize(13f);
        data.setValueTextColor(getResources().getColor(R.color.black_333333));
        data.setDrawValues(true);
        mFeatherPieChart.setData((PieData) data);
        mFeatherPieChart.highlightValues(null);
        mFeatherPieChart.invalidate();
    }

    // draw OnePie
    private void bindOnePie() {
        // Reads onePercents, which showAnalysisChart or refreshRank fills from whichever of the
        // feather or eye ratios is present.
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < onePercents.size(); i++) {
            entries.add(new PieEntry(Float.parseFloat(onePercents.get(i).getPercentage()),
                    onePercents.get(i).getName()));
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        final ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_8C77FF));
        colors.add(getResources().getColor(R.color.yellow_FED15D));
        colors.add(getResources().getColor(R.color.red_FF8185));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));
        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setValueLineColor(getResources().getColor(R.color.gray_CCCCCC));
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        ChartData<IPieDataSet> data = new PieData(dataSet);
        data.setValueFormatter(new PieCusLabelFormatter(mOnePieChart, true));
        data.setValueTextSize(13f);
        data.setValueTextColor(getResources().getColor(R.color.black_333333));
        data.setDrawValues(true);
        mOnePieChart.setData((PieData) data);
        mOnePieChart.highlightValues(null);
        mOnePieChart.invalidate();

    }

    private void bindEnvironment(MatchAnalysisCentralBean.EnvironmentParametersBean environmentParameters) {
        // Distance appears as the ullage value in large dark text followed by a smaller gray km
        // label.
        SpanUtils.with(EnvironmentDistanceTv)
                .append(environmentParameters.getUllage())
                .setFontSize(20, true).setForegroundColor(getResources().getColor(R.color.black_333333))
                .append("km空距").setFontSize(13, true).setForegroundColor(getResources().getColor(R.color.gray_A1A1A1))
                .create();
        EnvironmentAreaTv.setText(environmentParameters.getDivisionLand());
        // Coordinates come from the first location only; the decimal point is replaced by ’, so a
        // longitude of 116.39 shows as 116’39.
        if (ObjectUtils.isNotEmpty(environmentParameters.getLocation())) {
            MatchAnalysisCentralBean.EnvironmentParametersBean.LocationBean locationBean = environmentParameters.getLocation().get(0);
            EnvironmentLatLonTv.setText("经度");
            EnvironmentLatLonTv.append(String.valueOf(locationBean.getLon()).replace(".", "’"));
            EnvironmentLatLonTv.append(" 纬度");
            EnvironmentLatLonTv.append(String.valueOf(locationBean.getLat()).replace(".", "’"));

        }
        //显示第1天天气
        selectDay(1);
    }

    /**
     * Tab visibility follows the number of weather entries: 1 shows only the first tab, 2 the
     * first two, 3 or more all three. A day without data shows a toast and keeps the previous tab
     * and weather on screen. With no central or weather data the weather block is hidden.
     */
    private void selectDay(int day) {
        if (ObjectUtils.isNotEmpty(centralBean) && ObjectUtils.isNotEmpty(centralBean.getEnvironmentParameters()) && ObjectUtils.isNotEmpty(centralBean.getEnvironmentParameters().getWeatherCondition())) {
            MatchAnalysis_weatherData_rl.setVisibility(View.VISIBLE);
            List<MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean> weatherCondition = centralBean.getEnvironmentParameters().getWeatherCondition();
            if (2 == weatherCondition.size()) {
                EnvironmentThirdDayTv.setVisibility(View.GONE);
                EnvironmentSecondDayTv.setVisibility(View.VISIBLE);
            } else if (1 == weatherCondition.size()) {
                EnvironmentSecondDayTv.setVisibility(View.GONE);
                EnvironmentThirdDayTv.setVisibility(View.GONE);
            } else {
                EnvironmentThirdDayTv.setVisibility(View.VISIBLE);
                EnvironmentSecondDayTv.setVisibility(View.VISIBLE);
            }
            // Each case resets all tabs before marking its own, so exactly one underline stays
            // visible after a successful switch.
            switch (day) {
                case 1:
                    if (0 < weatherCondition.size() && ObjectUtils.isNotEmpty(weatherCondition.get(0))) {
                        resetDayTabs();
                        EnvironmentFirstDayTv.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                        matchAnalysisFirstDayV.setVisibility(View.VISIBLE);
                        MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean condition = weatherCondition.get(0);
                        bindWeather(condition);
                    } else {
                        ToastUtils.showShort("没有第一天天气信息~");
                    }
                    break;
                case 2:
                    if (1 < weatherCondition.size() && ObjectUtils.isNotEmpty(weatherCondition.get(1))) {
                        resetDayTabs();
                        EnvironmentSecondDayTv.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                        matchAnalysisSecondDayV.setVisibility(View.VISIBLE);
                        MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean condition = weatherCondition.get(1);
                        bindWeather(condition);
                    } else {
                        ToastUtils.showShort("没有第二天天气信息~");
                    }
                    break;
                case 3:
                    if (2 < weatherCondition.size() && ObjectUtils.isNotEmpty(weatherCondition.get(2))) {
                        resetDayTabs();
                        EnvironmentThirdDayTv.setTextColor(getActivity().getResources().getColor(R.color.black_333333));
                        matchAnalysisThirdDayV.setVisibility(View.VISIBLE);
                        MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean condition = weatherCondition.get(2);
                        bindWeather(condition);
                    } else {
                        ToastUtils.showShort("没有第三天天气信息~");
                    }
                    break;
                default:
                    break;
            }
        } else {
            MatchAnalysis_weatherData_rl.setVisibility(View.GONE);
        }
    }

    private void resetDayTabs() {
        // Puts all three tabs in the unselected gray state with no underline; callers then
        // highlight one.
        EnvironmentFirstDayTv.setTextColor(getActivity().getResources().getColor(R.color.gray_6D7278));
        EnvironmentSecondDayTv.setTextColor(getActivity().getResources().getColor(R.color.gray_6D7278));
        EnvironmentThirdDayTv.setTextColor(getActivity().getResources().getColor(R.color.gray_6D7278));
        matchAnalysisFirstDayV.setVisibility(View.GONE);
        matchAnalysisSecondDayV.setVisibility(View.GONE);
        matchAnalysisThirdDayV.setVisibility(View.GONE);
    }

    private void bindWeather(MatchAnalysisCentralBean.EnvironmentParametersBean.WeatherConditionBean condition) {
        // Date, temperature and wind direction fall back to empty text, and wind is appended after
        // a space. An empty condition text leaves the icons and text from the previously shown day
        // unchanged.
        EnvironmentTimeTv.setText(TextUtils.isEmpty(condition.getDate()) ? "" : condition.getDate());
        EnvironmentTemperatureWindTv.setText(TextUtils.isEmpty(condition.getTemperature()) ? "" : condition.getTemperature());
        EnvironmentTemperatureWindTv.append(TextUtils.isEmpty(condition.getWindDirection()) ? "" : " " + condition.getWindDirection());
        if (!TextUtils.isEmpty(condition.getWeatherCondition())) {
            String s = condition.getWeatherCondition();
            // A range such as "A~B", with an ASCII or full-width tilde, splits into s1 "A" and s2
            // "B"; the ASCII tilde wins when both appear. Either tilde is one char, so s1.length()
            // + 1 skips exactly the separator.
            if (s.contains("~") || s.contains("～")) {
                String s1 = s.substring(0, s.contains("~") ? s.indexOf("~") : s.indexOf("～"));
                String s2 = s.substring(s1.length() + 1);
                // A result of -1 from WeatherUtils.getWeatherIcon is treated as no icon; each half
                // of the range gets its own image view.
                int res = WeatherUtils.getWeatherIcon(s1);
                if (-1 == res)
                    EnvironmentWeatherIv.setVisibility(View.GONE);
                else {
                    EnvironmentWeatherIv.setVisibility(View.VISIBLE);
                    EnvironmentWeatherIv.setImageResource(res);
                }
                int res2 = WeatherUtils.getWeatherIcon(s2);
                if (-1 == res2)
                    MatchAnalysisEnvironmentWeatherIv2.setVisibility(View.GONE);
                else {
                    MatchAnalysisEnvironmentWeatherIv2.setVisibility(View.VISIBLE);
                    MatchAnalysisEnvironmentWeatherIv2.setImageResource(res2);
                }

                // The raw text is shown only when neither half has an icon; when at least one
                // does, the text is hidden and a half without an icon is simply left out.
                if ((-1 == res) && (-1 == res2)) {
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.VISIBLE);
                    MatchAnalysisEnvironmentWeatherTv.setText(s);
                } else
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.GONE);
            } else {
                // Without a tilde there is at most one icon; the second image is always hidden,
                // and the raw text appears only when no icon is found.
                int res = WeatherUtils.getWeatherIcon(s);

                MatchAnalysisEnvironmentWeatherIv2.setVisibility(View.GONE);
                if (-1 == res) {
                    EnvironmentWeatherIv.setVisibility(View.GONE);
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.VISIBLE);
                    MatchAnalysisEnvironmentWeatherTv.setText(s);
                } else {
                    EnvironmentWeatherIv.setVisibility(View.VISIBLE);
                    EnvironmentWeatherIv.setImageResource(res);
                    MatchAnalysisEnvironmentWeatherTv.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showAnalysisChart(AnalysisChartBean analysisChart) {
        // Each new chart bean resets the window to top 10. The lists are first filled with the
        // full or top-ten data so each setup method can bind once, then refreshRank rebinds
        // everything for mode 1.
        rankMode = 1;
        this.analysisChart = analysisChart;
        ScoreAnalysisLL.setVisibility(View.VISIBLE);
        //quxian
        speedLines.clear();
        // The full speed list is used here; the cut to 10 entries happens in refreshRank.
        speedLines.addAll(analysisChart.getSpeedLineChart());
        ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + analysisChart.getTopTenAverageSpeed());
        //饼图
        if (null != analysisChart.getPigeonAreaRatio()) {
            ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
            pigeonPercents.clear();
            pigeonPercents.addAll(analysisChart.getPigeonAreaRatio().getTopTenPercent());
            setupScorePieChart();
        } else {
            ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);
        }
        // Feather and eye ratios decide the layout: both present shows two pies, exactly one
        // present shows the single pie with that ratio, none hides all three.
        if ((null != analysisChart.getFeatherRatio()) && (null != analysisChart.getEyeRatio())) {
            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
            ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
            ScoreAnalysisOneRL.setVisibility(View.GONE);
            if (null != analysisChart.getFeatherRatio()) {
                featherPercents.clear();
                featherPercents.addAll(analysisChart.getFeatherRatio().getTopTenPercent());
                setupFeatherPieChart();
            }
            if (null != analysisChart.getEyeRatio()) {
                eyePercents.clear();
                eyePercents.addAll(analysisChart.getEyeRatio().getTopTenPercent());
                setupEyePieChart();
            }
        } else if (null != analysisChart.getFeatherRatio()) {
            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
            onePercents.clear();
            onePercents.addAll(analysisChart.getFeatherRatio().getTopTenPercent());
            setupOnePieChart();
        } else if (null != analysisChart.getEyeRatio()) {
            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
            ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
            onePercents.clear();
            onePercents.addAll(analysisChart.getEyeRatio().getTopTenPercent());
            setupOnePieChart();
        } else {
            ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
            ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
            ScoreAnalysisOneRL.setVisibility(View.GONE);
        }


        // setupLineChart must run before refreshRank, because it creates chartRenderer and sets
        // the Y range that the rebind relies on.
        setupLineChart();
        refreshRank();
    }

    private void refreshRank() {
        // Returns until showAnalysisChart has stored a bean, so rank taps before chart data
        // arrives do nothing visible.
        if (analysisChart == null) return;
        // Each mode follows the same steps: underline and text color for its tab, the matching
        // average speed, the speed slice, pies from the matching percent lists, then a final
        // rebind of the line chart.
        switch (rankMode) {
            case 1:
                mMatchAnalysisTenV.setVisibility(View.VISIBLE);
                mMatchAnalysisOhV.setVisibility(View.GONE);
                mMatchAnalysisShV.setVisibility(View.GONE);
                ScoreAnalysisTopTenTv.setTextColor(getResources().getColor(R.color.black_333333));
                ScoreAnalysisTopOneHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                ScoreAnalysisTopSixHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + analysisChart.getTopTenAverageSpeed());
                //quxian
                speedLines.clear();
                // Top 10 takes at most the first 10 speed entries: 250 entries give indexes 0 to
                // 9, while 7 entries give all 7. subList is a view, but addAll copies its elements
                // into speedLines.
                if (analysisChart.getSpeedLineChart().size() > 10) {
                    speedLines.addAll(analysisChart.getSpeedLineChart().subList(0, 10)); //截取从头开始指定长度
                } else {
                    speedLines.addAll(analysisChart.getSpeedLineChart());
                }

                //饼图
                if (null != analysisChart.getPigeonAreaRatio()) {
                    ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
                    pigeonPercents.clear();
                    pigeonPercents.addAll(analysisChart.getPigeonAreaRatio().getTopTenPercent());
                    bindScorePie();
                } else {
                    ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);
                }
                if ((null != analysisChart.getFeatherRatio()) && (null != analysisChart.getEyeRatio())) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
                    ScoreAnalysisOneRL.setVisibility(View.GONE);
                    if (null != analysisChart.getFeatherRatio()) {
                        featherPercents.clear();
                        featherPercents.addAll(analysisChart.getFeatherRatio().getTopTenPercent());
                        bindFeatherPie();
                    }
                    if (null != analysisChart.getEyeRatio()) {
                        eyePercents.clear();
                        eyePercents.addAll(analysisChart.getEyeRatio().getTopTenPercent());
                        bindEyePie();
                    }
                } else if (null != analysisChart.getFeatherRatio()) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                    onePercents.clear();
                    onePercents.addAll(analysisChart.getFeatherRatio().getTopTenPercent());
                    // The single pie's title is written only in mode 1; modes 2 and 3 keep it, and
                    // since the branch depends only on which ratios are non-null, the title still
                    // matches the ratio shown.
                    ScoreAnalysisOneTV.setText("羽色占比");
                    bindOnePie();
                } else if (null != analysisChart.getEyeRatio()) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                    onePercents.clear();
                    onePercents.addAll(analysisChart.getEyeRatio().getTopTenPercent());
                    ScoreAnalysisOneTV.setText("眼砂占比");
                    bindOnePie();
                } else {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.GONE);
                }
                // The line chart is rebound last, after speedLines already holds the new slice.
                bindSpeedLineChart();
                break;
            case 2:

                mMatchAnalysisTenV.setVisibility(View.GONE);
                mMatchAnalysisOhV.setVisibility(View.VISIBLE);
                mMatchAnalysisShV.setVisibility(View.GONE);

                ScoreAnalysisTopTenTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                ScoreAnalysisTopOneHundredTv.setTextColor(getResources().getColor(R.color.black_333333));
                ScoreAnalysisTopSixHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + analysisChart.getTop100AverageSpeed());
                //quxian
                speedLines.clear();
                // Top 100 takes at most the first 100 entries, so 250 entries give indexes 0 to
                // 99.
                if (analysisChart.getSpeedLineChart().size() > 100) {
                    speedLines.addAll(analysisChart.getSpeedLineChart().subList(0, 100)); //截取从头开始指定长度
                } else {
                    speedLines.addAll(analysisChart.getSpeedLineChart());
                }
                //饼图
                if (null != analysisChart.getPigeonAreaRatio()) {
                    ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
                    pigeonPercents.clear();
                    // Mode 2 reads the top-100 list from each ratio, while mode 1 reads the
                    // top-ten lists and mode 3 the top-600 lists.
                    pigeonPercents.addAll(analysisChart.getPigeonAreaRatio().getTop100Percent());
                    bindScorePie();
                } else {
                    ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);
                }
                if ((null != analysisChart.getFeatherRatio()) && (null != analysisChart.getEyeRatio())) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
                    ScoreAnalysisOneRL.setVisibility(View.GONE);
                    if (null != analysisChart.getFeatherRatio()) {
                        featherPercents.clear();
                        featherPercents.addAll(analysisChart.getFeatherRatio().getTop100Percent());
                        bindFeatherPie();
                    }
                    if (null != analysisChart.getEyeRatio()) {
                        eyePercents.clear();
                        eyePercents.addAll(analysisChart.getEyeRatio().getTop100Percent());
                        bindEyePie();
                    }
                } else if (null != analysisChart.getFeatherRatio()) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                    onePercents.clear();
                    onePercents.addAll(analysisChart.getFeatherRatio().getTop100Percent());
                    bindOnePie();
                } else if (null != analysisChart.getEyeRatio()) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                    onePercents.clear();
                    onePercents.addAll(analysisChart.getEyeRatio().getTop100Percent());
                    bindOnePie();
                } else {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.GONE);
                }
                bindSpeedLineChart();
                break;
            case 3:
                mMatchAnalysisTenV.setVisibility(View.GONE);
                mMatchAnalysisOhV.setVisibility(View.GONE);
                mMatchAnalysisShV.setVisibility(View.VISIBLE);

                ScoreAnalysisTopTenTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                ScoreAnalysisTopOneHundredTv.setTextColor(getResources().getColor(R.color.gray_6D7278));
                ScoreAnalysisTopSixHundredTv.setTextColor(getResources().getColor(R.color.black_333333));
                ScoreAnalysisAverageWindSpeedTv.setText("平均分速" + analysisChart.getTop600AverageSpeed());
                //quxian
                speedLines.clear();
                // Top 600 uses the whole speed list without cutting it.
                speedLines.addAll(analysisChart.getSpeedLineChart());
                //饼图
                if (null != analysisChart.getPigeonAreaRatio()) {
                    ScoreAnalysisPigeonProportionRL.setVisibility(View.VISIBLE);
                    pigeonPercents.clear();
                    pigeonPercents.addAll(analysisChart.getPigeonAreaRatio().getTop600Percent());
                    bindScorePie();
                } else {
                    ScoreAnalysisPigeonProportionRL.setVisibility(View.GONE);
                }
                if ((null != analysisChart.getFeatherRatio()) && (null != analysisChart.getEyeRatio())) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.VISIBLE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.VISIBLE);
                    ScoreAnalysisOneRL.setVisibility(View.GONE);
                    if (null != analysisChart.getFeatherRatio()) {
                        featherPercents.clear();
                        featherPercents.addAll(analysisChart.getFeatherRatio().getTop600Percent());
                        bindFeatherPie();
                    }
                    if (null != analysisChart.getEyeRatio()) {
                        eyePercents.clear();
                        eyePercents.addAll(analysisChart.getEyeRatio().getTop600Percent());
                        bindEyePie();
                    }
                } else if (null != analysisChart.getFeatherRatio()) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                    onePercents.clear();
                    onePercents.addAll(analysisChart.getFeatherRatio().getTop600Percent());
                    bindOnePie();
                } else if (null != analysisChart.getEyeRatio()) {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.VISIBLE);
                    onePercents.clear();
                    onePercents.addAll(analysisChart.getEyeRatio().getTop600Percent());
                    bindOnePie();
                } else {
                    ScoreAnalysisFeatherColorRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisEyeSandRatioRL.setVisibility(View.GONE);
                    ScoreAnalysisOneRL.setVisibility(View.GONE);
                }
                bindSpeedLineChart();
                break;
            default:
                break;
        }
    }

    /**
     * Names longer than 3 characters are cut to their first 3, so "ABCDE" becomes "ABC"; empty or
     * null names go in as given. Percentages are parsed as floats and throw if not numeric.
     */
    private void bindScorePie() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < pigeonPercents.size(); i++) {
            if (!TextUtils.isEmpty(pigeonPercents.get(i).getName())) {
                entries.add(new PieEntry(Float.parseFloat(pigeonPercents.get(i).getPercentage()),
                        pigeonPercents.get(i).getName().length() > 3 ? pigeonPercents.get(i).getName().substring(0, 3) : pigeonPercents.get(i).getName()));
            } else {
                entries.add(new PieEntry(Float.parseFloat(pigeonPercents.get(i).getPercentage()),
                        pigeonPercents.get(i).getName()));
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        // Slices are separated by a gap of 1 and colored from this pie's own five-color list,
        // reused in order after five slices.
        dataSet.setSliceSpace(1f);
        final ArrayList<Integer> colors = new ArrayList<>();
        colors.add(getResources().getColor(R.color.blue_9186FF));
        colors.add(getResources().getColor(R.color.green_91E0C0));
        colors.add(getResources().getColor(R.color.gray_9CA3B1));
        colors.add(getResources().getColor(R.color.yellow_F9D779));
        colors.add(getResources().getColor(R.color.red_FE9393));
        //颜色
        dataSet.setColors(colors);
        dataSet.setDrawValues(true);
        ChartData<IPieDataSet> data = new PieData(dataSet);
        data.setValueFormatter(new PieCusLabelFormatter(mScorePieChart, true));
        data.setValueTextSize(13f);
        data.setValueTextColor(getResources().getColor(R.color.black_333333));
        mScorePieChart.setData((PieData) data);
        mScorePieChart.highlightValues(null);
        mScorePieChart.invalidate();
    }

    //fenxiang
    @Override
    public void sendShare(String matchName, SharePop sharePop) {
        // Share details are set only once a round has been shown, since roundName and roundId come
        // from showAnalysisHead; before that the call does nothing.
        if (!TextUtils.isEmpty(roundName) && !TextUtils.isEmpty(roundId)) {
            // The link carries roundId, and the title joins matchName, roundName and a fixed
            // suffix.
            sharePop.setShareInfoWithResId(SugarVariable.h5Url + "appShare/#/share/speedAnalysis?id=" + roundId, R.mipmap.share_img_analysis, matchName + roundName + "竞翔分析", "看直播、查数据，来信鸽纵横app");
            // Sharing starts only after link, image and texts have been set on the same SharePop.
            sharePop.shareWithPermission();
        }
    }
}
