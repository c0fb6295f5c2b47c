/*
 * Shows a day-grouped match schedule beside a menu of local filters, with CompetitionHomePresenter
 * returning results through the CompetitionHomeContract.View callbacks. A sticky LocationSucBean
 * event starts the chain by requesting the local list. showLocalCompetitions then picks
 * selectedLocal and asks for its schedule, showBanners replaces the list and requests recommended
 * groups, and showCompetitionPage inserts any groups it receives above the current ones. A
 * pull-to-refresh, a menu tap or an adapter click reloads for the current filter, for the tapped
 * filter or for one group. totalItemCount, firstRoundCount and todayPosition are shared between
 * these callbacks and the scroll listener that shows or hides the back-to-today button.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.SugarConst;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.CompetitionAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.LocationSucBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.competitionhome.CompetitionRoundBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.CompetitionHomeContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.CompetitionHomePresenter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.widget.WrapContentLinearLayoutManager;
import com.dradafen.xgzh.xgzh_user_side.competition.main.adapter.CompetitionLoaclAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.main.bean.CompetitionLoaclBean;
import com.dradafen.xgzh.xgzh_user_side.live.dataLive.activity.DataLiveActivity;
import com.dradafen.xgzh.xgzh_user_side.user.login.activity.LoginActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ButtonUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.LoadingUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛程首页
 */
@SuppressLint("NonConstantResourceId")
public class CompetitionFragment extends BaseNetFragment implements CompetitionHomeContract.View {
    
    @BindView(R.id.competiton_rv)
    RecyclerView mCompetitonRv;
    
    @BindView(R.id.competiton_shl)
    StickyHeaderLayout mCompetitonShl;
    
