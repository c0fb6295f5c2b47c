/*
 * Shows the user's events as a paged list and switches between the list, an empty-data label and a
 * no-network label. onCreateView binds the views, requests page 1, then installs a listener whose
 * two callbacks either restart at page 1 or move to the next page, and both end in requestData.
 * onMatchesLoaded takes the C_AllMatches_Result, sets page and isLastPage from the server's page
 * info, appends its rows to matchList, and builds or refreshes the adapter. The listener,
 * requestData and onMatchesLoaded all share page, isLastPage and matchList.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.C_MyEvent_CanPayPayble_Modlue;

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
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.a.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.a.MyEventContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_MyEvent_Module.c.MyEventPresenter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

public class C_MyEvent_CanPayPayble_Fragmnet extends Fragment implements MyEventContract.IView {


    @BindView(R.id.C_MyEvent_CanPayPayble_lv)
    ListView CMyEventCanPayPaybleLv;
    @BindView(R.id.C_MyEvent_CanPayPayble_noData_tv)
    TextView CMyEventCanPayPaybleNoDataTv;
    @BindView(R.id.C_MyEvent_CanPayPayble_noNetWork_tv)
    TextView CMyEventCanPayPaybleNoNetWorkTv;
    @BindView(R.id.C_MyEvent_CanPayPayble_SmartRefresh)
    SmartRefreshLayout CMyEventCanPayPaybleSmartRefresh;
    /**
     * Kept so onDestroyView can null the bound view fields; onMatchesLoaded checks for that null
     * list view before touching any view.
     */
    Unbinder binding;

    /**
     * Built only when a page-1 result has rows; later pages only call notifyDataSetChanged, so
     * this relies on a page-1 result having built it first.
     */
    private AllMatchesAdapter adapter;
    /**
     * Null until the first result with rows; cleared when page 1 arrives and appended to for every
     * page after that.
     */
    private List<C_AllMatches_Result.PageBean.ListBean> matchList;

    /**
     * 1-based page sent to the presenter. The next-page callback raises it before requesting, a
     * success overwrites it with the server's currPage, and a failure lowers it again. For
     * example, at page 2 going offline, the callback makes it 3 and requestData puts it back to 2,
     * so the next attempt asks for page 3 again.
     */
    private int page = 1;
    /**
     * Set when the server's currPage equals totalPage; while true, the next-page callback sends no
     * request.
     */
    private boolean isLastPage;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_c__my_event__can_pay_payble, container, false);
        binding = ButterKnife.bind(this, inflate);
        // The first page-1 request goes out before the refresh listener is attached.
        requestData();
        initRefreshLayout();
        return inflate;
    }

    /**
     * 初始化上拉下拉加载控件
     */
    private void initRefreshLayout() {
        CMyEventCanPayPaybleSmartRefresh.a(new e() {
            // Restart path: resets paging state and calls d() on the layout before asking for page
            // 1 again, so the page-1 result clears matchList.
            @Override
            public void b(@NonNull j refreshLayout) {
                page = 1;
                isLastPage = false;
                refreshLayout.d();
                requestData();
            }

            // Next-page path: on the last page it calls m() on the layout and sends nothing;
            // otherwise it asks for page + 1.
            @Override
            public void a(@NonNull j refreshLayout) {
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    page++;
                    requestData();
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void requestData() {
        if (NetworkUtils.isConnected(getActivity())){
            // Asks for the current page with a page size of 20, for the logged-in user id.
            new MyEventPresenter<>(this).getMyEvents(UserSession.getUserId(), page, 20, 1);

        }else {
            // Undoes the increment made by the next-page callback so a later retry asks for the
            // same page; page 1 is never lowered.
            if (page > 1) page--;
            ToastUtils.showShort(R.string.networkAnomaly);
            CMyEventCanPayPaybleLv.setVisibility(View.GONE);
            CMyEventCanPayPaybleNoDataTv.setVisibility(View.GONE);
            CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.VISIBLE);
        }
        CMyEventCanPayPaybleSmartRefresh.a(2000,true);
        CMyEventCanPayPaybleSmartRefresh.a(2000,true,false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }

    /**
     * Creates a new adapter over matchList on every page-1 result and replaces any adapter already
     * on the list.
     */
    private void initAdapter() {
        adapter = new AllMatchesAdapter(getActivity(), matchList,
                new AllMatchesAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                    }
                });
        CMyEventCanPayPaybleLv.setAdapter(adapter);
        CMyEventCanPayPaybleLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                
            }
        });
    }

    @Override
    public void onMatchesLoaded(C_AllMatches_Result result) {
        // The view fields are null after onDestroyView has unbound them, so a late result is
        // dropped.
        if (CMyEventCanPayPaybleLv == null) return;
        if ("0".equals(result.getCode())){
            // The server's page number wins over the local one. For example, totalPage 3 and
            // currPage 3 set isLastPage to true.
            page = result.getPage().getCurrPage();
            // A page-1 result replaces the list instead of adding to it, which is what the restart
            // path relies on.
            if (page == 1 && matchList != null) {
                matchList.clear();
            }
            if (page == result.getPage().getTotalPage()) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }

            // With a null or empty list the no-data label is shown, but any rows already in
            // matchList stay in memory.
            if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                CMyEventCanPayPaybleLv.setVisibility(View.VISIBLE);
                CMyEventCanPayPaybleNoDataTv.setVisibility(View.GONE);
                CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.GONE);
                if (matchList == null) {
                    matchList = new ArrayList<>();
                }
                matchList.addAll(result.getPage().getList());

                if (page != 1) {
                    adapter.notifyDataSetChanged();
                }else {
                    initAdapter();
                }
            } else {
                CMyEventCanPayPaybleLv.setVisibility(View.GONE);
                CMyEventCanPayPaybleNoDataTv.setVisibility(View.VISIBLE);
                CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.GONE);
            }

            CMyEventCanPayPaybleSmartRefresh.e();
            CMyEventCanPayPaybleSmartRefresh.f();
        }else if ("500".equals(result.getCode())){
            if (page > 1) page--;
            ToastUtils.showShort(R.string.networkAnomaly);
            CMyEventCanPayPaybleLv.setVisibility(View.GONE);
            CMyEventCanPayPaybleNoDataTv.setVisibility(View.GONE);
            CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.VISIBLE);
        }else {
            if (page > 1) page--;
            ToastUtils.showShort((CharSequence) result.getMsg());
            CMyEventCanPayPaybleLv.setVisibility(View.GONE);
            CMyEventCanPayPaybleNoDataTv.setVisibility(View.GONE);
            CMyEventCanPayPaybleNoNetWorkTv.setVisibility(View.VISIBLE);
        }
    }
}
