/*
 * Shows the paged videos of one match in a RecyclerView inside a refresh layout. onCreateView
 * reads the match id from the arguments, binds the views and adds spacing between items. It then
 * asks MatchVideoPresenter for page 1 and installs the refresh listener; results return through
 * onVideoListLoaded, which appends each page to videoList and builds or refreshes the adapter.
 * When offline, loadData shows the no-network text and steps pageNum back instead of requesting.
 * pageNum, isLoadFinished and adapter are reset in onDestroyView, and a tap opens the video detail
 * screen, with a shared-element transition on the cover where the platform allows it.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module.contract.MatchVideoContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module.adapter.C_D_M_S_video_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module.presenter.MatchVideoPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.bean.H_Home_VideoList_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于显示比赛视频列表的Fragment
 */
@SuppressLint("ValidFragment")
public class C_D_Match_Situation_video_Fragment extends Fragment implements MatchVideoContract.VideoView {


    Unbinder unbinder;
    @BindView(R.id.C_D_Match_Situation_video_gv)
    RecyclerView CDMatchSituationVideoLv;
    @BindView(R.id.C_D_Match_Situation_video_noData_tv)
    TextView CDMatchSituationVideoNoDataTv;
    @BindView(R.id.C_D_Match_Situation_video_noNetWork_tv)
    TextView CDMatchSituationVideoNoNetWorkTv;
    @BindView(R.id.C_D_Match_Situation_video_SmartRefresh)
    SmartRefreshLayout CDMatchSituationVideoSmartRefresh;
    /**
     * One-based page to request next; a raises it before loading and loadData lowers it again when
     * there is no connection.
     */
    private int pageNum = 1;
    /**
     * Created on the first successful response; it holds only videos, with no empty footer item,
     * so a tapped position indexes it directly.
     */
    private List<H_Home_VideoList_Result.PageBean.ContentBean> videoList;
    private C_D_M_S_video_Adapter adapter;
    /**
     * Set when the page just loaded equals totalPages; while set, a calls m instead of loading.
     */
    private boolean isLoadFinished;
    private String matchId;

    /**
     * The match id comes in through the constructor and is kept in the arguments too, which the
     * framework hands back to a fragment it recreates.
     */
    public C_D_Match_Situation_video_Fragment(String matchId) {
        this.matchId = matchId;
        Bundle bundle = new Bundle();
        bundle.putString("matchId", matchId);
        setArguments(bundle);
    }

    /**
     * Used when the framework recreates the fragment; onCreateView takes the match id back from
     * the arguments.
     */
    public C_D_Match_Situation_video_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read from the arguments so a fragment rebuilt through the no-argument constructor still
        // gets its id.
        matchId = getArguments().getString("matchId");