    @BindView(R.id.match_constitution_srl)
    SmartRefreshLayout mMatchConstitutionSrl;
    @BindView(R.id.competiton_today_stv)
    SuperTextView mCompetitionTodayStv;
    @BindView(R.id.match_constitution_menu_ll)
    ViewGroup mMatchMenuLl;
    @BindView(R.id.competiton_local_rv)
    RecyclerView mCompetitionLocalRv;
    private CompetitionAdapter competitionAdapter;
    /**
     * Schedule groups in display order; new pages are inserted at index 0. When positions are
     * computed below, each group counts as one header item plus one item per round.
     */
    private List<CompetitionBean> competitionList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private CompetitionHomePresenter presenter;
    /**
     * todayPosition is the adapter position of the first group from showBanners, and
     * firstRoundCount is that group's round count. totalItemCount is the item count of that
     * delivery (rounds plus one header per group), used to find todayPosition after groups are
     * prepended.
     */
    private int todayPosition, firstRoundCount, totalItemCount;
    /**
     * Gates the all-loaded hint: a pull-to-refresh turns it on and a menu tap turns it off.
     */
    private boolean loadedHintEnabled = true;
    /**
     * Set from the adapter's click payload, then adjusted in showRecommended to pick the group
     * whose rounds are replaced.
     */
    private int roundIndex;
    private int reservedInt;
    /**
     * Filter whose code drives every load; it stays null until showLocalCompetitions or a menu tap
     * sets it, and the refresh listener does nothing while it is null.
     */
    private CompetitionLoaclBean selectedLocal;
    private List<CompetitionLoaclBean> localList = new ArrayList<>();
    CompetitionLoaclAdapter localAdapter;
    
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competiton_home;
    }
    
    /**
     * Only creates the presenter and hands it to the base class; no request is made here.
     */
    @Override
    protected void initData() {
        LogUtils.c("创济南ppp");
        presenter = new CompetitionHomePresenter();
        setPresenters(presenter);
    }
    
    /**
     * Wires both lists and their listeners before any data arrives, so later callbacks only need
     * to fill the shared lists.
     */
    @Override
    protected void setupViews() {
        initEmpty();
        initCompetitionList();
        initLocalMenu();
    }
    
    /**
     * Builds the vertical filter menu; a tap reloads the schedule for the tapped filter.
     */
    private void initLocalMenu() {
        mCompetitionLocalRv.setLayoutManager(new LinearLayoutManager(context));
        localAdapter = new CompetitionLoaclAdapter(context, R.layout.item_competition_local, localList);
        mCompetitionLocalRv.setAdapter(localAdapter);
        localAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps that ButtonUtils.isFastClick(800) reports as too quick get a hint and are
                // otherwise ignored.
                if (ButtonUtils.isFastClick(800)) {
                    ToastUtils.b("请勿快速点击");
                } else {
                    // Set before the login check, so even a tap that only opens login silences the
                    // all-loaded hint until the next pull-to-refresh.
                    loadedHintEnabled = false;
                    CompetitionLoaclBean clicked = localList.get(position);
                    // A filter with code "1" needs a signed-in user; otherwise login opens and the
                    // selection and schedule stay as they were.
                    if (clicked.getCode().equals("1") && !SugarConst.isLoggedIn()) {
                        openActivity(LoginActivity.class);
                    } else {
                        selectedLocal = clicked;
                        // Every flag is cleared before the tapped entry is marked, so exactly one
                        // entry ends up selected.
                        for (int i = 0; i < localList.size(); i++) {
                            localList.get(i).setSelected(false);
                        }
                        localList.get(position).setSelected(true);
                        localAdapter.notifyDataSetChanged();
                        LoadingUtils.showLoadingDialog(context, true);
                        // Among this class's callbacks, only showRecommended dismisses the loading
                        // dialog shown here.
                        presenter.loadCompetitionList(selectedLocal.getCode(), selectedLocal.getFocusCount());
                    }
                }
            }
            
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        
    }
    
    /**
     * 数据
     */
    private void initCompetitionList() {
        competitionAdapter = new CompetitionAdapter(context, competitionList);
        competitionAdapter.setEnabled(true);
        layoutManager = new WrapContentLinearLayoutManager(context);
        mCompetitonRv.setLayoutManager(layoutManager);
        mCompetitonRv.setAdapter(competitionAdapter);
        
        // Pull-to-refresh requests recommended groups with false, where showBanners passes true.
        mMatchConstitutionSrl.setOnRefreshListener(refreshLayout -> {
            if (selectedLocal != null) {
                loadedHintEnabled = true;
                presenter.loadRecommendList(selectedLocal.getCode(), false);
            }
        });
        competitionAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> {
            // A matchType 1 group whose first round is the noData placeholder ignores taps, since
            // that group holds only the placeholder. Any other tap opens DataLiveActivity with the
            // tapped round's id.
            if (1 == competitionList.get(groupPosition).getMatchType() && competitionList.get(groupPosition).getRoundList().get(0).isNoData()) {
                //没有数据啊  兄弟   【点的是都是同一条数据，所以判断第0条数据】

            } else {
                Intent intent = new Intent(context, DataLiveActivity.class);
                intent.putExtra("roundId", competitionList.get(groupPosition).getRoundList().get(childPosition).getRoundId());
                startActivity(intent);
            }
        });
        mCompetitonRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    //静止，没有滚动
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            // The second child of the sticky layout, and its first child, are
                            // taken as the header view it currently shows. A missing view or null
                            // tag throws and is only logged, leaving the button as it was.
                            ViewGroup viewGroup = (ViewGroup) mCompetitonShl.getChildAt(1);
                            View childAt = viewGroup.getChildAt(0);
                            ImageView item_competiton_header_day_iv = childAt.findViewById(R.id.item_competiton_header_day_iv);
                            // A header whose day image carries the tag "今日" means today's group is
                            // at the top, so the button is hidden.
                            if (!TextUtils.isEmpty(item_competiton_header_day_iv.getTag().toString()) && item_competiton_header_day_iv.getTag().toString().equals("今日")) {
                                //今日的最后一个，隐藏返回今日
                                mCompetitionTodayStv.setVisibility(View.GONE);
                            } else {
                                // Otherwise the button is hidden while the visible range overlaps
                                // todayPosition to todayPosition + firstRoundCount, or when there
                                // is at most one group. Example: with todayPosition 3,
                                // firstRoundCount 2 and visible items 0 to 2, 0 <= 5 holds but 2 <
                                // 3, so the button shows.
                                if ((layoutManager.findFirstVisibleItemPosition() <= todayPosition + firstRoundCount && layoutManager.findLastVisibleItemPosition() >= todayPosition) || competitionList.size() <= 1) {
                                    mCompetitionTodayStv.setVisibility(View.GONE);
                                } else {
                                    mCompetitionTodayStv.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.c("获取不到当前值");
                        }
                        
                        
                        break;
                    //正在滚动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Hidden during any movement; visibility is only reconsidered once
                        // scrolling stops.
                        mCompetitionTodayStv.setVisibility(View.GONE);
                        break;
                    //手指做了抛的动作（手指离开屏幕前，用力滑了一下）
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        mCompetitionTodayStv.setVisibility(View.GONE);
                        break;
                }
            }
        });
        // The payload's first element becomes roundIndex before the header for the current filter
        // is requested. A non-numeric value throws before the dialog appears, and the exception is
        // only printed.
        competitionAdapter.setClickListener(ss -> {
            try {
                roundIndex = Integer.parseInt(ss[0]);
                LoadingUtils.showLoadingDialog(context, true);
                presenter.loadHeader(selectedLocal.getCode());
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        });
        
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // 注册 EventBus
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A sticky LocationSucBean posted earlier is delivered on registration, so a location
        // result sent before this view existed still triggers loading.
        EventBusUtil.registerIfNotRegistered(this);
        return view;
    }
    
    @Override
    public void onDestroyView() {
        // 注销 EventBus
        super.onDestroyView();
        // Ends the subscription together with the view; a new view registers again in
        // onCreateView.
        EventBusUtil.unregisterIfRegistered(this);
    }
    /*********************   接口回调区    ********************/
    
    @OnClick(R.id.competiton_today_stv)
    public void onViewClicked() {
        // Jumps only when the list is idle, placing the first showBanners group at the top with no
        // offset.
        if (mCompetitonRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            mCompetitionTodayStv.setVisibility(View.GONE);
            layoutManager.scrollToPositionWithOffset(todayPosition, 0);
        }
    }
    
    @Override
    public void showLocalCompetitions(List<CompetitionLoaclBean> data) {
        // A null or empty result clears the schedule instead of choosing a filter.
        if (CollectionUtils.isEmpty(data)) {
            mMatchConstitutionSrl.t(false);
            competitionAdapter.clearData();
        } else {
            try {
                // Signed-in users start on the first entry, or on the second if the first's focus
                // count is zero or less; signed-out users always start on the second. If an index
                // is missing, the error is only printed and selectedLocal keeps whatever was last
                // assigned.
                if (SugarConst.isLoggedIn()) {
                    selectedLocal = data.get(0);
                    if (selectedLocal.getFocusCount() <= 0) {
                        selectedLocal = data.get(1);
                    }
                } else {
                    selectedLocal = data.get(1);
                }
                selectedLocal.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            localList.clear();
            localList.addAll(data);
            localAdapter.notifyDataSetChanged();
            // Loads only if some filter is selected, which may be one kept from an earlier list.
            if (selectedLocal != null) {
                presenter.loadCompetitionList(selectedLocal.getCode(), selectedLocal.getFocusCount());
            }
        }
    }
    
    /**
     * 地点连接成功回调
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void locationSucBean(LocationSucBean locationSucBean) {
        // A null or empty cached string is passed on as an empty string.
        presenter.loadLocalList(TextUtils.isEmpty(SugarConst.cachedStringT) ? "" : SugarConst.cachedStringT);
    }
    
    @Override
    public void showEmpty() {
        //空的话
        mMatchConstitutionSrl.t(false);
    }
    
    @Override
    public void finishLoadMore() {
        mMatchConstitutionSrl.c();
    }
    
    @Override
    public void showAllLoaded() {
        // Skipped after a menu tap, so switching filters does not raise the hint.
        if (loadedHintEnabled)
            ToastUtils.c("已经加载全部数据!");
    }
    
    
    @Override
    public void showRecommended(List<CompetitionBean> data) {
        try {
            // Dismissed first, so the dialog closes even if the steps below throw.
            LoadingUtils.dismissLoading(context);
            ToastUtils.b("数据刷新成功");
            // An empty first group gets a single noData placeholder round, and roundIndex is
            // raised by one to account for it.
            if (CollectionUtil.isListEmpty(data.get(0).getRoundList())) {
                CompetitionRoundBean roundBean = new CompetitionRoundBean();
                roundBean.setNoData(true);
                data.get(0).setRoundList(Collections.singletonList(roundBean));
                roundIndex++;
            }
            // roundIndex is then reduced by the round count of every listed group and used as the
            // index of the group whose rounds are replaced. An out-of-range index or empty data
            // lands in the catch and leaves the list unchanged.
            for (int i = 0; i < competitionList.size(); i++) {
                roundIndex -= competitionList.get(i).getRoundList().size();
            }
            competitionList.get(roundIndex).setRoundList(data.get(0).getRoundList());
            competitionAdapter.notifyDataChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void showCompetitionPage(List<CompetitionBean> data, boolean refresh) {
        if (CollectionUtil.isListNotEmpty(data)) {
            // New groups go in front of the existing ones, so they appear above the groups already
            // shown.
            competitionList.addAll(0, data);
            int count = 0;
            for (int i = 0; i < competitionList.size(); i++) {
                count += competitionList.get(i).getRoundList().size();
            }
            // Counts the items now placed before the showBanners groups. Example: showBanners gave
            // groups of 3 and 1 rounds, so totalItemCount is 4 + 2 = 6. Prepending one group of 2
            // rounds gives count 6 and 3 groups, so todayPosition = 6 + 3 - 6 = 3, just past the
            // new group's header and two rounds.
            todayPosition = count + competitionList.size() - totalItemCount;
            // Announces the inserted groups, then rebinds positions 0 up to the group count; a
            // failure there is only printed.
            competitionAdapter.notifyGroupRangeInserted(0, data.size());
            try {
                competitionAdapter.notifyItemRangeChanged(0, competitionList.size());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        
        mMatchConstitutionSrl.t(true);
        
        // If the list is still empty after this, the adapter is cleared.
        if (CollectionUtils.isEmpty(competitionList)) {
            mMatchConstitutionSrl.t(false);
            competitionAdapter.clearData();
        }
    }
    
    /**
     * 赛程首页
     */
    @Override
    public void showBanners(List<CompetitionBean> data) {
        // The first group must hold at least one round, so an empty one gets a noData placeholder.
        // data must not be empty, or get(0) throws.
        if (CollectionUtil.isListEmpty(data.get(0).getRoundList())) {
            //网络请求回来数据没有的特殊处理，等于多塞一条数据
            CompetitionRoundBean roundBean = new CompetitionRoundBean();
            roundBean.setNoData(true);
            data.get(0).setRoundList(Collections.singletonList(roundBean));
        }
        //刷新首页
        competitionList.clear();
        // Replaces the whole schedule, dropping any prepended pages, and resets the counters that
        // todayPosition depends on.
        competitionList.addAll(data);
        totalItemCount = 0;
        todayPosition = 0;
        mCompetitionTodayStv.setVisibility(View.GONE);
        for (int i = 0; i < data.size(); i++) {
            totalItemCount += data.get(i).getRoundList().size();
        }
        // Adds one item per group for its header; groups of 3 and 1 rounds give 4 + 2 = 6.
        totalItemCount += data.size();
        // Includes the placeholder, so an empty first day counts as 1.
        firstRoundCount = data.get(0).getRoundList().size();
        // After this, recommended groups for the same filter are requested with true, so
        // selectedLocal must already be set.
        competitionAdapter.setData(competitionList);
        //再去请求首页
        presenter.loadRecommendList(selectedLocal.getCode(), true);
    }
    
    @Override
    public void onEmptyCallback() {
    
    }
    
    private void initEmpty() {
    }
}
