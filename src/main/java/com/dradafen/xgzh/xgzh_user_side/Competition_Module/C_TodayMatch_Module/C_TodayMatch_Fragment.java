/*
 * Shows a paged list of today's matches in a ListView. onCreateView binds the views, requests the
 * current page through TodayMatchListPresenter and registers two callbacks on the
 * SmartRefreshLayout; onMatchesLoaded receives each response. currentPage and isLastPage are
 * shared by the callbacks and the response handler. The response, not the request, sets
 * currentPage, and page 1 replaces the list while later pages append to it. Tapping a row opens
 * Match_LiveBroadcast_Activity with that row's roundId, and every handled outcome leaves exactly
 * one of the list, the no-data text or the no-network text visible.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module;

import android.content.Intent;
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
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.contract.TodayMatchContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.adpter.TodayMatchListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.bean.C_TodayMatch_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_TodayMatch_Module.presenter.TodayMatchListPresenter;
import com.dradafen.xgzh.xgzh_user_side.Match_LiveBroadcast_Module.Match_LiveBroadcast_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.List;

public class C_TodayMatch_Fragment extends Fragment implements TodayMatchContract.TodayMatchView {

    @BindView(R.id.C_TodayMatch_lv)
    ListView CTodayMatchLv;
    Unbinder binder;
    @BindView(R.id.C_TodayMatch_SmartRefreshLayout)
    SmartRefreshLayout CTodayMatchSmartRefreshLayout;
    @BindView(R.id.C_TodayMatch_noData_tv)
    TextView CTodayMatchNoDataTv;
    @BindView(R.id.C_TodayMatch_noNetWork_tv)
    TextView CTodayMatchNoNetWorkTv;
    /**
     * Null until the first non-empty page arrives; after that it is replaced by the list from each
     * page-1 response.
     */
    private List<C_TodayMatch_Result.PageBean.ListBean> matches;
    private TodayMatchListAdapter adapter;
    /**
     * Set when the server's current page equals its total page count. The b callback clears it,
     * and the a callback checks it before asking for more.
     */
    private boolean isLastPage;
    /**
     * Holds the page the server last reported, starting at 1. For example, after page 3 of 5
     * arrives it is 3, and the next request asks for page 4.
     */
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c__today_match, container, false);
        // ButterKnife fills the @BindView fields here; unbinding in onDestroyView sets them back
        // to null, which onMatchesLoaded checks.
        binder = ButterKnife.bind(this, view);
        loadMatches();
        initRefresh();
        return view;
    }

    private void initRefresh() {
        CTodayMatchSmartRefreshLayout.a(new e() {
            @Override
            public void b(@NonNull j refreshLayout) {
                // Resetting both fields before loading makes the request ask for page 1, whose
                // response clears and replaces the list.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.d();
                loadMatches();
            }

            @Override
            public void a(@NonNull j refreshLayout) {
                // When the last page is already shown, no request is sent.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    // The next page is requested without touching the counter; onMatchesLoaded
                    // then sets it to the page the server reports.
                    loadMatches(currentPage + 1);
                }
            }
        });
    }

    private void loadMatches() {
        loadMatches(currentPage);
    }

    /**
     * Requests 50 rows of the given page with the session token, building a new presenter on each
     * call. Without a connection no request is sent, and the no-network text is shown in place of
     * the list.
     */
    private void loadMatches(int page) {
        if (NetworkUtils.isConnected(getActivity())) {
            new TodayMatchListPresenter<>(this).requestMatchList(UserSession.getToken(), page, 50, null);
        } else {
            ToastUtils.showShort(R.string.networkAnomaly);
            CTodayMatchLv.setVisibility(View.GONE);
            CTodayMatchNoDataTv.setVisibility(View.GONE);
            CTodayMatchNoNetWorkTv.setVisibility(View.VISIBLE);
        }
        // These two calls run whether or not a request was sent.
        CTodayMatchSmartRefreshLayout.a(2000, true);
        CTodayMatchSmartRefreshLayout.a(2000, true, false);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }

    @Override
    public void onMatchesLoaded(C_TodayMatch_Result result) {
        // A response can arrive after onDestroyView has nulled the bound views; returning here
        // keeps it from touching them.
        if (CTodayMatchLv == null) {
            return;
        }
        // Only code "0" is handled as success; any other code shows the server message and the
        // no-data text.
        if ("0".equals(result.getCode())) {
            if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                // currentPage takes the server's page number only when the page has rows.
                currentPage = result.getPage().getCurrPage();
                // The old list is emptied before the reference is replaced with the new page's
                // list below.
                if (currentPage == 1 && matches != null) {
                    matches.clear();
                }
                // Example: currPage 2 with totalPage 2 marks the last page, so the next a callback
                // sends no request.
                if (currentPage == result.getPage().getTotalPage()) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
                // 后续页追加到已显示的列表中
                if (currentPage == 1 || matches == null) {
                    matches = result.getPage().getList();
                } else {
                    matches.addAll(result.getPage().getList());
                }
                CTodayMatchLv.setVisibility(View.VISIBLE);
                CTodayMatchNoDataTv.setVisibility(View.GONE);
                CTodayMatchNoNetWorkTv.setVisibility(View.GONE);
                // Page 1 builds a new adapter; later pages rely on matches being the same list
                // the adapter already holds, when there is one.
                if (currentPage != 1 && adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    setupListView();
                }
            } else {
                CTodayMatchLv.setVisibility(View.GONE);
                CTodayMatchNoDataTv.setVisibility(View.VISIBLE);
                CTodayMatchNoNetWorkTv.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showShort(result.getMsg());
            CTodayMatchLv.setVisibility(View.GONE);
            CTodayMatchNoDataTv.setVisibility(View.VISIBLE);
            CTodayMatchNoNetWorkTv.setVisibility(View.GONE);
        }
        // Both calls run on every path through this method, including error codes and empty pages.
        CTodayMatchSmartRefreshLayout.e();
        CTodayMatchSmartRefreshLayout.f();
    }

    private void setupListView() {
        // The click listener below reads matches at click time rather than capturing a copy, so it
        // sees rows appended by later pages.
        adapter = new TodayMatchListAdapter(getActivity(), matches);
        CTodayMatchLv.setAdapter(adapter);
        CTodayMatchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), Match_LiveBroadcast_Activity.class);
                // position indexes matches directly, on the assumption that the adapter's rows
                // follow the same order.
                intent.putExtra("roundId",matches.get(position).getRoundId());
                startActivity(intent);
            }
        });
    }
}
