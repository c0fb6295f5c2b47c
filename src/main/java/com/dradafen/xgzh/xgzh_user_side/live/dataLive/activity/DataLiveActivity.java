/*
 * Runs the live page for one race round, named by the "roundId" intent extra. On create it asks
 * for the round's basic info, its simulated flight and the first 100-row page of homing scores,
 * and the network callbacks route each result into its own binding method. While the round status
 * is "2", a 30-second cycle task re-requests cycle data. That data repaints the leader card, and a
 * change in the leader's rank reloads the score page. When the simulated flight asks for it, a
 * satellite map draws the route, animates a pigeon marker and polls the flight again every 300000
 * ms. The map is also captured once for the share dialog. Scores are drawn as a fixed row-number
 * column next to horizontally scrolled cells, and the column set is chosen by sponsorType.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataPageBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.MeasureUtil;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ExcelCellLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.MarqueeTextView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.RoundMapActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter.DataLiveOtherScoreExcelAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter.DataLiveScoreExcelAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.adapter.DataLiveScoreNumExcelAdapter;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveBasicDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.DataLiveCycleDataBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.MatchNewScoreBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.bean.SimulatedFlightBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.dialog.DataLiveShareDialog;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.service.DataLiveBasicDataService;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.service.DataLiveCycleDataService;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.service.DataNewLiveScoreService;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.service.SimulatedFlightService;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget.HorizontalObservableScrollView;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget.MapContainer;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.PermissionsUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.uuzuche.lib_zxing.DisplayUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * @description: 数据直播页面
 */
@SuppressLint("NonConstantResourceId")
public class DataLiveActivity extends BaseNetPresenterActivity {

    @BindView(R.id.data_live_title_name)
    TextView dataLiveTitleName;
    @BindView(R.id.data_live_match_name_tv)
    TextView dataLiveMatchNameTv;
    @BindView(R.id.data_live_match_detail_tv)
    TextView mDataLiveMatchDetailTv;
    @BindView(R.id.data_live_status_mp)
    MapView mDataLiveStatusMp;
    @BindView(R.id.data_live_status_lottie)
    LottieAnimationView dataLiveStatusLottie;
    @BindView(R.id.data_live_status_tv)
    SuperTextView dataLiveStatusTv;
    @BindView(R.id.data_live_enclave_tv)
    TextView dataLiveEnclaveTv;
    @BindView(R.id.data_live_free_time_tv)
    TextView dataLiveFreeTimeTv;
    @BindView(R.id.data_live_space_tv)
    TextView dataLiveSpaceTv;
    @BindView(R.id.data_live_set_pigeon_num_tv)
    TextView dataLiveSetPigeonNumTv;
    @BindView(R.id.data_live_csl)
    ConsecutiveScrollerLayout dataLiveCsl;
    @BindView(R.id.data_live_cup_iv)
    ImageView dataLiveCupIv;
    @BindView(R.id.data_live_rank_tv)
    TextView dataLiveRankTv;
    @BindView(R.id.data_live_lord_name_tv)
    MarqueeTextView dataLiveLordNameTv;
    @BindView(R.id.data_live_foot_ring_num_tv)
    MarqueeTextView dataLiveFootRingNumTv;
    @BindView(R.id.data_live_speed_tv)
    TextView dataLiveSpeedTv;
    @BindView(R.id.data_live_time_tv)
    TextView dataLiveTimeTv;
    @BindView(R.id.data_live_homing_num_tv)
    TextView dataLiveHomingNumTv;
    @BindView(R.id.data_live_homing_rate_tv)
    TextView dataLiveHomingRateTv;
    @BindView(R.id.data_live_score_search_ed_bg)
    RelativeLayout dataLiveScoreSearchEdBg;
    @BindView(R.id.data_live_score_search_et)
    EditText dataLiveScoreSearchEt;
    @BindView(R.id.data_live_score_search_delete)
    ImageView dataLiveScoreSearchDelete;
    @BindView(R.id.match_score_sort_iv)
    ImageView dataLiveScoreSortIv;
    @BindView(R.id.data_live_score_tips_tv)
    TextView dataLiveScoreTipsTv;
    @BindView(R.id.data_live_score_search_bg_ll)
    LinearLayout dataLiveScoreSearchBgLl;
    @BindView(R.id.data_live_data_score_rv)
    RecyclerView mDataLiveDataScoreRv;
    @BindView(R.id.data_live_data_score_num_rv)
    RecyclerView mDataLiveDataScoreNumRv;
    /**
     * Scrolls the score body cells; the table setup links it both ways with mHorizontalScrollView
     * so the header and body move together.
     */
    @BindView(R.id.data_live_data_score_hsv)
    HorizontalObservableScrollView mDataLiveDataScoreHsv;
    @BindView(R.id.data_live_score_head_ecl)
    ExcelCellLayout mDataLiveScoreHeadEcl;
    /**
     * Scrolls the header row (mDataLiveScoreHeadEcl) and is linked back to mDataLiveDataScoreHsv.
     */
    @BindView(R.id.data_live_score_hsv)
    HorizontalObservableScrollView mHorizontalScrollView;
    @BindView(R.id.data_live_score_no_data_tv)
    TextView dataLiveScoreNoDataTv;
    @BindView(R.id.data_live_score_current_page_tv)
    TextView dataLiveScoreCurrentPageTv;
    @BindView(R.id.data_live_score_total_num_tv)
    TextView dataLiveScoreTotalNumTv;
    /**
     * Pager bar (previous, page label, next). It is shown when the search bar sticks, or when the
     * current page is the last of more than one page.
     */
    @BindView(R.id.data_live_score_page_ll)
    ViewGroup mScorePgaeLl;
    @BindView(R.id.data_live_score_data_msg_ll)
    ViewGroup mDataMsgVp;
    @BindView(R.id.data_live_score_ll)
    LinearLayout dataLiveScoreLl;
    /**
     * Wraps the map view. setupMap hands it the outer scroll layout so drags on the map are not
     * taken by that layout.
     */
    @BindView(R.id.data_live_status_mc)
    MapContainer mDataLiveStatusMc;
    @BindView(R.id.data_live_score_data_ll)
    ViewGroup mLiveScoreVp;
    @BindView(R.id.data_live_map_compass_iv)
    ImageView mDataLiveMapCompassIv;
    @BindView(R.id.data_live_score_bottom_statistics_rl)
    RelativeLayout dataLiveScoreBottomStatisticsRl;
    /**
     * Its results come through the untagged callbacks (onNetSuccess, onNetFail) and are told apart
     * by the "what" string.
     */
    @NetService
    DataLiveBasicDataService mDataLiveBasicDataService;
    @NetService
    DataLiveCycleDataService mDataLiveCycleDataService;
    /**
     * Its results come through the callbacks tagged value = "SimulatedFlightService", not the
     * untagged ones.
     */
    @NetService("SimulatedFlightService")
    SimulatedFlightService mSimulatedFlightService;

    /**
     * Its results come through onScoreSuccess and onScoreFail, which carry the matching tag.
     */
    @NetService("DataNewLiveScoreService")
    DataNewLiveScoreService mDataNewLiveScoreService;

