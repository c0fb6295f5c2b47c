/*
 * Shows a loft's videos in a two-column grid, loaded page by page and sortable. initPresenter
 * creates and registers the presenter. initData reads "shedId" from the intent, asks for the first
 * batch with the current sortType and true, and hooks the refresh layout so that each pull asks
 * for more with false while online. showVideos clears or appends to videoList, makes the grid
 * visible, and builds the adapter on the first reply only. filterByType changes sortType and asks
 * again with true. A tap opens the video detail screen, using a shared-element transition where
 * the platform allows one.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.contract.LoftDetailVideoContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.LoftDetailVideoAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.VideoBean;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.presenter.LoftDetailVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;

import java.util.ArrayList;
import java.util.List;

public class LoftDetailVideoFragment extends BaseNetFragment implements LoftDetailVideoContract.LoftDetailVideoView {

    @BindView(R.id.LoftDetailVideo_RecyclerView)
    RecyclerView LoftDetailVideoRecyclerView;
    @BindView(R.id.LoftDetailVideo_srl)
    SmartRefreshLayout LoftDetailVideoSrl;
    /**
     * Set in initPresenter. initData and filterByType both use it with no null check, so
     * initPresenter must have run first.
     */
    LoftDetailVideoPresenter presenter;
    /**
     * Never reassigned, only cleared and appended, so the list object handed to the adapter on the
     * first reply stays the same object afterwards.
     */
    private List<VideoBean> videoList = new ArrayList<>();
    private String shedId;
    private LoftDetailVideoAdapter adapter;
    /**
     * Starts as "0" and is changed only by filterByType. Every later pull reuses the last value,
     * so paging stays within the chosen sort.
     */
    private String sortType = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loft_detail_video;
    }


    @Override
    protected void initData() {
        shedId = activity.getIntent().getStringExtra("shedId");
        // Two columns, scrolling vertically, not reversed.
        LoftDetailVideoRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false));
        presenter.getVideos(shedId, sortType, true);

        LoftDetailVideoSrl.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {

                // Loads the next page, keeping the items already shown
                if (NetworkUtils.isConnected(activity)) {
                    presenter.getVideos(shedId, sortType, false);
                } else {
                    ToastUtils.show((CharSequence) "网络异常");
                    refreshLayout.n();
                }
            }
        });

    }

    @Override
    protected void initPresenter() {
        presenter = new LoftDetailVideoPresenter();
        addPresenter(presenter);

    }


    @Override
    public void showVideos(List<VideoBean> list, boolean ifRefresh) {
        hideLoading();
        // Example: a reply of 8 items with true leaves 8. A following reply of 8 with false leaves
        // 16. Another reply of 3 with true leaves 3.
        if (ifRefresh) {
            videoList.clear();
        }
        videoList.addAll(list);

        // Set visible on every reply, even an empty one, which undoes any earlier hideList.
        LoftDetailVideoRecyclerView.setVisibility(View.VISIBLE);
        // The adapter and its click listener are built once. Later replies only call
        // notifyDataSetChanged so that the grid redraws after videoList has changed.
        if (adapter == null) {
            adapter = new LoftDetailVideoAdapter(activity, R.layout.loftdetailvideo_item, videoList);
            LoftDetailVideoRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {

                    // Sends the tapped item's id and cover URL, with isJump set to false.
                    Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    intent.putExtra("videoId", videoList.get(i).getId());
                    intent.putExtra("CoverUrl", videoList.get(i).getCoverUrl());
                    intent.putExtra("isJump", false);

                    // makeSceneTransitionAnimation needs API 21 (Lollipop). On older versions the
                    // same intent starts without a shared transition.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The cover image in the tapped row is paired with the transition name
                        // "sharedView". For the shared animation to work, the detail screen's
                        // matching view needs that same name.
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(), holder.itemView.findViewById(R.id.LoftDetailVideo_frontCover_iv), "sharedView");

                        startActivity(intent, options.toBundle());
                    } else {
                        startActivity(intent);
                    }
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideList() {
        // Only hides the grid. videoList and the adapter stay as they are, and the next showVideos
        // call makes the grid visible again.
        LoftDetailVideoRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void finishLoadMore() {
        LoftDetailVideoSrl.d();
    }

    @Override
    public void finishRefresh() {
        LoftDetailVideoSrl.f();
    }

    @Override
    public void showNoMoreData() {
        LoftDetailVideoSrl.f();
        LoftDetailVideoSrl.t(true);
    }

    // Reloads the list from the start for the given type
    public void filterByType(String sortType) {
        // The type is stored before the request, so later pulls for more pages use it too. This
        // relies on shedId having been set by initData.
        this.sortType = sortType;
        presenter.getVideos(shedId, this.sortType, true);
    }
}
