/*
 * Android fragment that shows race data for one match in four areas: collection and payment
 * statistics as ticker numbers with Lottie animations, a line chart of weekly feather counts
 * across months, a top-three regional ranking, and a collection or payment ranking list. initData
 * creates the presenter, and initViews then asks it for the summary and the chart data, so
 * initData has to run first. The presenter's results come back through showData, which fills the
 * two ranking lists, and showLineCharts, which flattens the months into chart points. Each pair of
 * check boxes refills a shared list in place from the stored bean and then redraws its section.
 * showCollectionStats is public and renders the statistics only once per fragment instance.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.robinhood.ticker.TickerView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MyMarkerView;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollListView;
import com.dradafen.xgzh.xgzh_user_side.common.pop.SharePop;
import com.dradafen.xgzh.xgzh_user_side.competition.datasheets.list.PigeonListActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.CompetitionDataCollectPigeonAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.CompetitionDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.LineChartBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonCollectCrossBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonCollectionStateBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonCrossBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonPaymentCollectBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.PigeonRegionalBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitondata.WeeklyDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.CompetitonDataContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.inf.IShareMsg;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.CompetitonDataPresenter;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：赛况-数据<p>
 */
public class CompetitionDataFragment extends BaseNetFragment implements CompetitonDataContract.View, IShareMsg {
    /**
     * Tickers for total birds handed in, birds handed in today and people who handed in; each has
     * a matching Lottie view that plays and also acts as a click target opening a list screen.
     */
    @BindView(R.id.data_collectPigeonTotal_TickerView)
    TickerView dataCollectPigeonTotalTickerView;
    @BindView(R.id.data_collectPigeonToday_TickerView)
    TickerView dataCollectPigeonTodayTickerView;
    @BindView(R.id.data_collectPigeonNum_TickerView)
    TickerView dataCollectPigeonNumTickerView;
    @BindView(R.id.data_collectPigeon_LL)
    LinearLayout dataCollectPigeonLL;
    /**
     * Tickers for the payment panel: total paid birds and number of paying people.
     */
    @BindView(R.id.data_payTotalPeople_TickerView)
    TickerView dataPayTotalPeopleTickerView;
    @BindView(R.id.data_payPeopleNum_TickerView)
    TickerView dataPayPeopleNumTickerView;
    @BindView(R.id.data_pay_LL)
    LinearLayout dataPayLL;
    @BindView(R.id.data_collectPigeonToday_LL)
    LinearLayout dataCollectPigeonTodayLL;
    @BindView(R.id.data_collectPigeonTotal_Lottie)
    LottieAnimationView dataCollectPigeonTotalLottie;
    @BindView(R.id.data_collectPigeonToday_Lottie)
    LottieAnimationView dataCollectPigeonTodayLottie;
    @BindView(R.id.data_collectPigeonNum_Lottie)
    LottieAnimationView dataCollectPigeonNumLottie;
    @BindView(R.id.data_payTotalPeople_Lottie)
    LottieAnimationView dataPayTotalPeopleLottie;
    @BindView(R.id.data_payPeopleNum_Lottie)
    LottieAnimationView dataPayPeopleNumLottie;
    /**
     * Line chart of weekly feather counts; it is filled by setupLineChart and updateChartData.
     */
    @BindView(R.id.data_leaf_chart)
    LineChart mLineChart;
    /**
     * This toggle and the money toggle switch viewType between the collection panel (0) and the
     * payment panel (1).
     */
    @BindView(R.id.data_pigeonn_cb)
    CheckBox mDataPigeonnCb;
    @BindView(R.id.data_money_cb)
    CheckBox mDataMoneyCb;

