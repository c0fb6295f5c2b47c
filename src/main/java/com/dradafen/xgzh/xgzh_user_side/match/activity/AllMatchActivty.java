/*
 * Shows a paged list of all matches. onCreate requests page 1. The refresh layout's two callbacks
 * either reset to page 1 or advance currentPage, and both then request again. Responses come back
 * through the NetCallBack methods keyed by "getAllMatches": success merges the page into matchList
 * through bindMatches, failure switches to the no-network text, and finish runs on the refresh
 * layout in either case. isLastPage is set from the server's page numbers and stops further page
 * requests. Focusing the search field and tapping the filter button open separate search screens.
 */
package com.dradafen.xgzh.xgzh_user_side.match.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.match.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.match.search.RegionalSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.SearchMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.match.search.service.AllMatchesService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.activity.BaseNetPresenterActivity;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class AllMatchActivty extends BaseNetPresenterActivity {

    @BindView(R.id.Competition_search)
    EditText CompetitionSearch;
    @BindView(R.id.Competition_search_linearlayout)
    LinearLayout CompetitionSearchLinearlayout;
    @BindView(R.id.C_AllMatches_lv)
    ListView CAllMatchesLv;
    @BindView(R.id.C_AllMatches_SmartRefresh)
    SmartRefreshLayout CAllMatchesSmartRefresh;
    @BindView(R.id.C_AllMatches_noData_tv)
    TextView CAllMatchesNoDataTv;
    @BindView(R.id.C_AllMatches_noNetWork_tv)
    TextView CAllMatchesNoNetWorkTv;
    /**
     * One-based page number for the next request. bindMatches overwrites it with the page the
     * server reports.
     */
    private int currentPage = 1;
    /**
     * True once the reported current page equals the total page count. The reset callback clears
     * it.
     */
    private boolean isLastPage;
    private AllMatchesAdapter matchAdapter;
    /**
     * Backing list shared with the adapter. It is created on the first non-empty page and cleared
     * when page 1 arrives, so a refresh replaces rows instead of appending to them.
     */
    private List<AllMatchesBean.PageBean.ListBean> matchList;
    @NetService
    AllMatchesService mAllMatchesService;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_all_matches;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestMatches();
        initListeners();
    }

    private void initListeners() {
        // The search screen opens on focus, not on click. onResume moves focus to the surrounding
        // layout, which lets the field gain focus again on the next tap.
        CompetitionSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Intent intent = new Intent(activity, SearchMatchActivity.class);
                    startActivity(intent);
                }
            }
        });

        CAllMatchesSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page is known, no request is sent and only
                // finishLoadMoreWithNoMoreData() is called on the layout.
                if (isLastPage) {
                    //所有数据加载完毕

                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    //加载下一页
                    currentPage = currentPage + 1;
                    // Example: page 2 of 5 is loaded, so currentPage becomes 3 and page 3 is
                    // requested. The response then sets currentPage to the page actually returned.
                    requestMatches();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                currentPage = 1;
                // Resetting both fields makes the next response clear matchList and rebuild the
                // adapter from page 1.
                isLastPage = false;
                refreshLayout.finishLoadMore();
                requestMatches();
            }
        });
    }

    /**
     * Runs each time page 1 binds, so every refresh gets a new adapter over the same matchList;
     * later pages only notify it.
     */
    private void initAdapter() {
        matchAdapter = new AllMatchesAdapter(activity, matchList, new AllMatchesAdapter.C_AllMatches_OnListener() {
            @Override
            public void onItemClick(int position) {

            }
        }, true);
        CAllMatchesLv.setAdapter(matchAdapter);
        CAllMatchesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void requestMatches() {
        // Page size is fixed at 20. The two empty strings are passed as they are for the remaining
        // parameters.
        mAllMatchesService.loadAllMatches(currentPage, 20, "", "");
    }

    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinish(final String requestCode) {
        // Cases match the request code by string, so they must match the code the service reports
        // for loadAllMatches.
        switch (requestCode) {
            case "getAllMatches":
                // Runs after both success and failure, so c and f are always called on the refresh
                // layout when the request ends.
                CAllMatchesSmartRefresh.finishLoadMore();
                CAllMatchesSmartRefresh.finishRefresh();
                break;
        }
    }

    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(final String requestCode, Object data) {
        switch (requestCode) {
            case "getAllMatches":
                // If the ObjectUtils.isNotEmpty check fails, the list is hidden and the no-data
                // text shown, whatever was listed before.
                if (ObjectUtils.isNotEmpty(data)) {
                    bindMatches((AllMatchesBean) data);
                } else {
                    CAllMatchesLv.setVisibility(View.GONE);
                    CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
                    CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void bindMatches(AllMatchesBean data) {
        // Uses the page number from the response, not the one requested, so currentPage always
        // matches the data just received.
        currentPage = data.getPage().getCurrPage();
        if (currentPage == 1) {
            // The list is cleared when page 1 arrives, not when it is requested, so old rows stay
            // visible until the refreshed data is in.
            if (matchList != null) {
                matchList.clear();
                if (matchAdapter != null) {
                    matchAdapter.notifyDataSetChanged();
                }
            }
        }
        //判断是否为最后一页
        if (currentPage == data.getPage().getTotalPage()) {
            isLastPage = true;
        } else {
            isLastPage = false;
        }
        // An empty page leaves view visibility and the adapter unchanged.
        if (data.getPage().getList() != null && data.getPage().getList().size() > 0) {
            CAllMatchesLv.setVisibility(View.VISIBLE);
            CAllMatchesNoDataTv.setVisibility(View.GONE);
            CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
            if (matchList == null) {
                matchList = new ArrayList();
            }
            matchList.addAll(data.getPage().getList());
            // Page 1 creates the adapter. A later page reuses it when it exists.
            if (currentPage != 1 && matchAdapter != null) {
                matchAdapter.notifyDataSetChanged();
            } else {
                initAdapter();
            }
        }
    }

    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(final String requestCode, final String... errors) {
        switch (requestCode) {
            case "getAllMatches":
                // A failed load-more gives back the page it advanced to, so a retry asks for it again.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                // Reads the second entry of errors, so the failure callback must pass at least two
                // strings.
                ToastUtils.showShort(errors[1]);
                // Rows already shown stay; the no-network text shows only when there are none.
                if (matchList == null || matchList.isEmpty()) {
                    CAllMatchesLv.setVisibility(View.GONE);
                    CAllMatchesNoDataTv.setVisibility(View.GONE);
                    CAllMatchesNoNetWorkTv.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Making the container focusable and requesting focus takes focus off the search field
        // every time the screen resumes.
        CompetitionSearchLinearlayout.setFocusable(true);
        CompetitionSearchLinearlayout.setFocusableInTouchMode(true);
        CompetitionSearchLinearlayout.requestFocus();
    }

    @OnClick(R.id.Competition_filter)
    public void onViewClicked() {
        startActivity(new Intent(activity, RegionalSearchActivity.class));
    }

    @OnClick(R.id.match_back_iv)
    public void onBack() {
        finish();
    }
}
