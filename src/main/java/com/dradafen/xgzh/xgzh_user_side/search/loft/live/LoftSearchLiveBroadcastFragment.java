/*
 * Shows a paged, two-column grid of live broadcasts that match a search string and a shed id, and
 * opens a broadcast's detail screen when one is tapped. Every resume calls reloadList, which
 * empties the list and asks the service for page 1. The service answers through the annotated
 * onSuccess, onFail and onFinish callbacks, which are matched by the firing name. Each successful
 * page is appended to contentList, the same list the adapter was built on, so later pages only
 * need a notify. Load-more asks for the next page until the server's page total is reached.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity.LiveDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.adapter.LiveBroadcastRecyclerViewAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.bean.LiveBroadcastResult;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.service.LoftLiveBroadcastService;
import com.dradafen.xgzh.xgzh_user_side.utils.GridSpacingItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.utils.toJson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoftSearchLiveBroadcastFragment extends BaseNetPresenterFragment {

    private boolean isEmbedded;

    public LoftSearchLiveBroadcastFragment() {
    }

    @SuppressLint("ValidFragment")
    public LoftSearchLiveBroadcastFragment(boolean isEmbedded) {
        this.isEmbedded = isEmbedded;
    }


    @BindView(R.id.H_LiveBroadcast_RecyclerView)
    RecyclerView HLiveBroadcastRecyclerView;

    @BindView(R.id.H_LiveBroadcast_no_data_rl)
    RelativeLayout HLiveBroadcastNoDataRl;

    @BindView(R.id.H_LiveBroadcast_SmartRefreshLayout)
    SmartRefreshLayout HLiveBroadcastSmartRefreshLayout;

    @BindView(R.id.H_LiveBroadcast_NestedScrollView)
    NestedScrollView HLiveBroadcastNestedScrollView;

    /**
     * Starts at 1. reloadList resets it and load-more increments it before each request; onFail
     * rolls a failed load-more back, so it holds the page last requested and not failed.
     */
    private int pageNumber = 1;
    /**
     * Set once a response reports no pages beyond the one requested. Only reloadList clears it,
     * and until then load-more sends no request.
     */
    private boolean isLastPage;
    /**
     * Created on the first reload or response and never replaced afterwards. The adapter holds
     * this same reference, so it sees every append and clear.
     */
    private List<LiveBroadcastResult.PageBean.ContentBean> contentList;

    private LiveBroadcastRecyclerViewAdapter adapter;

    @NetService
    LoftLiveBroadcastService mLoftLiveBroadcastService;
    private String shedId;
    private String searchStr;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h__h__live_broadcast_;
    }

    @Override
    protected void initViews() {
        // Arguments are optional. Without them both search values stay null unless the setters
        // fill them before the next reloadList.
        if (getArguments() != null) {
            shedId = getArguments().getString("shedId");
            searchStr = getArguments().getString("searchStr");
        }
        setupRecyclerView();
        initRefreshListener();
    }

    public NestedScrollView getNestedScrollView() {
        return HLiveBroadcastNestedScrollView;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public String getShedId() {
        return shedId;
    }

    private void setupRecyclerView() {
        // Pull-to-refresh is switched off, so only the load-more gesture fires the listener and
        // onRefresh stays empty.
        HLiveBroadcastSmartRefreshLayout.setEnableRefresh(false);
        // With no item animator, notifyDataSetChanged redraws cells without change animations.
        HLiveBroadcastRecyclerView.setItemAnimator(null);
        HLiveBroadcastRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
    }

    private void updateRecyclerView() {
        // The adapter is built lazily on the first non-empty response and is handed the
        // contentList reference itself, so later calls only need to notify it.
        if (adapter == null) {
            adapter = new LiveBroadcastRecyclerViewAdapter(getActivity(), contentList, new LiveBroadcastRecyclerViewAdapter.LiveBroadcast_RecyclerView_OnListener() {
                @Override
                public void onItemClick(int position) {
                    Intent i = new Intent(getActivity(), LiveDetailActivity.class);
                    // position comes from bind time. The list is cleared on every reload, and the
                    // adapter is notified at once so stale positions are not kept.
                    i.putExtra("LiveBroadcastId", contentList.get(position).getId());
                    i.putExtra("shedLogo", contentList.get(position).getShedLogo());
                    i.putExtra("CoverUrl", contentList.get(position).getCoverUrl());
                    // A screen direction of "1" is passed on as true; any other value, including
                    // null, gives false.
                    i.putExtra("isPor", "1".equals(contentList.get(position).getScreenDirection()));

                    startActivity(i);
                }

            });
            HLiveBroadcastRecyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    /**
     * Resets paging and empties the shared list before asking for page 1, so results from an
     * earlier search are not mixed with the new ones. It uses whatever searchStr and shedId are
     * set at the time of the call.
     */
    public void reloadList() {
        pageNumber = 1;
        isLastPage = false;
        if (contentList == null) {
            contentList = new ArrayList<>();
        }
        contentList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Re-enables the load-more footer after an earlier finishLoadMoreWithNoMoreData.
        HLiveBroadcastSmartRefreshLayout.resetNoMoreData();
        mLoftLiveBroadcastService.getLiveBroadcastList(pageNumber, 20, 3, searchStr, null, shedId);
    }

    private void initRefreshListener() {
        HLiveBroadcastSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多数据。
                if (isLastPage) {
                    // Shows the no-more-data footer instead of sending a request past the last
                    // page.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Incremented before the request, and rolled back in onFail on failure, so a
                    // failed page is requested again on the next load-more.
                    pageNumber++;
                    mLoftLiveBroadcastService.getLiveBroadcastList(pageNumber, 20, 3, searchStr, null, shedId);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from LiveDetailActivity, so the list always
        // restarts at page 1.
        reloadList();
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onSuccess(String firing, Object args) {

        // This shows a toast and returns, so a null args is never read.
        if (args == null) {
            ToastUtils.showShort("\u672a\u77e5\u9519\u8bef,\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            return;
        }
        // firing names the service call that answered. The quit call's success needs no action.
        switch (firing) {
            case "getLiveBroadcastListResult": {
                LiveBroadcastResult getLiveBroadcastResult = (LiveBroadcastResult) args;
                if (contentList == null) {
                    contentList = new ArrayList<>();
                }
                // Appends rather than replaces, so page 2 lands after page 1. After a reload the
                // list has already been cleared.
                contentList.addAll(getLiveBroadcastResult.getPage().getContent());
                //判断是否最后一页
                if (Integer.parseInt(getLiveBroadcastResult.getPage().getTotalPages()) <= pageNumber) {
                    isLastPage = true;
                }
                // An empty first page shows the no-data layout, and the adapter is not created
                // until a page has items.
                if (contentList.size() > 0) {
                    HLiveBroadcastNoDataRl.setVisibility(View.GONE);
                    HLiveBroadcastRecyclerView.setVisibility(View.VISIBLE);
                    //显示内容
                    updateRecyclerView();
                }else{
                    HLiveBroadcastNoDataRl.setVisibility(View.VISIBLE);
                    HLiveBroadcastRecyclerView.setVisibility(View.GONE);
                }

            }
            break;
            case "getQuitLiveBroadcastResult": {
            }
            break;

        }
    }

    /**
     * Sends the id as a one-entry JSON object under the key liveId. Its success and failure cases
     * do nothing.
     */
    public void quitLiveBroadcast(String LiveId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("liveId", LiveId);
        mLoftLiveBroadcastService.quitLiveBroadcast(toJson.fromMap(params));
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onFail(String firing, String... errMsg) {

        switch (firing) {
            case "getLiveBroadcastListResult": {
                // Reads the second message entry, so at least two must be supplied or this throws.
                // The list is hidden only if no items are loaded.
                ToastUtils.showShort(errMsg[1]);
                // Only a load-more can raise the page above 1, so a failed first request leaves it
                // at 1.
                if (pageNumber > 1) {
                    pageNumber--;
                }
                if (contentList == null || contentList.isEmpty()) {
                    HLiveBroadcastNoDataRl.setVisibility(View.VISIBLE);
                    HLiveBroadcastRecyclerView.setVisibility(View.GONE);
                }
            }
            break;
            case "getQuitLiveBroadcastResult":
            {
                break;
            }


        }
    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onFinish(String firing) {
        // Both loaders are stopped after every list response, successful or not, so the footer
        // spinner does not keep running. The quit call has no finish step.
        switch (firing) {
            case "getLiveBroadcastListResult": {
                HLiveBroadcastSmartRefreshLayout.finishLoadMore();
                HLiveBroadcastSmartRefreshLayout.finishRefresh();

            }
            break;
        }
    }
}
