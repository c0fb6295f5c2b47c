/*
 * Shows a paged list of matches fetched through AllMatchesService, with pull-to-refresh and
 * load-more from the SmartRefreshLayout. initViews asks for page 1 and wires the listeners. The
 * network layer answers through the annotated callbacks keyed by the action "getAllMatches", and
 * showMatches merges each page into the matches list and the adapter. currentPage and isLastPage
 * are shared by the listeners and showMatches, and both are set from the page number and total the
 * server reports, not from what was asked for. Focusing the search box opens SearchMatchActivity,
 * and tapping the filter icon opens RegionalSearchActivity.
 */
package com.dradafen.xgzh.xgzh_user_side.match.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class AllMatchesFragment extends BaseNetPresenterFragment {

    /**
     * Last page number reported by the server; starts at 1, and refresh sets it back to 1.
     */
    private int currentPage = 1;
    /**
     * True once the reported page equals the reported total; load-more then stops sending
     * requests.
     */
    private boolean                    isLastPage;
    //上下拉刷新
    @BindView(R.id.C_AllMatches_SmartRefresh)
    SmartRefreshLayout             CAllMatchesSmartRefresh;
    //可下拉的ListView
    @BindView(R.id.C_AllMatches_lv)
    ListView                       CAllMatchesLv;
    //请求不到网络
    @BindView(R.id.C_AllMatches_noNetWork_tv)
    TextView                       CAllMatchesNoNetWorkTv;
    //没有赛事数据
    @BindView(R.id.C_AllMatches_noData_tv)
    TextView                       CAllMatchesNoDataTv;
    //搜索布局
    @BindView(R.id.Competition_search_linearlayout)
    LinearLayout                   CompetitionSearchLinearlayout;
    //编辑框
    @BindView(R.id.Competition_search)
    EditText                       CompetitionSearch;
    //赛事筛选
    @BindView(R.id.Competition_filter)
    ImageView                      CompetitionFilter;
    //所有赛事列表数据源集合
    private List<AllMatchesBean.PageBean.ListBean> matches;
    //所有赛事列表适配器
    private AllMatchesAdapter adapter;
    /**
     * Not assigned in this class, yet requestMatches and onLoadMore call it, so it has to be set
     * before initViews runs.
     */
    @NetService
    AllMatchesService mAllMatchesService;

    /**
     * Registers the search-box focus listener and the refresh and load-more listener; called from
     * initViews after the first request has been sent.
     */
    private void initListeners() {
        CompetitionSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus opens the search screen; losing focus does nothing. onResume
                // moves focus to the surrounding layout, so the box can gain focus again and fire
                // this listener once more.
                if (hasFocus) {
                    Intent intent=new Intent(getActivity(), SearchMatchActivity.class);
                    startActivity(intent);
                }
            }
        });
        CAllMatchesSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no pages left, finishLoadMoreWithNoMoreData ends the gesture without a
                // request, and the layout shows that there is nothing more.
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // 20 rows per page; currentPage moves only when the server reports the page.
                    mAllMatchesService.loadAllMatches(currentPage + 1,20,"","");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh resets paging and ends any running load-more before asking for page 1.
                // The held rows are cleared only when the page-1 reply reaches showMatches, so old
                // rows stay on screen until then.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.finishLoadMore();
                requestMatches();
            }
        });
    }

    /**
     * Builds a new adapter over the matches list each time it runs. showMatches calls it for page
     * 1, or when no adapter exists yet, so no adapter is set on the list before the first
     * non-empty reply.
     */
    private void initAdapter() {
        adapter = new AllMatchesAdapter(getActivity(), matches, new AllMatchesAdapter.C_AllMatches_OnListener() {
            @Override
            public void onItemClick(int position) {

            }
        },true);
        CAllMatchesLv.setAdapter(adapter);
        CAllMatchesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }


    /**
     * Asks for currentPage with 20 rows and empty strings for the last two arguments; initViews
     * and onRefresh both use it.
     */
    private void requestMatches() {
        mAllMatchesService.loadAllMatches(currentPage,20,"","");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c__all_matches;
    }

    @Override
    protected void initViews() {
        // The first request goes out before the listeners are registered, and no adapter is set
        // until showMatches builds one.
        requestMatches();
        initListeners();
    }

    /**
     * Stops both the refresh and the load-more indicators for "getAllMatches", whichever gesture
     * started the request; any other action is ignored.
     */
    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinish(String action){
        switch (action) {
            case "getAllMatches":
                CAllMatchesSmartRefresh.finishLoadMore();
                CAllMatchesSmartRefresh.finishRefresh();
                break;
        }
    }

    /**
     * Requesting focus on the search layout takes it away from the edit text, so the focus
     * listener can open the search screen again after a return.
     */
    @Override
    public void onResume() {
        super.onResume();
        CompetitionSearchLinearlayout.setFocusable(true);
        CompetitionSearchLinearlayout.setFocusableInTouchMode(true);
        CompetitionSearchLinearlayout.requestFocus();

    }

    /**
     * Butterknife wires this to the filter icon through AllMatchesFragment_ViewBinding.
     */
    @OnClick(R.id.Competition_filter)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(),RegionalSearchActivity.class));
    }
    /**
     * An empty or null reply shows the no-data text even when earlier rows are held, unlike the
     * empty-page case inside showMatches.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String action, Object object){
        switch (action) {
            case "getAllMatches":
                if (ObjectUtils.isNotEmpty(object)) {
                    showMatches((AllMatchesBean) object);
                } else {
                    CAllMatchesLv.setVisibility(View.GONE);
                    CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
                    CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Merges one page into the list. Example: total 3 and currPage 2 gives currentPage 2 and
     * isLastPage false, the rows are appended and the adapter refreshed. A later reply with
     * currPage 3 sets isLastPage, and the next load-more ends with no request.
     */
    private void showMatches(AllMatchesBean allMatchesBean) {
        // A reply with no page number is dropped, and currentPage, isLastPage and the list all
        // stay as they were.
        if (ObjectUtils.isNotEmpty(allMatchesBean.getPage().getCurrPage())) {
            currentPage = allMatchesBean.getPage().getCurrPage();
            if (currentPage == 1) {
                // matches is still null until a first non-empty page creates it below.
                if (matches != null) {
                    matches.clear();
                }
            }
            if (currentPage == (allMatchesBean.getPage().getTotalPage())) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }
            // An empty page returns here before matches is created or the adapter is touched; the
            // no-data text replaces the list only when no earlier rows are held.
            if (allMatchesBean.getPage().getList() == null||allMatchesBean.getPage().getList().size()<=0) {
                if (matches == null || matches.isEmpty()) {
                    CAllMatchesLv.setVisibility(View.GONE);
                    CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
                    CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
                }
                return;
            }else {
                CAllMatchesLv.setVisibility(View.VISIBLE);
                CAllMatchesNoDataTv.setVisibility(View.GONE);
                CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
            }
            if (matches == null) {
                matches = new ArrayList<>();
            }
            matches.addAll(allMatchesBean.getPage().getList());
            // Page 1 builds a new adapter over the list; any later page only refreshes the
            // existing one when there is one.
            if (currentPage != 1 && adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                initAdapter();
            }
        }
    }

    /**
     * Shows result[1] as a toast, so every failure must carry at least two strings. currentPage is
     * left alone because load-more never advances it before a request.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFail(String action, String... result){
        switch (action) {
            case "getAllMatches":
                ToastUtils.showShort(result[1]);
                // Rows already shown stay; the no-network text shows only when there are none.
                if (matches == null || matches.isEmpty()) {
                    CAllMatchesLv.setVisibility(View.GONE);
                    CAllMatchesNoDataTv.setVisibility(View.GONE);
                    CAllMatchesNoNetWorkTv.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

}
