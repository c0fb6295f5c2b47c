/*
 * Shows one paged, two-column list of videos filtered by type, shedId and search text, loaded
 * through VideoListPresenter twenty at a time. onCreateView reads the filters from arguments, sets
 * up the refresh layout, requests page 1 and installs the load-more listener. onVideoListLoaded
 * then appends each successful result and builds or refreshes the adapter. When cacheEnabled is
 * true and type is non-empty, the first page is saved under a per-type key and shown before the
 * request returns, and taps on items pass an extra flag to the details screen. currentPage and
 * isLastPage are shared by the refresh path, the load-more listener and the callback, which steps
 * the page back on failure.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.contract.VideoListContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.adapter.H_H_Video_RecyclerView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.bean.H_Home_VideoList_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.presenter.VideoListPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_HomeActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CacheUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class H_H_Video_Fragment extends Fragment implements VideoListContract.VideoListView {
    @BindView(R.id.H_Video_RecyclerView)
    RecyclerView HVideoRecyclerView;
    @BindView(R.id.H_Video_SmartRefreshLayout)
    SmartRefreshLayout HVideoSmartRefreshLayout;
    @BindView(R.id.H_Video_no_data_rl)
    RelativeLayout HVideoNoDataRl;

    Unbinder unbinder;

    @BindView(R.id.H_Video_NestedScrollView)
    NestedScrollView HVideoNestedScrollView;
    /**
     * Page number of the latest request, starting at 1; load-more raises it before requesting, and
     * the callback lowers it when that request fails.
     */
    private int currentPage = 1;
    private String shedId;
    private String type;
    private String searchStr;
    /**
     * Created lazily in refreshVideos and given to the adapter, which reads this same list object,
     * so the list is cleared and appended rather than replaced.
     */
    private List<H_Home_VideoList_Result.PageBean.ContentBean> videos;
    /**
     * Set by appendVideos once currentPage reaches totalPages, and reset only by refreshVideos.
     */
    private boolean isLastPage;
    /**
     * Non-null only when the fragment is attached to a Loft_LoftHome_HomeActivity.
     */
    private Loft_LoftHome_HomeActivity loftActivity;
    private boolean cacheEnabled; // 开启时使用列表缓存，点击视频时附带 isJump
    private boolean refreshLoftOnLoad; // 加载成功后是否回调所在的 Loft_LoftHome_HomeActivity
    private boolean unusedFlagOne; // 未使用
    private boolean unusedFlagTwo; // 未使用
    private H_H_Video_RecyclerView_Adapter videoAdapter; // 视频适配器

    public H_H_Video_Fragment() {
        // Required empty public constructor
    }

    public H_H_Video_Fragment(boolean isJumpMode) {
        // The value lives in a field, so it survives recreation only through onSaveInstanceState
        // and onCreate.
        this.cacheEnabled = isJumpMode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before onCreateView, so the cache branch and the item extra behave as they
            // did before recreation.
            cacheEnabled = savedInstanceState.getBoolean("cacheEnabled", cacheEnabled);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("cacheEnabled", cacheEnabled);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_h__h__video_, container, false);
        //绑定视图ButterKnife
        unbinder = ButterKnife.bind(this, view);
        // Arguments must be present here; a fragment built without them throws a
        // NullPointerException on this line.
        type = getArguments().getString("type");
        shedId = getArguments().getString("shedId");
        searchStr = getArguments().getString("searchStr");
        setupRefreshAndDecoration();
        // The first request for page 1 is made before the load-more listener is attached.
        refreshVideos();
        setupLoadMore();
        return view;
    }

    public void setType(String type) {
        // Setters only store the value; no reload happens until the next request.
        this.type = type;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void refreshVideos() {
        if (videos == null) {
            // 集合空 创建集合
            videos = new ArrayList<>();
        }
        if (cacheEnabled) {
            // The key joins a fixed prefix and the type, e.g. type "2" reads "video_cache_2", the
            // same key onVideoListLoaded writes.
            String videoJson = CacheUtils.getInstance().getString("video_cache_" + type);
            // Cached data is shown only when both the JSON and the type are non-empty.
            if (!TextUtils.isEmpty(videoJson)&&!TextUtils.isEmpty(type)) {
                // 先显示缓存的视频列表
                videos.clear();
                appendVideos(JsonUtils.fromJson(videoJson, H_Home_VideoList_Result.class));
            }
        }
        // The reset comes after the cached page is shown, so any isLastPage value set from the
        // cache is dropped before the fresh request.
        currentPage = 1;
        isLastPage = false;
        HVideoSmartRefreshLayout.d();
        VideoListPresenter<VideoListContract.VideoListView> presenter = new VideoListPresenter<>(this);
        // Asks for page 1 with a page size of 20; load-more passes the same fixed arguments.
        presenter.loadVideoList(currentPage, 20, shedId, null, 0, 2, searchStr, type);
        HVideoSmartRefreshLayout.e();
        HVideoSmartRefreshLayout.f();
    }

    //加载更多
    private void setupLoadMore() {
        HVideoSmartRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {

                // Once isLastPage is set, no further request is made.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    // The counter is incremented only when a request is made.
                    if (NetworkUtils.isConnected(getActivity())) {
                        currentPage++;
                        VideoListPresenter<VideoListContract.VideoListView> presenter = new VideoListPresenter<>(H_H_Video_Fragment.this);
                        // Uses the same filters as refreshVideos; the third load-more after a
                        // refresh asks for page 4, and the callback appends because currentPage is
                        // above 1.
                        presenter.loadVideoList(currentPage, 20, shedId, null, 0, 2, searchStr, type);
                    }
                    refreshLayout.x(true);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {

            }
        });
    }

    private void setupRefreshAndDecoration() {
        // 不启用下拉刷新
        HVideoSmartRefreshLayout.c(false);
        // The spacing decoration is added once for each view creation.
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(15);
        HVideoRecyclerView.addItemDecoration(spacesItemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onVideoListLoaded(H_Home_VideoList_Result data) {
        // A null code counts as failure because the constant comes first.
        if ("0".equals(data.getCode())) {
            if (currentPage == 1) {
                // Page 1 replaces the list, which also drops any cached items that refreshVideos
                // showed.
                videos.clear();
            }
            appendVideos(data);
            // Only page 1 is cached, and only with a non-empty type, under the key that
            // refreshVideos reads.
            if (currentPage == 1 && !TextUtils.isEmpty(type) && cacheEnabled) {
                // 缓存第一页数据
                String videoList = JsonUtils.toJson(data);
                CacheUtils.getInstance().putString("video_cache_" + type, videoList);
            }
            // Both must hold: the fragment is attached to that activity and the setter turned the
            // flag on.
            if (loftActivity != null && refreshLoftOnLoad) {
                loftActivity.showFinishPopup();
            }
        } else {
            ToastUtils.showToast(data.getMsg());
            // Undoes the load-more increment so the next attempt asks for the same page; a failed
            // page 3 leaves currentPage at 2, while page 1 stays 1.
            if (currentPage > 1) {
                currentPage--;
            }
            // Items already loaded stay visible on failure; the no-data layout appears only when
            // nothing has been loaded.
            if (videos.isEmpty()) {
                HVideoNoDataRl.setVisibility(View.VISIBLE);
                HVideoRecyclerView.setVisibility(View.GONE);
            }
        }
        HVideoSmartRefreshLayout.e();
        HVideoSmartRefreshLayout.f();
    }

    private void appendVideos(H_Home_VideoList_Result data) {
        videos.addAll(data.getPage().getContent());
        // totalPages arrives as a string and parseInt throws on a non-number. The list is final
        // when currentPage reaches it, e.g. "3" with currentPage 3.
        if (currentPage >= Integer.parseInt(data.getPage().getTotalPages())) {
            isLastPage = true;
        }
        // Visibility follows the whole accumulated list, not this page, so an empty later page
        // leaves earlier items on screen.
        if (videos.size() > 0) {
            HVideoNoDataRl.setVisibility(View.GONE);
            HVideoRecyclerView.setVisibility(View.VISIBLE);
            setupAdapter();
        } else {
            HVideoNoDataRl.setVisibility(View.VISIBLE);
            HVideoRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setupAdapter() {
        // A new adapter is built the first time, or when the RecyclerView holds a different one,
        // as after the view is recreated; otherwise the existing adapter is just notified.
        if (videoAdapter == null || HVideoRecyclerView.getAdapter() != videoAdapter) {
            videoAdapter = new H_H_Video_RecyclerView_Adapter(getActivity(), videos, new H_H_Video_RecyclerView_Adapter.OnHomeVideoClickListener() {
                @Override
                public void onItemClick(int position) {
                    Intent intent;
                    intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    // Reads from the same list the adapter shows, so position indexes into videos.
                    intent.putExtra("videoId", videos.get(position).getId());
                    intent.putExtra("CoverUrl", videos.get(position).getCoverUrl());
                    if(cacheEnabled) {
                        intent.putExtra("isJump", true);
                    }
                    // 加入共享元素动画
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // The shared view is the cover image inside the RecyclerView's current
                        // child at that index, given the transition name "sharedView".
                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity(), HVideoRecyclerView.getChildAt(position).findViewById(R.id.H_H_Video_RecyclerView_frontCover_iv), "sharedView").toBundle());
                    } else {
                        startActivity(intent);
                    }
                }
            });
            // 禁止列表自身纵向滚动，由外层 NestedScrollView 滚动
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            staggeredGridLayoutManager.setAutoMeasureEnabled(true);
            HVideoRecyclerView.setLayoutManager(staggeredGridLayoutManager);
            HVideoRecyclerView.setAdapter(videoAdapter);
            HVideoRecyclerView.setHasFixedSize(true);
            HVideoRecyclerView.setNestedScrollingEnabled(false);
        } else {
            videoAdapter.notifyDataSetChanged();
        }
    }

    public NestedScrollView getNestedScrollView() {
        return HVideoNestedScrollView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting before the instanceof check means the context must be an Activity.
        Activity activity = (Activity) context;
        if (activity instanceof Loft_LoftHome_HomeActivity) {
            this.loftActivity = (Loft_LoftHome_HomeActivity) context;
        }
    }

    public void setRefreshLoftOnLoad(boolean refreshLoftOnLoad) {
        // Read in onVideoListLoaded on each successful response.
        this.refreshLoftOnLoad = refreshLoftOnLoad;
    }
}