        // 加载布局
        View view = inflater.inflate(R.layout.fragment_c__d__match__situation_video, container, false);
        //注册初始化ButterKnife
        unbinder = ButterKnife.bind(this, view);
        //设置间距
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        CDMatchSituationVideoLv.addItemDecoration(decoration);
        //加载数据
        loadData();
        //初始化刷新
        initRefresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解除注册
        unbinder.unbind();
        // A new view gets an adapter of its own and starts again from page 1.
        adapter = null;
        pageNum = 1;
        isLoadFinished = false;
    }

    private void initRefresh() {
        CDMatchSituationVideoSmartRefresh.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                if (isLoadFinished) {
                    refreshLayout.m();
                } else {
                    // The page is raised before loadData, which steps it back when offline: from
                    // page 2 it becomes 3 and returns to 2, so the next attempt asks for page 3
                    // again.
                    pageNum++;
                    loadData();
                    // Called whether or not loadData sent a request.
                    refreshLayout.x(true);
                }
            }

            @Override
            public void b(@NonNull j refreshLayout) {
                // Page 1 makes onVideoListLoaded clear the list, and clearing isLoadFinished lets
                // a load further pages again.
                pageNum = 1;
                isLoadFinished = false;
                loadData();
            }
        });
    }

    private void loadData() {
        if (NetworkUtils.isConnected(getActivity())) {
            // Nothing is requested offline; the no-network view is shown and the refresh
            // indicators are finished instead. 20 videos are loaded per page.
            CDMatchSituationVideoNoNetWorkTv.setVisibility(View.GONE);
            // Asks a new presenter, with this fragment as its view, for 20 videos of pageNum; the
            // answer comes to onVideoListLoaded.
            new MatchVideoPresenter<>(this).getVideoList(matchId, pageNum, 20);
        } else {
            // Only a raised page is stepped back, so pageNum never drops below 1.
            if (pageNum > 1) {
                pageNum--;
            }
            CDMatchSituationVideoNoNetWorkTv.setVisibility(View.VISIBLE);
            CDMatchSituationVideoSmartRefresh.e();
            CDMatchSituationVideoSmartRefresh.f();
        }
    }

    @Override
    public void onVideoListLoaded(H_Home_VideoList_Result result) {
        // Only code "0" changes the list; any other code shows the message in a toast.
        if ("0".equals(result.getCode())) {
            if (videoList == null) {
                videoList = new ArrayList<>();
            }
            // A page-1 result replaces the list instead of adding to it.
            if (pageNum == 1) {
                videoList.clear();
            }
            // When the page is empty the adapter is told of any cleared items, and the no-data
            // view is shown if no videos remain.
            if (CollectionUtils.isNotEmpty(result.getPage())) {
                handleVideos(result);
            } else {
                // The adapter exists only after the first non-empty page, so it is skipped when
                // nothing has been shown yet.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (videoList.isEmpty()) {
                    CDMatchSituationVideoNoDataTv.setVisibility(View.VISIBLE);
                    CDMatchSituationVideoLv.setVisibility(View.GONE);
                }
            }
        } else {
            ToastUtils.showShort(result.getMsg());
        }
        CDMatchSituationVideoSmartRefresh.e();
        CDMatchSituationVideoSmartRefresh.f();
    }

    private void handleVideos(H_Home_VideoList_Result result) {
        videoList.addAll(result.getPage().getContent());
        // totalPages is a string; with "2" and pageNum 2, no more pages are requested.
        if (Integer.parseInt(result.getPage().getTotalPages()) == pageNum) {
            isLoadFinished = true;
        }
        if (videoList.size() > 0) {
            CDMatchSituationVideoNoDataTv.setVisibility(View.GONE);
            CDMatchSituationVideoLv.setVisibility(View.VISIBLE);
            refreshAdapter();
        } else {
            CDMatchSituationVideoNoDataTv.setVisibility(View.VISIBLE);
            CDMatchSituationVideoLv.setVisibility(View.GONE);
        }
    }

    private void refreshAdapter() {
        if (adapter == null) {
            // Built on the first non-empty page of each view; later pages only notify it.
            adapter = new C_D_M_S_video_Adapter(getActivity(), videoList, new C_D_M_S_video_Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The detail screen gets the video id, its cover URL and isJump set to true.
                    Intent intent = new Intent(getContext(), H_H_VP_Video_DetailsActivity.class);
                    intent.putExtra("videoId", videoList.get(position).getId());
                    intent.putExtra("CoverUrl", videoList.get(position).getCoverUrl());
                    intent.putExtra("isJump", true);
                    try {
                        // The shared element is the cover image of the tapped row, found through
                        // the layout manager by position; on older versions the screen opens
                        // without it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            startActivity(intent, ActivityOptions.
                                    makeSceneTransitionAnimation(getActivity(),
                                            CDMatchSituationVideoLv.getLayoutManager()
                                                    .findViewByPosition(position)
                                                    .findViewById(R.id.c_d_m_s_video_adapter_iv),//被点击的 Item 里的封面图
                                            "sharedView")//共享元素的 transitionName
                                    .toBundle());
                        } else {
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        // Any failure while building the transition, such as no laid-out row at
                        // that position, falls back to a plain start.
                        startActivity(intent);
                    }
                }
            });
            CDMatchSituationVideoLv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

}
