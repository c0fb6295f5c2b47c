/*
 * Shows an author's videos as a paged list. initData creates the presenter, and initViews reads
 * the author id, requests the first page and wires pull-up paging. The presenter calls back
 * through the contract's view methods. showVideos merges pages into one list shown by the adapter,
 * and a tap opens the video detail screen, with a shared-element transition where the platform
 * supports it.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.adapter.AuthorVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.author.content.contract.AuthorVideoContract;
import com.dradafen.xgzh.xgzh_user_side.author.content.presenter.AuthorVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者视频
 */
public class AuthorVideoFragment extends BaseNetFragment implements AuthorVideoContract.View {

    @BindView(R.id.AuthorVideo_RecyclerView)
    RecyclerView AuthorVideoRecyclerView;
    @BindView(R.id.AuthorVideo_srl)
    SmartRefreshLayout AuthorVideoSrl;

    private String authorId;
    private AuthorVideoPresenter presenter;

    private AuthorVideoAdapter adapter;

    /**
     * Holds every page since the last first-page load; taps index it by adapter position.
     */
    private List<AuthorVideoBean> videos = new ArrayList<>();

    @Override
    protected void initViews() {
        // Relies on presenter from initData; the id string is parsed on each load, so a missing or
        // non-numeric extra throws NumberFormatException.
        authorId = activity.getIntent().getStringExtra("authorId");
        AuthorVideoSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.loadVideos(Long.parseLong(authorId), false);
            }
        });
        // 第一次加载
        presenter.loadVideos(Long.parseLong(authorId), true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_video;
    }

    @Override
    protected void initData() {
        presenter = new AuthorVideoPresenter();
        setPresenters(presenter);
    }


    @Override
    public void finishRefresh() {
        AuthorVideoSrl.finishRefresh();
    }

    @Override
    public void finishLoadMore() {
        AuthorVideoSrl.finishLoadMore();
    }

    /**
     * Ends any running refresh and stops load-more offers; unlike the article list, no footer is
     * shown.
     */
    @Override
    public void onNoMoreData() {
        AuthorVideoSrl.finishRefresh();
        AuthorVideoSrl.setNoMoreData(true);
    }

    /**
     * isFrist true clears the list before appending, so a refresh replaces rows; a later page is
     * added after what is already shown.
     */
    @Override
    public void showVideos(List<AuthorVideoBean> videos, boolean isFrist) {
        if(isFrist){//第一次加载数据
            this.videos.clear();
        }
        this.videos.addAll(videos);
        AuthorVideoRecyclerView.setVisibility(View.VISIBLE);

        if (adapter == null) {
            adapter = new AuthorVideoAdapter(activity, R.layout.authorvideo_item, AuthorVideoFragment.this.videos);
            AuthorVideoRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder itemHolder, int position) {
                    // Passes the tapped video's id and cover URL plus the isJump flag.
                    Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                    intent.putExtra("videoId", AuthorVideoFragment.this.videos.get(position).getId());
                    intent.putExtra("CoverUrl", AuthorVideoFragment.this.videos.get(position).getCoverUrl());
                    intent.putExtra("isJump", true);
                    // From API 21 the tapped row's cover image animates into the detail screen
                    // under the transition name "sharedView"; older versions start it without that
                    // animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.
                                makeSceneTransitionAnimation(getActivity(), itemHolder.itemView.findViewById(R.id.AuthorVideo_img_iv), "sharedView").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder itemHolder, int position) {
                    return false;
                }
            });

        } else {
            // Later pages keep the existing adapter and tell it the whole data set changed, so it
            // redraws with the appended rows.
            adapter.notifyDataSetChanged();
        }
    }


}
