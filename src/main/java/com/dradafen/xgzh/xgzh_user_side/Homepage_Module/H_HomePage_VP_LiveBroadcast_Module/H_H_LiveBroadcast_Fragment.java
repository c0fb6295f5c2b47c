/*
 * Shows a two-column grid of live broadcasts, fetched a page at a time through
 * LiveBroadcastListPresenter and filtered by shedId and searchStr. reload runs on every onResume:
 * it resets paging, empties the shared contentList and requests page 1. The refresh listener's a
 * callback moves currentPage forward and requests the next page. Each response arrives in
 * onLiveListResult, which appends to contentList, marks the last page and switches between the
 * grid and the empty view. The adapter is built once over that same list, so later responses only
 * need notifyDataSetChanged.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.contract.LiveBroadcastListener;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.contract.LiveListPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.adapter.H_H_LiveBroadcast_RecyclerView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.bean.H_H_LiveBroadcast_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.presenter.LiveBroadcastListPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.presenter.LiveEndRequest;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.GridSpacingItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.JsonUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseBean.RequestReturnResult;
import com.dradafen.xgzh.xgzh_user_side.live.activity.LiveDetailActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class H_H_LiveBroadcast_Fragment extends Fragment implements LiveListPresenter.LiveBroadcastViewCallback, LiveBroadcastListener.LiveEndCallback {
    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by the unbinder; null until the view
     * has been created.
     */
    @BindView(R.id.H_LiveBroadcast_RecyclerView)
    RecyclerView HLiveBroadcastRecyclerView;
    @BindView(R.id.H_LiveBroadcast_no_data_rl)
    RelativeLayout HLiveBroadcastNoDataRl;
    @BindView(R.id.H_LiveBroadcast_SmartRefreshLayout)
    SmartRefreshLayout HLiveBroadcastSmartRefreshLayout;
    @BindView(R.id.H_LiveBroadcast_NestedScrollView)
    NestedScrollView HLiveBroadcastNestedScrollView;
    
    Unbinder unbinder;
    private H_H_LiveBroadcast_RecyclerView_Adapter adapter;
    //内容集合
    private List<H_H_LiveBroadcast_Result.PageBean.ContentBean> contentList;
    
    /**
     * 1-based index of the page most recently requested; compared with totalPages to set
     * isLastPage.
     */
    private int currentPage = 1;
    /**
     * Set once a response reports currentPage as the final page; it blocks further page requests
     * until reload resets it.
     */
    private boolean isLastPage;
    
    /**
     * Filters passed with every list request. When arguments exist, onCreateView overwrites both
     * values from them, with null for a key that is absent, which replaces anything set earlier
     * through the setters.
     */
    private String shedId;
    private String searchStr;
    private boolean isPortrait;

    public H_H_LiveBroadcast_Fragment() {
    }

    
    /**
     * Stores isPortrait. When the system recreates a fragment it calls the no-argument
     * constructor, so the value is then false.
     */
    @SuppressLint("ValidFragment")
    public H_H_LiveBroadcast_Fragment(boolean isPortrait){
        this.isPortrait = isPortrait;
    }

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * onResume follows onCreateView, so the bound views exist when reload touches them. Returning
     * to this screen always fetches page 1 again.
     */
    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before setupRecyclerView and setupRefreshListener, because both use
        // the bound fields.
        View rootView = inflater.inflate(R.layout.fragment_h__h__live_broadcast_, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        if(getArguments() != null){
            this.shedId = getArguments().getString("shedId");
            this.searchStr = getArguments().getString("searchStr");
        }
        setupRecyclerView();
        setupRefreshListener();
        return rootView;
    }

    private void setupRefreshListener() {
        HLiveBroadcastSmartRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {
                // On the last page only m is called and nothing is requested. Otherwise the next
                // page of 20 is asked for, and only when the network is available.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    if(NetworkUtils.isNetworkAvailable(getActivity())) {
                        currentPage++;
                        // A new presenter is created for each request, with this fragment passed
                        // as its callback.
                        new LiveBroadcastListPresenter<>(H_H_LiveBroadcast_Fragment.this)
                                .requestLiveList(currentPage,20,3,searchStr,null,shedId);
                    }
                    refreshLayout.x(true);
                }
            }

            // Left empty; this callback does no work.
            @Override
            public void b(@NonNull j refreshLayout) {
            }
        });
    }

    /**
     * Resets paging and empties contentList before asking for page 1, so the response is appended
     * to an empty list rather than after old pages. With no network, no request is sent.
     */
    public void reload() {
        if (HLiveBroadcastSmartRefreshLayout == null) {
            return;
        }
        currentPage = 1;
        isLastPage = false;
        // Created lazily here or in onLiveListResult, whichever runs first; that one instance is
        // then kept.
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        contentList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HLiveBroadcastSmartRefreshLayout.d();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            new LiveBroadcastListPresenter<>(H_H_LiveBroadcast_Fragment.this)
                    .requestLiveList(currentPage, 20, 3, searchStr, null, shedId);

        } else {
            HLiveBroadcastNoDataRl.setVisibility(View.VISIBLE);
            HLiveBroadcastRecyclerView.setVisibility(View.GONE);
        }
        HLiveBroadcastSmartRefreshLayout.e();
        HLiveBroadcastSmartRefreshLayout.f();
    }

    private void setupRecyclerView() {
        HLiveBroadcastSmartRefreshLayout.c(false);
        // With the item animator removed, changes to items appear without animation. The
        // decoration spaces a two-column grid by 10, edges included.
        HLiveBroadcastRecyclerView.setItemAnimator(null);
        HLiveBroadcastRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        if (adapter != null) {
            HLiveBroadcastRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onLiveListResult(H_H_LiveBroadcast_Result result) {
        if (HLiveBroadcastRecyclerView == null) {
            return;
        }
        // Only the code "0" counts as success. Any other code shows the server's message, rolls a
        // failed load-more back and switches to the empty view only if nothing is loaded.
        if ("0".equals(result.getCode())) {
            if (contentList == null) {
                contentList = new ArrayList<>();
            }
            // Appends rather than replaces: page 1 lands in the list that reload emptied, and
            // later pages extend it.
            contentList.addAll(result.getPage().getContent());
            // totalPages must be an integer string. Worked case: totalPages "3" with currentPage 3
            // sets isLastPage, so the next a callback only calls m.
            if (Integer.parseInt(result.getPage().getTotalPages()) <= currentPage) {
                isLastPage = true;
            }
            // The empty view appears only when nothing has been loaded across all pages so far.
            if (contentList.size() > 0) {
                HLiveBroadcastNoDataRl.setVisibility(View.GONE);
                HLiveBroadcastRecyclerView.setVisibility(View.VISIBLE);
                updateAdapter();
            } else {
                HLiveBroadcastNoDataRl.setVisibility(View.VISIBLE);
                HLiveBroadcastRecyclerView.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.show((CharSequence) result.getMsg());
            if (currentPage > 1) {
                currentPage--;
            }
            if (contentList == null || contentList.isEmpty()) {
                HLiveBroadcastNoDataRl.setVisibility(View.VISIBLE);
                HLiveBroadcastRecyclerView.setVisibility(View.GONE);
            }
        }
        HLiveBroadcastSmartRefreshLayout.e();
        HLiveBroadcastSmartRefreshLayout.f();
    }

    /**
     * The first call creates the adapter over contentList and attaches it. Later calls only
     * notify, which relies on the adapter holding that same list.
     */
    private void updateAdapter() {
        if (adapter == null) {
            adapter = new H_H_LiveBroadcast_RecyclerView_Adapter(getActivity(), contentList, new H_H_LiveBroadcast_RecyclerView_Adapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // position indexes contentList directly, so it must match the adapter's
                    // positions. isPor is true only when screenDirection is exactly "1".
                    Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                    intent.putExtra("LiveBroadcastId", contentList.get(position).getId());
                    intent.putExtra("shedLogo", contentList.get(position).getShedLogo());
                    intent.putExtra("CoverUrl", contentList.get(position).getCoverUrl());
                    intent.putExtra("isPor","1".equals(contentList.get(position).getScreenDirection()));
                    startActivity(intent);
                }
            });

            HLiveBroadcastRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Gives code outside this fragment access to its scroll container.
     */
    public NestedScrollView getNestedScrollView(){
        return HLiveBroadcastNestedScrollView;
    }

    @Override
    public void onLiveEndResult(RequestReturnResult result) {}


    /**
     * Sends {"liveId": liveId} as JSON through LiveEndRequest, with this fragment passed as its
     * callback; onLiveEndResult ignores the reply.
     */
    public void requestLiveStatus(String liveId) {
        LinkedHashMap<String, Object> parameter = new LinkedHashMap<>();
        parameter.put("liveId",liveId);
        new LiveEndRequest<>(H_H_LiveBroadcast_Fragment.this).request(JsonUtils.toJson(parameter));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