    /**
     * Three fixed slots (first, second, third) for the regional ranking; each has a map image, a
     * region name and a feather count.
     */
    @BindView(R.id.data_loaction_first_iv)
    ImageView mDataLoactionFirstIv;
    @BindView(R.id.data_loaction_first_tv)
    TextView mDataLoactionFirstTv;
    @BindView(R.id.data_num_first_tv)
    TextView mDataNumFirstTv;
    @BindView(R.id.data_loaction_first_ll)
    LinearLayout mDataLoactionFirstLl;
    @BindView(R.id.data_loaction_second_iv)
    ImageView mDataLoactionSecondIv;
    @BindView(R.id.data_loaction_second_tv)
    TextView mDataLoactionSecondTv;
    @BindView(R.id.data_num_second_tv)
    TextView mDataNumSecondTv;
    @BindView(R.id.data_loaction_second_ll)
    LinearLayout mDataLoactionSecondLl;
    @BindView(R.id.data_loaction_threed_iv)
    ImageView mDataLoactionThreedIv;
    @BindView(R.id.data_loaction_threed_tv)
    TextView mDataLoactionThreedTv;
    @BindView(R.id.data_num_threed_tv)
    TextView mDataNumThreedTv;
    @BindView(R.id.data_loaction_threed_ll)
    LinearLayout mDataLoactionThreedLl;
    /**
     * Regional ranking toggles: pigeon-crossing data versus payment data.
     */
    @BindView(R.id.data_loaction_pigeonn_cb)
    CheckBox mDataLoactionPigeonnCb;
    @BindView(R.id.data_loaction_money_cb)
    CheckBox mDataLoactionMoneyCb;
    /**
     * Holds the collection ranking rows through collectPigeonAdapter; the empty layout below
     * replaces it when there are no rows.
     */
    @BindView(R.id.data_collect_pigeon_nsl)
    NoScrollListView mDataCollectPigeonNsl;
    @BindView(R.id.data_collect_pigeon_empty_ll)
    LinearLayout mDataCollectPigeonEmptyLl;
    @BindView(R.id.data_left_empty_ll)
    LinearLayout mDataLeftEmptyLl;
    /**
     * Collection ranking toggles; they also change the title text to the payment or hand-in
     * ranking.
     */
    @BindView(R.id.data_collect_pigeon_cb)
    CheckBox mDataCollectPigeonCb;
    @BindView(R.id.data_collect_money_cb)
    CheckBox mDataCollectMoneyCb;
    @BindView(R.id.data_loaction_empty_ll)
    LinearLayout mDataLoactionEmptyLl;
    @BindView(R.id.data_collect_pigeon_tv)
    TextView mDataCollectPigeonTv;

    /**
     * Created in initData; loadMatchData calls it, so it must exist before initViews runs.
     */
    private CompetitonDataPresenter presenter;
    /**
     * Null until showData runs; onCheckedChanged and showCollectionStats do nothing useful while
     * it is null.
     */
    private CompetitionDataBean dataBean;
    /**
     * Assigned in showData when the response carries collection statistics.
     */
    private PigeonCollectionStateBean collectionState;
    /**
     * Set from outside through setShedId and passed as the "shedId" extra to every list screen.
     */
    private String shedId;
    /**
     * Read from the host activity's "matchId" extra; it is sent as "MatchId" to the list screens
     * and as the id in the share link, and sendShare returns early while it is empty.
     */
    private String matchId;

    // 折线图Y轴最大值
    private float maxValue;
    // 缓存区域排名数据
    private List<PigeonRegionalBean> regionalList = new ArrayList<>();
    /**
     * Backing list given to collectPigeonAdapter; it is cleared and refilled in place so the
     * adapter keeps seeing the same list object.
     */
    private List<PigeonCrossBean> collectPigeonList = new ArrayList<>();
    /**
     * Weekly points of all months joined in month order; a point's position in this list becomes
     * its x value on the chart.
     */
    private List<WeeklyDataBean> weeklyDataList = new ArrayList<>();
    /**
     * One label per month in the order received; the x-axis formatter picks its three labels from
     * it.
     */
    private List<String> monthList = new ArrayList<>();
    /**
     * 0 shows the collection panel, 1 shows the payment panel; it starts at 0, matching the
     * default selected toggle.
     */
    private int viewType;
    /**
     * 0 for the pigeon-crossing ranking, 1 for the payment ranking.
     */
    private int regionalRankType;
    /**
     * 0 for the hand-in ranking, 1 for the payment ranking; it is passed to the adapter so rows
     * render for the current type.
     */
    private int collectRankType;
    private CompetitionDataCollectPigeonAdapter collectPigeonAdapter;

