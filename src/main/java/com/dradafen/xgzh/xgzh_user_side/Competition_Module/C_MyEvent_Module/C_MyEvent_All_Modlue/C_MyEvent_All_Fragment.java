/*
 * Shows the user's events in a list loaded one page at a time inside a SmartRefreshLayout.
 * loadData sends the current pageNo to a new MyEventPresenter, and the answer comes back through
 * onResultLoaded. That method sets pageNo and noMoreData from the server's page data, appends rows
 * to items and switches between the list, no-data and no-network views. The listener attached in
 * initRefresh drives paging by resetting or advancing pageNo before each loadData call.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_All_Modlue;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.contract.MyEventContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.presenter.MyEventPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

public class C_MyEvent_All_Fragment extends Fragment implements MyEventContract.MyEventView {

    @BindView(R.id.C_MyEvent_All_lv)
    ListView CMyEventAllLv;
    @BindView(R.id.C_MyEvent_All_noNetWork_tv)
    TextView CMyEventAllNoNetWorkTv;
    @BindView(R.id.C_MyEvent_All_noData_tv)
    TextView CMyEventAllNoDataTv;
    @BindView(R.id.C_MyEvent_All_SmartRefresh)
    SmartRefreshLayout CMyEventAllSmartRefresh;

    Unbinder unbinder;

    /**
     * 1-based page to request; the listener changes it before a request, and onResultLoaded or the
     * offline branch of loadData adjusts it afterwards.
     */
    private int pageNo = 1;
    /**
     * Set when the server's current page equals its total page count; while it is true, the
     * listener's a method sends no further request.
     */
    private boolean noMoreData;

    /**
     * Collects rows across pages; it is created on the first non-empty result and cleared when
     * page 1 comes back, so page 1 replaces the list and later pages extend it.
     */
    private List<C_AllMatches_Result.PageBean.ListBean> items;
    private AllMatchesAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c__my_event__all, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadData();
        initRefresh();
        return view;
    }

    private void initRefresh() {
        CMyEventAllSmartRefresh.a(new e() {

            @Override
            public void b(@NonNull j refreshLayout) {
                // Starts over from the first page and clears noMoreData, so a list that was fully
                // loaded can page again.
                pageNo = 1;
                noMoreData = false;
                refreshLayout.d();
                loadData();
            }

            @Override
            public void a(@NonNull j refreshLayout) {
                if (noMoreData) {
                    refreshLayout.m();
                } else {
                    // The page is advanced before the request. onResultLoaded then overwrites it
                    // with the server's current page, or steps it back when the request fails.
                    pageNo++;
                    loadData();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        if (NetworkUtils.isConnected(getActivity())) {
            // A new presenter is made for each request with this fragment as its view, so every
            // response arrives in onResultLoaded.
            new MyEventPresenter<>(this).
                    requestMyEvents(UserSession.getUserId(), pageNo, 20,0);
        } else {
            ToastUtils.showShort(R.string.networkAnomaly);
            CMyEventAllLv.setVisibility(View.GONE);
            CMyEventAllNoDataTv.setVisibility(View.GONE);
            CMyEventAllNoNetWorkTv.setVisibility(View.VISIBLE);
            // When offline, the page advance made by the listener is undone; page 1 is left as it
            // is, so pageNo never drops below 1.
            if (pageNo > 1) {
                pageNo--;
            }
        }
        CMyEventAllSmartRefresh.a(2000, true);
        CMyEventAllSmartRefresh.a(2000, true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 设置列表适配器
     */
    private void initListAdapter() {
        adapter = new AllMatchesAdapter(getActivity(), items, new AllMatchesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        CMyEventAllLv.setAdapter(adapter);
        CMyEventAllLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

    }

    @Override
    public void onResultLoaded(C_AllMatches_Result result) {
        // A failed request rolls back the advance: a failed load of page 3 leaves pageNo at 2, so
        // the next attempt asks for page 3 again.
        if (!"0".equals(result.getCode()) && pageNo > 1) {
            pageNo--;
        }
        if ("0".equals(result.getCode())) {
            // 请求数据成功
            pageNo = result.getPage().getCurrPage();
            if (pageNo == 1 && items != null) {
                items.clear();
            }
            // With currPage 4 and totalPage 4 the list is complete; with 3 of 4, more pages can
            // still be loaded.
            if (pageNo == result.getPage().getTotalPage()) {
                // 没有更多数据了
                noMoreData = true;
            } else {
                noMoreData = false;
            }
            if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                // 有数据
                CMyEventAllLv.setVisibility(View.VISIBLE);
                CMyEventAllNoDataTv.setVisibility(View.GONE);
                CMyEventAllNoNetWorkTv.setVisibility(View.GONE);
                if (items == null) {
                    items = new ArrayList<>();
                }
                items.addAll(result.getPage().getList());
                // Page 1 builds a new adapter over items; later pages reuse the existing adapter
                // and only signal that its rows changed.
                if (pageNo != 1) {
                    adapter.notifyDataSetChanged();
                } else {
                    initListAdapter();
                }
            } else {
                // 无数据
                CMyEventAllLv.setVisibility(View.GONE);
                CMyEventAllNoDataTv.setVisibility(View.VISIBLE);
                CMyEventAllNoNetWorkTv.setVisibility(View.GONE);
            }
            CMyEventAllSmartRefresh.e();
            CMyEventAllSmartRefresh.f();
        } else if ("500".equals(result.getCode())) {
            // 无网络或网络异常
            ToastUtils.showShort(R.string.networkAnomaly);
            CMyEventAllLv.setVisibility(View.GONE);
            CMyEventAllNoDataTv.setVisibility(View.GONE);
            CMyEventAllNoNetWorkTv.setVisibility(View.VISIBLE);
        } else {
            // Any code other than "0" or "500" shows the server's message together with the
            // no-network view.
            ToastUtils.showShort((CharSequence) result.getMsg());
            CMyEventAllLv.setVisibility(View.GONE);
            CMyEventAllNoDataTv.setVisibility(View.GONE);
            CMyEventAllNoNetWorkTv.setVisibility(View.VISIBLE);
        }
    }
}
