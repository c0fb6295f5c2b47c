/*
 * Shows a paged, pull-to-refresh list of matches, fetched 20 per page through AllMatchesPresenter
 * with the session token. loadMatches sends a request for the current page, or shows the
 * no-network text when offline. The refresh-layout listener resets page to 1 or advances it, and
 * onMatchesLoaded takes the server's current page, appends its items to matches and builds or
 * updates the adapter. Tapping the search box or the filter icon opens a separate search screen.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.contract.AllMatchesContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.request.AllMatchesPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.C_Regional_Search_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.C_Search_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部赛事
 */
public class C_AllMatches_Fragment extends Fragment implements AllMatchesContract.AllMatchesView {

    @BindView(R.id.Competition_search)
    EditText CompetitionSearch;
    @BindView(R.id.Competition_filter)
    ImageView CompetitionFilter;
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
    Unbinder unbinder;

    /**
     * Rows from every page loaded since the last refresh; stays null until a result carries items,
     * and a page-1 result clears it.
     */
    private List<C_AllMatches_Result.PageBean.ListBean> matches;
    private AllMatchesAdapter adapter;
    /**
     * Page to request next: load-more raises it before the request, failures lower it back, and a
     * success replaces it with the server's current page.
     */
    private int page = 1;
    /**
     * Set when the server's current page equals its total page count; load-more then stops sending
     * requests.
     */
    private boolean isLastPage;

    @Override
    public void onResume() {
        super.onResume();
        //从竞赛搜索页返回的 取消焦点
        CompetitionSearchLinearlayout.setFocusable(true);
        CompetitionSearchLinearlayout.setFocusableInTouchMode(true);
        // requestFocus can land on the container only because of the two setFocusable calls;
        // taking focus off the search box lets its next tap fire the focus listener again.
        CompetitionSearchLinearlayout.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c__all_matches, container, false);
        // Binding must come before loadMatches, which touches the bound views even when offline.
        unbinder = ButterKnife.bind(this, view);
        loadMatches();
        initListeners();
        return view;
    }

    private void loadMatches() {
        if (NetworkUtils.isConnected(getActivity())) {
            // A new presenter is made for each request, and its result comes back through
            // onMatchesLoaded.
            new AllMatchesPresenter<>(this)
                    .requestMatches(UserSession.getToken(), page, 20, "", "");
        } else {
            ToastUtils.showShort(R.string.networkAnomaly);
            // Undoes the load-more increment so a retry asks for the same page, and page never
            // drops below 1; for example, load-more from page 3 sets 4, and offline it goes back
            // to 3.
            if (page > 1) {
                page--;
            }
            CAllMatchesLv.setVisibility(View.GONE);
            CAllMatchesNoDataTv.setVisibility(View.GONE);
            CAllMatchesNoNetWorkTv.setVisibility(View.VISIBLE);
        }
        // Both calls run whether or not a request was sent.
        CAllMatchesSmartRefresh.a(2000,true);
        CAllMatchesSmartRefresh.a(2000,true,false);
    }

    private void initListeners() {
        CompetitionSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            //跳转竞赛搜索界面，在退出界面恢复默认状态
            public void onFocusChange(View view, boolean isFocus) {
                // The box acts as a button: gaining focus opens C_Search_Activity, and nothing
                // here reads typed text.
                if (isFocus) {
                    Intent intent = new Intent(getActivity(), C_Search_Activity.class);
                    startActivity(intent);
                }
            }
        });

        CAllMatchesSmartRefresh.a(new e() {
            @Override
            public void b(@NonNull j refreshLayout) {
                //刷新
                page = 1;
                // Clearing isLastPage lets load-more request pages again after a refresh.
                isLastPage = false;
                refreshLayout.d();
                loadMatches();
            }

            @Override
            public void a(@NonNull j refreshLayout) {
                //加载更多
                if (isLastPage) {
                    // At the last page no request is sent; the layout's m() is called instead.
                    refreshLayout.m();
                } else {
                    // Raised before the request; loadMatches and onMatchesLoaded lower it again if
                    // the request fails.
                    page++;
                    loadMatches();
                }
            }
        });
    }

    @OnClick(R.id.Competition_filter)
    public void onViewClicked() {
        Intent intent = new Intent(getActivity(), C_Regional_Search_Activity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, which is why onMatchesLoaded checks CAllMatchesLv before using
        // any view.
        unbinder.unbind();
    }

    @Override
    public void onMatchesLoaded(C_AllMatches_Result result) {
        // A result can arrive after onDestroyView has unbound the views; it is then dropped.
        if (CAllMatchesLv == null) {
            return;
        }
        //赋值
        if ("0".equals(result.getCode())) {
            // The server's page number replaces the local one, so page follows what was actually
            // returned.
            page = result.getPage().getCurrPage();
            // A page-1 result comes from a first load or a refresh, so earlier rows are discarded
            // before the new ones are added.
            if (page == 1 && matches != null) {
                matches.clear();
            }

            // For example, with totalPage 3, a result for page 3 sets isLastPage, and the next
            // load-more sends no request.
            if (page == result.getPage().getTotalPage()) {
                isLastPage = true;
            } else {
                isLastPage = false;
            }

            if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                CAllMatchesLv.setVisibility(View.VISIBLE);
                CAllMatchesNoDataTv.setVisibility(View.GONE);
                CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
                if (matches == null) {
                    matches = new ArrayList<>();
                }
                matches.addAll(result.getPage().getList());
                // 更新数据; a first page that came empty built no adapter, so the first data builds it
                if (page != 1 && adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {//初始化适配器
                    initAdapter();
                }
            } else {//没数据
                CAllMatchesLv.setVisibility(View.GONE);
                CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
                CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
            }
            CAllMatchesSmartRefresh.e();
            CAllMatchesSmartRefresh.f();
        } else {
            ToastUtils.showShort((CharSequence) result.getMsg());
            // As in loadMatches, a failed load-more returns page to the page it came from.
            if (page > 1) {
                page--;
            }
            CAllMatchesLv.setVisibility(View.GONE);
            // A failed request shows the no-data text rather than the network one, because
            // requests are only sent while connected.
            CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
            CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
        }

    }

    private void initAdapter() {
        // Each call replaces the adapter and sets it on the list again, which happens for every
        // page-1 result that has items.
        adapter = new AllMatchesAdapter(getActivity(),
                matches, new AllMatchesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        }, true);

        CAllMatchesLv.setAdapter(adapter);
        CAllMatchesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            }
        });
    }
}
