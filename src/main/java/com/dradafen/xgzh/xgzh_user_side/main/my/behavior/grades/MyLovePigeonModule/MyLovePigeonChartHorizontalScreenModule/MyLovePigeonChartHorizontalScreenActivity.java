/*
 * Shows a racing pigeon's results as one of three charts: a ranking line chart, a split-speed line
 * chart that sets the pigeon against the champion, or a three-axis radar chart for speed, burst
 * and stamina. onCreate reads the match data and the display parameters from the Intent, colours
 * the tab buttons and calls refreshDefaultView, which draws the ranking chart by default. A tab
 * click records the wanted chart in chartType. If matchInfo is already present, the click draws
 * that chart at once; otherwise a presenter loads the data and showChartData later draws the chart
 * chartType names. The three show methods keep one chart visible, update the tab highlight, and
 * switch between the chart container and the no-data text.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.MyLovePigeonChartHorizontalScreenModule;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.orzangleli.radar.XRadarView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.bean.MyLovePigeon_ChartData_Result;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.contract.MyLovePigeon_ChartData_Contract;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.MyLovePigeonModule.presenter.MyLovePigeon_ChartData_Presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 横屏显示赛鸽的名次、分速及战斗力统计图表
 */
public class MyLovePigeonChartHorizontalScreenActivity extends AppCompatActivity implements MyLovePigeon_ChartData_Contract.View {

    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_return_iv)
    ImageView MyLovePigeonChartHorizontalScreenReturnIv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv)
    SuperTextView MyLovePigeonChartHorizontalScreenCombatPowerStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv)
    SuperTextView MyLovePigeonChartHorizontalScreenSpeedStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv)
    SuperTextView MyLovePigeonChartHorizontalScreenRankingStv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_footRingNumber_tv)
    TextView MyLovePigeonChartHorizontalScreenFootRingNumberTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_analysis_tv)
    TextView MyLovePigeonChartHorizontalScreenAnalysisTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_linechart_tips)
    TextView MyLovePigeonChartHorzontalScreenLineChartTips;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_radarChart_XRadarView_tips)
    TextView MyLovePigeonChartHorzontalScreenLineXRadarViewTips;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_speed_lineChart_LeafLineChart)
    LeafLineChart MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_ranking_lineChart_LeafLineChart)
    LeafLineChart MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_radarChart_XRadarView)
    XRadarView MyLovePigeonChartHorizontalScreenRadarChartXRadarView;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_my_tv)
    TextView MyLovePigeonChartHorizontalScreenMyTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_champion_tv)
    TextView MyLovePigeonChartHorizontalScreenChampionTv;
    /**
     * The corner badge and the three tab buttons share one gradient, chosen in onCreate from the
     * status extra. Each show method then turns the shader on only for the selected tab.
     */
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_subscript_Stv)
    SuperTextView MyLovePigeonChartHorizontalScreenSubscriptStv;
    /**
     * The no-data text and the chart container below are always switched together in opposite
     * states: when one is VISIBLE, the other is GONE.
     */
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_chart_NoData_tv)
    TextView MyLovePigeonChartHorizontalScreenChartNoDataTv;
    @BindView(R.id.MyLovePigeon_ChartHorizontalScreen_stationBitmap_RE)
    RelativeLayout MyLovePigeonChartHorizontalScreenStationBitmapRE;

    /**
     * Comes from the "chartInformation" Parcelable extra and may be null. While it is null, every
     * chart tab asks the presenter to load data instead of drawing, and showChartData replaces it
     * after a successful load.
     */
    private MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo;                  // 图表数据信息
    private Axis axisX;                                                             // X轴属性
    private Axis axisY;                                                             // Y轴属性
    /**
     * The four list fields are shared by drawRankingChart and drawSpeedChart. Each drawer creates
     * them if any is null and then clears them, so points from the previously drawn chart never
     * carry over.
     */
    private List<AxisValue> axisXValues;                                            // 获得X轴上的数据List
    private List<AxisValue> axisYValues;                                            // 获得Y轴上的数据List
    private List<PointValue> pointValues;                                           // 存放点list
    private ArrayList<Line> lines;                                                  // 线信息
    private String shedId;                                                          // 鸽舍ID
    private String pigeonId;                                                        // 赛鸽ID
    /**
     * Set on a tab click to 1 (ranking), 2 (speed) or 3 (combat power) so that showChartData knows
     * which chart to draw after an async load. Any other value, including the default 0, falls
     * back to refreshDefaultView.
     */
    private int chartType;
    private String footNo;                                                          // 足环号
    private String matchName;                                                       // 赛事名称
    /**
     * Each of these flags is set to true by its drawing method once the chart has been handed its
     * data.
     */
    private boolean rankingChartDrawn = false;
    private boolean speedChartDrawn = false;
    private boolean radarChartDrawn = false;
    /**
     * Chooses the tab gradient in onCreate: "1" selects the blue pair, and any other non-empty
     * value selects the yellow pair. When status is null or empty, no shader colours are set here.
     */
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m__m__my_love_pigeon__chart_horizontal_screen);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        // 获取图表信息
        matchInfo = getIntent().getParcelableExtra("chartInformation");
        shedId = getIntent().getStringExtra("shedId");
        pigeonId = getIntent().getStringExtra("pigeonId");
        footNo = getIntent().getStringExtra("footNo");
        matchName = getIntent().getStringExtra("matchName");
        status = getIntent().getStringExtra("status");
        // Only the colours change here; which tab is highlighted is decided later by the show
        // methods through setShaderEnable.
        if (!TextUtils.isEmpty(status)){
            if("1".equals(status)){
                // 角标
                MyLovePigeonChartHorizontalScreenSubscriptStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenSubscriptStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                // 名次统计分析
                MyLovePigeonChartHorizontalScreenRankingStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenRankingStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                // 分速统计分析
                MyLovePigeonChartHorizontalScreenSpeedStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenSpeedStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
                // 战斗力统计
                MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderStartColor(getResources().getColor(R.color.blue_66A6FF));
                MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderEndColor(getResources().getColor(R.color.blue_5F51FB));
            } else {
                // 角标
                MyLovePigeonChartHorizontalScreenSubscriptStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenSubscriptStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                // 名次统计分析
                MyLovePigeonChartHorizontalScreenRankingStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenRankingStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                // 分速统计分析
                MyLovePigeonChartHorizontalScreenSpeedStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenSpeedStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
                // 战斗力统计
                MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderStartColor(getResources().getColor(R.color.yellow_FFC32A));
                MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderEndColor(getResources().getColor(R.color.yellow_FC9858));
            }
        }
        // Runs even when matchInfo is null; refreshDefaultView then shows the no-data state and
        // nothing is drawn.
        refreshDefaultView();
    }

    /**
     * Sets the title from footNo and matchName, then draws the ranking chart when matchInfo has at
     * least one own-rank entry; otherwise it shows the no-data text. Unlike showRankingChart, it
     * does not touch the tab highlight or the detail buttons.
     */
    private void refreshDefaultView() {
        // 设置足环标题
        MyLovePigeonChartHorizontalScreenFootRingNumberTv.setText(footNo + matchName);
        // 需要检查数据返回
        if (matchInfo != null && matchInfo.getMyPigeonRankList() != null && matchInfo.getMyPigeonRankList().size() > 0) {
            // An empty own-rank list is treated the same as missing data, because drawRankingChart
            // takes the X step and the chart width from that list's size.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            //默认显示排名图表
            MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.GONE);
            // 分速图表
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);
            // 排名图表
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);

            // 隐藏战斗力比对底部提示
            MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.VISIBLE);
            // The line-chart hint is shown and the radar hint hidden, matching the ranking chart
            // being the visible one.
            MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.GONE);

            // 排名统计分析
            drawRankingChart(matchInfo, MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart);
        } else {
            // The chart container is hidden as a whole, so no stale chart stays visible behind the
            // message.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // After the superclass teardown, the two line-chart fields are cleared so the activity no
        // longer holds those views.
        super.onDestroy();
        // 页面销毁需要释放资源
        if (MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart != null) {
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart = null;
        }
        if (MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart != null) {
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One handler serves the three chart tabs and the back button, dispatching on the id of the
     * clicked view.
     */
    @OnClick({R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv,
            R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv,
            R.id.MyLovePigeon_ChartHorizontalScreen_return_iv,
            R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv})
    public void onViewClicked(View view) {
        // The three chart cases share one pattern: set chartType, then either load the data (when
        // matchInfo is null) or draw straight from matchInfo.
        switch (view.getId()) {
            case R.id.MyLovePigeon_ChartHorizontalScreen_combatPower_Stv:
                // 用户选择绘制战斗力图标
                chartType = 3;
                // With no data yet, the drawing is deferred: showChartData reads chartType (3
                // here) once the response arrives.
                if(matchInfo == null){
                    // A new presenter is created on every such click, with this activity as its
                    // view, so repeated taps before a response issue repeated loads. Each
                    // successful reply redraws according to the latest chartType.
                    MyLovePigeon_ChartData_Presenter presenter = new MyLovePigeon_ChartData_Presenter(this);
                    presenter.loadChartData(SugarConst.getToken(), shedId, pigeonId, SugarConst.getMemberId());
                }else {
                    showCombatPowerChart();
                }
                break;
            case R.id.MyLovePigeon_ChartHorizontalScreen_ranking_Stv:
                // 用户选择绘制排名图标
                chartType = 1;
                // Same deferral as the combat-power case, with chartType 1 selecting
                // showRankingChart in the callback.
                if(matchInfo == null){
                    MyLovePigeon_ChartData_Presenter presenter = new MyLovePigeon_ChartData_Presenter(this);
                    presenter.loadChartData(SugarConst.getToken(), shedId, pigeonId, SugarConst.getMemberId());
                }else {
                    showRankingChart();
                }

                break;
            case R.id.MyLovePigeon_ChartHorizontalScreen_return_iv:
                // Closes this screen; no data is returned to the caller.
                finish();
                break;
            case R.id.MyLovePigeon_ChartHorizontalScreen_speed_Stv:
                // 用户选择绘制分速图标
                chartType = 2;
                // Same deferral, with chartType 2 selecting showSpeedChart in the callback.
                if(matchInfo == null){
                    MyLovePigeon_ChartData_Presenter presenter = new MyLovePigeon_ChartData_Presenter(this);
                    presenter.loadChartData(SugarConst.getToken(), shedId, pigeonId, SugarConst.getMemberId());
                }else{
                    showSpeedChart();
                }
                break;
        }
    }

    /**
     * Highlights the speed tab and shows both detail buttons, because the speed chart compares
     * against the champion. It hides the other two charts and draws the speed chart only when both
     * speed lists are non-empty.
     */
    private void showSpeedChart() {
        // 名次绑定文本颜色
        MyLovePigeonChartHorizontalScreenRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // 名次取消开始标记
        MyLovePigeonChartHorizontalScreenRankingStv.setShaderEnable(false);
        // 分速绑定文本颜色
        MyLovePigeonChartHorizontalScreenSpeedStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        // 分速标记为开始
        MyLovePigeonChartHorizontalScreenSpeedStv.setShaderEnable(true);
        // 战斗力绑定文本颜色
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // 战斗力取消开始标记
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderEnable(false);
        // 分析文本
        MyLovePigeonChartHorizontalScreenAnalysisTv.setText("分速统计分析");
        // 显示分析文本

        MyLovePigeonChartHorizontalScreenAnalysisTv.setVisibility(View.VISIBLE);


        // 显示排名详情按钮
        MyLovePigeonChartHorizontalScreenMyTv.setVisibility(View.VISIBLE);
        // 显示冠军赛鸽详情按钮
        MyLovePigeonChartHorizontalScreenChampionTv.setVisibility(View.VISIBLE);
        // 隐藏名次图表
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.GONE);
        // 隐藏雷达图
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.GONE);

        // 显示折线图提示，隐藏战斗力比对底部提示
        MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.VISIBLE);
        // The radar hint belongs only to the combat-power view, so it is hidden whenever a line
        // chart is selected.
        MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.GONE);


        // 分速图表
        if( matchInfo.getMyPigeonSpeedList() != null && matchInfo.getMyPigeonSpeedList().size() > 0
                && matchInfo.getBestPigeonSpeedList() != null && matchInfo.getBestPigeonSpeedList().size() > 0){
            // Both the pigeon's list and the champion's list must have entries: drawSpeedChart
            // sizes the chart by the champion list and plots both lines.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            // 显示分速图表
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.VISIBLE);
            // 绘制分速统计图表
            drawSpeedChart(matchInfo, MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart);
        } else {
            // If either list is missing or empty, the speed chart itself is also set to GONE, so a
            // chart drawn earlier does not reappear.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
            // 隐藏分速图表
            MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights the combat-power tab, hides both line charts and both detail buttons, and shows
     * the radar view with its hint. It draws the radar only when all three score strings are
     * non-empty.
     */
    private void showCombatPowerChart() {
        // 名次绑定文本颜色
        MyLovePigeonChartHorizontalScreenRankingStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // 名次取消开始标记
        MyLovePigeonChartHorizontalScreenRankingStv.setShaderEnable(false);
        // 分速绑定文本颜色
        MyLovePigeonChartHorizontalScreenSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // 分速取消开始标记
        MyLovePigeonChartHorizontalScreenSpeedStv.setShaderEnable(false);
        // 战斗力绑定文本颜色
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        // 战斗力标记为开始
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderEnable(true);
        // 分析文本
        MyLovePigeonChartHorizontalScreenAnalysisTv.setText("战斗力统计分析");
        // 显示分析文本

        MyLovePigeonChartHorizontalScreenAnalysisTv.setVisibility(View.VISIBLE);


        // 显示战斗力比对底部提示
        MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.GONE);
        MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.VISIBLE);

        // 隐藏排名详情按钮
        MyLovePigeonChartHorizontalScreenMyTv.setVisibility(View.GONE);
        // 隐藏冠军赛鸽详情按钮
        MyLovePigeonChartHorizontalScreenChampionTv.setVisibility(View.GONE);
        // 隐藏名次图表
        MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.GONE);
        // 隐藏分速图表
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);

        // 显示雷达图
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.VISIBLE);
        // The three radar style settings are applied on every selection, before the data check, so
        // they take effect even in the no-data case.
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setEnabledBorder(false); // 不显示边界
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setCircle(true);
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setEnabledRadius(true);
        // 如果没有雷达图发数据直接，就不执行绘制，显示提示图层
        if(TextUtils.isEmpty(matchInfo.getAvgSpeed())
                 || TextUtils.isEmpty(matchInfo.getBreakOut())
                 || TextUtils.isEmpty(matchInfo.getStamina())){
            // A single empty score among average speed, burst or stamina is enough to hide the
            // chart and show the no-data text.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
        } else {
            // drawRadarChart parses each of the three strings and divides it by 100, so "85"
            // becomes 0.85 on the radar. It passes them in the order speed, burst, stamina to
            // match the title array.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            // 绘制战斗力统计图表
            drawRadarChart(matchInfo, MyLovePigeonChartHorizontalScreenRadarChartXRadarView);
        }
    }

    /**
     * Highlights the ranking tab, shows only the ranking detail button, hides the radar and the
     * speed chart, and draws the ranking chart when the pigeon's rank list is non-empty.
     */
    private void showRankingChart() {
        // 名次绑定文本颜色
        MyLovePigeonChartHorizontalScreenRankingStv.setTextColor(getResources().getColor(R.color.white_ffffff));
        // 名次标记为开始
        MyLovePigeonChartHorizontalScreenRankingStv.setShaderEnable(true);
        // 分速绑定文本颜色
        MyLovePigeonChartHorizontalScreenSpeedStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // 分速取消开始标记
        MyLovePigeonChartHorizontalScreenSpeedStv.setShaderEnable(false);
        // 战斗力绑定文本颜色
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setTextColor(getResources().getColor(R.color.gray_858F9F));
        // 战斗力取消开始标记
        MyLovePigeonChartHorizontalScreenCombatPowerStv.setShaderEnable(false);
        // 分析文本
        MyLovePigeonChartHorizontalScreenAnalysisTv.setText("名次统计分析");
        // 显示分析文本

        MyLovePigeonChartHorizontalScreenAnalysisTv.setVisibility(View.VISIBLE);


        //显示名次提示
        MyLovePigeonChartHorzontalScreenLineChartTips.setVisibility(View.VISIBLE);
        MyLovePigeonChartHorzontalScreenLineXRadarViewTips.setVisibility(View.GONE);

        // 显示排名详情按钮
        MyLovePigeonChartHorizontalScreenMyTv.setVisibility(View.VISIBLE);
        // 隐藏冠军赛鸽详情按钮
        MyLovePigeonChartHorizontalScreenChampionTv.setVisibility(View.GONE);
        // 隐藏雷达图
        MyLovePigeonChartHorizontalScreenRadarChartXRadarView.setVisibility(View.GONE);
        // 隐藏分速图表
        MyLovePigeonChartHorizontalScreenSpeedLineChartLeafLineChart.setVisibility(View.GONE);

        // 排名图表
        if (matchInfo.getMyPigeonRankList() != null && matchInfo.getMyPigeonRankList().size() > 0) {
            // Unlike refreshDefaultView, this path assumes matchInfo is non-null; both of its
            // callers reach it only after matchInfo has been set.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.GONE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.VISIBLE);
            // 显示名次图表
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.VISIBLE);
            // 绘制排名统计图表
            drawRankingChart(matchInfo, MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart);
        } else {
            // With an empty rank list, the ranking chart is hidden together with the container.
            MyLovePigeonChartHorizontalScreenChartNoDataTv.setVisibility(View.VISIBLE);
            MyLovePigeonChartHorizontalScreenStationBitmapRE.setVisibility(View.GONE);
            // 隐藏名次图表
            MyLovePigeonChartHorizontalScreenRankingLineChartLeafLineChart.setVisibility(View.GONE);
        }
    }

    /**
     * 战斗力统计
     */
    private void drawRadarChart(MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo, XRadarView xRadarView) {
        // 百分比数
        double[] percents = {
                Double.valueOf(matchInfo.getAvgSpeed())/100,
                Double.valueOf(matchInfo.getBreakOut())/100,
                Double.valueOf(matchInfo.getStamina())/100
        };

        // 标题
        String[] titles = {"速度", "爆发", "耐力"};

        // 设置标题显示
        xRadarView.setTitles(titles);

        // 设置标题尺寸
        xRadarView.setTitleSize(30);

        // 设置百分比
        xRadarView.setPercents(percents);
        // Marks the radar as drawn once titles, title size and percents have been set on the view.
        radarChartDrawn = true;
    }

    /**
     * 绘制排名统计图表
     */
    private void drawRankingChart(MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo, LeafLineChart leafLineChart) {

        // 初始化图标列表数据
        if(axisXValues == null || axisYValues == null || pointValues == null || lines == null){
            // The lists are created lazily on the first draw and reused after that; the clear
            // calls below empty them whether they were just created or reused.
            axisXValues = new ArrayList<>();
            axisYValues = new ArrayList<>();
            pointValues = new ArrayList<>();
            lines = new ArrayList<>();
        }
        // 清空图表列表数据
        axisXValues.clear();
        axisYValues.clear();
        pointValues.clear();
        lines.clear();

        // One X label is built per round, in the form "start time (distance 公里)". The X axis
        // therefore has as many labels as the round list has entries, independent of how many
        // points are plotted.
        for (int j = 0; j < matchInfo.getRoundList().size(); j++) {
            AxisValue axisValue = new AxisValue();
            axisValue.setLabel(matchInfo.getRoundList().get(j).getStartTime() + " (" + matchInfo.getRoundList().get(j).getUllage() + "公里)");
            axisXValues.add(j, axisValue);
        }

        // 这里源数据是从小到大，但是坐标从下到上（0~N）
        List<Integer> rankList = new ArrayList<>();
        // The ranks are copied into a new list before reversing, so matchInfo's own rank list
        // keeps its ascending order. maxRank below depends on that order.
        rankList.addAll(matchInfo.getRankList());
        // 经过Reverse方法后，rankList成了从大到小
        Collections.reverse(rankList);
        // After the reversal, label index 0 holds the largest rank. Because the Y formula below
        // places smaller ranks higher, the labels run from the largest rank at the bottom to the
        // smallest at the top.
        for (int i = 0; i < rankList.size(); i++) {
            AxisValue axisValue = new AxisValue();
            axisValue.setLabel(rankList.get(i) + "");
            axisYValues.add(i, axisValue);
        }

        // 获取最大的排名值(数据时从小到大)
        float maxRank = matchInfo.getRankList().get(matchInfo.getRankList().size() - 1);
        // 获取排名集合的长度
        float degreesRank = matchInfo.getMyPigeonRankList().size();
        // 组装我的名次数据
        for (int i = 0; i < matchInfo.getMyPigeonRankList().size(); i++) {
            // maxRank is the last element of the ascending rank list, and each point's Y is
            // (maxRank − rank) / maxRank. With maxRank 100, rank 1 gives 0.99 and rank 100 gives
            // 0.0, so better ranks plot higher.
            PointValue pointValue = new PointValue();
            // X spreads the points evenly over 0..1 as i / (n − 1). With 5 points this gives 0,
            // 0.25, 0.5, 0.75 and 1. With a single point, n − 1 is 0, and the else branch places
            // it at 0.
            if (degreesRank - 1 > 0) {
                pointValue.setX(i / (degreesRank - 1));
            } else {
                // 只有一个点时避免0除以0
                pointValue.setX(i);
            }

            // 排名是0代表未归巢
            if ("0".equals(matchInfo.getMyPigeonRankList().get(i))) {
                // The string "0" marks a pigeon that did not return to the loft. It gets the text
                // label and Y 0.0, the same height as the worst listed rank, instead of being
                // parsed.
                pointValue.setLabel("未归巢");
                pointValue.setY(0.0F);
            } else {
                // 重新计算比例得到y轴的数据比例
                pointValue.setY((maxRank - Integer.parseInt(matchInfo.getMyPigeonRankList().get(i)))/maxRank);
                // Integer.parseInt above requires every non-"0" entry to be a whole number; the
                // label then appends the rank suffix to the raw string.
                pointValue.setLabel( matchInfo.getMyPigeonRankList().get(i) + "名");
            }
            pointValues.add(pointValue);
        }
        // The ranking chart has only one line, the pigeon's own ranks. It is drawn filled, with
        // points and labels.
        Line myPigeonRankLine = new Line(pointValues);
        myPigeonRankLine.setLineColor(ContextCompat.getColor(this, R.color.blue_708FF9)).setLineWidth(1.0F).setPointColor(ContextCompat.getColor(this, R.color.blue_708FF9)).setPointRadius(2).setHasLines(true).setFill(true).setFillColor(ContextCompat.getColor(this, R.color.blue_93AAF8)).setHasLabels(true).setHasPoints(true).setLabelTextSize(7).setLabelRadius(0);
        lines.add(myPigeonRankLine);

        // 设置x轴点对应坐标的数据
        axisX = new Axis(axisXValues);
        // x轴下边颜色
        axisX.setAxisColor(ContextCompat.getColor(this, R.color.blue_5F51FB));
        // x轴字体颜色
        axisX.setTextColor(ContextCompat.getColor(this, R.color.blue_788395));
        // Grid lines are drawn for the X axis only; the Y axis below turns them off and shows just
        // its rank labels.
        axisX.setHasLines(true);
        axisX.setTextSize(7);

        // 设置y轴点对应坐标的数据
        axisY = new Axis(axisYValues);
        // y轴左边颜色
        axisY.setAxisColor(Color.parseColor("#33B5E5"));
        // y轴字体颜色
        axisY.setTextColor(ContextCompat.getColor(this, R.color.blue_778294));
        // y轴字体大小
        axisY.setTextSize(7);
        axisY.setHasLines(false);
        axisY.setShowText(true);

        // The axes and lines are handed to the chart before the 500 ms animated draw starts.
        leafLineChart.setAxisX(axisX);
        leafLineChart.setAxisY(axisY);
        leafLineChart.setChartData(lines);
        leafLineChart.showWithAnimation(500);

        // The chart is made wide enough to scroll: 40 dp per point, but never fewer than 15 slots.
        // For example, 20 points give 800 dp, while 10 points still give 600 dp. The cast assumes
        // the chart sits in a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leafLineChart.getLayoutParams();
        if(matchInfo.getMyPigeonRankList().size() > 15){
            params.width = SizeUtils.dp2px(40.0F) * matchInfo.getMyPigeonRankList().size();
        } else {
            params.width = SizeUtils.dp2px(40.0F) * 15;
        }
        leafLineChart.setLayoutParams(params);
        rankingChartDrawn = true;
    }

    /**
     * 绘制分速统计图表
     */
    private void drawSpeedChart(MyLovePigeon_ChartData_Result.MatchInfoBean matchInfo, LeafLineChart leafLineChart) {

        // 初始化图标列表数据
        if(axisXValues == null || axisYValues == null || pointValues == null || lines == null){
            // Same lazy creation and clearing of the shared lists as in drawRankingChart, since
            // both drawers reuse these fields.
            axisXValues = new ArrayList<>();
            axisYValues = new ArrayList<>();
            pointValues = new ArrayList<>();
            lines = new ArrayList<>();
        }
        // 清空图表列表数据
        axisXValues.clear();
        axisYValues.clear();
        pointValues.clear();
        lines.clear();

        // Tapping an X grid line shows a toast with the champion's speed and the pigeon's speed at
        // that position, read from the matchInfo passed to this call.
        leafLineChart.setOnXLineOnClickListener(new LeafLineChart.OnXLineOnClickListener() {
            @Override
            public void onClick(int position) {
                // The check uses the shared axisXValues field, so the toast appears only while
                // that list holds at least one round label.
                if(axisXValues.size() > 0){
                    ToastUtils.showShort("冠军分速：" + matchInfo.getBestPigeonSpeedList().get(position) + " \n我的分速：" + matchInfo.getMyPigeonSpeedList().get(position));
                }
            }
        });

        // 循环设置有几个周期
        for (int j = 0; j < matchInfo.getRoundList().size(); j++) {
            // X labels are built per round in the same format as in the ranking chart.
            AxisValue axisValue = new AxisValue();
            axisValue.setLabel(matchInfo.getRoundList().get(j).getStartTime() + " (" + matchInfo.getRoundList().get(j).getUllage() + "公里)");
            axisXValues.add(j, axisValue);
        }
        // 倒序遍历分速列表作为Y轴刻度
        for (int i = matchInfo.getSpeedList().size(); i > 0; i--) {
            // The speed list is walked from its last element to its first, so the labels are added
            // in the reverse of the source order. Index 0 of the axis gets the source list's last
            // value.
            AxisValue axisValue = new AxisValue();
            axisValue.setLabel(matchInfo.getSpeedList().get(i - 1) + "");
            axisYValues.add(axisValue);
        }

        // 获取最大的分速值
        float maxSpeed = matchInfo.getSpeedList().get(0);
        // 获取分速集合的长度
        float degreesSpeed = matchInfo.getBestPigeonSpeedList().size();
        // 点集合-集合点作为折线元素和Line在重合在一起
        List<PointValue> bestPigeonPointValues = new ArrayList<>();
        // 组装冠军赛鸽数据
        for (int i = 0; i < matchInfo.getBestPigeonSpeedList().size(); i++) {
            // Each champion point gets X = i / (n − 1), or 0 when there is one point. Its Y is the
            // speed divided by maxSpeed, the first element of the speed list: with maxSpeed 1500,
            // a speed of 1200 gives 0.8.
            PointValue pointValue = new PointValue();
            if (degreesSpeed - 1 > 0) {
                pointValue.setX(i / (degreesSpeed - 1));
            } else {
                // 只有一个点时避免0除以0
                pointValue.setX(i);
            }
            // 0代表未归巢
            if ("0".equals(matchInfo.getBestPigeonSpeedList().get(i))) {
                // A "0" entry is labelled as not returned. It is still parsed below, so its Y
                // becomes 0.0.
                pointValue.setLabel("未归巢");
            } else {
                pointValue.setLabel(matchInfo.getBestPigeonSpeedList().get(i) + "");
            }

            // Because of the string concatenation, a null element would be parsed as the text
            // "null". The pigeon loop below instead checks for null before setting Y.
            pointValue.setY((float) Double.parseDouble(matchInfo.getBestPigeonSpeedList().get(i) + "") / maxSpeed);
            bestPigeonPointValues.add(pointValue);
        }

        // The champion line is dashed orange with points and labels, which sets it apart from the
        // pigeon's solid blue line.
        Line firstPigeonSpeedLine = new Line(bestPigeonPointValues);
        firstPigeonSpeedLine.setLineColor(ContextCompat.getColor(this, R.color.orange_F88456)).setLineWidth(1.0F).setPointColor(ContextCompat.getColor(this, R.color.orange_F88456)).setCubic(false).setPointRadius(2).setDashed(true).setFill(false).setHasLabels(true).setHasPoints(true).setLabelColor(ContextCompat.getColor(this, R.color.orange_F88456)).setLabelTextSize(7).setLabelRadius(0);
        lines.add(firstPigeonSpeedLine);

        // 获取分速集合的长度
        float pigeonDegreesSpeed = matchInfo.getMyPigeonSpeedList().size();
        // 点集合-集合点作为折线元素和Line在重合在一起
        List<PointValue> pigeonPointValues = new ArrayList<>();
        // 组装我的赛鸽数据
        for (int i = 0; i < matchInfo.getMyPigeonSpeedList().size(); i++) {
            // The pigeon's points are spaced by the pigeon list's own size. If the two lists
            // differ in length, the two lines are stretched independently over the same 0..1
            // range.
            PointValue pointValue = new PointValue();
            if (pigeonDegreesSpeed- 1 > 0) {
                pointValue.setX(i / (pigeonDegreesSpeed - 1));
            } else {
                // 当为1的时候，上面公式0除以0为NaN
                pointValue.setX(i);
            }
            // 0代表未归巢
            if ("0".equals(matchInfo.getMyPigeonSpeedList().get(i))) {
                pointValue.setLabel("未归巢");
            } else {
                pointValue.setLabel(matchInfo.getMyPigeonSpeedList().get(i) + "");
            }
            // A null speed skips setY, so that point keeps whatever Y a new PointValue starts
            // with, but it is still added to the line.
            if (matchInfo.getMyPigeonSpeedList().get(i) != null) {
                pointValue.setY((float) Double.parseDouble(matchInfo.getMyPigeonSpeedList().get(i) + "") / maxSpeed);
            }
            pigeonPointValues.add(pointValue);
        }

        // The pigeon's line draws labels but no point markers.
        Line pigeonSpeedLine = new Line(pigeonPointValues);
        pigeonSpeedLine.setLineColor(ContextCompat.getColor(this, R.color.blue_708FF9)).setLineWidth(1.0F).setPointColor(ContextCompat.getColor(this, R.color.blue_708FF9)).setCubic(false).setDashed(false).setPointRadius(2).setFill(false).setLabelTextSize(7).setHasPoints(false).setLabelColor(ContextCompat.getColor(this, R.color.blue_708FF9)).setLabelRadius(0).setHasLabels(true);
        lines.add(pigeonSpeedLine);

        // 设置x轴点对应坐标的数据
        axisX = new Axis(axisXValues);
        // x轴下边颜色
        axisX.setAxisColor(ContextCompat.getColor(this, R.color.blue_5F51FB));
        // x轴字体颜色
        axisX.setTextColor(ContextCompat.getColor(this, R.color.blue_788395));
        axisX.setHasLines(true);
        axisX.setTextSize(7);
        //设置y轴点对应坐标的数据
        axisY = new Axis(axisYValues);
        // y轴左边颜色
        axisY.setAxisColor(Color.parseColor("#33B5E5"));
        // y轴字体颜色
        axisY.setTextColor(ContextCompat.getColor(this, R.color.blue_778294));
        axisY.setTextSize(7);
        axisY.setHasLines(false);
        axisY.setShowText(true);

        // As in the ranking chart, the axes and data are set before the animated draw.
        leafLineChart.setAxisX(axisX);
        leafLineChart.setAxisY(axisY);
        leafLineChart.setChartData(lines);
        leafLineChart.showWithAnimation(500);

        // The width follows the champion list's size, again at 40 dp per point with a minimum of
        // 15 slots.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) leafLineChart.getLayoutParams();
        if(matchInfo.getBestPigeonSpeedList().size() > 15){
            params.width = SizeUtils.dp2px(40.0F) * matchInfo.getBestPigeonSpeedList().size();
        } else {
            params.width = SizeUtils.dp2px(40.0F) * 15;
        }
        leafLineChart.setLayoutParams(params);
        speedChartDrawn = true;
    }

    /**
     * 加载图表数据
     */
    @Override
    public void showChartData(MyLovePigeon_ChartData_Result chartData_result) {
        // Presenter callback: only a response whose code is "0" replaces matchInfo and draws a
        // chart. Any other code leaves the screen unchanged.
        if("0".equals(chartData_result.getCode())){
            matchInfo = chartData_result.getMatchInfo();
            // chartType was set by the tab click that started the load, so the chart drawn here is
            // the one the user last selected.
            if(chartType == 1){
                showRankingChart();
            } else if(chartType == 2){
                showSpeedChart();
            } else if(chartType == 3){
                showCombatPowerChart();
            } else {
                // When no tab set chartType, the default ranking view is refreshed, which also
                // re-checks that the new data has rank entries.
                refreshDefaultView();
            }
        }
    }
}
