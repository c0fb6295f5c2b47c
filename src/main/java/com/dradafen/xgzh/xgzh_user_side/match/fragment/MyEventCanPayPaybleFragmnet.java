/*
 * Shows the user's matches that fetchMyMatch returns for the third argument 1, a page at a time,
 * under the action "getMyMatch". Paging matches MyEventAllFragment: the adapter is built once over
 * a fixed list, load-more advances currentPage before it asks, and replies overwrite currentPage
 * and isLastPage with the server's page number and total. Failure handling differs. A failed later
 * page only moves the page back, while a failure on page 1 swaps the list for the no-network text.
 */
package com.dradafen.xgzh.xgzh_user_side.match.fragment;

import android.view.View;
import android.widget.AdapterView;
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

public class MyEventCanPayPaybleFragmnet extends BaseNetPresenterFragment {
    //上下拉刷新
    @BindView(R.id.C_MyEvent_CanPayPayble_SmartRefresh)
    SmartRefreshLayout CMyEventCanPayPaybleSmartRefresh;
    //待支付赛事列表
    @BindView(R.id.C_MyEvent_CanPayPayble_lv)
    ListView CMyEventCanPayPaybleLv;
    //请求不到网络
    @BindView(R.id.C_MyEvent_CanPayPayble_noNetWork_tv)
    TextView CMyEventCanPayPaybleNoNetWorkTv;
    //没有比赛数据
    @BindView(R.id.C_MyEvent_CanPayPayble_noData_tv)
    TextView CMyEventCanPayPaybleNoDataTv;
    /**
     * Built once in initViews; showMatches refreshes it after each non-empty page.
     */
    private AllMatchesAdapter adapter;
    /**
     * Load-more moves this ahead, onRequestFailed moves it back, and showMatches replaces it with
     * the server's page number.
     */
    private int currentPage = 1;
    private boolean                    isLastPage;
    @NetService
    MyMatchService mMyMatchService;
    /**
     * Never reassigned, so clear and addAll in showMatches act on the list the adapter was given.
     */
    private List<AllMatchesBean.PageBean.ListBean> matches=new ArrayList<>();

    private void initListeners() {
        CMyEventCanPayPaybleSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isLastPage) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // Example: at page 3 this asks for 4; if that fails, onRequestFailed moves it
                    // back to 3.
                    currentPage = currentPage + 1;
                    requestMatches();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over from page 1 and ends any running load-more. The list itself
                // is cleared when the page-1 reply arrives.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.finishLoadMore();
                requestMatches();
            }
        });
    }

    /**
     * Called once from initViews, before the first request, so showMatches can refresh the adapter
     * without a null check.
     */
    private void initAdapter() {
        adapter= new AllMatchesAdapter(getActivity(), matches, new AllMatchesAdapter.C_AllMatches_OnListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        CMyEventCanPayPaybleLv.setAdapter(adapter);
        CMyEventCanPayPaybleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }

    private void requestMatches() {
        // 20 rows per page, with 1 as the third argument where MyEventAllFragment sends 0.
        mMyMatchService.fetchMyMatch(currentPage,20,1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_c__my_event__can_pay_payble;
    }

    @Override
    protected void initViews() {
        // The adapter is created before the request so that it exists when the first reply is
        // shown.
        initAdapter();
        requestMatches();
        initListeners();

    }


    /**
     * Ends both indicators for "getMyMatch" whichever gesture started the request.
     */
    @NetCallBack(type = CallBackType.FINISH)
    public void onRequestFinished(String action){
        switch (action) {
            case "getMyMatch":
                CMyEventCanPayPaybleSmartRefresh.finishLoadMore();
                CMyEventCanPayPaybleSmartRefresh.finishRefresh();
                break;
        }
    }
    /**
     * A null or empty reply replaces the list with the no-data text, even when rows are held.
     */
    @NetCallBack(type = CallBackType.SUC)
    public void onRequestSuccess(String action, Object object){
        switch (action) {
            case "getMyMatch":
                if (ObjectUtils.isNotEmpty(object)){
                    showMatches((AllMatchesBean)object);
                }else {
                    CMyEventCanPayPaybleLv.setVisibility(View.GONE);
                    CMyEventCanPayPaybleNoDataTv.setVisibility(View.VISIBLE);
                    CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Example: total 2 and currPage 1 clears the list, sets isLastPage false and adds the rows.
     * currPage 2 then appends and sets isLastPage, so the next load-more ends with no request.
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
            // An empty page appends nothing, and the no-data text shows only when the list is also
            // empty.
            if (allMatchesBean.getPage().getList()==null||allMatchesBean.getPage().getList().size()<=0){
                if (matches.isEmpty()) {
                    CMyEventCanPayPaybleLv.setVisibility(View.GONE);
                    CMyEventCanPayPaybleNoDataTv.setVisibility(View.VISIBLE);
                    CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.GONE);
                }
            }else {
                CMyEventCanPayPaybleLv.setVisibility(View.VISIBLE);
                CMyEventCanPayPaybleNoDataTv.setVisibility(View.GONE);
                CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.GONE);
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
                // Above page 1 the page steps back and the list stays as it is. On page 1 the
                // no-network text replaces the list, whatever rows it holds.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                } else {
                    CMyEventCanPayPaybleLv.setVisibility(View.GONE);
                    CMyEventCanPayPaybleNoDataTv.setVisibility(View.GONE);
                    CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
