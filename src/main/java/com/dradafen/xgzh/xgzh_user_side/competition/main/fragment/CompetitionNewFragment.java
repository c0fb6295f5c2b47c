/*
 * Shows a competition schedule: a row of locations, a type picker popup, and a grouped list with
 * today's rounds as the last group and pages of older history added above it on each pull-down.
 * Requests run in a chain. A location event or a type change calls fetchLocal, and onLocalLoaded
 * picks a default location and calls fetchToday. onTodayDataLoaded rebuilds the list and paging
 * and calls fetchHistory, whose result is inserted at index 0. Server replies come back to the
 * @NetCallBack methods, matched by tag. Those methods share selectedL, competitionType, pageInfo,
 * Count, todayC and todayP, and the today button scrolls back using todayP.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coorchice.library.SuperTextView;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.LocationSucBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.widget.WrapContentLinearLayoutManager;
import com.dradafen.xgzh.xgzh_user_side.competition.main.adapter.CompetitionLoaclAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.main.adapter.CompetitionNewAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewDataBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewHisBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionNewTodayBean;
import com.dradafen.xgzh.xgzh_user_side.competition.main.pop.CompetitioPopBottom;
import com.dradafen.xgzh.xgzh_user_side.competition.main.service.CompetitonNewService;
import com.dradafen.xgzh.xgzh_user_side.competition.search.CompetitionSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛程主页
 */

@SuppressLint("NonConstantResourceId")
public class CompetitionNewFragment extends BaseNetPresenterFragment {
    @BindView(R.id.competiton_rv)
    RecyclerView mCompetitonRv;
    @BindView(R.id.competiton_shl)
    StickyHeaderLayout mCompetitonShl;
    @BindView(R.id.match_constitution_srl)
    SmartRefreshLayout mMatchConstitutionSrl;
    @BindView(R.id.competiton_today_stv)
    SuperTextView mCompetitionTodayStv;
    @BindView(R.id.match_constitution_menu_ll)
    ViewGroup mMatchMenuLl;    //菜单栏
    @BindView(R.id.competiton_local_rv)
    RecyclerView mCompetitionLocalRv;
    @BindView(R.id.match_competition_type_cb)
    CheckBox mMatchCompetitionTypeCb;
    @BindView(R.id.match_competition_type_rl)
    RelativeLayout mMatchCompetitionTypeRl;
    /**
     * Adapter over localList, refreshed with notifyDataSetChanged after localList is changed in
     * place.
     */
    CompetitionLoaclAdapter localAdapter;
    /**
     * Given to localAdapter at construction, so it is cleared and refilled rather than replaced.
     */
    private List<CompetitionLoaclBean> localList = new ArrayList<>();
    /**
     * Currently selected location, whose code goes with every today, refresh and history request;
     * null until onLocalLoaded or a row click sets it.
     */
    private CompetitionLoaclBean selectedL;
    /**
     * Type chosen in the popup, 0 until one is picked; sent with every location, today and history
     * request.
     */
    private int competitionType;
    /**
     * Adapter rows taken by today's group: its round count plus one header row, e.g. 3 rounds give
     * 4; onHisDataLoaded subtracts it to find todayP.
     */
    private int Count;
    //今天位置
    private int todayP;
    //今天轮次条数
    private int todayC;
    private int firstVisItem;
    /**
     * History paging: reset to page 1, size 20 by onTodayDataLoaded, replaced by the server's page
     * object in onHisDataLoaded, and advanced by the pull-down listener.
     */
    private BasePageBean pageInfo;
    /**
     * True only while a pull-down history request is pending, so a failure can roll the page back
     * and a success can show the end-of-data toast.
     */
    private boolean loadMoreEnabled = false;
    private CompetitionNewAdapter competitionAdapter;
    /**
     * Groups in display order, oldest history first and today last.
     */
    private List<CompetitionNewBean> competitionList = new ArrayList<>();

