/*
 * Shows competition groups in a grouped list with sticky headers, plus a floating button that
 * jumps back to the group that was first when the list was loaded. Startup calls
 * presenter.getCompetitions(); its callback onCompetitionsLoaded fills the shared competitions
 * list, records item counts, and immediately asks for earlier groups. onEarlierCompetitionsLoaded
 * prepends those groups and computes todayPosition from the counts. A day header's refresh sends a
 * group index through the adapter's listener, and onDayRoundsLoaded then swaps that group's
 * rounds.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.d_2;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.DialogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.listener.DayRefreshListener;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.adapter.CompetitionAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome.CompetitionBean;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.competitionhome.CompetitionRoundBean;
import com.dradafen.xgzh.xgzh_user_side.competition.contract.CompetitionContract;
import com.dradafen.xgzh.xgzh_user_side.competition.presenter.CompetitionPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CompetitionFragment extends BaseNetFragment implements CompetitionContract.CompetitionView {

  @BindView(R.id.competiton_rv)
  RecyclerView mCompetitonRv;

  @BindView(R.id.competiton_shl)
  StickyHeaderLayout mCompetitonShl;

  /**
   * Registered with the base class through addPresenter; all data requests go through it, and its
   * results come back through the CompetitionView callbacks below.
   */
  private CompetitionPresenter presenter;

  /**
   * The same list instance is handed to the adapter, and every change to it here is followed by an
   * adapter call; after the initial fill, groups are only added at the front.
   */
  private List<CompetitionBean> competitions = new ArrayList<>();

  private CompetitionAdapter adapter;

  private LinearLayoutManager layoutManager;

  /**
   * All three values are counted in flat list items, where each group contributes one header plus
   * one item per round. totalCount covers the initial load, firstRoundCount covers the first
   * group's rounds, and todayPosition is where the first initial group's header sits after the
   * earlier groups are prepended.
   */
  private int totalCount, todayPosition, firstRoundCount;

  private int initialGroupCount;

  @BindView(R.id.competiton_today_stv)
  SuperTextView mCompetitionTodayStv;

  @BindView(R.id.match_constitution_srl)
  SmartRefreshLayout mMatchConstitutionSrl;

  @Override
  protected void initPresenter() {
    presenter = new CompetitionPresenter();
    addPresenter(presenter);
  }

  /**
   * The request is sent first and the list is set up afterwards; onCompetitionsLoaded uses
   * adapter, so its result must arrive after setupList has run.
   */
  @Override
  protected void initView() {
    requestData();
    setupList();
  }

  private int pendingCount;

  private void requestData() {
    presenter.getCompetitions();
  }

  private void setupList() {
    adapter = new CompetitionAdapter(mContext, competitions);
    layoutManager = new LinearLayoutManager(mContext);
    mCompetitonRv.setLayoutManager(layoutManager);
    mCompetitonRv.setAdapter(adapter);

    mMatchConstitutionSrl.a(new d_2() {
      @Override
      public void b(@NonNull j refreshLayout) {
        // Passes false here, while the chained call after the initial load passes true.
        presenter.getEarlierCompetitions(false);
      }
    });

    adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
      @Override
      public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        // For a group with match type 1 whose first round is the noData placeholder, a tap opens
        // nothing. Any other tap opens the live broadcast screen with the roundId of the tapped
        // round.
        if (1 == competitions.get(groupPosition).getMatchType() && competitions.get(groupPosition).getRoundList().get(0).isNoData()) {
          return;
        } else {
          Intent intent = new Intent(mContext, Match_LiveBroadcast_Activity.class);
          intent.putExtra("roundId", competitions.get(groupPosition).getRoundList().get(childPosition).getRoundId());
          startActivity(intent);
        }
      }
    });
    mCompetitonRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
          // Once the list stops, the button is hidden if the sticky header currently shows "今天" or
          // if the first initial group overlaps the viewport; otherwise it is shown.
          case RecyclerView.SCROLL_STATE_IDLE:
            try {
              // Reaches the day label through the sticky header layout's second child and that
              // child's first child. If that structure is absent, the exception is caught below
              // and the button stays hidden, as it was set during the scroll.
              TextView dayTv = ((ViewGroup) mCompetitonShl.getChildAt(1)).getChildAt(0).findViewById(R.id.item_competiton_header_day_tv);
              if (!TextUtils.isEmpty(dayTv.getText().toString()) && dayTv.getText().toString().equals("今天")) {
                mCompetitionTodayStv.setVisibility(View.GONE);
              } else if (layoutManager.findFirstVisibleItemPosition() <= todayPosition + firstRoundCount && layoutManager.findLastVisibleItemPosition() >= todayPosition) {
                mCompetitionTodayStv.setVisibility(View.GONE);
              } else {
                mCompetitionTodayStv.setVisibility(View.VISIBLE);
              }
            } catch (Exception e) {
              LogUtils.e("获取不到当前值");
            }
            break;
          // Hidden during any drag or fling, so the button only reappears after the list settles.
          case RecyclerView.SCROLL_STATE_DRAGGING:
          case RecyclerView.SCROLL_STATE_SETTLING:
            mCompetitionTodayStv.setVisibility(View.GONE);
            break;
        }
      }
    });

    adapter.setRefreshListener(new DayRefreshListener() {
      @Override
      public void onRefresh(String... messages) {
        try {
          // The first message is read as a group index; a missing or non-numeric message throws
          // and is caught, so no loading dialog is shown and no request is sent.
          selectedGroup = Integer.parseInt(messages[0]);
          DialogUtils.showLoading(mContext, true);
          presenter.refreshDayRounds();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  /**
   * Index into competitions of the group whose rounds are being refreshed; it is set before the
   * request and read back when the result arrives.
   */
  private int selectedGroup;

  @Override
  public void onDayRoundsLoaded(List<CompetitionBean> competitionBeans) {
    try {
      DialogUtils.dismissLoading(mContext);

      // An empty round list is replaced by a single noData placeholder, so the group still shows a
      // row, which the child click listener then ignores for match type 1.
      if (ListUtils.isEmpty(competitionBeans.get(0).getRoundList())) {
        CompetitionRoundBean competitionRoundBean = new CompetitionRoundBean();
        competitionRoundBean.setNoData(true);
        competitionBeans.get(0).setRoundList(Collections.singletonList(competitionRoundBean));
      }

      // Only the first returned bean's rounds are used. Any exception, such as an empty result
      // list, is swallowed after the loading dialog has already been dismissed.
      if (selectedGroup >= competitions.size() - initialGroupCount) {
        totalCount += competitionBeans.get(0).getRoundList().size() - competitions.get(selectedGroup).getRoundList().size();
      }
      competitions.get(selectedGroup).setRoundList(competitionBeans.get(0).getRoundList());
      adapter.c();
      ToastUtils.showShort("数据刷新成功");
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onCompetitionsLoaded(List<CompetitionBean> competitionBeans) {
    // The placeholder is inserted before counting, so an empty first group counts as one round in
    // both totalCount and firstRoundCount.
    if (ListUtils.isEmpty(competitionBeans.get(0).getRoundList())) {
      CompetitionRoundBean competitionRoundBean = new CompetitionRoundBean();
      competitionRoundBean.setNoData(true);
      competitionBeans.get(0).setRoundList(Collections.singletonList(competitionRoundBean));
    }

    competitions.clear();
    competitions.addAll(competitionBeans);

    // Example: groups with 2, 1 and 1 rounds give 4 rounds plus 3 headers, adding 7 to totalCount,
    // and firstRoundCount becomes 2.
    totalCount = 0;
    for (int i = 0; i < competitionBeans.size(); i++) {
      totalCount += competitionBeans.get(i).getRoundList().size();
    }
    totalCount += competitionBeans.size();
    initialGroupCount = competitionBeans.size();

    firstRoundCount = competitionBeans.get(0).getRoundList().size();

    adapter.notifyDataSetChanged();
    // Earlier groups are requested only after the initial ones are in place, because todayPosition
    // is derived from the totalCount set here.
    presenter.getEarlierCompetitions(true);
  }

  @Override
  public void onEarlierCompetitionsLoaded(List<CompetitionBean> appendCompetition, boolean isAppend) {
    if (ListUtils.isNotEmpty(appendCompetition)) {
      competitions.addAll(0, appendCompetition);
      selectedGroup += appendCompetition.size();

      // Recounts every item after the prepend and subtracts the initial total, leaving the number
      // of items before the first initial group. Example: prepending groups of 1 and 3 rounds to
      // the 7 items above gives 8 rounds plus 5 headers, and 13 minus 7 makes todayPosition 6.
      int count = 0;
      for (int i = 0; i < competitions.size(); i++) {
        count += competitions.get(i).getRoundList().size();
      }

      // items (headers and rounds) prepended before today's group
      todayPosition = count + competitions.size() - totalCount;

      adapter.n(0, appendCompetition.size());
    }
  }

  @Override
  public void onRequestComplete() {

  }

  @Override
  public void finishRefresh() {
    mMatchConstitutionSrl.e();
  }

  @Override
  public void onNoMoreData() {
    ToastUtils.showShort("已经加载全部数据!");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_competiton_home;
  }

  @OnClick(R.id.competiton_today_stv)
  public void onViewClicked() {
    // Acts only while the list is at rest; it then scrolls so the header at todayPosition sits at
    // the top edge, with zero offset.
    if (mCompetitonRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
      mCompetitionTodayStv.setVisibility(View.GONE);
      layoutManager.scrollToPositionWithOffset(todayPosition, 0);
    }
  }

}