    /**
     * Layout inflated for this fragment.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_data;
    }

    // 刷新收鸽排名列表数据
    private void refreshCollectPigeonList() {
        // Both views are hidden first so that exactly one of them, the list or the empty view,
        // ends up visible.
        mDataCollectPigeonNsl.setVisibility(View.GONE);
        mDataCollectPigeonEmptyLl.setVisibility(View.GONE);
        if (CollectionUtil.isListNotEmpty(collectPigeonList)) {
            mDataCollectPigeonNsl.setVisibility(View.VISIBLE);
            // The type is set before notifying so that redrawn rows use the ranking type just
            // chosen.
            collectPigeonAdapter.setType(collectRankType);
            collectPigeonAdapter.notifyDataSetChanged();
        } else {
            mDataCollectPigeonEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initViews() {
        // Starts the data requests, then builds the adapter over the still-empty
        // collectPigeonList.
        loadMatchData();
        initCollectPigeonAdapter();
    }

    @Override
    protected void initData() {
        // The presenter is registered with the base fragment through setPresenters.
        presenter = new CompetitonDataPresenter();
        setPresenters(presenter);
    }


    // 收鸽统计只展示一次
    private boolean statsPending = true;

    // 显示收鸽状态数据
    public void showCollectionStats() {
        // If dataBean or its stats are still missing, nothing happens and the flag stays true, so
        // a later call can still draw the statistics.
        if (dataBean != null && ObjectUtils.isNotEmpty(dataBean.getPigeonCollectionStats()) && statsPending) {
            statsPending = false;
            PigeonCollectionStateBean stats = dataBean.getPigeonCollectionStats();
            if (ObjectUtils.isNotEmpty(stats.getPigeonCrossing())) {
                PigeonCollectCrossBean collect = stats.getPigeonCrossing();
                // The count is shown with a bird unit; the animation and highlight colour apply
                // only to non-zero counts, so a zero keeps the default text colour and a still
                // animation.
                dataCollectPigeonTotalTickerView.setText(collect.getPigeonCollectionTotal() + "羽");
                if (collect.getPigeonCollectionTotal() != 0) {
                    dataCollectPigeonTotalLottie.playAnimation();
                    dataCollectPigeonTotalTickerView
                            .setTextColor(activity.getResources()
                                    .getColor(R.color.purple_a06ed1));
                }
                dataCollectPigeonNumTickerView.setText(collect.getPigeonCollectionNumber() + "人");
                if (collect.getPigeonCollectionNumber() != 0) {
                    dataCollectPigeonNumLottie.playAnimation();
                    dataCollectPigeonNumTickerView
                            .setTextColor(activity.getResources()
                                    .getColor(R.color.blue_419BFC));
                }
                // An isShow value of 1 shows today's card; any other value hides it and enlarges
                // the two remaining animations to 113 dp and their text to fill the space.
                if (1 == collect.getIsShow()) {
                    dataCollectPigeonTodayLL.setVisibility(View.VISIBLE);
                    dataCollectPigeonTodayTickerView.setText(collect.getPigeonCollectionNumToday() + "羽");
                    if (collect.getPigeonCollectionNumToday() != 0) {
                        dataCollectPigeonTodayLottie.playAnimation();
                        dataCollectPigeonTodayTickerView
                                .setTextColor(activity.getResources()
                                        .getColor(R.color.green_67CCA2));
                    }
                } else {
                    dataCollectPigeonTodayLL.setVisibility(View.GONE);
                    // One LayoutParams object is resized and then set on both the total and the
                    // people animation.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dataCollectPigeonTotalLottie.getLayoutParams();
                    lp.width = DisplayUtil.dip2px(113f);
                    lp.height = DisplayUtil.dip2px(113f);
                    dataCollectPigeonTotalLottie.setLayoutParams(lp);
                    dataCollectPigeonNumLottie.setLayoutParams(lp);
                    dataCollectPigeonTotalTickerView.setTextSize(DisplayUtil.dip2px(18f));
                    dataCollectPigeonNumTickerView.setTextSize(DisplayUtil.dip2px(18f));
                }
            }
            // The payment panel always gets the enlarged 113 dp animations and larger text,
            // because it has only two cards.
            if (ObjectUtils.isNotEmpty(stats.getPayment())) {
                PigeonPaymentCollectBean payment = stats.getPayment();
                dataPayTotalPeopleTickerView.setText(payment.getPaymentTotal() + "羽");
                if (payment.getPaymentTotal() != 0) {
                    dataPayTotalPeopleLottie.playAnimation();
                    dataPayTotalPeopleTickerView
                            .setTextColor(activity.getResources()
                                    .getColor(R.color.purple_a06ed1));
                }
                dataPayPeopleNumTickerView.setText(payment.getPaymentNumber() + "人");
                if (payment.getPaymentNumber() != 0) {
                    dataPayPeopleNumLottie.playAnimation();
                    dataPayPeopleNumTickerView
                            .setTextColor(activity.getResources()
                                    .getColor(R.color.blue_419BFC));
                }
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dataPayTotalPeopleLottie.getLayoutParams();
                lp.width = DisplayUtil.dip2px(113f);
                lp.height = DisplayUtil.dip2px(113f);
                dataPayTotalPeopleLottie.setLayoutParams(lp);
                dataPayPeopleNumLottie.setLayoutParams(lp);
                dataPayTotalPeopleTickerView.setTextSize(DisplayUtil.dip2px(18f));
                dataPayPeopleNumTickerView.setTextSize(DisplayUtil.dip2px(18f));
            }

        }
    }


    /**
     * Stores the shed id that the click handlers pass to the list screen.
     */
    public void setShedId(String shPed) {
        this.shedId = shPed;
    }

