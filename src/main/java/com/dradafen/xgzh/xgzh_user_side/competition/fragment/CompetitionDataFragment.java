/*
 * Builds a match's data page from two presenter requests: animated pigeon-collection and payment
 * counters, a weekly feather-count line chart labelled by month, a top-three regional ranking and
 * a ranking list. initData reads matchId from the host activity's intent and asks the presenter
 * for the match data and the chart data. setCompetitionData and showLineChart fill the shared
 * lists and maxValue, and then render. The six toggle boxes refill those lists in place from
 * either the pigeon side or the payment side of dataBean. Tapping a counter animation opens
 * C_D_M_C_pigeonCollection_Activity with matchId, shedId and a type code.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.c.g;
import com.github.mikephil.charting.c.j;
import com.github.mikephil.charting.c.k;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.n;
import com.github.mikephil.charting.data.o;
import com.github.mikephil.charting.e.l;
import com.github.mikephil.charting.g.b.f;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Constitution_Module.C_D_M_C_pigeonCollectionAndPayAndAdvancePay__Module.C_D_M_C_pigeonCollection_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ClickUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.CustomMarkerView;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.PigeonRankAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.CompetitionDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.LineChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.PigeonCollectCrossBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.PigeonCollectionStateBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.PigeonCrossBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.PigeonPaymentCollectBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.PigeonRegionalBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitondata.WeeklyDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.CompetitionContract2;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.CompetitionDataPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:赛事资料
 */

public class CompetitionDataFragment extends BaseNetFragment implements CompetitionContract2.View2 {

