/*
 * Shows a racing pigeon's statistics in landscape as one of three charts: a rank line chart, a
 * speed line chart comparing the pigeon with the race winner, and a three-value radar chart.
 * onCreate reads the match data and identifiers from the launching Intent, tints the tab buttons
 * by the status extra and draws the rank chart first. Each tab click records chartType, then
 * either redraws from the cached matchInfo or asks MyLovePigeonDataPresenter for data, and
 * onChartDataLoaded routes to that tab. The rank and speed draws reuse and clear the same label,
 * point and line lists and axis adapter fields.
 */
package com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.M_M_MyLovePigeon_ChartHorizontalScreen_Module;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.a.a_2;
import com.beiing.leafchart.a.b_2;
import com.beiing.leafchart.a.d_2;
import com.beiing.leafchart.a.e;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.contract.MyLovePigeonContract;
import com.dradafen.xgzh.xgzh_user_side.My_Message_Module.M_M_MyLovePigeon_Module.presenter.MyLovePigeonDataPresenter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的爱鸽统计图表横屏
 */
public class M_M_MyLovePigeon_ChartHorizontalScreen_Activity extends AppCompatActivity implements MyLovePigeonContract.MyLovePigeonView {
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_return_iv)               //返回按钮
            ImageView MyLovePigeonChartHorizontalScreenReturnIv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_footRingNumber_tv)       //鸽子脚环号
            TextView MyLovePigeonChartHorizontalScreenFootRingNumberTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_subscript_Stv)           //脚注
            SuperTextView MyLovePigeonChartHorizontalScreenSubscriptStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv)         //战斗力统计
            SuperTextView MyLovePigeonChartHorizontalScreenCombatPowerStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv)               //分速统计
            SuperTextView MyLovePigeonChartHorizontalScreenSpeedStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv)             //名次统计
            SuperTextView MyLovePigeonChartHorizontalScreenRankingStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_ranking_lineChart_LeafLineChart)  //线形图
            LeafLineChart MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_linechart_tips)          //提示
            TextView MyLovePigeonChartHorzontalScreenLineChartTips;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_radarChart_XRadarView)  //雷达图
            XRadarView MyLovePigeonChartHorizontalScreenRadarChartXRadarView;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_radarChart_XRadarView_tips)    //雷达图提示
            TextView MyLovePigeonChartHorzontalScreenLineXRadarViewTips;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_my_tv)  //我
            TextView MyLovePigeonChartHorizontalScreenMyTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_champion_tv)  //冠军
            TextView MyLovePigeonChartHorizontalScreenChampionTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_analysis_tv)  //分析
            TextView MyLovePigeonChartHorizontalScreenAnalysisTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_stationBitmap_RE)  //线形图或雷达图展示区域
            RelativeLayout MyLovePigeonChartHorizontalScreenStationBitmapRE;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_chart_NoData_tv)         //无图表数据
            TextView MyLovePigeonChartHorizontalScreenChartNoDataTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_speed_lineChart_LeafLineChart)  //分速图
            LeafLineChart MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart;
    /**
     * x坐标
     */
    private List<b_2> xLabels;
    /**
     * y坐标
     */
    private List<b_2> yLabels;
    /**
     * 排行点
     */
    private List<e> rankPoints;
    /**
     * 线
     */
    private ArrayList<d_2> chartLines;
    /**
     * x轴
     */
    private a_2 xAxisAdapter;
    /**
     * y轴
     */
    private a_2 yAxisAdapter;
    /**
     * 名次图表准备状态
     */
    private boolean rankChartReady = false;
    /**
     * 速度图表准备状态
     */
    private boolean speedChartReady = false;
    /**
     * 雷达图图表准备状态
     */
    private boolean radarChartReady = false;
    /**
     * Cached match statistics. onCreate fills it from the Intent and each successful load in
     * onChartDataLoaded replaces it. The tab handlers test it for null to choose between drawing
     * at once and sending a request, and every draw method reads from it.
     */
    private MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo;
    /**
     * shedId and pigeonId are passed, with the user id and token, to requestChartData when a tab
     * is clicked while matchInfo is null.
     */
    private String shedId;
    private String pigeonId;
    /**
     * Only "1" selects the blue colour pair in onCreate. Any other non-empty value selects the
     * yellow pair, and a null or empty value leaves the colours the layout gives.
     */
    private String status;
    /**
     * 1.名次统计图  2.分速统计图  3.战斗力统计图
     */
    private int chartType;
    /**
     * footNo is shown joined directly to matchName, with no separator, in the heading that
     * showRankingChart sets.
     */
    private String footNo;
    private String matchName;

    /**
     * Views are bound before the extras are read because the status branch and showRankingChart
     * both touch bound views. chartType is still 0 at this point.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_love_pigeon__chart_horizontal_screen);
        // ButterKnife.bind must come after setContentView so that the @BindView fields find their
        // views. Before this call those fields are null.
        ButterKnife.bind(this);
        //得到图表信息数据
        matchInfo = getIntent().getParcelableExtra("chartInformation");
        shedId = getIntent().getStringExtra("shedId");
        pigeonId = getIntent().getStringExtra("pigeonId");
        footNo = getIntent().getStringExtra("footNo");
        matchName = getIntent().getStringExtra("matchName");
        status = getIntent().getStringExtra("status");
        // For example, status "1" gives blue, "2" gives yellow, and a missing extra skips both
        // branches.
        if (!TextUtils.isEmpty(status)) {
            if ("1".equals(status)) {
                // The footnote and all three tab buttons get the same two colours. The blue pair
                // here and the yellow pair below differ only in which colour resources they pass.
                MyLovePigeonChartHorizontalScreenSubscriptStv.k(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenSubscriptStv.l(getResources().getColor(R.color.blue_5F51FB));
                MyLovePigeonChartHorizontalScreenRankingStv.k(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenRankingStv.l(getResources().getColor(R.color.blue_5F51FB));
                MyLovePigeonChartHorizontalScreenSpeedStv.k(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenSpeedStv.l(getResources().getColor(R.color.blue_5F51FB));
                MyLovePigeonChartHorizontalScreenCombatPowerStv.k(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenCombatPowerStv.l(getResources().getColor(R.color.blue_5F51FB));
            } else {
                MyLovePigeonChartHorizontalScreenSubscriptStv.k(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenSubscriptStv.l(getResources().getColor(R.color.yellow_FC9858));
                MyLovePigeonChartHorizontalScreenRankingStv.k(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenRankingStv.l(getResources().getColor(R.color.yellow_FC9858));
                MyLovePigeonChartHorizontalScreenSpeedStv.k(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenSpeedStv.l(getResources().getColor(R.color.yellow_FC9858));
                MyLovePigeonChartHorizontalScreenCombatPowerStv.k(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenCombatPowerStv.l(getResources().getColor(R.color.yellow_FC9858));
            }
        }
        //显示名次图表
        showRankingChart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 显示名次图表
     */
    private void showRankingChart() {
        // 显示鸽子脚环号
        MyLovePigeonChartHorizontalScreenFootRingNumberTv.setText(footNo + matchName);
        //判断是否有图表数据
        if (matchInfo.getMyPigeonRankList() != null && matchInfo.getMyPigeonRankList().size() > 0) {
            //隐藏无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            //显示图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            //隐藏雷达图
            MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.GONE);
            //隐藏分速图
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);
            //显示名次图
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
            //显示提示
            MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.VISIBLE);
            //隐藏雷达图提示
            MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.GONE);
            // 绘制名次统计图表
            drawRankChart(matchInfo, MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart);
        } else {
            //显示无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            //隐藏图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);

        }
    }

    /**
     * After the framework teardown, this drops the activity's references to both line charts. The
     * radar view and the other bound views keep theirs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁分速图
        if (MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart != null) {
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart = null;
        }
        //销毁名次图
        if (MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart != null) {
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart = null;
        }
    }

    /**
     * 绘制雷达图
     */
    private void drawRadarChart(MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo, XRadarView MyLovePigeonChartHorizontalScreenRadarChartXRadarView) {

        // Each score string is parsed and divided by 100, so "85" becomes 0.85. showCombatPowerTab
        // has already turned away empty strings before calling here.
        double[] percents = new double[]{(Double.valueOf(matchInfo.getAvgSpeed())) / 100,
                (Double.valueOf(matchInfo.getBreakOut())) / 100,
                (Double.valueOf(matchInfo.getStamina())) / 100
        };

        // The titles pair by position with the three percents above, so the speed, burst, stamina
        // order must match the order of the array.
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setTitles(new String[]{"速度", "爆发", "耐力"});
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setTitleSize(30);
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setPercents(percents);
        radarChartReady = true;
    }

    /**
     * 更新分速图表
     */
    private void drawSpeedChart(MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo, LeafLineChart MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart) {
        // The first draw of either chart creates the four lists. Later draws clear them instead,
        // and drawRankChart uses the same fields, so a speed draw empties whatever the last rank
        // draw put there.
        if (xLabels == null || yLabels == null || rankPoints == null || chartLines == null) {
            xLabels = new ArrayList<>();
            yLabels = new ArrayList<>();
            rankPoints = new ArrayList<>();
            chartLines = new ArrayList<>();
        } else {
            xLabels.clear();
            yLabels.clear();
            rankPoints.clear();
            chartLines.clear();
        }
        // The index the chart passes is used directly on both the winner and own speed lists.
        // xLabels is read from the field when the click happens, not when the listener is set.
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setOnXLineOnClickListener(new LeafLineChart.a_2() {
            @Override
            public void a(int index) {
                if (xLabels.size() > 0) {
                    ToastUtils.showShort("冠军分速：" + matchInfo.getBestPigeonSpeedList().get(index) + " \n我的分速：" + matchInfo.getMyPigeonSpeedList().get(index));
                }
            }
        });
        //x轴数据(里程数据)
        for (int i = 0; i < matchInfo.getRoundList().size(); i++) {
            b_2 xlabel = new b_2();
            // Each round becomes one label: its start time followed by its distance in parentheses
            // with 公里. For example, ullage 300 gives "<startTime> (300公里)".
            xlabel.a(matchInfo.getRoundList().get(i).getStartTime() + " (" + matchInfo.getRoundList().get(i).getUllage() + "公里)");
            xLabels.add(xlabel);
        }
        //y轴数据(分速数据)
        for (int i = matchInfo.getSpeedList().size(); i > 0; i--) {
            b_2 ylabel = new b_2();
            // Walking speedList from its end adds the last entry first, so the labels run in
            // reverse without changing the source list. For example, [1200, 1000, 800] yields
            // "800", "1000", "1200".
            ylabel.a("" + matchInfo.getSpeedList().get(i - 1));
            yLabels.add(ylabel);
        }
        //设置冠军分速点集合(左右平分)
        float maxRank = matchInfo.getSpeedList().get(0); // 最高分速
        // The count is held as a float so the spacing division below yields fractions rather than
        // integer results.
        float rankSize = matchInfo.getBestPigeonSpeedList().size(); // 点数量
        // This local list shadows the rankPoints field, so the winner's points are collected apart
        // from the field list that was just cleared.
        List<e> rankPoints = new ArrayList<>();
        for (int i = 0; i < matchInfo.getBestPigeonSpeedList().size(); i++) {
            e p = new e();
            // Points are spread evenly over 0 to 1. With 4 entries, i/(4-1) gives 0, 0.33, 0.67
            // and 1. With one entry the divisor would be 0, so the else branch passes i itself,
            // which is 0.
            if ((rankSize - 1) > 0) {
                p.c(((float) i) / (rankSize - 1));//设置x轴
            } else {
                p.c((float) i);//设置x轴
            }
            // An entry equal to "0" gets the text 未归巢 instead of its number. Its height below
            // still comes from the parsed 0, so it sits at the bottom.
            if ("0".equals(matchInfo.getBestPigeonSpeedList().get(i))) {
                p.a("未归巢");
            } else {
                p.a("" + matchInfo.getBestPigeonSpeedList().get(i));
            }
            // Height is the speed divided by maxRank, which is the first entry of speedList. A
            // winner speed of 900 with a first entry of 1200 gives 0.75. Prefixing "" lets
            // parseDouble accept the entry whether the list holds numbers or strings.
            p.d((float) Double.parseDouble("" + matchInfo.getBestPigeonSpeedList().get(i)) / maxRank);
            rankPoints.add(p);
        }
        //冠军分速线
        d_2 line1 = new d_2(rankPoints);
        line1.g(ContextCompat.getColor(this, R.color.orange_F88456)) //设置填充阴影颜色
                .b(1.0f) // 灰色区域透明度
                .e(ContextCompat.getColor(this, R.color.orange_F88456)) //设置线条颜色
                .d(false) //是否显示灰色区域
                .f(2) //设置线条宽度
                .c(true) //设置是否显示小圆点
                .e(false) //是否使用贝塞尔曲线
                .b(true) //是否显示小圆点上的Value值
                .a(true)
                .a(ContextCompat.getColor(this, R.color.orange_F88456)) //设置选中时垂直线和浮标背景颜色
                .b(7) //小圆点上Value值字体的大小 ，单位dp
                .c(0); //点集合中的某一个点被选中了，高亮点的下标
        // The winner line is added first, so it sits at index 0 of chartLines and the own-speed
        // line at index 1.
        chartLines.add(line1);

        //设置我的分速点集合(左右平分)
        float rankSize2 = matchInfo.getMyPigeonSpeedList().size(); // 点数量
        // Own-speed points follow the winner points' spacing, label and scaling rules. They also
        // share the winner's maxRank, so both lines use one vertical scale.
        List<e> rankPoints2 = new ArrayList<>();
        for (int i = 0; i < matchInfo.getMyPigeonSpeedList().size(); i++) {
            e p2 = new e();
            if ((rankSize2 - 1) > 0) {
                p2.c(((float) i) / (rankSize2 - 1));//设置x轴
            } else {
                p2.c((float) i);//设置x轴
            }
            if ("0".equals(matchInfo.getMyPigeonSpeedList().get(i))) {
                p2.a("未归巢");
            } else {
                p2.a("" + matchInfo.getMyPigeonSpeedList().get(i));
            }
            // A null entry gets no height call. Its label is the text "null", produced by the
            // concatenation above.
            if (matchInfo.getMyPigeonSpeedList().get(i) != null) {
                p2.d((float) Double.parseDouble("" + matchInfo.getMyPigeonSpeedList().get(i)) / maxRank);
            }
            rankPoints2.add(p2);
        }
        d_2 line2 = new d_2(rankPoints2);
        // This is the same setter chain as the winner line, but with the blue colour and some
        // flags given the opposite values.
        line2.g(ContextCompat.getColor(this, R.color.blue_708FF9)).b(1.0f).e(ContextCompat.getColor(this, R.color.blue_708FF9)).d(false).c(false).f(2).e(false).b(7).a(false).a(ContextCompat.getColor(this, R.color.blue_708FF9)).c(0).b(true);
        chartLines.add(line2);

        // The adapters wrap the shared label lists. They are stored in fields that drawRankChart
        // also overwrites.
        xAxisAdapter = new a_2(xLabels);
        xAxisAdapter.d(ContextCompat.getColor(this, R.color.blue_5F51FB)).b(ContextCompat.getColor(this, R.color.blue_788395)).b(true).c(7);
        yAxisAdapter = new a_2(yLabels);
        // This setting on the y axis takes a fixed hex colour instead of a colour resource.
        yAxisAdapter.d(Color.parseColor("#33B5E5")).b(ContextCompat.getColor(this, R.color.blue_778294)).b(false).c(7).a(true);
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setAxisX(xAxisAdapter);
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setAxisY(yAxisAdapter);
        // 进入动画时间
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setChartData(chartLines);
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.a(500);

        //设置动态宽度
        LinearLayout.LayoutParams params_1 = (LinearLayout.LayoutParams) MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.getLayoutParams();
        // The width is 40dp per point, with a floor of 15 points. Twenty points give 800dp in
        // pixels and ten points give 600dp. The cast requires the chart's parent to be a
        // LinearLayout.
        if (matchInfo.getBestPigeonSpeedList().size() > 15) {
            params_1.width = ((DensityUtils.dpToPx(40)) * matchInfo.getBestPigeonSpeedList().size());
        } else {
            params_1.width = ((DensityUtils.dpToPx(40)) * 15);
        }
        // The changed params must be set back on the view for the new width to take effect in the
        // next layout pass.
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setLayoutParams(params_1);
        speedChartReady = true;
    }

    /**
     * 更新名次图表
     */
    private void drawRankChart(MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo, LeafLineChart MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart) {
        // This reuses the shared fields the same way drawSpeedChart does. Here the rankPoints
        // field itself receives the points.
        if (xLabels == null || yLabels == null || rankPoints == null || chartLines == null) {
            xLabels = new ArrayList<>();
            yLabels = new ArrayList<>();
            rankPoints = new ArrayList<>();
            chartLines = new ArrayList<>();
        } else {
            xLabels.clear();
            yLabels.clear();
            rankPoints.clear();
            chartLines.clear();
        }
        //x轴数据(里程数据)
        for (int i = 0; i < matchInfo.getRoundList().size(); i++) {
            b_2 xlabel = new b_2();
            // The x labels are built exactly as in drawSpeedChart, one per round from its start
            // time and distance.
            xlabel.a(matchInfo.getRoundList().get(i).getStartTime() + " (" + matchInfo.getRoundList().get(i).getUllage() + "公里)");
            xLabels.add(xlabel);
        }
        //y轴数据(名次数据)
        List<Integer> lastMonte = new ArrayList<>();
        // rankList is copied before reversing so that matchInfo keeps its order. The maxRank line
        // below depends on that order because it takes the last element.
        lastMonte.addAll(matchInfo.getRankList());
        // Reversing [1, 50, 100] gives the labels "100", "50", "1".
        Collections.reverse(lastMonte);
        for (int i = 0; i < lastMonte.size(); i++) {
            b_2 ylabel = new b_2();
            ylabel.a("" + lastMonte.get(i));
            yLabels.add(ylabel);
        }
        //设置名次点集合(左右平分)
        float maxRank = matchInfo.getRankList().get(matchInfo.getRankList().size() - 1); // 最高名次
        float rankSize = matchInfo.getMyPigeonRankList().size(); // 名次数量
        for (int i = 0; i < matchInfo.getMyPigeonRankList().size(); i++) {
            e p = new e();
            // Points use the same even spacing as the speed chart: index over count minus one, or
            // 0 when there is a single rank.
            if ((rankSize - 1) > 0) {
                p.c(((float) i) / (rankSize - 1)); //设置x轴
            } else {
                p.c((float) i); //设置x轴
            }
            // A rank of "0" is checked first and pinned to height 0.0 with the 未归巢 text, so it
            // never reaches the parsing and division below.
            if ("0".equals(matchInfo.getMyPigeonRankList().get(i))) {
                p.a("未归巢");
                p.d(0.0f);
            } else {
                // Height is (maxRank - rank) / maxRank, so better ranks sit higher. With maxRank
                // 100, rank 25 gives 0.75, rank 1 gives 0.99 and rank 100 gives 0. Any entry other
                // than "0" must be an integer string for Integer.parseInt.
                p.d((maxRank - Integer.parseInt(matchInfo.getMyPigeonRankList().get(i))) / maxRank);
                // The label is the rank with 名 appended, for example "25名".
                p.a(matchInfo.getMyPigeonRankList().get(i) + "名");
            }
            rankPoints.add(p);
        }
        //名次线
        d_2 line = new d_2(rankPoints);
        line.g(ContextCompat.getColor(this, R.color.blue_708FF9)).b(1.0f).e(ContextCompat.getColor(this, R.color.blue_708FF9)).f(2).f(true).e(true).d(ContextCompat.getColor(this, R.color.blue_93AAF8)).b(true).a(true).b(7).c(0);
        // Only one line goes into chartLines for this chart, unlike the two lines of the speed
        // chart.
        chartLines.add(line);

        xAxisAdapter = new a_2(xLabels);
        xAxisAdapter.d(ContextCompat.getColor(this, R.color.blue_5F51FB)).b(ContextCompat.getColor(this, R.color.blue_788395)).b(true).c(7);
        yAxisAdapter = new a_2(yLabels);
        yAxisAdapter.d(Color.parseColor("#33B5E5")).b(ContextCompat.getColor(this, R.color.blue_778294)).c(7).b(false).a(true);
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setAxisX(xAxisAdapter);
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setAxisY(yAxisAdapter);
        // 进入动画时间
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setChartData(chartLines);
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.a(500);

        //设置动态宽度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.getLayoutParams();
        // This uses the same 40dp-per-point width rule as the speed chart, counted on the own rank
        // list, with a 15-point floor.
        if (matchInfo.getMyPigeonRankList().size() > 15) {
            params.width = ((DensityUtils.dpToPx(40)) * matchInfo.getMyPigeonRankList().size());
        } else {
            params.width = ((DensityUtils.dpToPx(40)) * 15);
        }
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setLayoutParams(params);
        rankChartReady = true;
    }

    /**
     * The three tab ids share one pattern: set chartType, then draw from matchInfo if it is
     * present or request it if not. The back button just finishes.
     */
    @OnClick({R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv, R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv,
            R.id.MyLovePigeon_ChartHorizontalScreen_return_iv, R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv://战斗力统计
                // chartType is set before the null check so that onChartDataLoaded, which runs
                // after the request returns, knows which tab to show.
                chartType = 3;
                if (matchInfo == null) {
                    //发送请求
                    MyLovePigeonDataPresenter<M_M_MyLovePigeon_ChartHorizontalScreen_Activity> weatherDataPresenter = new MyLovePigeonDataPresenter<M_M_MyLovePigeon_ChartHorizontalScreen_Activity>
                            (M_M_MyLovePigeon_ChartHorizontalScreen_Activity.this);
                    // Each click that finds no data builds a new presenter with this activity as
                    // its view. The user id and token come from UserSession, and the result comes
                    // back through onChartDataLoaded.
                    weatherDataPresenter.requestChartData(UserSession.getUserId(), shedId, pigeonId, UserSession.getToken());
                } else {
                    //显示统计信息
                    showCombatPowerTab();
                }
                break;
            case R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv: //名次统计
                chartType = 1;
                if (matchInfo == null) {
                    //发送请求
                    MyLovePigeonDataPresenter<M_M_MyLovePigeon_ChartHorizontalScreen_Activity> weatherDataPresenter = new MyLovePigeonDataPresenter<M_M_MyLovePigeon_ChartHorizontalScreen_Activity>
                            (M_M_MyLovePigeon_ChartHorizontalScreen_Activity.this);
                    weatherDataPresenter.requestChartData(UserSession.getUserId(), shedId, pigeonId, UserSession.getToken());
                } else {
                    //显示统计字段
                    showRankTab();
                }
                break;
            case R.id.MyLovePigeon_ChartHorizontalScreen_return_iv:
                // Back closes this screen with no other cleanup beyond onDestroy.
                finish();
                break;
            case R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv: //分速统计
                chartType = 2;
                if (matchInfo == null) {
                    //发送请求
                    MyLovePigeonDataPresenter<M_M_MyLovePigeon_ChartHorizontalScreen_Activity> weatherDataPresenter = new MyLovePigeonDataPresenter<M_M_MyLovePigeon_ChartHorizontalScreen_Activity>
                            (M_M_MyLovePigeon_ChartHorizontalScreen_Activity.this);
                    weatherDataPresenter.requestChartData(UserSession.getUserId(), shedId, pigeonId, UserSession.getToken());
                } else {
                    //显示分速统计分析
                    showSpeedTab();
                }
                break;
        }
    }

    /**
     * 显示战斗力统计分析选项卡
     */
    private void showCombatPowerTab() {
        //设置名次和分速选项关闭字体色
        MyLovePigeonChartHorizontalScreenRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // Tab state is always set as a pair: grey text with false for the inactive tabs, and white
        // text with true for the active one. The other two tab methods repeat this pattern.
        MyLovePigeonChartHorizontalScreenRankingStv.j(false);
        MyLovePigeonChartHorizontalScreenSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        MyLovePigeonChartHorizontalScreenSpeedStv.j(false);
        //设置战斗力选项为开启字体色
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        MyLovePigeonChartHorizontalScreenCombatPowerStv.j(true);
        //设置图表名字
        MyLovePigeonChartHorizontalScreenAnalysisTv.setText("战斗力统计分析");
        // All three tab methods set and show the analysis heading, but showRankingChart does not.
        // The first display from onCreate therefore leaves it as the layout defines it.
        MyLovePigeonChartHorizontalScreenAnalysisTv.setVisibility(View.VISIBLE);

        //隐藏提示
        MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.GONE);
        //显示雷达图提示
        MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.VISIBLE);
        //隐藏我的名字
        MyLovePigeonChartHorizontalScreenMyTv.setVisibility(View.GONE);
        //隐藏冠军的名字
        MyLovePigeonChartHorizontalScreenChampionTv.setVisibility(View.GONE);
        //隐藏名次图
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.GONE);
        //隐藏分速图
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);
        //显示雷达图
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.VISIBLE);

        //关闭雷达图的蜘蛛网
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setEnabledBorder(false);
        //设置雷达图是圆形的
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setCircle(true);
        //设置雷达图启用半径设置
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setEnabledRadius(true);


        //判断是否有图表数据
        if (TextUtils.isEmpty(matchInfo.getAvgSpeed()) || TextUtils.isEmpty(matchInfo.getBreakOut())
                || TextUtils.isEmpty(matchInfo.getStamina())) {
            //显示无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            //隐藏图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
        } else {
            // The radar area is shown only when all three score strings are non-empty. A single
            // empty value sends the whole tab to the no-data view.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            //绘制雷达图
            drawRadarChart(matchInfo, MyLovePigeonChartHorizontalScreenRadarChartXRadarView);
        }
    }

    /**
     * 显示分速统计分析选项卡
     */
    private void showSpeedTab() {
        //设置名次选项关闭字体色
        MyLovePigeonChartHorizontalScreenRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        MyLovePigeonChartHorizontalScreenRankingStv.j(false);
        //设置分速选项为开启字体色
        MyLovePigeonChartHorizontalScreenSpeedStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        MyLovePigeonChartHorizontalScreenSpeedStv.j(true);
        //设置战斗力选项关闭字体色
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        MyLovePigeonChartHorizontalScreenCombatPowerStv.j(false);
        //设置分速图表名字
        MyLovePigeonChartHorizontalScreenAnalysisTv.setText("分速统计分析");
        // Unlike the rank tab, this tab also shows the champion label, because the speed chart
        // draws a winner line next to the pigeon's own line.
        MyLovePigeonChartHorizontalScreenAnalysisTv.setVisibility(View.VISIBLE);
        //显示提示
        MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.VISIBLE);
        //隐藏雷达图提示
        MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.GONE);
        //显示我的名字
        MyLovePigeonChartHorizontalScreenMyTv.setVisibility(View.VISIBLE);
        //显示冠军的名字
        MyLovePigeonChartHorizontalScreenChampionTv.setVisibility(View.VISIBLE);
        //隐藏名次图
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.GONE);
        //隐藏雷达图
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.GONE);



        //判断是否有图表数据
        if (matchInfo.getMyPigeonSpeedList() != null && matchInfo.getMyPigeonSpeedList().size() > 0
                && matchInfo.getBestPigeonSpeedList() != null && matchInfo.getBestPigeonSpeedList().size() > 0) {
            //隐藏无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            //显示图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            //显示分速图
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.VISIBLE);
            //绘制分速图表
            drawSpeedChart(matchInfo, MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart);
        } else {
            //显示无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            //隐藏图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
            //隐藏分速图
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);
        }
    }

    /**
     * 显示名次统计分析的选项卡
     */
    private void showRankTab() {
        //设置名次选项为开启字体色
        MyLovePigeonChartHorizontalScreenRankingStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        // This mirrors showSpeedTab with the rank tab active. The champion label is hidden here
        // because the rank chart draws a single line.
        MyLovePigeonChartHorizontalScreenRankingStv.j(true);
        //设置分速选项关闭字体色
        MyLovePigeonChartHorizontalScreenSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        MyLovePigeonChartHorizontalScreenSpeedStv.j(false);
        //设置战斗力选项关闭字体色
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        MyLovePigeonChartHorizontalScreenCombatPowerStv.j(false);

        //设置名次图表名字
        MyLovePigeonChartHorizontalScreenAnalysisTv.setText("名次统计分析");
        MyLovePigeonChartHorizontalScreenAnalysisTv.setVisibility(View.VISIBLE);

        //显示提示
        MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.VISIBLE);
        //隐藏雷达图提示
        MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.GONE);
        //显示我的名字
        MyLovePigeonChartHorizontalScreenMyTv.setVisibility(View.VISIBLE);
        //隐藏冠军的名字
        MyLovePigeonChartHorizontalScreenChampionTv.setVisibility(View.GONE);
        //隐藏雷达图
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.GONE);
        //隐藏分速图
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);



        //判断是否有图表数据
        if (matchInfo.getMyPigeonRankList() != null && matchInfo.getMyPigeonRankList().size() > 0) {
            //隐藏无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            //显示图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            //显示名次图
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
            //绘制名次图
            drawRankChart(matchInfo, MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart);
        } else {
            //显示无数据图标
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            //隐藏图表展示区域
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
            // Hiding the rank chart when there are no ranks keeps it from showing points left over
            // from an earlier draw.
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter calls this after requestChartData. Any code other than "0" leaves matchInfo
     * and the screen unchanged.
     */
    @Override
    public void onChartDataLoaded(MyLovePigeon_ChartData_Result myLovePigeon_chartData_result) {
        if ("0".equals(myLovePigeon_chartData_result.getCode())) {
            // Storing the result lets later tab clicks draw directly from it without sending a new
            // request.
            matchInfo = myLovePigeon_chartData_result.getMatchInfo();
            //根据选择显示对应的数据
            if (chartType == 1) {//选择名次统计图表,显示名次信息
                showRankTab();
            } else if (chartType == 2) {//选择分速统计图表,显示分速信息
                showSpeedTab();
            } else if (chartType == 3) {//选择战斗力图表,显示战斗力信息
                // Any other chartType, including the initial 0, falls through to showRankingChart.
                // That method draws the ranks without changing the tab colours.
                showCombatPowerTab();
            } else {
                //显示名次图表信息
                showRankingChart();
            }

        }
    }
}
