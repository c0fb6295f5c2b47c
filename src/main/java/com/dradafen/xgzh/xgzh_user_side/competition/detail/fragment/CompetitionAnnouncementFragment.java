/*
 * Shows a match's announcements in a RecyclerView inside a SmartRefreshLayout with load-more.
 * initData creates and registers the presenter. initViews then reads matchId from the host
 * activity's intent and requests the first page as a refresh, and every load-more requests the
 * next page as an append. The presenter answers through showAnnouncements and the footer-state
 * methods. Tapping a row opens one of two detail screens depending on the article type.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.AnnouncementAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.AnnouncementBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.AnnouncementContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.AnnouncementPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:比赛详情--公告
 */
public class CompetitionAnnouncementFragment extends BaseNetFragment implements AnnouncementContract.View {

    /**
     * Created in initData; initViews and the load-more listener dereference it, so initData must
     * run before initViews.
     */
    private AnnouncementPresenter presenter;
    @BindView(R.id.competitionAnnouncement_RV)
    RecyclerView competitionAnnouncementRV;
    @BindView(R.id.competitionAnnouncement_srl)
    SmartRefreshLayout competitionAnnouncementSrl;
    private AnnouncementAdapter announcementAdapter;
    /**
     * One list for the fragment's whole life. The adapter is built on this same reference, so the
     * list is cleared and appended in place and never reassigned, which lets notifyDataSetChanged
     * reflect new pages.
     */
    private List<AnnouncementBean> announcementList = new ArrayList<>();
    private String matchId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_announcement;
    }

    @Override
    protected void initViews() {
        matchId = activity.getIntent().getStringExtra("matchId");
        competitionAnnouncementRV.setLayoutManager(new LinearLayoutManager(activity));

        // The first request uses isRefresh true, so showAnnouncements clears any earlier items
        // before adding this page.
        presenter.loadAnnouncements(matchId, true);

        // Only load-more is wired here, so later pages come from reaching the end of the list.
        competitionAnnouncementSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadAnnouncements(matchId, false);
            }
        });
    }

    @Override
    protected void initData() {
        presenter = new AnnouncementPresenter();
        setPresenters(presenter);
    }

    /**
     * finishLoadMore stops the footer's loading state, and setNoMoreData(true) then marks that no
     * further pages exist.
     */
    @Override
    public void showNoMoreData() {
        competitionAnnouncementSrl.finishLoadMore();
        competitionAnnouncementSrl.setNoMoreData(true);
    }

    @Override
    public void showContent() {
        competitionAnnouncementSrl.finishLoadMore();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Clears the state set by showNoMoreData so that load-more can trigger again.
     */
    @Override
    public void resetNoMoreData() {
        competitionAnnouncementSrl.resetNoMoreData();
    }

    @Override
    public void showAnnouncements(List<AnnouncementBean> list, boolean isRefresh) {

        if (isRefresh) {
            announcementList.clear();
        }

        announcementList.addAll(list);

        competitionAnnouncementRV.setVisibility(View.VISIBLE);
        if (null == announcementAdapter) {
            announcementAdapter = new AnnouncementAdapter(activity, R.layout.announcement_new_item, announcementList);
            competitionAnnouncementRV.setAdapter(announcementAdapter);

            announcementAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    //跳转详情
                    Intent intent = new Intent();

                    // Article type "2" opens the web detail screen with the data article id and
                    // title. Any other type, including null, opens the information detail screen
                    // with the announcement id.
                    if ("2".equals(announcementList.get(position).getArticleType())) {
                        intent.setClass(activity, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", announcementList.get(position).getDataArticleId());
                        intent.putExtra("adviceTitle",announcementList.get(position).getTitle());
                    } else {
                        intent.setClass(activity, InformationDetailsActivity.class);
                        intent.putExtra("adviceId", announcementList.get(position).getId());
                        intent.putExtra("fromHome", true);
                        // The picture extra is added only for a non-empty image URL; otherwise the
                        // intent has no articlePicture key.
                        if (!TextUtils.isEmpty(announcementList.get(position).getImageUrl()))
                            intent.putExtra("articlePicture", announcementList.get(position).getImageUrl());
                    }
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            announcementAdapter.notifyDataSetChanged();
        }
    }
}