    /**
     * Created and registered in initPresenter. loadMatchData calls through it, so it must exist
     * before initData runs.
     */
    private CompetitionDataPresenter presenter;
    /**
     * Read from the "matchId" extra of the host activity's intent. It is null when that extra is
     * absent. It is passed on under the differently capitalised key "MatchId" when a counter is
     * tapped.
     */
    private String matchId;
    /**
     * Stays null until setCompetitionData runs. While it is null, onCheckedChanged only shows a
     * toast and showCollectionStats does nothing.
     */
    private CompetitionDataBean dataBean;//数据详情
    private PigeonCollectionStateBean pigeonCollectionState;//交飞状态
    /**
     * Each counter pairs an animation view with a ticker text. The animation views are also the
     * click targets handled in onViewClicked.
     */
    @BindView(R.id.data_collectPigeonTotal_Lottie)
    LottieAnimationView dataCollectPigeonTotalLottie;
    @BindView(R.id.data_collectPigeonTotal_TickerView)
    TickerView dataCollectPigeonTotalTickerView;
    @BindView(R.id.data_collectPigeonNum_Lottie)
    LottieAnimationView dataCollectPigeonNumLottie;
    @BindView(R.id.data_collectPigeonNum_TickerView)
    TickerView dataCollectPigeonNumTickerView;
    @BindView(R.id.data_collectPigeonToday_LL)
    LinearLayout dataCollectPigeonTodayLL;
    @BindView(R.id.data_collectPigeonToday_Lottie)
    LottieAnimationView dataCollectPigeonTodayLottie;
    @BindView(R.id.data_collectPigeonToday_TickerView)
    TickerView dataCollectPigeonTodayTickerView;
    @BindView(R.id.data_payTotalPeople_Lottie)
    LottieAnimationView dataPayTotalPeopleLottie;
    @BindView(R.id.data_payTotalPeople_TickerView)
    TickerView dataPayTotalPeopleTickerView;
    @BindView(R.id.data_payPeopleNum_Lottie)
    LottieAnimationView dataPayPeopleNumLottie;
    @BindView(R.id.data_payPeopleNum_TickerView)
    TickerView dataPayPeopleNumTickerView;
    /**
     * Hidden whenever showLineChart finds no weekly data; made visible again by initLineChart.
     */
    @BindView(R.id.data_leaf_chart)
    LineChart mLineChart;//折线图
    /**
     * This pair only switches which of dataCollectPigeonLL and dataPayLL is shown; it does not
     * reload any data.
     */
    @BindView(R.id.data_pigeonn_cb)
    CheckBox mDataPigeonnCb;
    @BindView(R.id.data_money_cb)
    CheckBox mDataMoneyCb;
    /**
     * This pair refills regionalRankList from the pigeon list or the payment list of dataBean's
     * regional rank.
     */
    @BindView(R.id.data_loaction_pigeonn_cb)
    CheckBox mDataLoactionPigeonnCb;
    @BindView(R.id.data_loaction_money_cb)
    CheckBox mDataLoactionMoneyCb;
    /**
     * Three fixed slots for the first three regions; showRegionalRank leaves any region past the
     * third undisplayed.
     */
    @BindView(R.id.data_loaction_first_iv)
    ImageView mDataLoactionFirstIv;
    @BindView(R.id.data_loaction_first_tv)
    TextView mDataLoactionFirstTv;
    @BindView(R.id.data_num_first_tv)
    TextView mDataNumFirstTv;
    @BindView(R.id.data_loaction_second_iv)
    ImageView mDataLoactionSecondIv;
    @BindView(R.id.data_loaction_second_tv)
    TextView mDataLoactionSecondTv;
    @BindView(R.id.data_num_second_tv)
    TextView mDataNumSecondTv;
    @BindView(R.id.data_loaction_threed_iv)
    ImageView mDataLoactionThreedIv;
    @BindView(R.id.data_loaction_threed_tv)
    TextView mDataLoactionThreedTv;
    @BindView(R.id.data_num_threed_tv)
    TextView mDataNumThreedTv;
    /**
     * This pair refills crossRankList from the pigeon or payment ranking and sets the adapter's
     * rankType.
     */
    @BindView(R.id.data_collect_pigeon_cb)
    CheckBox mDataCollectPigeonCb;
    @BindView(R.id.data_collect_money_cb)
    CheckBox mDataCollectMoneyCb;
    /**
     * Shows crossRankList through collectAdapter. It is hidden in favour of
     * mDataCollectPigeonEmptyLl when the list is empty.
     */
    @BindView(R.id.data_collect_pigeon_nsl)
    NoScrollListView mDataCollectPigeonNsl;
    @BindView(R.id.data_collectPigeon_LL)
    LinearLayout dataCollectPigeonLL;//交鸽整体
    @BindView(R.id.data_pay_LL)
    LinearLayout dataPayLL;//交费整体
    @BindView(R.id.data_collect_pigeon_tv)
    TextView mDataCollectPigeonTv;
    /**
     * Empty-state placeholder for the chart, shown by showLineChart when there is no weekly data.
     */
    @BindView(R.id.data_left_empty_ll)
    LinearLayout mDataLeftEmptyLl;
    @BindView(R.id.data_loaction_first_ll)
    LinearLayout mDataLoactionFirstLl;
    @BindView(R.id.data_loaction_second_ll)
    LinearLayout mDataLoactionSecondLl;
    @BindView(R.id.data_loaction_threed_ll)
    LinearLayout mDataLoactionThreedLl;
    @BindView(R.id.data_loaction_empty_ll)
    LinearLayout mDataLoactionEmptyLl;
    @BindView(R.id.data_collect_pigeon_empty_ll)
    LinearLayout mDataCollectPigeonEmptyLl;

    /**
     * Built once in initCollectList over crossRankList. Later changes clear and refill that same
     * list object instead of replacing it, and then call notifyDataSetChanged.
     */
    private PigeonRankAdapter collectAdapter;

    /**
     * Holds the regional entries for whichever side is selected; only indices 0 to 2 are ever
     * shown.
     */
    private List<PigeonRegionalBean> regionalRankList = new ArrayList<>();//地域排行
    private List<PigeonCrossBean> crossRankList = new ArrayList<>();//交鸽交费排名

    /**
     * All months' weekly entries joined in month order. The position of each entry in this list is
     * its x value on the chart.
     */
    private List<WeeklyDataBean> weeklyDataList = new ArrayList<>();//周数据
    /**
     * One month label per LineChartBean, in the same order as the months in weeklyDataList. The
     * axis label callback picks its labels from here.
     */
    private List<String> monthList = new ArrayList<>();

    /**
     * Only 0 or 1 change anything in updatePaymentVisibility; any other value leaves both blocks
     * as they are.
     */
    private int collectType;//鸽子和费用的类型 0 鸽子 1 费用
    private int regionType;//区域的类型 0 鸽子 1 费用
    /**
     * Passed to collectAdapter at construction, while it is still 0, and again in showCollectRank
     * after each rank toggle.
     */
    private int rankType;//排名的类型 0 鸽子 1 费用
    /**
     * Largest getMax() over all months, set in showLineChart. initLineChart then uses it as the
     * y-axis ceiling.
     */
    private float maxValue;

