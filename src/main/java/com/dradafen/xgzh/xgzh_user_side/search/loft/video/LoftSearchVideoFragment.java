/*
 * Shows video search results as a two-column staggered grid inside a NestedScrollView, fetching
 * them page by page through the injected LoftSearchVideoService. initViews reads type, shedId and
 * searchStr from the arguments, sets up the views, requests page 1 through loadData, then installs
 * the load-more listener that requests the following pages. Replies arrive through the annotated
 * callbacks: success appends the page to videoList and switches between the grid and the no-data
 * layout, failure rolls back the page counter, and finish stops the refresh layout's indicators.
 * When isJump is true, the first page is also cached in SPUtils under a per-type key and shown
 * again before the next network reply arrives.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SpacesItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.adapter.VideoRecyclerViewAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.bean.VideoListResult;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.service.LoftSearchVideoService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

@SuppressLint("ValidFragment")
public class LoftSearchVideoFragment extends BaseNetPresenterFragment {

    /**
     * Created only once, by setupAdapter, when the first non-empty page arrives; later pages just
     * notify it.
     */
    private VideoRecyclerViewAdapter adapter;
    /**
     * The grid never scrolls by itself, so this view is the scroll container; getNestedScrollView
     * hands it to callers.
     */
    @BindView(R.id.H_Video_NestedScrollView)
    NestedScrollView HVideoNestedScrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h__h__video_;
    }


    @BindView(R.id.H_Video_RecyclerView)
    RecyclerView HVideoRecyclerView;
    @BindView(R.id.H_Video_SmartRefreshLayout)
    SmartRefreshLayout HVideoSmartRefreshLayout;
    @BindView(R.id.H_Video_no_data_rl)
    RelativeLayout HVideoNoDataRl;

    private String type;
    private String shedId;
    /**
     * 1-based number of the most recently requested page; onLoadMore raises it before requesting,
     * and onRequestFail lowers it again when a later page fails.
     */
    private int page = 1;
    private boolean isPaused;
    private boolean isRefreshing;
    /**
     * Set by appendPage once the last page is in; loadData clears it.
     */
    private boolean reachedLastPage;
    /**
     * The adapter keeps this same list object, so rows change through clear and addAll; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<VideoListResult.PageBean.ContentBean> videoList;
    private String searchStr;
    private boolean isJump;

    /**
     * The system uses this constructor when it recreates the fragment; isJump then stays false
     * unless onCreate restores it.
     */
    public LoftSearchVideoFragment() {
    }

    @NetService
    LoftSearchVideoService mLoftSearchVideoService;

    /**
     * isJump is kept in a field and in the saved state, so a fragment the system recreates
     * through the no-argument constructor gets it back in onCreate.
     */
    @SuppressLint("ValidFragment")
    public LoftSearchVideoFragment(boolean isJump) {
        this.isJump = isJump;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Using the current value as the default keeps the constructor's isJump when the saved
        // state has no entry for it.
        if (savedInstanceState != null)
            isJump = savedInstanceState.getBoolean("isJump", isJump);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isJump", isJump);
    }

    @Override
    protected void initViews() {
        // Needs an arguments bundle to be set before the views are built; missing keys just leave
        // the fields null.
        type = getArguments().getString("type");
        shedId = getArguments().getString("shedId");
        searchStr = getArguments().getString("searchStr");

        setupViews();

        loadData();

        setupRefreshListener();
    }


    private void setupViews() {
        // Pull-to-refresh is switched off, so the empty onRefresh below is not reached; only
        // load-more fetches pages.
        HVideoSmartRefreshLayout.setEnableRefresh(false);

        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(15);
        HVideoRecyclerView.addItemDecoration(spacesItemDecoration);
    }

    private void setupAdapter() {
        if (adapter == null) {
            // The click handler reads videoList by position, so positions must match the list the
            // adapter shows.
            adapter = new VideoRecyclerViewAdapter(getActivity(), videoList, new VideoRecyclerViewAdapter.Video_RecyclerView_OnListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent = new Intent(getContext(), VideoDetailsActivity.class);
                    intent.putExtra("videoId", videoList.get(position).getId());
                    intent.putExtra("CoverUrl", videoList.get(position).getCoverUrl());
                    if (isJump) {
                        intent.putExtra("isJump", true);
                    }
                    // From API 21 the cover image is passed as a shared element named
                    // "sharedView", so it animates into the detail screen.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), HVideoRecyclerView.getChildAt(position).findViewById(R.id.H_H_Video_RecyclerView_frontCover_iv), "sharedView").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });

            // Vertical scrolling is off and the grid auto-measures to its full content height,
            // leaving all scrolling to the outer NestedScrollView.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    //禁止RecyclerView滑动
                    return false;
                }
            };

            layoutManager.setAutoMeasureEnabled(true);

            HVideoRecyclerView.setLayoutManager(layoutManager);
            HVideoRecyclerView.setAdapter(adapter);
            HVideoRecyclerView.setHasFixedSize(true);
            HVideoRecyclerView.setNestedScrollingEnabled(false);
        } else {
            // The adapter already holds videoList, so notifying is enough to show the rows just
            // added.
            adapter.notifyDataSetChanged();
        }
    }

    private void setupRefreshListener() {
        HVideoSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After the last page, load-more only shows the no-more-data footer and sends no
                // request.
                if (reachedLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                // Same page size and fixed arguments as the first-page request in loadData.
                mLoftSearchVideoService.fetchVideoList(page, 20, shedId, null, 0, 2, searchStr, type);
            }
        });
    }

    public NestedScrollView getNestedScrollView() {
        return HVideoNestedScrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Resets paging and requests page 1; with isJump, any cached first page is shown at once and
     * then replaced when the reply clears the list.
     */
    public void loadData() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        if (isJump) {
            String videoCache = SPUtils.getInstance().getString("video_cache_" + type);
            // Both the cache and type must be non-empty, so a null type never reads the key
            // "video_cache_null".
            if (!TextUtils.isEmpty(videoCache) && !TextUtils.isEmpty(type)) {
                videoList.clear();
                // This call may set reachedLastPage from the cached totalPages; the reset just
                // below clears it so the network reply decides it again.
                appendPage(GsonUtils.fromJson(videoCache, VideoListResult.class));
            }
        }
        page = 1;
        reachedLastPage = false;
        HVideoSmartRefreshLayout.resetNoMoreData();
        mLoftSearchVideoService.fetchVideoList(page, 20, shedId, null, 0, 2, searchStr, type);
        // These run right after the request is issued, not when it completes; onRequestFinish
        // calls them again.
        HVideoSmartRefreshLayout.finishLoadMore();
        HVideoSmartRefreshLayout.finishRefresh();
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String reqid, Object obj) {
        if (obj == null) return;
        VideoListResult videoListResult = (VideoListResult) obj;
        // A page-1 reply replaces whatever was shown, including cached rows; later pages append.
        if (page == 1) {
            videoList.clear();
        }
        appendPage(videoListResult);
        // Only the first page is cached, and only when isJump is set and type is non-empty; each
        // save overwrites that type's earlier cache.
        if (page == 1 && !TextUtils.isEmpty(type) && isJump) {
            String json = GsonUtils.toJson(videoListResult);
            SPUtils.getInstance().put("video_cache_" + type, json);
        }
    }

    private void appendPage(@NonNull VideoListResult videoListResult) {
        videoList.addAll(videoListResult.getPage().getContent());
        // totalPages arrives as a String; a non-numeric value throws here. Example: with
        // totalPages "3", page 3 sets the flag and page 2 does not.
        if (Integer.parseInt(videoListResult.getPage().getTotalPages()) <= page) {
            reachedLastPage = true;
        }
        // The adapter is built only once there are rows; an empty list shows the no-data layout
        // instead.
        if (videoList.size() > 0) {
            HVideoNoDataRl.setVisibility(View.GONE);
            HVideoRecyclerView.setVisibility(View.VISIBLE);
            setupAdapter();
        } else {
            HVideoNoDataRl.setVisibility(View.VISIBLE);
            HVideoRecyclerView.setVisibility(View.GONE);
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String reqid, String... failReason) {
        // Expects failReason to hold at least two entries and shows the second one.
        ToastUtils.showShort(failReason[1]);
        // A failed later page keeps the rows already shown and rolls page back, so the next
        // load-more asks for the same page again.
        if (page > 1) {
            page--;
            return;
        }
        // A failed first page shows the no-data layout, even when cached rows were already shown.
        HVideoNoDataRl.setVisibility(View.VISIBLE);
        HVideoRecyclerView.setVisibility(View.GONE);
    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinish(String reqid) {
        // Runs after success or failure and stops both loading indicators.
        HVideoSmartRefreshLayout.finishLoadMore();
        HVideoSmartRefreshLayout.finishRefresh();
    }

    /**
     * These setters only change fields; the new values are used by the next loadData or load-more
     * request.
     */
    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setType(String type) {
        this.type = type;
    }

    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