    /**
     * Set by bindBasicData and handed to the share dialog under "basicdata".
     */
    DataLiveBasicDataBean mDataLiveBasicBean;
    DataLiveCycleDataBean mDataLiveCycleBean;
    /**
     * One-based page index sent with each score request, always with a page size of 100. It is
     * changed before the request is sent, so the page label reads it back when the response
     * arrives.
     */
    private int pageNum = 1;
    private String roundId;
    private String matchId;
    private String searchKeyword = "";
    private BaseDataPageBean mBaseDataPageBean;
    /**
     * "1" sorts rows by getNum ascending, and any other value ("2" after a toggle) sorts them
     * descending. The value is sent to the server and also used for the local sort and the sort
     * icon.
     */
    private String sortOrder = "1";
    private Intent mapIntent;
    DataLiveShareDialog shareDialog;
    /**
     * Both are set from the last non-empty score page. isLastPage stops the next-page button from
     * going past totalPage.
     */
    private boolean isFirstPage, isLastPage;
    DataLiveScoreExcelAdapter scoreAdapter;
    DataLiveOtherScoreExcelAdapter otherScoreAdapter;
    DataLiveScoreNumExcelAdapter scoreNumAdapter;
    private String sortFlag = "0";
    /**
     * Header labels, refilled by whichever table setup runs. mDataLiveScoreHeadEcl only receives
     * them when its adapters are first built.
     */
    private List<String> headerTitles = new ArrayList<>();
    /**
     * Row-number column text. The number adapter holds this same list, so it is cleared and
     * refilled in place, never replaced.
     */
    private List<String> rowNumbers = new ArrayList<>();
    /**
     * One list of cell strings per score row. It is shared with the score adapters the same way as
     * rowNumbers.
     */
    private List<List<String>> rowData = new ArrayList<>();
    /**
     * Column widths in px. They are only appended when the adapters are first created and are
     * shared with the header and the adapter.
     */
    private List<Integer> cellWidths = new ArrayList<>();
    /**
     * Page picker. It is built only once a non-empty score page arrives and rebuilt when the total
     * page count changes.
     */
    private OptionsPickerView<String> pagePicker;
    /**
     * Starts at 0, so the first non-empty page always builds the picker.
     */
    private int lastTotalPage;
    /**
     * Last leader rank seen in cycle data. Starting from "" makes the first cycle response with a
     * rank trigger a score reload.
     */
    private String rank = "";
    private List<MatchNewScoreBean> mMatchNewScoreBeanList = new ArrayList<>();
    private RotateAnimation compassAnimation;
    /**
     * Angle in degrees where the previous compass animation ended. The next animation starts from
     * here so the needle does not jump.
     */
    private float compassBearing = 0;
    /**
     * Round status code: "1" not started, "2" in progress, "3" ended. bindBasicData sets it, and
     * bindCycleData updates it only when it changes.
     */
    private String roundStatus;
    /**
     * Set once basic data is bound. Sharing is refused until then.
     */
    private boolean hasBasicData;
    AMap map;
    UiSettings uiSettings;
    private MovingPointOverlay movingOverlay;
    private Marker pigeonMarker;
    /**
     * Milliseconds between simulated-flight polls; 300000 ms is 5 minutes, used both as the first
     * delay and as the period.
     */
    private int refreshInterval = 300000;
    private Polyline route;
    private PolylineOptions polylineOptions;
    /**
     * Periodic poller of the simulated flight, created in setupMap and cleared when timeCost
     * reaches 0 or on destroy.
     */
    private HandlerUtil flightHandler;
    /**
     * The first non-null flight response decides whether the map is shown at all. Later responses
     * replace it and may trigger a route redraw.
     */
    SimulatedFlightBean mSimulatedBean;
    /**
     * Map snapshot, filled by captureMap. Sharing waits for it when the flight asks for the map.
     */
    private Bitmap mapScreenshot;
    /**
     * Repeating cycle-data task. It is cancelled when the round status becomes "3" and on destroy.
     */
    private ThreadUtils.Task<Object> cycleTask;
    /**
     * Taken from each score page. A value of 1 picks the seven-column table, and any other value
     * picks the eight-column one.
     */
    private int sponsorType;
    /**
     * Height in dp last applied to the score container. It is compared first so the view is only
     * resized when the value changes.
     */
    private int contentHeight;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_data_live;
    }

    /**
     * Passes the result on to UMShareAPI so the share SDK gets the outcome of the share screens it
     * opened.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The map view must get onCreate with the saved state before it is used. Listeners and
     * placeholder texts are set before requestData, so a fast response lands on views that are
     * already set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化地图
        mDataLiveStatusMp.onCreate(savedInstanceState);
        //初始化事件监听
        initListeners();
        //请求进入页面需要的数据
        requestData();
    }

    /**
     * Stops the cycle task and the flight poller first, so no callback runs against the map or
     * overlay after they are torn down. The teardown is wrapped so one failure does not crash the
     * exit.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消轮询
        if (cycleTask != null) {
            ThreadUtils.cancel(cycleTask);
        }
        //清楚地图轮询任务
        if (flightHandler != null) {
            flightHandler.clear();
        }
        try {
            //销毁移动点
            if (movingOverlay != null) {
                movingOverlay.destroy();
            }
            //销毁地图
            if (mDataLiveStatusMp != null) {
                mDataLiveStatusMp.onDestroy();
            }
            //销毁动画
            if (dataLiveStatusLottie != null) {
                dataLiveStatusLottie.cancelAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the analytics page timer opened in onResume under the same page name, and passes the
     * pause on to the map view.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("赛事_比赛直播");
        MobclickAgent.onPause(this);
        if (mDataLiveStatusMp != null) {
            mDataLiveStatusMp.onPause();
        }
    }

    /**
     * Starts the analytics page timer and resumes the map view. The map needs every lifecycle
     * event forwarded, not only onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("赛事_比赛直播");
        MobclickAgent.onResume(this);
        if (mDataLiveStatusMp != null) {
            mDataLiveStatusMp.onResume();
        }
    }

    /**
     * The map view keeps its own camera state in the bundle, which onCreate later passes back to
     * it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mDataLiveStatusMp != null) {
            mDataLiveStatusMp.onSaveInstanceState(outState);
        }
    }


    /**
     * One handler for all click targets on the page. Score-changing branches mutate pageNum and
     * sortOrder first and then re-request with the current search keyword and a page size of 100.
     */
    @OnClick({R.id.data_live_return_iv, R.id.data_live_share_iv, R.id.data_live_match_detail_tv,
            R.id.data_live_score_search_delete, R.id.data_live_map_show_iv,
            R.id.match_score_sort_ll, R.id.data_live_score_up_page_tv, R.id.data_live_score_current_page_tv,
            R.id.data_live_score_next_page_tv})
    public void onViewClicked(View view) {
        // A click reported as fast within the 1500 ms window is dropped with a toast and no branch
        // runs.
        if (ButtonUtils.isFastClick(1500)) {
            ToastUtils.showLong("请勿过快点击");
            return;
        }
        switch (view.getId()) {
            case R.id.data_live_return_iv:
                //返回
                finish();
                break;
            case R.id.data_live_match_detail_tv:
                //查看赛事详情
                navigateWithExtra(CompetitionDetailActivity.class, "matchId", matchId);
                break;
            case R.id.data_live_score_search_delete:
                //清空搜索
                searchByKeyword("");
                break;
            case R.id.data_live_map_show_iv:
                // After bindBasicData the name text falls back to "-" rather than empty, so the
                // name half of this check can only refuse before basic data arrives.
                if (TextUtils.isEmpty(roundId) || TextUtils.isEmpty(dataLiveMatchNameTv.getText().toString())) {
                    ToastUtils.showShort("当前赛次没有路线");
                    return;
                } else {
                    //查看地图
                    mapIntent = new Intent(activity, RoundMapActivity.class);
                    // mSimulatedBean goes under the key "simulaed" and may still be null if the
                    // flight request has not returned yet.
                    mapIntent.putExtra("roundId", roundId);
                    mapIntent.putExtra("simulaed", mSimulatedBean);
                    startActivity(mapIntent);
                }
                break;
            case R.id.match_score_sort_ll:
                //排序规则
                if ("1".equals(sortOrder)) {
                    // Flips the order and restarts from page 1 at the top of the list, because the
                    // new ordering begins at a different end.
                    sortOrder = "2";
                } else {
                    sortOrder = "1";
                }
                // pageNum resets because an old page index means nothing in the new order.
                pageNum = 1;
                mDataLiveDataScoreRv.scrollToPosition(0);
                mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder, pageNum, 100, searchKeyword);
                break;
            case R.id.data_live_score_up_page_tv:
                //上一页
                if (pageNum > 1) {
                    // pageNum never drops below 1. For example, from page 3 this requests page 2.
                    pageNum--;
                    mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder, pageNum, 100, searchKeyword);
                }
                break;
            case R.id.data_live_score_current_page_tv:
                //展示页码选择
                if (pagePicker != null) {
                    // Picker options are zero-based, so page 4 selects index 3.
                    pagePicker.setSelectOptions(pageNum - 1);
                    pagePicker.show();
                }

                break;
            case R.id.data_live_score_next_page_tv:
                //下一页
                if (!isLastPage) {
                    // Advances only while the last response was not the final page. For example,
                    // currPage 2 of totalPage 5 requests page 3.
                    pageNum++;
                    mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder, pageNum, 100, searchKeyword);
                }
                break;
            case R.id.data_live_share_iv:
                //分享
                PermissionsUtil.requestPermissions(this, new PermissionsUtil.PermissionListener() {
                            // Runs only after both storage permissions are granted. It then checks
                            // that basic data and the simulated flight have both loaded, and that
                            // a map screenshot exists when the flight shows the map.
                            @Override
                            public void onGranted() {
                                // If any piece is missing, the user gets a retry toast and no
                                // dialog opens.
                                if (hasBasicData && mDataLiveBasicBean != null) {
                                    if (mSimulatedBean == null) {
                                        ToastUtils.showShort("数据加载中,请稍后重试");
                                        return;
                                    }
                                    if (mSimulatedBean.isShowBol() && mapScreenshot == null) {
                                        ToastUtils.showShort("地图加载中,请稍后重试");
                                        return;
                                    }
                                    showShareDialog();
                                } else {
                                    ToastUtils.showShort("数据加载中,请稍后重试");
                                }


                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            default:
                break;
        }

    }

    /**
     * 展示分页选择器
     */
    private void showPagePicker(int pageCount) {
        // Builds the labels "1" through pageCount. For example, pageCount 3 gives "1","2","3";
        // choosing index 2 parses "3" into pageNum, and the request is posted 500 ms later.
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < pageCount; i++) {
            pages.add((i + 1) + "");
        }
        pagePicker = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                pageNum = Integer.parseInt(pages.get(options1));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder, pageNum, 100, searchKeyword);
                    }
                }, 500);
            }
        }).setCancelText("取消").setSubmitText("确定").setContentTextSize(18).setLineSpacingMultiplier(3f)
                .setItemVisibleCount(5)
                .setDividerColor(getResources().getColor(R.color.gray_DFE3EB))
                .setBgColor(getResources().getColor(R.color.white_ffffff))
                .setTextColorCenter(getResources().getColor(R.color.blue_447EFD))
                .setTextColorOut(getResources().getColor(R.color.gray_ACB4C2))
                .setTitleText("")
                .setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).build();
        pagePicker.setPicker(pages);
    }

    /**
     * Runs a search from page 1 with the given key. An empty key clears the search.
     */
    private void searchByKeyword(String key) {
        pageNum = 1;
        // setText fires the TextWatcher from initListeners, which copies the text into
        // searchKeyword and toggles the delete icon. The request below therefore already uses the
        // new key.
        dataLiveScoreSearchEt.setText(key);
        if (key.length() > 0) {
            dataLiveScoreSearchEt.setSelection(key.length());
        }
        KeyboardUtils.hideSoftInput(activity);
        mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder, pageNum,
                100, searchKeyword);
    }

    /**
     * No start handling is needed for any of these requests.
     */
    @NetCallBack(type = CallBackType.START)
    public void onNetStart(String what) {
        switch (what) {
            case "getBasicData":
                break;
            case "getCycleData":
                break;
            case "getMatchScore":
                break;
            default:
                break;
        }
    }

    /**
     * Shows the second failure parameter as the toast text for any untagged request.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onNetFail(String what, String... params) {
        ToastUtils.showShort(params[1]);
    }


    @NetCallBack(type = CallBackType.FINISH)
    public void onNetFinish(String what) {
        switch (what) {
            case "getBasicData":
                break;
            case "getCycleData":
                break;
            case "getMatchScore":
                break;
            default:
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onNetSuccess(String what, Object result) {
        // An empty result is dropped without a toast.
        if (ObjectUtils.isEmpty(result)) {
            return;
        }
        switch (what) {
            case "getBasicData":
                // Empty basic data only shows a toast. hasBasicData stays false, so sharing keeps
                // being refused.
                BaseDataBean<DataLiveBasicDataBean> dataLiveBasicDataBeanBaseDataBean = ((BaseDataBean<DataLiveBasicDataBean>) result);
                if (ObjectUtils.isNotEmpty(dataLiveBasicDataBeanBaseDataBean.getData())) {
                    bindBasicData(dataLiveBasicDataBeanBaseDataBean.getData());
                } else {
                    ToastUtils.showShort("基础数据为空");
                }
                break;
            case "getCycleData":
                BaseDataBean<DataLiveCycleDataBean> dataLiveCycleDataBeanBaseDataBean = ((BaseDataBean<DataLiveCycleDataBean>) result);
                if (ObjectUtils.isNotEmpty(dataLiveCycleDataBeanBaseDataBean.getData())) {
                    bindCycleData(dataLiveCycleDataBeanBaseDataBean.getData());
                }

                break;
            // Score pages never arrive here; they go to onScoreSuccess.
            case "getMatchScore":

                break;
            default:
                break;
        }
    }

    /**
     * Flight failures are ignored. The map keeps its last state, and the next periodic poll, if
     * one is running, tries again.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "SimulatedFlightService")
    public void onSimulatedFlightFail(String what, String... params) {

    }

    /**
     * A response with no data changes nothing. The first response only sets up or hides the map;
     * later ones may redraw the route.
     */
    @NetCallBack(type = CallBackType.SUC, value = "SimulatedFlightService")
    public void onSimulatedFlightSuccess(String what, BaseDataBean<SimulatedFlightBean> result) {
        if (result.getData() == null) {
            return;
        }
        // Example: the first response has isShowBol true, so the map container is shown and
        // setupMap draws the route. If it is false, the container stays hidden for the life of the
        // page.
        if (mSimulatedBean == null) {
            mSimulatedBean = result.getData();
            if (mSimulatedBean.isShowBol()) {
                mDataLiveStatusMc.setVisibility(View.VISIBLE);
                setupMap();
            }else {
                mDataLiveStatusMc.setVisibility(View.GONE);
            }
        } else {
            //比较速度是否有变化
            if (mSimulatedBean.getSpeed() != result.getData().getSpeed() && mSimulatedBean.getTimeCost() > 0) {
                //重绘轨迹
                mSimulatedBean = result.getData();
                redrawRoute();
            }
            // The bean is replaced whether or not the speed changed, so the share dialog and map
            // screen always get the latest flight.
            mSimulatedBean = result.getData();
            // A timeCost of 0 stops the flight poller, and nothing restarts it while the page is
            // open.
            if (mSimulatedBean.getTimeCost() == 0) {
                if (flightHandler != null) {
                    flightHandler.clear();
                }
            }
        }
    }

    /**
     * Binds one cycle response to the leader card. Empty fields get fixed placeholder text. A rank
     * change reloads the score page, a status change repaints the status label, and status "3"
     * stops polling.
     */
    private void bindCycleData(DataLiveCycleDataBean result) {
        mDataLiveCycleBean = result;
        // Saved before roundStatus may change below, so the repaint further down can tell whether
        // the status actually moved.
        String previousStatus = roundStatus;
        // Example: with rank still "" and the response rank "5", the current page reloads and rank
        // becomes "5". A later response with "5" again does not reload.
        if (!TextUtils.equals(rank, result.getRank())) {
            mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder, pageNum,
                    100, searchKeyword);
            rank = result.getRank();
        }
        // Each empty field falls back to a zero-like placeholder shaped like the real value.
        dataLiveLordNameTv.setText(TextUtils.isEmpty(result.getOwnerName()) ? "暂无数据" : result.getOwnerName());
        dataLiveFootRingNumTv.setText(TextUtils.isEmpty(result.getFootNo()) ? "0000-00-0000000" : result.getFootNo());
        dataLiveSpeedTv.setText(TextUtils.isEmpty(result.getMinuteSpeed()) ? "0000.000000" : result.getMinuteSpeed());
        dataLiveTimeTv.setText(TextUtils.isEmpty(result.getHomingTime()) ? "00:00:00.000" : result.getHomingTime());
        if(!TextUtils.isEmpty(result.getHomingCount())){
            SpanUtils.with(dataLiveHomingNumTv).append(result.getHomingCount()).setBold().setFontSize(19, true).append("羽")
                    .setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();
        }else {
            SpanUtils.with(dataLiveHomingNumTv).append("----").setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();

        }

        if(!TextUtils.isEmpty(mDataLiveCycleBean.getTotalPigeon())){
            SpanUtils.with(dataLiveSetPigeonNumTv).append(mDataLiveCycleBean.getTotalPigeon()).setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();

        }else {
            SpanUtils.with(dataLiveSetPigeonNumTv).append("----").setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();
        }

        dataLiveHomingRateTv.setText(TextUtils.isEmpty(result.getHomingRate()) ? "--.-%" : result.getHomingRate());
        // Ranks "1" to "3" get a trophy icon with no number. Any other rank, including empty,
        // shows the plain icon and the number text.
        if("1".equals(result.getRank())){
            dataLiveCupIv.setImageResource(R.mipmap.match_icon_one);
            dataLiveRankTv.setVisibility(View.GONE);
        }else if ("2".equals(result.getRank())){
            dataLiveCupIv.setImageResource(R.mipmap.match_icon_two);
            dataLiveRankTv.setVisibility(View.GONE);

        }else if ("3".equals(result.getRank())){
            dataLiveCupIv.setImageResource(R.mipmap.match_icon_third);
            dataLiveRankTv.setVisibility(View.GONE);
       }else {
            dataLiveCupIv.setImageResource(R.mipmap.match_icon_nothing);
            dataLiveRankTv.setVisibility(View.VISIBLE);
            dataLiveRankTv.setText(result.getRank());
            if(!TextUtils.isEmpty(result.getRank())){
                // Long ranks use a smaller font. "1234" (4 characters) gets size 10, and "25" gets
                // size 13.
                if(result.getRank().length() > 3){
                    dataLiveRankTv.setTextSize(10);
                }else {
                    dataLiveRankTv.setTextSize(13);
                }
            }

        }
        // Only the label and its colors change here. The Lottie animation chosen in bindBasicData
        // keeps playing, and status "1" leaves the label untouched.
        try {
            //        1-未开锦 2-比赛中 3-已经结束
            if(!TextUtils.isEmpty(mDataLiveCycleBean.getRoundStatus())){
                // previousStatus holds the status from before this response, so this branch
                // only repaints when the status has changed.
                if(!mDataLiveCycleBean.getRoundStatus().equals(previousStatus)){
                    roundStatus = mDataLiveCycleBean.getRoundStatus();
                    if("2".equals(roundStatus)){
                        dataLiveStatusTv.setSolid(getResources().getColor(R.color.orange_FF7348));
                        dataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                        dataLiveStatusTv.setText("比赛中");
                    }else if("3".equals(roundStatus)){
                        dataLiveStatusTv.setSolid(getResources().getColor(R.color.gray_C7CFDF));
                        dataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
                        dataLiveStatusTv.setText("已结束");
                        // Once the round has ended there is nothing left to poll, so the 30-second
                        // cycle stops.
                        if(cycleTask != null){
                            ThreadUtils.cancel(cycleTask);
                        }

                    }
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A scoreMark of 0 hides the search bar and the whole score area. Any other value shows
        // them.
        if (result.getScoreMark() == 0) {
            dataLiveScoreSearchBgLl.setVisibility(View.GONE);
            mLiveScoreVp.setVisibility(View.GONE);
        } else {
            dataLiveScoreSearchBgLl.setVisibility(View.VISIBLE);
            mLiveScoreVp.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Binds the round header once. It stores matchId for the detail link and sets hasBasicData for
     * sharing. Then, by status, it starts the matching Lottie animation: "2" also starts the
     * 30-second cycle, and "3" asks for cycle data once.
     */
    private void bindBasicData(DataLiveBasicDataBean result) {
        mDataLiveBasicBean = result;
        matchId = result.getMatchId();
        hasBasicData = true;
        //决定显示他的状态
        dataLiveTitleName.setText(result.getRoundName());
        if (TextUtils.isEmpty(result.getMatchName())) {
            mDataLiveMatchDetailTv.setVisibility(View.GONE);
            dataLiveMatchNameTv.setText("-");
        } else {
            mDataLiveMatchDetailTv.setVisibility(View.VISIBLE);
            dataLiveMatchNameTv.setText(result.getMatchName());
        }

        // Seeds roundStatus so that bindCycleData only repaints when a later status differs from
        // this one.
        roundStatus = result.getRoundStatus();
        if ("1".equals(roundStatus)) {
            dataLiveStatusTv.setSolid(getResources().getColor(R.color.blue_407EFD));
            dataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            dataLiveStatusTv.setText("未开始");
            dataLiveStatusLottie.setImageAssetsFolder("images/");
            dataLiveStatusLottie.setAnimation("match_livebroadcast/pigeon_nottart.json");
            dataLiveStatusLottie.loop(false);
            dataLiveStatusLottie.playAnimation();
        } else if ("2".equals(roundStatus)) {
            dataLiveStatusTv.setSolid(getResources().getColor(R.color.orange_FF7348));
            dataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            dataLiveStatusTv.setText("比赛中");
            dataLiveStatusLottie.setImageAssetsFolder("images/");
            dataLiveStatusLottie.setAnimation("match_livebroadcast/pigeon_matching.json");
            dataLiveStatusLottie.loop(true);
            dataLiveStatusLottie.playAnimation();
            // Only a running round polls. Cycle data then keeps the leader card and the scores up
            // to date.
            startCycleTask();
        } else if ("3".equals(roundStatus)) {
            dataLiveStatusTv.setSolid(getResources().getColor(R.color.gray_C7CFDF));
            dataLiveStatusTv.setTextColor(getResources().getColor(R.color.white_ffffff));
            dataLiveStatusTv.setText("已结束");
            dataLiveStatusLottie.setImageAssetsFolder("images/");
            dataLiveStatusLottie.setAnimation("match_livebroadcast/pigeon_processing.json");
            dataLiveStatusLottie.loop(true);
            dataLiveStatusLottie.playAnimation();
            // An ended round needs one cycle fetch to fill the final leader card, with no polling
            // after it.
            mDataLiveCycleDataService.getHomingData(roundId);

        }

        dataLiveEnclaveTv.setText(TextUtils.isEmpty(result.getFlyArea()) ? "暂无" : result.getFlyArea());
        dataLiveFreeTimeTv.setText(TextUtils.isEmpty(result.getFlyTime()) ? "暂无" : result.getFlyTime());
        // For example, ullage "320" shows as "320km", and an empty value shows the placeholder.
        dataLiveSpaceTv.setText(!TextUtils.isEmpty(result.getUllage()) ?  result.getUllage() +"km" : "暂无");
        // The same view is written again by bindCycleData whenever cycle data carries a total.
        if(!TextUtils.isEmpty(result.getTotalPigeon())){
            SpanUtils.with(dataLiveSetPigeonNumTv).append(result.getTotalPigeon()).setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();

        }else {
            SpanUtils.with(dataLiveSetPigeonNumTv).append("----").setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();
        }
    }

    /**
     * Opens the share dialog with the flight, cycle data, basic data and map snapshot. Callers
     * have already checked the pieces that gate sharing.
     */
    private void showShareDialog() {
        //分享数据
        shareDialog = new DataLiveShareDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("simulated", mSimulatedBean);
        bundle.putParcelable("livedata", mDataLiveCycleBean);
        bundle.putParcelable("basicdata", mDataLiveBasicBean);
        bundle.putParcelable("map", mapScreenshot);
        // The share link is the H5 base URL plus a path that ends in this roundId.
        bundle.putString("shareUrl", SugarVariable.h5Url + "appShare/#/share/liveDetail?id=" + roundId);
        shareDialog.setArguments(bundle);
        shareDialog.show(((RootActivity) activity).getSupportFragmentManager(), "");
    }


    /**
     * The background step does nothing. Each tick only serves to call onSuccess, which requests
     * fresh cycle data for this round.
     */
    private void startCycleTask() {
        cycleTask = new ThreadUtils.Task<Object>() {
            @Override
            public void onSuccess(@Nullable Object o) {
                mDataLiveCycleDataService.getHomingData(roundId);
            }

            @Override
            public void onFail(Throwable throwable) {

            }

            @Nullable
            @Override
            public Object doInBackground() throws Throwable {
                return null;
            }

            @Override
            public void onCancel() {

            }
        };
        // Repeats every 30 seconds until the task is cancelled, either when the status turns "3"
        // or in onDestroy.
        ThreadUtils.executeByCachedAtFixRate(cycleTask, 30, TimeUnit.SECONDS);
    }


    /**
     * Binds one score page: it records the rows and sponsorType, updates the pager text, rebuilds
     * the picker when the page count changes and redraws the table. An empty page shows the
     * no-data state instead.
     */
    @NetCallBack(type = CallBackType.SUC, value = "DataNewLiveScoreService")
    public void onScoreSuccess(String what, BaseDataBean<BaseDataPageBean<MatchNewScoreBean>> result) {
        if (result == null || result.getData() == null) {
            ToastUtils.showShort("系统异常,请稍后重试");
            return;
        }
        // The list is replaced wholesale here. updateScoreTable then copies it into the shared row
        // lists.
        mMatchNewScoreBeanList = result.getData().getList();
        sponsorType = result.getData().getSponsorType();
        // Any sponsorType other than 1 changes the search hint to mention the owner name, shed
        // number and foot ring.
        if(1 != sponsorType){
            dataLiveScoreSearchEt.setHint("输入鸽主姓名、棚号、足环号");
        }
        mBaseDataPageBean = result.getData();
        if (ObjectUtils.isNotEmpty(mBaseDataPageBean)) {
            if (ObjectUtils.isNotEmpty(mMatchNewScoreBeanList)) {
                // Example: currPage 5 of totalPage 5 sets isLastPage, so the next-page button
                // stops. currPage 1 of totalPage 1 sets both flags.
                isFirstPage = mBaseDataPageBean.getCurrPage() == 1;
                isLastPage = mBaseDataPageBean.getCurrPage() == mBaseDataPageBean.getTotalPage();
                // The label uses the local pageNum, not the server's currPage. Page 2 of 7 reads
                // as the prefix, "2/7" in blue, then the suffix.
                SpanUtils.with(dataLiveScoreCurrentPageTv)
                        .append("第").setForegroundColor(getResources().getColor(R.color.black_333333))
                        .append(pageNum + "/" + mBaseDataPageBean.getTotalPage()).setForegroundColor(getResources().getColor(R.color.blue_447EFD))
                        .append("页").setForegroundColor(getResources().getColor(R.color.black_333333)).create();
                dataLiveScoreTotalNumTv.setText("共" + mBaseDataPageBean.getTotalCount() + "条");
                // Example: the first page reports totalPage 4 and lastTotalPage is 0, so a picker
                // with 4 entries is built. Later pages that still report 4 keep it.
                if (mBaseDataPageBean.getTotalPage() != lastTotalPage) {
                    lastTotalPage = mBaseDataPageBean.getTotalPage();
                    showPagePicker(mBaseDataPageBean.getTotalPage());
                }
                updateScoreTable();
            }else {
                showNoData();
            }

        }else {
            showNoData();
        }

    }

    @NetCallBack(type = CallBackType.FAIL, value = "DataNewLiveScoreService")
    public void onScoreFail(String what, String... params) {
        ToastUtils.showShort(params[1]);
    }


    /**
     * Redraws the score table from mMatchNewScoreBeanList. It sorts by getNum, flattens each row
     * into strings in the column order of the active layout, resizes the container and hands off
     * to the matching table setup.
     */
    private void updateScoreTable() {
        if (ObjectUtils.isNotEmpty(mMatchNewScoreBeanList)) {
            if ("1".equals(sortOrder)) {
                dataLiveScoreSortIv.setImageResource(R.mipmap.match_list_align_up);
            } else {
                dataLiveScoreSortIv.setImageResource(R.mipmap.match_list_align_down);
            }
            dataLiveScoreNoDataTv.setVisibility(View.GONE);
            dataLiveScoreBottomStatisticsRl.setVisibility(View.VISIBLE);
            // Shows the pager when the current page is the last of several. In other cases this
            // leaves the pager as the sticky listener set it.
            if (mBaseDataPageBean != null && mBaseDataPageBean.getTotalPage()
                    == mBaseDataPageBean.getCurrPage() && mBaseDataPageBean.getTotalPage() > 1) {
                mScorePgaeLl.setVisibility(View.VISIBLE);
            }
            if(mMatchNewScoreBeanList.size() > 1){
                // Sorts in place by the difference of getNum. For example, nums 3,1,2 become 1,2,3
                // for "1" and 3,2,1 otherwise. Lists of one row are left as they are.
                Collections.sort(mMatchNewScoreBeanList, (o1, o2) -> {
                    if ("1".equals(sortOrder)) {
                        //升序
                        return o1.getNum() - o2.getNum();
                    } else {
                        //倒序
                        return o2.getNum() - o1.getNum();
                    }
                });
            }

            // The adapters hold these exact list objects, so clearing and refilling them and then
            // notifying shows the new page without new adapters.
            rowData.clear();
            rowNumbers.clear();



            for (int i = 0; i < mMatchNewScoreBeanList.size(); i++) {
                List<String> row = new ArrayList<>();
                MatchNewScoreBean match = mMatchNewScoreBeanList.get(i);
                // The seven cells here match the setupScoreTable headers in order. The eight cells
                // in the other branch match setupOtherScoreTable, whose last cell puts longitude
                // and latitude on two lines.
                if(sponsorType == 1){
                    row.add(match.getOwnerName());
                    row.add(match.getArea());
                    row.add(match.getFootNo());
                    row.add(match.getFeather());
                    row.add(match.getSpeed());
                    row.add(match.getHomingTime());
                    row.add(match.getTimeCost());

                }else {
                    row.add(match.getOwnerName());
                    row.add(match.getShedNumber());
                    row.add(match.getFootNo());
                    row.add(match.getSpeed());
                    row.add(match.getUllage());
                    row.add(match.getTimeCost());
                    row.add(match.getHomingTime());
                    row.add("经度:" + match.getShedLon() + "\n纬度:" + match.getShedLat());
                }


                rowData.add(row);
                // The fixed first column shows each row's getNum, so after a descending sort the
                // numbers run downward.
                rowNumbers.add(match.getNum() + "");
            }
            // Height in dp is rows × 45 + 90. For example, 100 rows gives 4590 dp and 3 rows gives
            // 225 dp. It is converted to px and applied only when it changes.
            if(contentHeight != rowData.size()* 45 + 90){
                contentHeight =  rowData.size() * 45 + 90;
                MeasureUtil.setViewHeight(mLiveScoreVp,DisplayUtil.dip2px(activity,contentHeight));
            }
            dataLiveScoreLl.setVisibility(View.VISIBLE);
            mDataMsgVp.setVisibility(View.VISIBLE);
            // sponsorType picks the column set that matches the rows just built.
            if(sponsorType == 1){
                setupScoreTable();
            }else {
                setupOtherScoreTable();
            }

        } else {
            showNoData();
        }

    }


    /**
     * roundId comes from the launching intent and is used by every later request. Basic info, the
     * flight and the first score page are requested together, and each result reaches its own
     * callback.
     */
    private void requestData() {
        roundId = getIntent().getStringExtra("roundId");
        mDataLiveBasicDataService.getBasicInfo(roundId);
        mSimulatedFlightService.getSimulatedFlight(roundId);
        mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder,
                pageNum, 100, searchKeyword);
    }

    /**
     * Called once, on the first flight response that shows the map. It draws the release-to-home
     * route through the simulated position and adds the markers. When timeCost is positive it
     * animates the pigeon, fits the camera to the route and starts the 5-minute flight poll.
     */
    private void setupMap() {

        //禁止控件滑动事件
        mDataLiveStatusMc.setGroup(dataLiveCsl);

        // Reuses the map object if one was already fetched from the view.
        if (map == null) {
            map = mDataLiveStatusMp.getMap();
        }
        // Each camera move turns the compass to match the bearing. When the camera stops, a
        // screenshot is scheduled if none is stored yet.
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                rotateCompass(cameraPosition.bearing);
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // The capture runs 500 ms after the camera settles. Every stop before a snapshot
                // is stored schedules another attempt.
                if(mapScreenshot == null){
                    HandlerUtil handlerUtil = new HandlerUtil();
                    handlerUtil.startDelayed(500, (s) ->{
                        captureMap();
                    });
                }

            }
        });

        map.setMapType(AMap.MAP_TYPE_SATELLITE); // 卫星地图模式

        uiSettings = map.getUiSettings();
        uiSettings.setZoomPosition(8);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setLogoBottomMargin(-200);

        // Four points come from the flight bean: the release site, the simulated pigeon position,
        // the home loft and an optional terminal point.
        LatLng sfPoint = new LatLng(mSimulatedBean.getSfLat(), mSimulatedBean.getSfLon()); //放鸽点
        LatLng sim = new LatLng(mSimulatedBean.getSimulatedLat(), mSimulatedBean.getSimulatedLon()); //模拟鸽位置
        LatLng hm = new LatLng(mSimulatedBean.getHomingLat(), mSimulatedBean.getHomingLon()); //归巢地点
        LatLng pt = new LatLng(mSimulatedBean.getTerminalPointLat(), mSimulatedBean.getTerminalPointLon()); //终点

        // 绘制轨迹线
        List<LatLng> polylines = new ArrayList<>();
        polylines.add(sfPoint); // 放鸽点
        polylines.add(sim); // 模拟鸽位置

        // 终点坐标不为0时，添加终点到轨迹线
        if (0 != pt.latitude && 0 != pt.longitude) {
            polylines.add(pt);
        }

        polylines.add(hm); // 归巢地点

        // The route is kept in the route field so redrawRoute can remove it before drawing a
        // replacement.
        polylineOptions = new PolylineOptions();
        polylineOptions.setUseTexture(true); //设置使用纹理
        polylineOptions.addAll(polylines);
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(getResources(), R.mipmap.match_line_forward_blue))); //设置线的纹理
        polylineOptions.width(30f);
        route = map.addPolyline(polylineOptions);

        //添加标记
        MarkerOptions markerStart = new MarkerOptions();
        markerStart.position(sfPoint);
        markerStart.icon(BitmapDescriptorFactory
                .fromView(createLocalMarkerView(2)));
        map.addMarker(markerStart);

        MarkerOptions markerEnd = new MarkerOptions();
        markerEnd.position(hm);
        markerEnd.icon(BitmapDescriptorFactory
                .fromView(createLocalMarkerView(1)));
        map.addMarker(markerEnd);

        MarkerOptions pigeon = new MarkerOptions();
        pigeon.position(sim);
        // An anchor of (0.5, 0.85) puts the bottom-centre of the pigeon view on its position.
        pigeon.anchor(0.5f, 0.85f);
        pigeon.icon(BitmapDescriptorFactory
                .fromView(createPigeonView()));
        pigeonMarker = map.addMarker(pigeon);

        // The pigeon moves from its simulated position to the terminal point, or to home when
        // there is none, over getTimeCost. With a timeCost of 0 the marker stays still.
        if (mSimulatedBean.getTimeCost() > 0) {
            // 轨迹点 直飞和终点模式共用
            List<LatLng> movePoint = new ArrayList<>();
            movePoint.add(sim); // 模拟鸽位置

            // 终点坐标不为0时移动到终点，否则移动到归巢地点
            if (0 != pt.latitude && 0 != pt.longitude) {
                movePoint.add(pt);
            } else {
                movePoint.add(hm);
            }

            movingOverlay = new MovingPointOverlay(map, pigeonMarker);
            movingOverlay.setPoints(movePoint);
            movingOverlay.setTotalDuration(mSimulatedBean.getTimeCost());
            movingOverlay.startSmoothMove();
        }

        //移动地图
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < polylines.size(); i++) {
            builder.include(polylines.get(i));
        }
        // Fits the camera to every route point, with padding of 100 dp left, right and top and 40
        // dp at the bottom. At density 3 that is 300 px and 120 px.
        map.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), (int) (ScreenUtils.getScreenDensity() * 100),
                (int) (ScreenUtils.getScreenDensity() * 100), (int) (ScreenUtils.getScreenDensity() * 100), (int) (ScreenUtils.getScreenDensity() * 40)));

        // The first flight poll runs one full interval after setup and then repeats at the same
        // interval.
        flightHandler = new HandlerUtil();
        flightHandler.startPeriodicWithDelay(refreshInterval, refreshInterval, (s) ->{
            mSimulatedFlightService.getSimulatedFlight(roundId);
        });

}
    /**
     * 指南针旋转
     */
    private void rotateCompass(float bearing) {
        // 计算从原始角度到目标角度的旋转（顺时针为正）
        float toDegrees = 360 - bearing;

        // 使用当前方向作为起始角度，目标角度作为结束角度
        compassAnimation = new RotateAnimation(
                compassBearing, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );

        // The needle turns opposite to the map bearing. Example: from 0, bearing 90 gives an
        // animation from 0 to 270, and fill-after keeps the needle at 270 until the next change.
        compassAnimation.setFillAfter(true);
        mDataLiveMapCompassIv.startAnimation(compassAnimation);

        // 更新当前方向为新的角度
        compassBearing = toDegrees;
    }

    /**
     * Builds the pin view turned into a marker bitmap. Type 1 is the home loft in blue and type 2
     * is the release site in orange; any other type keeps the layout's own text and image.
     */
    protected View createLocalMarkerView(int type) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_map_local, null);
        TextView textView = (TextView) view.findViewById(R.id.map_local_tv);
        ImageView iv = (ImageView) view.findViewById(R.id.map_local_iv);
        if (type == 1) {
            textView.setText("归巢地");
            textView.setTextColor(getResources().getColor(R.color.blue_447EFD));
            iv.setImageResource(R.mipmap.match_spot_blue);
        } else if (type == 2) {
            textView.setText("司放地");
            textView.setTextColor(getResources().getColor(R.color.orange_FF8F47));
            iv.setImageResource(R.mipmap.match_spot_orange);
        }
        return view;
    }

    /**
     * Inflated without a parent because it is only turned into a marker icon, never added to a
     * layout.
     */
    protected View createPigeonView() {
        return LayoutInflater.from(this).inflate(R.layout.view_map_pigeon, null);
    }


    /**
     * 初始化事件监听
     */
    private void initListeners() {
        //监听悬停
        dataLiveCsl.setOnStickyChangeListener((child, stickyView) -> {
            // Only acts while the score area is shown. When the search bar sticks, the pager shows
            // and the backgrounds turn white; otherwise they turn gray.
            if (mLiveScoreVp.getVisibility() == View.VISIBLE) {
                if (stickyView == dataLiveScoreSearchBgLl) {
                    mScorePgaeLl.setVisibility(View.VISIBLE);
                    dataLiveScoreLl.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
                    dataLiveScoreSearchBgLl.setBackgroundColor(getResources().getColor(R.color.white_ffffff));
                    dataLiveScoreSearchEdBg.setBackgroundResource(R.drawable.round_5_gray_f5f6fa);
                } else {
                    // When not sticky, the pager stays only on the last of several pages. This is
                    // the same rule updateScoreTable uses.
                    if (mBaseDataPageBean != null && mBaseDataPageBean.getTotalPage()
                            == mBaseDataPageBean.getCurrPage() && mBaseDataPageBean.getTotalPage() > 1) {
                        mScorePgaeLl.setVisibility(View.VISIBLE);
                    } else {
                        mScorePgaeLl.setVisibility(View.GONE);
                    }
                    dataLiveScoreLl.setBackgroundColor(getResources().getColor(R.color.gray_F5F6FA));
                    dataLiveScoreSearchBgLl.setBackgroundColor(getResources().getColor(R.color.gray_F5F6FA));
                    dataLiveScoreSearchEdBg.setBackgroundResource(R.drawable.round_5_white);
                }
            }
        });
        // Keeps searchKeyword in step with the field as it changes. Typing alone sends no request.
        dataLiveScoreSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon shows only while there is text to clear.
                searchKeyword = s.toString();
                if (!TextUtils.isEmpty(searchKeyword)) {
                    dataLiveScoreSearchDelete.setVisibility(View.VISIBLE);
                } else {
                    dataLiveScoreSearchDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Only the keyboard's search action sends a query, and it always starts from page 1.
        dataLiveScoreSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action. Other actions fall through to default
                // handling.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    KeyboardUtils.hideSoftInput(activity);
                    pageNum = 1;
                    mDataNewLiveScoreService.getHomingDataPage(roundId, sortOrder,
                            pageNum, 100, searchKeyword);
                    return true;
                }
                return false;
            }
        });
        //赋予默认的空数据
        SpanUtils.with(dataLiveSetPigeonNumTv).append("----").setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();
        // Placeholder counts and rate shown until basic data or cycle data fills them.
        SpanUtils.with(dataLiveHomingNumTv).append("----").setBold().setFontSize(19, true).append("羽").setTypeface(Typeface.DEFAULT).setFontSize(15, true).create();
        dataLiveHomingRateTv.setText("--.-%");
    }

    /**
     * Asks the map for a snapshot and stores it for the share dialog. This is the only place
     * mapScreenshot is set.
     */
    private void captureMap() {
        map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {

            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {
                // A null bitmap leaves mapScreenshot empty, so the next camera stop tries again.
                if (bitmap == null) {
                    ToastUtils.showShort("地图截取失败");
                } else {
                    mapScreenshot = bitmap;
                }
            }
        });
    }
    /**
     * Eight-column table used when sponsorType is not 1. The first call builds the widths, header,
     * adapters and scroll link; later calls only notify the adapters, because rowData and
     * rowNumbers were refilled in place.
     */
    private void setupOtherScoreTable() {
        headerTitles.clear();
        headerTitles.add("鸽主姓名");
        headerTitles.add("棚号");
        headerTitles.add("足环号");
        headerTitles.add("分速");
        headerTitles.add("空距");
        headerTitles.add("飞行时长");
        headerTitles.add("归巢时间");
        headerTitles.add("鸽棚坐标");

        // Both adapters must exist to take the refresh path. Otherwise everything below is built
        // again.
        if (otherScoreAdapter != null && scoreNumAdapter != null) {
            otherScoreAdapter.notifyDataSetChanged();
            scoreNumAdapter.notifyDataSetChanged();
        } else {
            // Widths are in dp converted to px, one per header: 130 dp for the name and 150 or 160
            // dp for the rest.
            cellWidths.add(SizeUtils.dp2px(130f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(160f));
            cellWidths.add(SizeUtils.dp2px(160f));
            cellWidths.add(SizeUtils.dp2px(160f));
            cellWidths.add(SizeUtils.dp2px(160f));


            mDataLiveScoreHeadEcl.setCellDatas(headerTitles);
            mDataLiveScoreHeadEcl.setCellWidths(cellWidths);
            mDataLiveScoreHeadEcl.setCellHeight(40);
            mDataLiveScoreHeadEcl.setCellTextColor(getResources().getColor(R.color.blue_576B94));
            mDataLiveScoreHeadEcl.setCellBackgroudColor(getResources().getColor(R.color.transparent));
            mDataLiveScoreHeadEcl.refreshCells();

            otherScoreAdapter = new DataLiveOtherScoreExcelAdapter(activity, R.layout.item_excel_img_cell_adapter,
                    rowData, cellWidths);

            mDataLiveDataScoreRv.setLayoutManager(new LinearLayoutManager(activity));
            mDataLiveDataScoreRv.setAdapter(otherScoreAdapter);
            // The body and header scroll views point at each other, so a horizontal scroll of
            // either moves both.
            mDataLiveDataScoreHsv.setAnotherView(mHorizontalScrollView);
            mHorizontalScrollView.setAnotherView(mDataLiveDataScoreHsv);
            // A tap on a cell the adapter reports searches for that text from page 1.
            otherScoreAdapter.setSearchClick((keyword) ->{
                searchByKeyword(keyword);
            });

            scoreNumAdapter = new DataLiveScoreNumExcelAdapter(activity, R.layout.item_data_live_num_excel,
                    rowNumbers);
            mDataLiveDataScoreNumRv.setLayoutManager(new LinearLayoutManager(activity));
            mDataLiveDataScoreNumRv.setAdapter(scoreNumAdapter);
        }
    }

    /**
     * Seven-column table used when sponsorType is 1. It follows the same build-once-then-notify
     * pattern as setupOtherScoreTable, but with its own adapter.
     */
    private void setupScoreTable() {
        headerTitles.clear();
        headerTitles.add("姓名");
        headerTitles.add("地区");
        headerTitles.add("环号");
        headerTitles.add("羽色");
        headerTitles.add("分速");
        headerTitles.add("归巢时间");
        headerTitles.add("飞行时长");

        // Both this adapter and the shared number adapter must exist to skip the build.
        if (scoreAdapter != null && scoreNumAdapter != null) {
            scoreAdapter.notifyDataSetChanged();
            scoreNumAdapter.notifyDataSetChanged();
        } else {
            cellWidths.add(SizeUtils.dp2px(130f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(150f));
            cellWidths.add(SizeUtils.dp2px(160f));
            cellWidths.add(SizeUtils.dp2px(160f));

            mDataLiveScoreHeadEcl.setCellDatas(headerTitles);
            mDataLiveScoreHeadEcl.setCellWidths(cellWidths);
            mDataLiveScoreHeadEcl.setCellHeight(40);
            mDataLiveScoreHeadEcl.setCellTextColor(getResources().getColor(R.color.blue_576B94));
            mDataLiveScoreHeadEcl.setCellBackgroudColor(getResources().getColor(R.color.transparent));
            mDataLiveScoreHeadEcl.refreshCells();

            scoreAdapter = new DataLiveScoreExcelAdapter(activity, R.layout.item_excel_img_cell_adapter,
                    rowData, cellWidths);

            mDataLiveDataScoreRv.setLayoutManager(new LinearLayoutManager(activity));
            mDataLiveDataScoreRv.setAdapter(scoreAdapter);
            mDataLiveDataScoreHsv.setAnotherView(mHorizontalScrollView);
            mHorizontalScrollView.setAnotherView(mDataLiveDataScoreHsv);
            // A tap on a name the adapter reports searches for that name from page 1.
            scoreAdapter.setNameClick((keyword) -> searchByKeyword(keyword));

            scoreNumAdapter = new DataLiveScoreNumExcelAdapter(activity, R.layout.item_data_live_num_excel,
                    rowNumbers);
            mDataLiveDataScoreNumRv.setLayoutManager(new LinearLayoutManager(activity));
            mDataLiveDataScoreNumRv.setAdapter(scoreNumAdapter);
        }
    }

    /**
     * Rebuilds the route from the current flight bean after a speed change. It swaps the old
     * polyline for a new one and, when timeCost is positive, restarts the pigeon's move toward the
     * terminal point or home. Errors are logged so a bad redraw does not end the page.
     */
    private void redrawRoute() {
        try {
            LatLng sfPoint = new LatLng(mSimulatedBean.getSfLat(), mSimulatedBean.getSfLon()); //放鸽点
            LatLng sim = new LatLng(mSimulatedBean.getSimulatedLat(), mSimulatedBean.getSimulatedLon()); //模拟鸽位置
            LatLng hm = new LatLng(mSimulatedBean.getHomingLat(), mSimulatedBean.getHomingLon()); //归巢地点
            LatLng pt = new LatLng(mSimulatedBean.getTerminalPointLat(), mSimulatedBean.getTerminalPointLon()); //中转点

            // 绘制轨迹线
            List<LatLng> polylines = new ArrayList<>();
            polylines.add(sfPoint); // 放鸽点
            polylines.add(sim); // 模拟鸽位置
            if (0 != pt.latitude && 0 != pt.longitude) {
                polylines.add(pt); // 中转点
            }
            polylines.add(hm); // 归巢地点

            // 清除旧的轨迹线
            if (route != null) {
                // Removes the previous line so the old route does not stay under the new one.
                route.remove();
            }

            // 创建新的轨迹线选项
            PolylineOptions newPolylineOptions = new PolylineOptions();
            newPolylineOptions.setUseTexture(true); // 设置使用纹理
            newPolylineOptions.addAll(polylines);
            newPolylineOptions.setCustomTexture(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                    .decodeResource(getResources(), R.mipmap.match_line_forward_blue))); // 设置线的纹理
            newPolylineOptions.width(30f);

            // 添加新的轨迹线到地图
            route = map.addPolyline(newPolylineOptions);

            // 更新移动点覆盖物
            if (movingOverlay != null) {
                // The move restarts only if setupMap created an overlay and there is still time
                // left.
                if (mSimulatedBean.getTimeCost() > 0) {
                    // 轨迹点 直飞和终点模式共用
                    List<LatLng> movePoint = new ArrayList<>();
                    movePoint.add(sim); // 模拟鸽位置
                    // 中转点坐标不为0时移动到中转点，否则移动到归巢地点
                    if (0 != pt.latitude && 0 != pt.longitude) {
                        movePoint.add(pt);
                    } else {
                        movePoint.add(hm);
                    }
                    movingOverlay.setPoints(movePoint);
                    movingOverlay.setTotalDuration(mSimulatedBean.getTimeCost());
                    movingOverlay.startSmoothMove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d("重绘鸽子异常");
        }
    }


    /**
     * Shrinks the score area to 400 dp and shows only the empty message, hiding the table, its
     * header area and the totals row.
     */
    private void showNoData() {
        if(contentHeight != 400){
            contentHeight =  400;
            MeasureUtil.setViewHeight(mLiveScoreVp,DisplayUtil.dip2px(activity,contentHeight));
        }
        dataLiveScoreNoDataTv.setVisibility(View.VISIBLE);
        dataLiveScoreBottomStatisticsRl.setVisibility(View.GONE);
        mDataMsgVp.setVisibility(View.GONE);
        dataLiveScoreLl.setVisibility(View.GONE);
    }
}
