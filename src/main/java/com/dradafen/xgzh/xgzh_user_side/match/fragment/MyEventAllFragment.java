/*
 * Shows the user's matches a page at a time through MyMatchService.fetchMyMatch, with 0 as the
 * third argument and replies under the action "getMyMatch". The adapter is built once in initViews
 * over a list that exists from construction, so replies only append and call notifyDataSetChanged.
 * Load-more advances currentPage before it asks, and a failure moves it back by one. A successful
 * reply then overwrites currentPage and isLastPage with the server's page number and total.
 */
package com.dradafen.xgzh.xgzh_user_side.match.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.match.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.AllMatchesBean;
import com.dradafen.xgzh.xgzh_user_side.match.service.MyMatchService;
import com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment.BaseNetPresenterFragment;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MyEventAllFragment extends BaseNetPresenterFragment {
    private AllMatchesAdapter adapter;
    //上下拉刷新
    @BindView(R.id.C_MyEvent_All_SmartRefresh)
    SmartRefreshLayout             CMyEventAllSmartRefresh;
    //全部赛事列表
    @BindView(R.id.C_MyEvent_All_lv)
    ListView                       CMyEventAllLv;
    //没有比赛数据
    @BindView(R.id.C_MyEvent_All_noData_tv)
    TextView                       CMyEventAllNoDataTv;
    //请求不到网络
    @BindView(R.id.C_MyEvent_All_noNetWork_tv)
    TextView                       CMyEventAllNoNetWorkTv;
    /**
     * Load-more moves this ahead before the request, onRequestFailed moves it back, and
     * showMatches replaces it with the page number the server reports.
     */
    private int currentPage = 1;
    private boolean                    isLastPage;
    @NetService
    MyMatchService mMyMatchService;
    /**
     * Never reassigned, so clear and addAll in showMatches always act on the one list handed to
     * the adapter.
     */
    private List<AllMatchesBean.PageBean.ListBean> matches=new ArrayList<>();

    private void initListeners() {
        CMyEventAllSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The page moves ahead before the request. Example: at 2 this asks for 3; if
                    // that fails, onRequestFailed puts it back to 2.
                    currentPage = currentPage + 1;
                    requestMatches();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and ends any running load-more. Old rows stay until showMatches
                // clears them on the page-1 reply.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.finishLoadMore();
                requestMatches();
            }
        });
    }

    private void initAdapter() {
        adapter= new AllMatchesAdapter(getActivity(), matches, new AllMatchesAdapter.C_AllMatches_OnListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        CMyEventAllLv.setAdapter(adapter);
    }


    /**
     * Requests currentPage with 20 rows and 0 as the third argument; the pay-list fragment sends 1
     * there instead.
     */
    private void requestMatches() {
        mMyMatchService.fetchMyMatch(currentPage,20,0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c__my_event__all;
    }

    @Override
    protected void initViews() {
        // The adapter must exist before any reply arrives, because showMatches calls
        // notifyDataSetChanged on it without a null check.
        initAdapter();
        requestMatches();
        initListeners();

    }


    /**
     * Ends both indicators for "getMyMatch", whichever gesture was running.
     */
    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinished(String action){
        switch (action) {
            case "getMyMatch":
                CMyEventAllSmartRefresh.finishLoadMore();
                CMyEventAllSmartRefresh.finishRefresh();
                break;
        }
    }

    /**
     * A null or empty reply shows the no-data text whatever rows are already held.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String action, Object object){
        switch (action) {
            case "getMyMatch":
                if (ObjectUtils.isNotEmpty(object)){
                    showMatches((AllMatchesBean)object);
                }else {
                    CMyEventAllLv.setVisibility(View.GONE);
                    CMyEventAllNoDataTv.setVisibility(View.VISIBLE);
                    CMyEventAllNoNetWorkTv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Example: total 4, reply with currPage 4 and 5 rows sets currentPage 4 and isLastPage true,
     * then appends the rows and refreshes the adapter. A reply with currPage 1 first empties the
     * list, so refresh replaces the rows instead of adding to them.
     */
    private void showMatches(AllMatchesBean allMatchesBean) {
        if (ObjectUtils.isNotEmpty(allMatchesBean.getPage().getCurrPage())) {
            currentPage=allMatchesBean.getPage().getCurrPage();
            if (currentPage==1){
                matches.clear();
            }
            if (currentPage==(allMatchesBean.getPage().getTotalPage())){
                isLastPage=true;
            }else {
                isLastPage=false;
            }
            // Unlike AllMatchesFragment, an empty page does not return early; it simply appends
            // nothing.
            if (allMatchesBean.getPage().getList()==null||allMatchesBean.getPage().getList().size()<=0){
                if (matches.isEmpty()) {
                    CMyEventAllLv.setVisibility(View.GONE);
                    CMyEventAllNoDataTv.setVisibility(View.VISIBLE);
                    CMyEventAllNoNetWorkTv.setVisibility(View.GONE);
                }
            }else {
                CMyEventAllLv.setVisibility(View.VISIBLE);
                CMyEventAllNoDataTv.setVisibility(View.GONE);
                CMyEventAllNoNetWorkTv.setVisibility(View.GONE);
                // Only a non-empty page is appended. An empty later page keeps the earlier rows.
                matches.addAll(allMatchesBean.getPage().getList());
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows result[1] as a toast, so a failure must carry at least two strings.
     */
    @NetCallBack(type = CallBackType.FAIL)
    public void onRequestFailed(String action, String... result){
        switch (action) {
            case "getMyMatch":
                ToastUtils.showShort(result[1]);
                // Undoes the step load-more took; page 1 stays at 1, since refresh and the first
                // request never advance it.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                // Rows already shown stay; the no-network text appears only when there are none.
                if (matches.isEmpty()) {
                    CMyEventAllLv.setVisibility(View.GONE);
                    CMyEventAllNoDataTv.setVisibility(View.GONE);
                    CMyEventAllNoNetWorkTv.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
