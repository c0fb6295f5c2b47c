/*
 * Shows a keyword-filtered list that mixes video and live entries, with pull-to-refresh, and opens
 * the matching detail screen on tap. initData restores videoList from a JSON cache, but only when
 * offline and a cache exists. It then asks the VideoLivePresenter for a first page and builds a
 * MultiItemTypeAdapter with two item delegates over videoList. showVideos replaces or appends
 * results, caches each refreshed page, and posts a LiveEvent when the first row is live. The
 * RefreshableTab methods let the host scroll to the top, reload, or switch the keyword for all
 * later loads.
 */
package com.dradafen.xgzh.xgzh_user_side.home.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CacheUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.ListUtils;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.common.util.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.LiveItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.home.adapter.VideoItemDelegate;
import com.dradafen.xgzh.xgzh_user_side.home.contract.HomeVideoContract;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.home.callback.RefreshableTab;
import com.dradafen.xgzh.xgzh_user_side.home.presenter.VideoLivePresenter;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoFragment extends BaseNetFragment implements HomeVideoContract.VideoLiveView, RefreshableTab {

    @BindView(R.id.home_video_rlv)
    RecyclerView mHomeVideoRlv;
    @BindView(R.id.home_video_sml)
    SmartRefreshLayout mHomeVideoSml;
    MultiItemTypeAdapter adapter;
    VideoLivePresenter presenter;
    /**
     * Holds the rows used by the adapter and by the click handler. loadData may replace this list
     * with the cached one, so loadData must run before initView wraps it.
     */
    private List<HomeVideoBean> videoList = new ArrayList<>();
    private String keyword;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

        }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_video;
    }

    @Override
    protected void initPresenter() {
        presenter = new VideoLivePresenter();
        addPresenter(presenter);
    }

    @Override
    protected void initData() {
        loadData();
        initView();
    }

    /**
     * 数据处理
     */
    private void loadData() {
        try {
            // The cache is read only when the stored string is non-empty and there is no network
            // connection.
            if (!TextUtils.isEmpty(CacheUtils.getInstance().getString("home_video_cache_key")) && !NetworkUtils.isConnected(mActivity)) {
                // The JSON is parsed twice. A null result leaves an empty list, and any exception
                // is printed, so the presenter load below still runs.
                videoList = ListUtils.isNotNull(JsonUtils.toList(CacheUtils.getInstance().getString("home_video_cache_key"), HomeVideoBean.class))
                        ? JsonUtils.toList(CacheUtils.getInstance().getString("home_video_cache_key"), HomeVideoBean.class) : new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The keyword field starts from the activity intent; the initial and later loads use the
        // keyword field.
        keyword = mActivity.getIntent().getStringExtra("keyword");
        // Passing true is the flag that makes showVideos clear the list and re-cache it.
        presenter.loadVideos(keyword, true);
    }


    /**
     * 表示视图
     */
    private void initView() {
        adapter = new MultiItemTypeAdapter<>(mActivity, videoList);
        adapter.addItemViewDelegate(1, new VideoItemDelegate());
        adapter.addItemViewDelegate(2, new LiveItemDelegate(mActivity));
        mHomeVideoRlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only an isLive of exactly "0" opens the video details screen. Any other value,
                // including null, takes the live branch.
                if (TextUtils.equals("0", videoList.get(position).getIsLive())) {
                    Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    intent.putExtra("videoId", videoList.get(position).getId());
                    intent.putExtra("CoverUrl", videoList.get(position).getCoverUrl());
                    intent.putExtra("isJump", true);
                    // From Lollipop on, the row's play image is shared into the detail screen
                    // under the name "sharedView" for a scene transition. Older versions start the
                    // screen without one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), holder.itemView.findViewById(R.id.item_home_video_play_img_iv), "sharedView")
                                .toBundle());
                    } else {
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                    intent.putExtra("LiveBroadcastId", videoList.get(position).getId());
                    intent.putExtra("shedLogo", videoList.get(position).getShedLogo());
                    intent.putExtra("CoverUrl", videoList.get(position).getCoverUrl());
                    // isPor is true only when screenDirection is exactly "1".
                    intent.putExtra("isPor", "1".equals(videoList.get(position).getScreenDirection()));
                    intent.putExtra("isJump", true);
                    startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        mHomeVideoSml.a(new b_2() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // Loads with refresh false, so showVideos appends the page instead of replacing
                // the list.
                presenter.loadVideos(keyword, false);
            }
        });
    }


    @Override
    public void scrollToTop() {
        mHomeVideoRlv.scrollToPosition(0);
    }

    @Override
    public void refreshData() {
        presenter.loadVideos(keyword, true);
    }

    @Override
    public void setKeyword(String keyword) {
        // The keyword is stored first, so later pages and refreshes reuse it.
        this.keyword = keyword;
        presenter.loadVideos(keyword, true);
    }

    @Override
    public void showVideos(List<HomeVideoBean> list, boolean refresh) {
        // Only refreshed pages are written to the cache, overwriting the previous copy. Appended
        // pages never reach the cache.
        if (refresh) {
            videoList.clear();
            CacheUtils.getInstance().putString("home_video_cache_key", JsonUtils.toJson(list));
        }
        videoList.addAll(list);
        // This checks only the first row, after merging. For example, a refresh whose first entry
        // has isLive "1" posts one LiveEvent. An appended page posts another event if the list
        // still starts with that live row.
        if (!videoList.isEmpty() && "1".equals(videoList.get(0).getIsLive())) {
            EventBusHelper.post(new LiveEvent());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishLoadMore() {
        mHomeVideoSml.d();
    }

    @Override
    public void finishRefresh() {
        mHomeVideoSml.f();
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        mHomeVideoSml.f();
        mHomeVideoSml.t(true);
    }

}