    @Override
    public void showLineCharts(List<LineChartBean> data) {
        // The empty view is hidden first and shown again only in the failure branches below.
        mDataLeftEmptyLl.setVisibility(View.GONE);
        if (CollectionUtil.isListNotEmpty(data)) {
            // The Y-axis maximum is the largest of all months' max values. A non-numeric string
            // throws NumberFormatException and a null one throws
            // NullPointerException.
            maxValue = Float.parseFloat(data.get(0).getMax());
            for (int index = 0; index < data.size(); index++) {
                // Appends to the existing lists, so points from each call follow those of earlier
                // calls.
                weeklyDataList.addAll(data.get(index).getWeeklyData());
                monthList.add(data.get(index).getMonth());
                maxValue = Math.max(maxValue, Float.parseFloat(data.get(index).getMax()));
            }
            // Months can arrive with no weekly points at all; in that case the chart is hidden and
            // the empty view is shown.
            if (CollectionUtil.isListNotEmpty(weeklyDataList)) {
                setupLineChart();
            } else {
                mLineChart.setVisibility(View.GONE);
                mDataLeftEmptyLl.setVisibility(View.VISIBLE);
            }
        } else {
            mLineChart.setVisibility(View.GONE);
            mDataLeftEmptyLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives all six toggles. It runs on both checking and unchecking and ignores isChecked, so
     * any change reselects that toggle's option; which option looks active is tracked with
     * setSelected.
     */
    @OnCheckedChanged({R.id.data_pigeonn_cb, R.id.data_money_cb, R.id.data_loaction_money_cb, R.id.data_loaction_pigeonn_cb,
            R.id.data_collect_money_cb, R.id.data_collect_pigeon_cb})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Before the summary has arrived there is nothing to switch to, so the user gets a toast
        // and nothing changes.
        if (dataBean == null) {
            ToastUtils.showShort("暂无数据");
            return;
        }
        switch (buttonView.getId()) {
            case R.id.data_pigeonn_cb:
                viewType = 0;
                mDataPigeonnCb.setSelected(true);
                mDataMoneyCb.setSelected(false);
                updateViewType();
                break;
            case R.id.data_money_cb:
                viewType = 1;
                mDataPigeonnCb.setSelected(false);
                mDataMoneyCb.setSelected(true);
                updateViewType();
                break;
            case R.id.data_loaction_money_cb:
                regionalRankType = 1;
                mDataLoactionPigeonnCb.setSelected(false);
                mDataLoactionMoneyCb.setSelected(true);
                // The list is cleared before refilling; a missing regional rank leaves it empty,
                // so refreshRegionalList shows the empty view.
                regionalList.clear();
                if (dataBean.getRegionalRank() != null) {
                    regionalList.addAll(dataBean.getRegionalRank().getPayment());
                }
                refreshRegionalList();
                break;
            case R.id.data_loaction_pigeonn_cb:
                regionalRankType = 0;
                mDataLoactionPigeonnCb.setSelected(true);
                mDataLoactionMoneyCb.setSelected(false);
                regionalList.clear();
                if (dataBean.getRegionalRank() != null) {
                    regionalList.addAll(dataBean.getRegionalRank().getPigeonCrossing());
                }
                refreshRegionalList();
                break;
            case R.id.data_collect_money_cb:
                collectRankType = 1;
                mDataCollectPigeonTv.setText("交费排名");
                mDataCollectPigeonCb.setSelected(false);
                mDataCollectMoneyCb.setSelected(true);
                // Same pattern for the collection ranking: clear, refill from the payment or
                // crossing list, then redraw through the adapter.
                collectPigeonList.clear();
                if (dataBean.getPigeonCrossingRank() != null) {
                    collectPigeonList.addAll(dataBean.getPigeonCrossingRank().getPayment());
                }
                refreshCollectPigeonList();
                break;
            case R.id.data_collect_pigeon_cb:
                collectRankType = 0;
                mDataCollectPigeonTv.setText("交鸽排名");
                mDataCollectPigeonCb.setSelected(true);
                mDataCollectMoneyCb.setSelected(false);
                collectPigeonList.clear();
                if (dataBean.getPigeonCrossingRank() != null) {
                    collectPigeonList.addAll(dataBean.getPigeonCrossingRank().getPigeonCrossing());
                }
                refreshCollectPigeonList();
                break;
        }
    }

    @OnClick({R.id.data_collectPigeonTotal_Lottie, R.id.data_payTotalPeople_Lottie,
            R.id.data_payPeopleNum_Lottie, R.id.data_collectPigeonNum_Lottie, R.id.data_collectPigeonToday_Lottie})
    public void onViewClicked(View view) {
        // Clicks within 500 ms of the previous one are refused with a toast.
        if (ButtonUtils.isFastClick(500)) {
            ToastUtils.showShort("请不要快速点击");
            return;
        }
        switch (view.getId()) {
            // 已交鸽总数
            case R.id.data_collectPigeonTotal_Lottie:
                // 收鸽列表跳转
                Intent intent = new Intent(getActivity(), PigeonListActivity.class);
                intent.putExtra("MatchId", matchId);
                intent.putExtra("type", "1");
                intent.putExtra("shedId", shedId);
                startActivity(intent);
                break;
            // 缴费总鸽数
            case R.id.data_payTotalPeople_Lottie:
            // 缴费总人数
            case R.id.data_payPeopleNum_Lottie:
                // 缴费列表跳转
                Intent intentPay = new Intent(getActivity(), PigeonListActivity.class);
                intentPay.putExtra("type", "3");
                intentPay.putExtra("MatchId", matchId);
                intentPay.putExtra("shedId", shedId);
                startActivity(intentPay);
                break;
            // 已交鸽人数
            case R.id.data_collectPigeonNum_Lottie:
                // 收鸽列表跳转
                Intent i = new Intent(getActivity(), PigeonListActivity.class);
                i.putExtra("MatchId", matchId);
                i.putExtra("type", "1");
                i.putExtra("shedId", shedId);
                startActivity(i);
                break;
            // 今日交鸽
            case R.id.data_collectPigeonToday_Lottie:
                // 收鸽列表跳转
                Intent in = new Intent(getActivity(), PigeonListActivity.class);
                in.putExtra("MatchId", matchId);
                in.putExtra("type", "5");
                in.putExtra("shedId", shedId);
                startActivity(in);
                break;
        }
    }

    // 刷新区域排名数据
    private void refreshRegionalList() {
        // All four areas are hidden first so that slots left over from a longer earlier list do
        // not stay on screen.
        mDataLoactionFirstLl.setVisibility(View.GONE);
        mDataLoactionSecondLl.setVisibility(View.GONE);
        mDataLoactionThreedLl.setVisibility(View.GONE);
        mDataLoactionEmptyLl.setVisibility(View.GONE);
        if (CollectionUtil.isListNotEmpty(regionalList)) {
            // Only the first three entries are shown. With five entries the last two are ignored;
            // with two entries the third slot stays hidden.
            for (int index = 0; index < regionalList.size(); index++) {
                if (index == 0) {
                    mDataLoactionFirstLl.setVisibility(View.VISIBLE);
                    mDataLoactionFirstTv.setText(regionalList.get(index).getRegionName());
                    mDataNumFirstTv.setText(regionalList.get(index).getFeatherNum() + "羽");
                    // Loads the region map into the slot's image view, with 0 passed as the
                    // placeholder argument.
                    GlideUtils.loadPlaceholder(regionalList.get(index).getMapUrl(),0, activity, mDataLoactionFirstIv);
                } else if (1 == index) {
                    mDataLoactionSecondLl.setVisibility(View.VISIBLE);
                    mDataLoactionSecondTv.setText(regionalList.get(index).getRegionName());
                    mDataNumSecondTv.setText(regionalList.get(index).getFeatherNum() + "羽");
                    GlideUtils.loadPlaceholder(regionalList.get(index).getMapUrl(),0, activity, mDataLoactionSecondIv);
                } else if (2 == index) {
                    mDataLoactionThreedLl.setVisibility(View.VISIBLE);
                    mDataLoactionThreedTv.setText(regionalList.get(index).getRegionName());
                    mDataNumThreedTv.setText(regionalList.get(index).getFeatherNum() + "羽");
                    GlideUtils.loadPlaceholder(regionalList.get(index).getMapUrl(),0, activity, mDataLoactionThreedIv);
                }
            }
        } else {
            mDataLoactionEmptyLl.setVisibility(View.VISIBLE);
        }

    }

    // 切换收鸽/缴费统计面板
    private void updateViewType() {
        // Values other than 0 or 1 leave both panels as they were.
        if (viewType == 0) {
            dataCollectPigeonLL.setVisibility(View.VISIBLE);
            dataPayLL.setVisibility(View.GONE);
        } else if (1 == viewType) {
            dataCollectPigeonLL.setVisibility(View.GONE);
            dataPayLL.setVisibility(View.VISIBLE);
        }
    }

    // 获取比赛数据
    private void loadMatchData() {
        // The match id comes from the host activity's intent, and both the summary and the chart
        // requests use it.
        matchId = activity.getIntent().getStringExtra("matchId");
        presenter.loadDataSummary(matchId);
        presenter.loadChartData(matchId);
    }

    // 初始化折线图
    private void setupLineChart() {
        // Made visible here because showLineCharts may have hidden it on an earlier empty
        // response.
        mLineChart.setVisibility(View.VISIBLE);
        // 设置背景颜色
        mLineChart.setBackgroundColor(Color.WHITE);
        // 是否可以触摸
        mLineChart.setTouchEnabled(true);
        // 不绘制网格背景
        mLineChart.setDrawGridBackground(false);
        // A marker view built from custom_marker_view is attached to the chart.
        MarkerView mv = new MyMarkerView(activity, R.layout.custom_marker_view);
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);
        // 是否可以拖拽
        mLineChart.setDragEnabled(true);
        // 是否缩放
        mLineChart.setScaleEnabled(false);
        mLineChart.setPinchZoom(false);
        // 不显示描述
        mLineChart.getDescription().setEnabled(false);
        // 不显示图例
        mLineChart.getLegend().setEnabled(false);
        // Extra bottom space for the larger x-axis labels; data is not clipped to the content
        // area, so curve ends near the edges stay visible.
        mLineChart.setExtraBottomOffset(10);
        mLineChart.setClipDataToContent(false);
        // 图标无数据显示文字
        mLineChart.setNoDataText("暂无数据");
        XAxis xAxis = mLineChart.getXAxis();
        // 设置x轴在下部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 启用x轴
        xAxis.setEnabled(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(15f);
        xAxis.setAvoidFirstLastClipping(true);
        // 设置x轴文字颜色
        xAxis.setTextColor(getResources().getColor(R.color.gray_A1A1A1));
        // 设置x轴标签数量
        xAxis.setLabelCount(3, true);
        // 修改x轴文字（月份）
        xAxis.setValueFormatter(new ValueFormatter() {
            // Maps a label position to left (0), middle (1) or right (2) using integer half of the
            // point count. With 10 points, half is 5 and the labels sit at 0, 4.5 and 9, giving 0,
            // 1 and 2.
            @Override
            public String getFormattedValue(float value) {

                // 将位置映射为左、中、右三个标签
                if (0 == value) {
                    value = 0;
                } else if (value <= weeklyDataList.size() / 2) {
                    value = 1;
                } else if (value > weeklyDataList.size() / 2) {
                    value = 2;
                }

                if (CollectionUtil.isListNotEmpty(monthList)) {

                    // With four months, left shows month 0, middle shows month at index 2 (size /
                    // 2) and right shows the last month; with exactly three, the middle shows
                    // index 1.
                    if (monthList.size() >= 3) {
                        if (0 == value) {
                            return monthList.get(0);
                        } else if (2 == value) {
                            return monthList.get(monthList.size() - 1);
                        } else if (1 == value) {
                            if (monthList.size() == 3) {
                                return monthList.get(1);
                            } else {
                                return monthList.get(monthList.size() / 2);

                            }
                        }
                    } else if (monthList.size() == 2) {
                        if (0 == value) {
                            return monthList.get(0);
                        } else if (2 == value) {
                            return monthList.get(1);
                        }
                    } else {
                        if (1 == value) {
                            return monthList.get(0);
                        }
                    }


                    return "";
                }
                return "";
            }
        });
        // 获取左侧的坐标轴(y轴)
        YAxis leftAxis = mLineChart.getAxisLeft();
        // 右侧的坐标轴(y轴)
        YAxis rightYAxis = mLineChart.getAxisRight();
        rightYAxis.setEnabled(false);
        // The y range runs from 0 to the largest monthly max, so the highest point reaches the top
        // of the chart.
        leftAxis.setAxisMaximum(maxValue);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setGridColor(getResources().getColor(R.color.gray_D8D8D8));
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setTextSize(15f);
        //设置左面线个数
        leftAxis.setLabelCount(5, true);
        // 设置坐标轴文字颜色
        leftAxis.setTextColor(getResources().getColor(R.color.black_333333));
        leftAxis.setDrawZeroLine(false);
        // A grey limit line at 0, drawn behind the data, takes the place of the disabled zero
        // line.
        LimitLine ll = new LimitLine(0f, "");
        ll.setLineWidth(1.5f);
        ll.setLineColor(getResources().getColor(R.color.gray_D8D8D8));
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.addLimitLine(ll);
        // Builds or refreshes the line data set once the axes are configured.
        updateChartData();
    }

    // 初始化收鸽排名适配器
    private void initCollectPigeonAdapter() {
        // The list is made non-focusable, and the first toggle of each pair is marked selected to
        // match the default 0 values of the type fields.
        mDataCollectPigeonNsl.setFocusable(false);
        collectPigeonAdapter = new CompetitionDataCollectPigeonAdapter(activity,R.layout.item_data_collect_pigeon, collectPigeonList,collectRankType);
        mDataCollectPigeonNsl.setAdapter(collectPigeonAdapter);
        mDataPigeonnCb.setSelected(true);
        mDataLoactionPigeonnCb.setSelected(true);
        mDataCollectPigeonCb.setSelected(true);
    }

    // 更新折现图数据
    @SuppressLint("ClickableViewAccessibility")
    private void updateChartData() {
        // 线数据
        ArrayList<Entry> lineEntries = new ArrayList<>();
        // Each weekly featherNum string is parsed as the y value and its position as the x value;
        // the bean is attached to the entry as its data.
        for (int index = 0; index < weeklyDataList.size(); index++) {
            float featherCount = Float.parseFloat(weeklyDataList.get(index).getFeatherNum());
            lineEntries.add(new Entry(index, featherCount, weeklyDataList.get(index)));
        }
        // 判断是否已有线
        if (mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0) {
            LineDataSet setLine = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            setLine.setValues(lineEntries);
            setLine.notifyDataSetChanged();
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            // 创建数据集
            LineDataSet setLine = new LineDataSet(lineEntries, "");
            setLine.setDrawValues(false);
            // 设置曲线模式为曲线
            setLine.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            setLine.setCubicIntensity(0.1f);
            setLine.setColor(getResources().getColor(R.color.red_F56C6C));
            setLine.setCircleColor(getResources().getColor(R.color.red_F56C6C));
            setLine.setLineWidth(3.5f);
            // Highlight indicators start off; the selection listener below turns them on while a
            // point is selected.
            setLine.setDrawHighlightIndicators(false);
            setLine.setCircleRadius(5f);
            setLine.setCircleHoleRadius(3.5f);
            // Values are neither drawn nor sized, so only the curve shows.
            setLine.setValueTextSize(0f);
            setLine.setHighlightLineWidth(1f);
            setLine.setDrawCircles(false);
            setLine.enableDashedHighlightLine(10f, 5f, 0f);
            setLine.setHighLightColor(getResources().getColor(R.color.gray_D8D8D8));
            setLine.setDrawFilled(false);
            ArrayList<ILineDataSet> data = new ArrayList<>();
            data.add(setLine);
            // 生成最终数据
            LineData lineDataDatas = new LineData(data);
            // 设置数据
            mLineChart.setData(lineDataDatas);
        }


        // 设置选中事件
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                                                       // Turns the dashed highlight lines on for every data
                                                       // set when a point is tapped, then redraws.
                                                       @Override
                                                       public void onValueSelected(Entry e, Highlight h) {
                                                           for (ILineDataSet iLineDataSet : mLineChart.getData().getDataSets()) {
                                                               ((LineDataSet) iLineDataSet).setDrawHighlightIndicators(true);
                                                           }
                                                           // 刷新
                                                           mLineChart.invalidate();
                                                       }

                                                       @Override
                                                       public void onNothingSelected() {
                                                           // Turns the highlight lines off again when the
                                                           // selection is cleared, then redraws.
                                                           for (ILineDataSet iLineDataSet : mLineChart.getData().getDataSets()) {
                                                               ((LineDataSet) iLineDataSet).setDrawHighlightIndicators(false);
                                                           }
                                                           // 刷新
                                                           mLineChart.invalidate();
                                                       }
                                                   }

        );

    }

    /**
     * Stores the bean for later toggle switches and fills both ranking lists with the
     * pigeon-crossing variant, which matches the default selected toggles. It appends without
     * clearing and does not draw the statistics panel.
     */
    @Override
    public void showData(CompetitionDataBean data) {
        dataBean = data;
        if (data.getPigeonCollectionStats() != null){
            collectionState = data.getPigeonCollectionStats();
        }
        if (data.getRegionalRank() != null) {
            regionalList.addAll(data.getRegionalRank().getPigeonCrossing());
        }
        if (data.getPigeonCrossingRank() != null) {
            collectPigeonList.addAll(data.getPigeonCrossingRank().getPigeonCrossing());
        }
        refreshRegionalList();
        refreshCollectPigeonList();
    }

    @Override
    public void sendShare(String matchName, SharePop sharePop) {
        // Sharing needs both a match name and a match id; without either nothing is shared.
        if (TextUtils.isEmpty(matchName) || TextUtils.isEmpty(matchId)) return;
        // The share link is the H5 base URL plus the collect-data page with the match id as the
        // query; the title is the match name followed by a collection-data suffix.
        sharePop.setShareInfoWithResId(SugarVariable.h5Url + "appShare/#/share/collectData?id=" + matchId,
                R.mipmap.share_img_data, matchName + "收鸽数据", "看直播、查数据，来信鸽纵横app");
        sharePop.shareWithPermission();
    }

}