    @NetService("CompetitonNewService")
    CompetitonNewService mCompetitonNewService;
    /**
     * Kept to read visible positions and to scroll to todayP.
     */
    private LinearLayoutManager iLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competiton_new_home;
    }

    /**
     * 展示--城市列表
     */
    private void setupLocalList() {
        mCompetitionLocalRv.setLayoutManager(new LinearLayoutManager(activity));
        localAdapter = new CompetitionLoaclAdapter(activity, R.layout.item_competition_local, localList);
        mCompetitionLocalRv.setAdapter(localAdapter);
        // Row click selects a location and reloads its schedule.
        localAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Clicks within 800 ms of the last one are rejected with a toast.
                if (ButtonUtils.isFastClick(800)) {
                    ToastUtils.showShort("请勿快速点击");
                    return;
                }
                // Cleared so the history load that follows this selection is not treated as a
                // pull-down.
                loadMoreEnabled = false;
                // The entry with code "1" needs a login; a guest is sent to login and the
                // selection stays unchanged.
                if (localList.get(position).getCode().equals("1") && !SugarConst.isLoggedIn()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                selectedL = localList.get(position);
                // Every flag is cleared before one is set, so only the clicked row stays
                // highlighted.
                for (int index = 0; index < localList.size(); index++) {
                    localList.get(index).setSelected(false);
                }
                localList.get(position).setSelected(true);
                localAdapter.notifyDataSetChanged();
                // Leads to onTodayDataLoaded, which rebuilds the list and then requests history.
                mCompetitonNewService.fetchToday(competitionType, selectedL.getCode());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void setupEmpty() {

    }

    private CompetitioPopBottom popTypeTitle;

    private void setupTypePopup() {
        popTypeTitle = new CompetitioPopBottom(activity);
        popTypeTitle.setOnItemSelectedListener((view, botDialog, which, data) -> {
            popTypeTitle.dismiss();
            // Marks the choice and stores its type and label, then reloads locations with the
            // current adCode (empty string when none) so the whole chain reruns for the new type.
            popTypeTitle.selectItem(which);
            competitionType = popTypeTitle.getItems().get(which).getType();
            mMatchCompetitionTypeCb.setText(popTypeTitle.getItems().get(which).getName());
            mCompetitonNewService.fetchLocal(TextUtils.isEmpty(SugarConst.adCode) ? "" : SugarConst.adCode, competitionType);
        });
        // Unchecks the checkbox that onViewClicked checked when opening the popup.
        popTypeTitle.setOnDismissListener(() -> {
            mMatchCompetitionTypeCb.setChecked(false);
        });
    }

    /**
     * 主数据列表
     */
    private void setupMainList() {
        competitionAdapter = new CompetitionNewAdapter(activity, competitionList);
        competitionAdapter.showEmptyView(true);
        iLayoutManager = new WrapContentLinearLayoutManager(activity);
        mCompetitonRv.setLayoutManager(iLayoutManager);
        mCompetitonRv.setAdapter(competitionAdapter);
        // Pull-down loads the next older history page instead of reloading; the page number is
        // raised first and onNetFail lowers it again if the request fails.
        mMatchConstitutionSrl.setOnRefreshListener(refreshLayout -> {
            // 下拉加载下一页历史赛程
            if (selectedL != null) {
                loadMoreEnabled = true;
                pageInfo.setCurrPage(pageInfo.getCurrPage() + 1);
                mCompetitonNewService.fetchHistory(competitionType, selectedL.getCode(), pageInfo.getCurrPage(), pageInfo.getPageSize());
            }
        });
        // A today group (matchType 1) whose first round is the noData placeholder ignores clicks;
        // any other child opens DataLiveActivity with that round's id.
        competitionAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            if (1 == competitionList.get(groupPosition).getMatchType() && competitionList.get(groupPosition).getRoundList().get(0).isNoData()) {
                return;
            }
            Intent intent = new Intent(activity, DataLiveActivity.class);
            intent.putExtra("roundId", competitionList.get(groupPosition).getRoundList().get(childPosition).getRoundId());
            startActivity(intent);
        });
        // Hides the today button while the list moves and decides its visibility once scrolling
        // stops.
        mCompetitonRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            // Reads the pinned header through the StickyHeaderLayout's second
                            // child; when its day icon is tagged "今日", today is already on screen
                            // and the button stays hidden.
                            View childAr = mCompetitonShl.getChildAt(1);
                            ViewGroup item0 = (ViewGroup) childAr;
                            View VH = item0.getChildAt(0);
                            ImageView day_iv =  VH.findViewById(R.id.item_competiton_header_day_iv);
                            if (!TextUtils.isEmpty(day_iv.getTag().toString())&&day_iv.getTag().toString().equals("今日")) {
                                mCompetitionTodayStv.setVisibility(View.GONE);
                            } else if (iLayoutManager.findFirstVisibleItemPosition() <= todayP + todayC &&
                                    iLayoutManager.findLastVisibleItemPosition() >= todayP || competitionList.size() <= 1) {
                                mCompetitionTodayStv.setVisibility(View.GONE);
                            } else {
                                mCompetitionTodayStv.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            LogUtils.d("获取不到当前值");
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://手指滚动
                    case RecyclerView.SCROLL_STATE_SETTLING://手指离开
                        mCompetitionTodayStv.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // Reloads today's rounds for the selected location; a null selectedL throws and is caught.
        competitionAdapter.setClickListener(v -> {
            try {
                mCompetitonNewService.fetchRefreshToday(competitionType, selectedL.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initViews() {
        // throwUtil is prepared first because the callbacks use it for error and empty states; the
        // popup must exist before onViewClicked shows it.
        this.initThrowUtil();
        this.setupEmpty();
        this.setupMainList();
        this.setupLocalList();
        this.setupTypePopup();
    }

    /**
     * Sticky, so the last location event posted before registration is still delivered once this
     * fragment registers; it starts the location load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void locationSucBean(LocationSucBean eventBusBean) {
        mCompetitonNewService.fetchLocal(TextUtils.isEmpty(SugarConst.adCode) ? "" : SugarConst.adCode, competitionType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        EventBusUtil.registerIfNotRegistered(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregisterIfRegistered(this);
    }

    @OnClick({R.id.competiton_today_stv, R.id.match_competition_type_cb, R.id.match_competition_search_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.match_competition_search_iv://搜索赛程
                openActivity(CompetitionSearchActivity.class);
                break;
            case R.id.match_competition_type_cb://赛程分类
                // Checked before showing; the popup's dismiss listener unchecks it.
                mMatchCompetitionTypeCb.setChecked(true);
                popTypeTitle.showAsDropDown(mMatchCompetitionTypeRl);
                break;
            case R.id.competiton_today_stv://点击今天
                // Only acts when the list is idle; the offset of 0 puts today's header at the top.
                if (mCompetitonRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    mCompetitionTodayStv.setVisibility(View.GONE);
                    iLayoutManager.scrollToPositionWithOffset(todayP, 0);
                }
                break;
        }
    }

    /**
     * 加载城市
     */
    @NetCallBack(tag = "getLoacl", type = CallBackType.SUC, value = "CompetitonNewService")
    public void onLocalLoaded(String tag, BaseDataBean<List<CompetitionLoaclBean>> localBean) {
        // Null data is shown as a network error with a retry that repeats the location request.
        if (localBean.getData() == null) {
            throwUtil.setMarginTop(DisplayUtil.dip2px(activity, 100));
            throwUtil.showError("网络不好 加载失败", "", R.mipmap.no_wifi, "重试", () ->
                    mCompetitonNewService.fetchLocal(TextUtils.isEmpty(SugarConst.adCode) ? "" : SugarConst.adCode, competitionType));
            return;
        }
        List<CompetitionLoaclBean> data = localBean.getData();
        // No locations: pull-down is disabled and the schedule cleared.
        if (CollectionUtils.isEmpty(data)) {
            mMatchConstitutionSrl.setEnableRefresh(false);
            competitionAdapter.clearData();
        } else {// 默认选中
            try {
                // Default choice: a logged-in user gets the first entry if its focus count is
                // above 0, otherwise the second; a guest gets the second. If the index is out of
                // range the exception is caught and selectedL keeps its last assigned value.
                if (SugarConst.isLoggedIn()) {
                    selectedL = data.get(0);
                    if (selectedL.getFocusCount() <= 0) {
                        selectedL = data.get(1);
                    }
                } else {
                    selectedL = data.get(1);
                }
                selectedL.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Refilled in place because localAdapter holds this same list.
            localList.clear();
            localList.addAll(data);
            localAdapter.notifyDataSetChanged();
            if (selectedL != null) {
                mCompetitonNewService.fetchToday(competitionType, selectedL.getCode());
            }
        }
    }

    /**
     * 刷新当日数据
     */
    @NetCallBack(tag = "getRefreshData", type = CallBackType.SUC, value = "CompetitonNewService")
    public void onRefreshDataLoaded(String tag, BaseDataBean<CompetitionNewTodayBean> roundBean) {
        // Replaces only the round list of the last group (today) and recounts todayC and Count;
        // history groups and todayP stay as they are. An empty reply becomes one noData round,
        // giving todayC 1 and Count 2.
        try {
            ToastUtils.showShort("数据刷新成功");
            CompetitionNewBean roundBeans = roundBean.getData();
            roundBeans.setMatchType(1);
            // 判空赋值
            if (CollectionUtil.isListEmpty(roundBeans.getRoundList())) {
                CompetitionNewDataBean data = new CompetitionNewDataBean();
                data.setNoData(true);
                roundBeans.setRoundList(Collections.singletonList(data));
            }
            competitionList.get(competitionList.size() - 1).setRoundList(roundBeans.getRoundList());
            todayC = roundBeans.getRoundList().size();
            Count = todayC + 1;
            competitionAdapter.notifyDataChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载当日数据
     */
    @NetCallBack(tag = "getTodayData", type = CallBackType.SUC, value = "CompetitonNewService")
    public void onTodayDataLoaded(String tag, BaseDataBean<CompetitionNewTodayBean> todayBean) {
        if (todayBean != null) {
            if (todayBean.getData() != null) {
                // For the code "1" location with a focus count of 0, an empty state is shown,
                // pull-down is disabled, and no history is requested.
                if (todayBean.getData().getFocusCount() <= 0) {
                    if ("1".equals(selectedL.getCode())) {
                        //定位关注空数据
                        throwUtil.setMarginTop(DisplayUtil.dip2px(activity, 130));
                        throwUtil.showEmpty("未关注任何赛事", R.drawable.no_data);
                        mMatchConstitutionSrl.setEnableRefresh(false);
                        return;
                    }
                }
            }
        }
        if (todayBean == null || todayBean.getData() == null) {
            return;
        }
        CompetitionNewBean todayTypeBes = todayBean.getData();
        todayTypeBes.setMatchType(1);
        // 判空赋值
        if (CollectionUtil.isListEmpty(todayTypeBes.getRoundList())) {
            CompetitionNewDataBean data = new CompetitionNewDataBean();
            data.setNoData(true);
            todayTypeBes.setRoundList(Collections.singletonList(data));
        }
        // 重置历史加载更多配置,页码,条目数
        pageInfo = new BasePageBean();
        pageInfo.setCurrPage(1);
        pageInfo.setPageSize(20);

        // 清楚数据
        competitionList.clear();
        // Today becomes the only group; with 2 rounds Count is 3 and todayC 2.
        competitionList.add(todayTypeBes);
        Count = 0;
        mCompetitionTodayStv.setVisibility(View.GONE);
        Count += todayTypeBes.getRoundList().size() + 1;
        todayC = todayTypeBes.getRoundList().size();
        competitionAdapter.setData(competitionList);
        // Chains the first history page, which is inserted above today.
        mCompetitonNewService.fetchHistory(competitionType, selectedL.getCode(), pageInfo.getCurrPage(), pageInfo.getPageSize());
    }

    /**
     * 开始加载
     */
    @NetCallBack(type = CallBackType.START, value = "CompetitonNewService")
    public void onNetStart(String tag) {
        // A loading dialog only for today and refresh requests; location and history requests load
        // without one, and history uses the refresh indicator.
        switch (tag) {
            case "getLoacl":
                break;
            case "getTodayData":
                LoadingUtils.showLoadingDialog(activity, true);
                break;
            case "getRefreshData":
                LoadingUtils.showLoadingDialog(activity, true);
                break;
            case "getHisData":
                break;
        }
    }

    /**
     * 加载结束
     */
    @NetCallBack(type = CallBackType.FINISH, value = "CompetitonNewService")
    public void onNetFinish(String tag) {
        // Dismisses the dialogs opened in onNetStart for the same two tags.
        switch (tag) {
            case "getLoacl":
                break;
            case "getTodayData":
                LoadingUtils.dismissLoading(activity);
                break;
            case "getRefreshData":
                LoadingUtils.dismissLoading(activity);
                break;
            case "getHisData":
                break;
        }
    }

    /**
     * 请求失败
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CompetitonNewService")
    public void onNetFail(String tag, String... messages) {
        // Shows the second message string.
        ToastUtils.showShort(messages[1]);
        if ("getLoacl".equals(tag)) {
            throwUtil.setMarginTop(DisplayUtil.dip2px(activity, 100));
            throwUtil.showError("网络不好 加载失败", "", R.mipmap.no_wifi, "重试", () -> mCompetitonNewService.fetchLocal(TextUtils.isEmpty(SugarConst.adCode) ? "" : SugarConst.adCode, competitionType));
        }
        // Stops the refresh indicator; after a pull-down the page is lowered again so the next
        // pull asks for the same page.
        if ("getHisData".equals(tag)) {
            mMatchConstitutionSrl.finishRefresh();
            if (loadMoreEnabled) {
                pageInfo.setCurrPage(pageInfo.getCurrPage() - 1);
                loadMoreEnabled = false;
            }
        }
    }

    /**
     * 加载历史赛程
     */
    @NetCallBack(tag = "getHisData", type = CallBackType.SUC, value = "CompetitonNewService")
    public void onHisDataLoaded(String tag, BaseDataBean<BasePageBean<CompetitionNewHisBean>> hisBean) {
        // Stops the refresh indicator before the data is handled.
        mMatchConstitutionSrl.finishRefresh();
        // 获取集合
        List<CompetitionNewHisBean> oldHisData = hisBean.getData().getList();
        // 设置分页数据
        pageInfo = hisBean.getData();
        // The end-of-data toast appears only for a pull-down, once currPage reaches totalPage.
        if (pageInfo.getCurrPage() >= pageInfo.getTotalPage() && loadMoreEnabled == true) {
            ToastUtils.showLong("已经加载全部数据!");
        }
        loadMoreEnabled = false;
        if (CollectionUtil.isListNotEmpty(oldHisData)) {
            // 把历史赛程更新到集合
            if (pageInfo.getCurrPage() == 1) {// 第一次加载
                if (oldHisData.size() > 0) {
                    oldHisData.get(oldHisData.size() - 1).setLabel("历史");
                }
            }
            // Inserted at 0 so each older page goes above the groups already shown.
            competitionList.addAll(0, oldHisData);
            // todayP is the number of rows before today's header: all rounds plus one header per
            // group, minus today's Count. E.g. history groups of 3 and 4 rounds plus today with 2
            // give 9 + 3 − 3 = 9.
            int count = 0;
            for (int i = 0; i < competitionList.size(); i++) {
                count += competitionList.get(i).getRoundList().size();
            }
            todayP = count + competitionList.size() - Count;
            // Announces the new groups, then rebinds every row so existing positions redraw.
            competitionAdapter.notifyGroupRangeInserted(0, oldHisData.size());
            competitionAdapter.notifyItemRangeChanged(0, competitionList.size());
        }
        mMatchConstitutionSrl.setEnableRefresh(true);

        if (CollectionUtils.isEmpty(competitionList)) {
            mMatchConstitutionSrl.setEnableRefresh(false);
            competitionAdapter.clearData();
        }
    }
}
