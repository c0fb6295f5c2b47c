/*
 * Lists a match's videos in a grid and pages them through pull-up load-more. initViews requests
 * the first page for the match id from the activity's intent with isRefresh true, and each
 * load-more gesture requests the next page with false. The presenter replies through showVideos,
 * which fills the shared videoList. It also calls showContent, showNoMoreData and resetNoMoreData,
 * which drive the refresh layout's footer state. Tapping a video opens its detail screen. The
 * presenter is created in initData, which must run before initViews.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.NoScrollGridView;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter.competitionVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.CompetitionVideoBean;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.contract.competitionVideoContract;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.presenter.competitionVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CompetitionVideoFragment extends BaseNetFragment implements competitionVideoContract.View {

    @BindView(R.id.competitionVideo_srl)
    SmartRefreshLayout competitionVideoSrl;
    @BindView(R.id.competitionVideo_GridView)
    NoScrollGridView   competitionVideoGridView;
    private competitionVideoPresenter videoPresenter;
    private competitionVideoAdapter videoAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned.
     */
    private List<CompetitionVideoBean> videoList = new ArrayList<>();
    private String matchId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_competition_video;
    }

    @Override
    protected void initViews() {
        matchId = activity.getIntent().getStringExtra("matchId");
        // true marks the first page, so showVideos clears the list before adding.
        videoPresenter.loadVideos(matchId, true);
        competitionVideoSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                videoPresenter.loadVideos(matchId, false);
            }
        });
    }

    @Override
    protected void initData() {
        videoPresenter = new competitionVideoPresenter();
        setPresenters(videoPresenter);
    }

    @Override
    public void showContent() {
        competitionVideoSrl.finishLoadMore();
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void resetNoMoreData() {
        competitionVideoSrl.resetNoMoreData();
    }

    @Override
    public void showNoMoreData() {
        // finishLoadMore ends the running load first, and setNoMoreData then blocks further
        // load-more until resetNoMoreData is called.
        competitionVideoSrl.finishLoadMore();
        competitionVideoSrl.setNoMoreData(true);
    }

    @Override
    public void showVideos(List<CompetitionVideoBean> list, boolean isRefresh) {
        // A refresh replaces the list and a later page is appended. The adapter and click listener
        // are created only on the first call, and later calls just notify the adapter.
        if (isRefresh)
            videoList.clear();
        videoList.addAll(list);
        competitionVideoGridView.setVisibility(View.VISIBLE);
        if (videoAdapter == null) {
            videoAdapter = new competitionVideoAdapter(activity, videoList);
            competitionVideoGridView.setAdapter(videoAdapter);
            competitionVideoGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                    // position indexes videoList directly, which matches the adapter built over
                    // the same list.
                    intent.putExtra("videoId", videoList.get(position).getId());
                    intent.putExtra("CoverUrl", videoList.get(position).getCoverUrl());
                    intent.putExtra("isJump", false);
                    // From API 21 the cover image in the tapped cell becomes a shared element
                    // named sharedView for the transition. Older versions start the screen without
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), competitionVideoGridView.getChildAt(position).
                                findViewById(R.id.competitionVideo_frontCover_iv), "sharedView").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
        } else {
            videoAdapter.notifyDataSetChanged();
        }
    }
}
