/*
 * Lists one author's videos and opens a video detail screen on click, loading through
 * AuthorVideoPresenter. initViews reads the author id from the host activity's intent, hands the
 * refresh layout a callback that requests follow-up loads when online, and starts the first load.
 * onVideosLoaded fills the shared videos list, creating the adapter on the first call and
 * notifying it on later ones. The finish methods pass the presenter's load outcome on to the
 * refresh layout.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.adapter.AuthorVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.authorContent.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.authorContent.contract.AuthorVideoContract;
import com.dradafen.xgzh.xgzh_user_side.authorContent.presenter.AuthorVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 作者详情页面
 * Tab视频类型Fragment
 */
public class AuthorVideoFragment extends BaseNetFragment implements AuthorVideoContract.IView {

    /**
     * Package-visible because AuthorVideoFragment_ViewBinding writes these fields directly.
     */
    @BindView(R.id.AuthorVideo_srl)
    SmartRefreshLayout AuthorVideoSrl;
    @BindView(R.id.AuthorVideo_RecyclerView)
    RecyclerView AuthorVideoRecyclerView;

    private AuthorVideoPresenter presenter;
    private AuthorVideoAdapter adapter;
    /**
     * Passed to the adapter and indexed by the click listener, so it is only cleared and appended
     * to, never replaced.
     */
    private List<AuthorVideoBean> videos = new ArrayList<>();
    /**
     * Parsed with Long.parseLong on every load, so a missing or non-numeric "authorId" extra
     * throws NumberFormatException.
     */
    private String authorId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_author_video;
    }

    @Override
    protected void initViews() {
        authorId = activity.getIntent().getStringExtra("authorId");
        // When offline the callback only shows a toast and calls n() on the layout it was given;
        // otherwise it asks for an appended load.
        AuthorVideoSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                //网络异常，关闭刷新加载
                if (!NetworkUtils.isConnected(activity)) {
                    ToastUtils.showShort("网络异常");
                    refreshLayout.n();
                } else {
                    presenter.loadVideos(Long.parseLong(authorId), false);
                }
            }
        });
        // The true flag makes the results replace any earlier items.
        presenter.loadVideos(Long.parseLong(authorId),true);

    }

    @Override
    protected void initPresenters() {
        presenter = new AuthorVideoPresenter();
        addPresenter(presenter);
    }

    @Override
    public void onVideosLoaded(List<AuthorVideoBean> videos, boolean isFirstComming) {
        // Example: a first load of 8 videos gives 8 items; a further load of 8 with false gives
        // 16.
        if (isFirstComming) {
            this.videos.clear();
        }
        this.videos.addAll(videos);
        AuthorVideoRecyclerView.setVisibility(View.VISIBLE);
        // The adapter is built once; later results only call notifyDataSetChanged on the same list
        // object.
        if (adapter == null) {
            adapter = new AuthorVideoAdapter(activity,R.layout.authorvideo_item, this.videos);
            AuthorVideoRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The target screen receives the video id, its cover URL and isJump set to
                    // true.
                    Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    intent.putExtra("videoId", AuthorVideoFragment.this.videos.get(position).getId());
                    intent.putExtra("CoverUrl",AuthorVideoFragment.this.videos.get(position).getCoverUrl());
                    intent.putExtra("isJump",true);
                    // ActivityOptions.makeSceneTransitionAnimation exists from API 21 (LOLLIPOP),
                    // so older devices start the screen without the shared transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The clicked item's thumbnail is paired with the transition name
                        // "sharedView", which a view in the opened screen must carry for the
                        // animation to link them.
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), holder.itemView.findViewById(R.id.AuthorVideo_img_iv), "sharedView");
                        startActivity(intent, options.toBundle());
                    } else {
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefreshing() {
        AuthorVideoSrl.d();
    }

    @Override
    public void finishLoadingMore() {
        AuthorVideoSrl.f();
    }

    @Override
    public void finishLoadingMoreWithNoData() {
        // Unlike the article tab, no adapter footer is shown here; only the refresh layout is
        // updated.
        AuthorVideoSrl.f();
        AuthorVideoSrl.t(true);
    }

}