    /**
     * Cleared on the first showCollectionStats call that finds stats, so the counter animations
     * play at most once per fragment instance.
     */
    private boolean firstLoad = true;
    /**
     * Stays null until setShedId is called; it is forwarded as-is in every onViewClicked intent.
     */
    private String shedId;

    @Override
    protected void initPresenter() {
        presenter = new CompetitionDataPresenter();
        addPresenter(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_data;
    }

    @Override
    protected void initData() {
        // The requests go out first. initCollectList then binds the adapter to crossRankList and
        // marks the default pigeon toggles.
        loadMatchData();
        initCollectList();
    }

    /**
     * 请求比赛赛事资料和比赛赛事图表
     */
    private void loadMatchData() {
        matchId = mActivity.getIntent().getStringExtra("matchId");
        presenter.requestCompetitionData(matchId);
        presenter.requestLineChart(matchId);
    }

    /**
     * 初始化交鸽排行
     */
    private void initCollectList() {
        mDataCollectPigeonNsl.setFocusable(false);
        // rankType is still 0 here, so the list starts in pigeon mode.
        collectAdapter = new PigeonRankAdapter(mActivity, R.layout.item_data_collect_pigeon, crossRankList, rankType);
        mDataCollectPigeonNsl.setAdapter(collectAdapter);

        // setSelected only changes the drawn state and leaves the checked state alone. So these
        // defaults do not fire onCheckedChanged, which would just toast while dataBean is null.
        mDataPigeonnCb.setSelected(true);
        mDataLoactionPigeonnCb.setSelected(true);
        mDataCollectPigeonCb.setSelected(true);
    }

    /**
     * 折线图
     */
    private void initLineChart() {
        //折现图设置
        mLineChart.setVisibility(View.VISIBLE);
        mLineChart.setBackgroundColor(Color.WHITE);
        mLineChart.setTouchEnabled(true);//交互
        mLineChart.setDrawGridBackground(false);

        //标记
        CustomMarkerView mv = new CustomMarkerView(mActivity, R.layout.custom_marker_view);
        mv.setChartView(mLineChart);  // For bounds control
        mLineChart.setMarker(mv); // Set the marker to the chart

        // 允许拖拽，禁止缩放
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        //禁止在底部描述
        mLineChart.getDescription().h(false);
        //隐藏图例
        mLineChart.getLegend().h(false);
        mLineChart.setExtraBottomOffset(10);
        mLineChart.setClipDataToContent(false);
        // 没有数据的时候显示的文字
        mLineChart.setNoDataText("暂无数据");

        //x轴
        j xAxis = mLineChart.getXAxis();
        xAxis.a(j.a_2.BOTTOM);//设置X轴的位置
        xAxis.h(true);//显示X轴
        xAxis.a(false);//设置是否绘制x轴线
        xAxis.l(15f);//设置轴线文本大小
        xAxis.i(true);
        xAxis.g(getResources().getColor(R.color.gray_A1A1A1));//设置轴线文本颜色
        xAxis.a(3, true);//设置一个标签对应X轴的个数
        // Maps an x index to a month label in three steps. Index 0 goes to the first bucket,
        // indices up to half of weeklyDataList.size() (integer division) go to the middle bucket,
        // and larger ones go to the last bucket. The bucket then picks from monthList. Example:
        // with 9 weekly points and 4 months, x 0 gives monthList[0], x 3 (3 ≤ 4) gives
        // monthList[4/2] = monthList[2], and x 8 gives monthList[3]. Any case that is not matched
        // returns an empty label.
        xAxis.a(new l() {
            @Override
            public String a(float value) {
                String month = "";
                if (0 == value) {
                    value = 0.0f;//第一个
                } else if (value <= weeklyDataList.size() / 2) {
                    value = 1.0f;//中间
                } else if (value > weeklyDataList.size() / 2) {
                    value = 2.0f;//最后一个
                }

                // With 3 or more months, the first and last buckets take the first and last month.
                // Both parity branches below give the middle index as size/2, so 5 months yield
                // index 2.
                if (ListUtils.isNotEmpty(monthList)) {
                    if (monthList.size() >= 3) {
                        // 第一个
                        if (0 == value) {
                            month = monthList.get(0);
                        } else if (2 == value) {
                            // 最后一个
                            month = monthList.get(monthList.size() - 1);
                        } else if (1 == value) {
                            // 中间
                            if (monthList.size() == 3) {
                                month = monthList.get(1);
                            } else {
                                int size = 0;
                                //偶数
                                if (monthList.size() % 2 == 0) {
                                    size = monthList.size() / 2;
                                } else {
                                    // 奇数
                                    size = monthList.size() / 2;
                                }
                                month = monthList.get(size);
                            }
                        }
                    } else {
                        // With exactly two months, only the first and last buckets get labels.
                        // With one month, only the middle bucket shows it, so a single label
                        // appears at the centre.
                        if (monthList.size() == 2) {
                            if (0 == value) {
                                month = monthList.get(0);
                            } else if (2 == value) {
                                month = monthList.get(1);
                            }
                        } else {
                            if (1 == value) {
                                month = monthList.get(0);
                            }
                        }
                    }
                }
                return month;
            }
        });//设置轴线文本刻度

        //Y轴
        k leftAxis = mLineChart.getAxisLeft();
        k rightAxis = mLineChart.getAxisRight();
        rightAxis.h(false);
        // maxValue must already be computed; showLineChart sets it before it calls this method.
        leftAxis.f(maxValue);//设置Y轴最大值
        leftAxis.d(0.0f);//设置Y轴最小值
        leftAxis.b(false);//是否画Y轴各点值为直线标识
        leftAxis.c(getResources().getColor(R.color.gray_D8D8D8));//设置直线颜色
        leftAxis.b(0.5f);//设置每条直线的宽度
        leftAxis.l(15f);//设置轴线刻度文本大小
        leftAxis.a(5, true);
        leftAxis.g(getResources().getColor(R.color.black_333333));
        leftAxis.e(false);

        g l2 = new g(0.0f, "");
        l2.a(1.5f);
        l2.a(getResources().getColor(R.color.gray_D8D8D8));
        leftAxis.f(true); // draw limit lines behind data instead of on top
        leftAxis.a(l2);

        // Runs after the axes and marker are configured, so the points are added to a chart that
        // is already styled.
        updateLineChartData();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void updateLineChartData() {
        //第一步：创建数据集合
        ArrayList<Entry> values = new ArrayList<>();
        // Each weekly entry becomes one point with x equal to its index and y equal to its parsed
        // featherNum, with the bean attached to the point. A featherNum that is not a number makes
        // parseFloat throw, and a null one throws as well.
        for (int i = 0; i < weeklyDataList.size(); i++) {
            //add一个条目，就是一个点
            float value = Float.parseFloat(weeklyDataList.get(i).getFeatherNum());
            values.add(new Entry(i, value, weeklyDataList.get(i)));
        }

        // 在数据集大于0的情况进行数据更新
        if (mLineChart.getData() != null &&
                ((n) mLineChart.getData()).d() > 0) {
            // This branch is for a chart that already holds data: the set already attached to the
            // chart gets the new values and the chart is refreshed, so no second set is stacked.
            o set1 = (o) ((n) mLineChart.getData()).a(0);
            set1.e(values);
            set1.m();
            ((n) mLineChart.getData()).b();
            mLineChart.i();
        } else {
            //第二步：创建一个数据集，并给它一个类型
            o set1 = new o(values, "");
            set1.c(false);//设置是否显示点
            set1.a(o.a_2.CUBIC_BEZIER);
            set1.a(0.1f);
            set1.i(getResources().getColor(R.color.red_F56C6C));//设置线的颜色
            set1.b(getResources().getColor(R.color.red_F56C6C));//设置点的颜色
            set1.j(3.5f);//设置线宽
            set1.e(false);//设置高光线
            set1.f(5f);//设置点的大小
            set1.h(3.5f);//设置点的空心大小(直径为此变量)
            set1.b(0f);
            set1.k(1f);
            set1.h(false); // 填充色
            set1.b(10f, 5f, 0f);//绘制虚线（参1：虚线的长度，参2：虚线间的宽度，参3：虚线开始的位置）
            set1.f(getResources().getColor(R.color.gray_D8D8D8));//设置线框的颜色
            set1.g(false);
            final List<f> allSets = new ArrayList<>();
            allSets.add(set1); // 添加进线集合

            //第三步：将2种对象集合添加到折现图中
            n lineData = new n(allSets);
            mLineChart.setData(lineData);//把数据加入到图表中
        }

        // 点击事件监听
        mLineChart.setOnChartValueSelectedListener(new com.github.mikephil.charting.i.d_2() {
            // Both callbacks set the same per-set flag on every set (true while a value is
            // selected, false once the selection clears) and call invalidate so the chart redraws
            // with the new state.
            @Override
            public void a(Entry e, com.github.mikephil.charting.f.d_2 h) {
                for (f set : ((n) mLineChart.getData()).i()) {
                    ((o) set).e(true);
                }
                // 刷新
                mLineChart.invalidate();
            }

            @Override
            public void a() {
                // will be called when nothing is selected
                for (f set : ((n) mLineChart.getData()).i()) {
                    ((o) set).e(false);
                }
                // 刷新
                mLineChart.invalidate();
            }
        });
    }

    /**
     * 控制交鸽的布局显示
     */
    private void updatePaymentVisibility() {
        // Exactly one of the two blocks is shown for each valid collectType.
        if (collectType == 0) {
            dataCollectPigeonLL.setVisibility(View.VISIBLE);
            dataPayLL.setVisibility(View.GONE);
        } else if (1 == collectType) {
            dataCollectPigeonLL.setVisibility(View.GONE);
            dataPayLL.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 交鸽数目在展示;使用动画
     */
    public void showCollectionStats() {

        // Does nothing until setCompetitionData has stored dataBean.
        if (dataBean != null) {
            if (CollectionUtils.isNotEmpty(dataBean.getPigeonCollectionStats()) && firstLoad == true) {
                // firstLoad is cleared before the inner checks. A later call therefore never
                // replays the animations, even if this one found no crossing or payment data.
                firstLoad = false;
                //初始化动画
                PigeonCollectionStateBean pigeonCollectionStats = dataBean.getPigeonCollectionStats();
                //交鸽数据
                if (CollectionUtils.isNotEmpty(pigeonCollectionStats.getPigeonCrossing())) {
                    PigeonCollectCrossBean crossBean = pigeonCollectionStats.getPigeonCrossing();
                    //交鸽总数动画
                    dataCollectPigeonTotalTickerView.setText(crossBean.getPigeonCollectionTotal() + "羽");
                    // A zero count still shows its text, but keeps the default colour and does not
                    // start the animation.
                    if (crossBean.getPigeonCollectionTotal() != 0) {
                        dataCollectPigeonTotalLottie.d();//播放动画
                        dataCollectPigeonTotalTickerView.setTextColor(mActivity.getResources().getColor(R.color.purple_a06ed1));//改变文字颜色
                    }

                    //投鸽人数动画
                    dataCollectPigeonNumTickerView.setText(crossBean.getPigeonCollectionNumber() + "人");
                    if (crossBean.getPigeonCollectionNumber() != 0) {
                        dataCollectPigeonNumLottie.d();
                        dataCollectPigeonNumTickerView.setTextColor(mActivity.getResources().getColor(R.color.blue_419BFC));
                    }

                    //投鸽今日动画
                    if (1 == crossBean.getIsShow()) {
                        // When the server marks today's count as shown (isShow is 1), the third
                        // counter appears with its own animation and colour.
                        dataCollectPigeonTodayLL.setVisibility(View.VISIBLE);//显示
                        dataCollectPigeonTodayTickerView.setText(crossBean.getPigeonCollectionNumToday() + "羽");
                        if (crossBean.getPigeonCollectionNumToday() != 0) {
                            dataCollectPigeonTodayLottie.d();
                            dataCollectPigeonTodayTickerView.setTextColor(mActivity.getResources().getColor(R.color.green_67CCA2));
                        }
                    } else {
                        // Without the today counter, the two remaining counters are enlarged to
                        // 113dp. One params object is applied to both views. The cast requires
                        // each view's parent to be a RelativeLayout.
                        dataCollectPigeonTodayLL.setVisibility(View.GONE);//隐藏
                        //今日数据隐藏 修改其他数据的大小
                        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) dataCollectPigeonTotalLottie.getLayoutParams(); //取控件当前的布局参数
                        linearParams.width = DensityUtils.dp2px(113);// 控件的宽强制设成DensityUtils.dp2px(113)
                        linearParams.height = DensityUtils.dp2px(113);// 控件的高强制设成DensityUtils.dp2px(113)
                        dataCollectPigeonTotalLottie.setLayoutParams(linearParams);
                        //投鸽人数
                        dataCollectPigeonNumLottie.setLayoutParams(linearParams);
                        //文字
                        dataCollectPigeonTotalTickerView.setTextSize(DensityUtils.dp2px(18));
                        dataCollectPigeonNumTickerView.setTextSize(DensityUtils.dp2px(18));
                    }
                }

                //交费数据
                if (CollectionUtils.isNotEmpty(pigeonCollectionStats.getPayment())) {
                    // Follows the same pattern as the crossing block: text is always set, and the
                    // animation and colour apply only to non-zero values. Unlike the crossing
                    // block, the resize here is applied unconditionally.
                    PigeonPaymentCollectBean paymentBean = pigeonCollectionStats.getPayment();
                    //交费总额
                    dataPayTotalPeopleTickerView.setText(paymentBean.getPaymentTotal() + "羽");
                    if (paymentBean.getPaymentTotal() != 0) {
                        dataPayTotalPeopleLottie.d();
                        dataPayTotalPeopleTickerView.setTextColor(mActivity.getResources().getColor(R.color.purple_a06ed1));
                    }

                    //交费人数
                    dataPayPeopleNumTickerView.setText(paymentBean.getPaymentNumber() + "人");
                    if (paymentBean.getPaymentNumber() != 0) {
                        dataPayPeopleNumLottie.d();
                        dataPayPeopleNumTickerView.setTextColor(mActivity.getResources().getColor(R.color.blue_419BFC));
                    }

                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) dataPayTotalPeopleLottie.getLayoutParams(); //取控件当前的布局参数
                    linearParams.width = DensityUtils.dp2px(113);// 控件的宽强制设成DensityUtils.dp2px(113)
                    linearParams.height = DensityUtils.dp2px(113);// 控件的高强制设成DensityUtils.dp2px(113)
                    //交费总额和交费人数
                    dataPayTotalPeopleLottie.setLayoutParams(linearParams);//使设置好的布局参数应用到控件
                    dataPayPeopleNumLottie.setLayoutParams(linearParams);
                    //文字
                    dataPayTotalPeopleTickerView.setTextSize(DensityUtils.dp2px(18));
                    dataPayPeopleNumTickerView.setTextSize(DensityUtils.dp2px(18));
                }
            }
        }
    }

    /**
     * 展示地域排行
     */
    private void showRegionalRank() {
        // All four regional slots are hidden first, so slots left over from a longer previous list
        // are not shown. Example: switching from 3 regions to 1 leaves only the first slot
        // visible.
        mDataLoactionFirstLl.setVisibility(View.GONE);
        mDataLoactionSecondLl.setVisibility(View.GONE);
        mDataLoactionThreedLl.setVisibility(View.GONE);
        mDataLoactionEmptyLl.setVisibility(View.GONE);
        // The empty placeholder is shown only for an empty list. A list with 1 or 2 entries fills
        // only those slots.
        if (ListUtils.isNotEmpty(regionalRankList)) {
            for (int i = 0; i < regionalRankList.size(); i++) {
                if (i == 0) {
                    mDataLoactionFirstLl.setVisibility(View.VISIBLE);
                    mDataLoactionFirstTv.setText(regionalRankList.get(i).getRegionName());
                    mDataNumFirstTv.setText(regionalRankList.get(i).getFeatherNum() + "羽");
                    ImageLoader.loadImage(regionalRankList.get(i).getMapUrl(), 0, mActivity, mDataLoactionFirstIv);
                } else if (1 == i) {
                    mDataLoactionSecondLl.setVisibility(View.VISIBLE);
                    mDataLoactionSecondTv.setText(regionalRankList.get(i).getRegionName());
                    mDataNumSecondTv.setText(regionalRankList.get(i).getFeatherNum() + "羽");
                    ImageLoader.loadImage(regionalRankList.get(i).getMapUrl(), 0, mActivity, mDataLoactionSecondIv);
                } else if (2 == i) {
                    mDataLoactionThreedLl.setVisibility(View.VISIBLE);
                    mDataLoactionThreedTv.setText(regionalRankList.get(i).getRegionName());
                    mDataNumThreedTv.setText(regionalRankList.get(i).getFeatherNum() + "羽");
                    ImageLoader.loadImage(regionalRankList.get(i).getMapUrl(), 0, mActivity, mDataLoactionThreedIv);
                }
            }
        } else {
            mDataLoactionEmptyLl.setVisibility(View.VISIBLE);
        }

    }

    private void showCollectRank() {
        // Both views are hidden first, and then exactly one of them is shown.
        mDataCollectPigeonNsl.setVisibility(View.GONE);
        mDataCollectPigeonEmptyLl.setVisibility(View.GONE);
        if (ListUtils.isNotEmpty(crossRankList)) {
            mDataCollectPigeonNsl.setVisibility(View.VISIBLE);
            // The type is set before notifyDataSetChanged, so the rows are redrawn in the
            // currently selected mode.
            collectAdapter.setType(rankType);
            collectAdapter.notifyDataSetChanged();
        } else {
            mDataCollectPigeonEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 数据集合
     *
     * @param bean
     */
    @Override
    public void setCompetitionData(CompetitionDataBean bean) {
        // bean must be non-null, because its getters are called immediately.
        dataBean = bean;

        if (bean.getPigeonCollectionStats() != null) {
            pigeonCollectionState = bean.getPigeonCollectionStats();
        }

        //地域数据排名设置
        if (bean.getRegionalRank() != null) {
            // Lists are appended to, not cleared, so a second call adds the rows again. Both lists
            // start from the pigeon side, which matches the toggles marked selected in
            // initCollectList.
            regionalRankList.addAll(bean.getRegionalRank().getPigeonCrossing());
        }

        //交鸽交费排名
        if (bean.getPigeonCrossingRank() != null) {
            crossRankList.addAll(bean.getPigeonCrossingRank().getPigeonCrossing());
        }

        // Renders both rankings straight away; the animated counters are left to
        // showCollectionStats.
        showRegionalRank();
        showCollectRank();
    }

    /**
     * 折线图数据设置
     *
     * @param lineChartList
     */
    @Override
    public void showLineChart(List<LineChartBean> lineChartList) {
        // The placeholder is reset first and shown again only if one of the empty branches below
        // is taken.
        mDataLeftEmptyLl.setVisibility(View.GONE);
        if (ListUtils.isNotEmpty(lineChartList)) {
            // The y-axis maximum is the largest of all months' entries.
            maxValue = Float.parseFloat(lineChartList.get(0).getMax());
            // weeklyDataList and monthList are appended to, so the chart data builds on whatever
            // an earlier call left in them.
            for (int i = 0; i < lineChartList.size(); i++) {
                //周数据
                weeklyDataList.addAll(lineChartList.get(i).getWeeklyData());
                //月份
                monthList.add(lineChartList.get(i).getMonth());
                // Starts from month 0's max and keeps the largest. Example: maxima "120", "300"
                // and "80" give maxValue 300.
                maxValue = Math.max(maxValue, Float.parseFloat(lineChartList.get(i).getMax()));
            }

            //数据不为空
            if (ListUtils.isNotEmpty(weeklyDataList)) {
                //初始化折现图
                initLineChart();
            } else {
                // Months exist but none has weekly entries, so the chart is hidden and the
                // placeholder is shown instead.
                mLineChart.setVisibility(View.GONE);
                mDataLeftEmptyLl.setVisibility(View.VISIBLE);
            }
        } else {
            mLineChart.setVisibility(View.GONE);
            mDataLeftEmptyLl.setVisibility(View.VISIBLE);
        }
    }


    @OnCheckedChanged({R.id.data_pigeonn_cb, R.id.data_money_cb,
            R.id.data_loaction_pigeonn_cb, R.id.data_loaction_money_cb,
            R.id.data_collect_pigeon_cb, R.id.data_collect_money_cb
    })
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All six boxes are inert until data has arrived. The box's checked state may still flip,
        // but nothing else changes.
        if (dataBean == null) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        // isChecked is ignored: a tap on either box of a pair always selects that box and
        // deselects its partner, so tapping the same box twice re-applies the same mode.
        switch (buttonView.getId()) {
            case R.id.data_pigeonn_cb://鸽子
                collectType = 0;
                mDataPigeonnCb.setSelected(true);
                mDataMoneyCb.setSelected(false);
                updatePaymentVisibility();
                break;
            case R.id.data_money_cb://费用
                collectType = 1;
                mDataPigeonnCb.setSelected(false);
                mDataMoneyCb.setSelected(true);
                updatePaymentVisibility();
                break;
            case R.id.data_loaction_pigeonn_cb:
                regionType = 0;
                mDataLoactionPigeonnCb.setSelected(true);
                mDataLoactionMoneyCb.setSelected(false);
                // The list is cleared and refilled in place from the regional rank's pigeon list.
                // Without the clear, the two sides would pile up in the list.
                regionalRankList.clear();
                if (dataBean.getRegionalRank() != null) {
                    regionalRankList.addAll(dataBean.getRegionalRank().getPigeonCrossing());
                }
                showRegionalRank();
                break;
            case R.id.data_loaction_money_cb:
                regionType = 1;
                mDataLoactionPigeonnCb.setSelected(false);
                mDataLoactionMoneyCb.setSelected(true);
                regionalRankList.clear();
                if (dataBean.getRegionalRank() != null) {
                    regionalRankList.addAll(dataBean.getRegionalRank().getPayment());
                }
                showRegionalRank();
                break;
            case R.id.data_collect_pigeon_cb:
                rankType = 0;
                mDataCollectPigeonTv.setText("交鸽排名");
                mDataCollectPigeonCb.setSelected(true);
                mDataCollectMoneyCb.setSelected(false);

                // Same clear-and-refill pattern as the region toggles, here on crossRankList,
                // which collectAdapter was built over.
                crossRankList.clear();
                if (dataBean.getPigeonCrossingRank() != null) {
                    crossRankList.addAll(dataBean.getPigeonCrossingRank().getPigeonCrossing());
                }
                showCollectRank();
                break;
            case R.id.data_collect_money_cb:
                rankType = 1;
                mDataCollectPigeonTv.setText("交费排名");
                mDataCollectPigeonCb.setSelected(false);
                mDataCollectMoneyCb.setSelected(true);


                crossRankList.clear();
                if (dataBean.getPigeonCrossingRank() != null) {
                    crossRankList.addAll(dataBean.getPigeonCrossingRank().getPayment());
                }
                showCollectRank();
                break;
        }
    }

    public void setShedId(String shedId) {
        // Should be set before the counters are tapped; otherwise each intent carries a null
        // shedId.
        this.shedId = shedId;
    }

    @OnClick({R.id.data_collectPigeonTotal_Lottie, R.id.data_collectPigeonNum_Lottie,
            R.id.data_collectPigeonToday_Lottie, R.id.data_payTotalPeople_Lottie, R.id.data_payPeopleNum_Lottie})
    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick(500) reports true, the tap is dropped with a toast and no
        // screen opens.
        if (ClickUtils.isFastClick(500)) {//防暴击
            ToastUtils.showShort("请不要快速点击");
            return;
        }

        switch (view.getId()) {
            //交鸽总数 交鸽人数
            case R.id.data_collectPigeonTotal_Lottie:
            case R.id.data_collectPigeonNum_Lottie: {
                //交鸽总数
                Intent bIntent = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                // The total and the count of people open the same screen with type "1".
                bIntent.putExtra("MatchId", matchId);
                bIntent.putExtra("type", "1");//交鸽数目
                bIntent.putExtra("shedId", shedId);
                this.startActivity(bIntent);
                break;
            }
            //今日交鸽
            case R.id.data_collectPigeonToday_Lottie: {
                Intent bIntent = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                bIntent.putExtra("MatchId", matchId);
                // Today's counter uses type "5", and it can only be tapped while its block is
                // visible.
                bIntent.putExtra("type", "5");//今日交鸽
                bIntent.putExtra("shedId", shedId);
                this.startActivity(bIntent);
                break;
            }
            //交费
            case R.id.data_payTotalPeople_Lottie:
            case R.id.data_payPeopleNum_Lottie: {
                Intent bIntent = new Intent(getActivity(), C_D_M_C_pigeonCollection_Activity.class);
                // Both payment counters share type "3"; the extras are the same ones the crossing
                // cases send.
                bIntent.putExtra("type", "3");//交费
                bIntent.putExtra("MatchId", matchId);
                bIntent.putExtra("shedId", shedId);
                this.startActivity(bIntent);
                break;
            }
        }
    }
}
