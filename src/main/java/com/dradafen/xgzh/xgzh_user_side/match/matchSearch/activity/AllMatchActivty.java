/*
 * Screen that lists matches page by page, 20 per request, through AllMatchesPresenter, and
 * switches between the list, a no-data text and a no-network text. loadMatches sends the request
 * for currentPage. The pull listeners reset currentPage to 1 or advance it, and onMatchesLoaded
 * takes the page number back from the response, then clears or appends matchList and either builds
 * the adapter or tells it the data changed. On a failure, currentPage moves back one page, so the
 * next load-more asks for the same page again. Focusing the search field opens C_Search_Activity,
 * and the filter icon opens C_Regional_Search_Activity.
 */
package com.dradafen.xgzh.xgzh_user_side.match.matchSearch.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.adapter.AllMatchesAdapter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.contract.AllMatchesContract;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.bean.C_AllMatches_Result;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_AllMatches_Module.presenter.AllMatchesPresenter;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.C_Regional_Search_Activity;
import com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Search_Module.C_Search_Activity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;

import java.util.ArrayList;
import java.util.List;

public class AllMatchActivty extends RootActivity implements AllMatchesContract.AllMatchesView {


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


    /**
     * Stays null until the first non-empty page arrives.
     */
    private AllMatchesAdapter   adapter;
    /**
     * Holds every row loaded so far; it is created lazily and cleared whenever page 1 arrives.
     */
    private List<C_AllMatches_Result.PageBean.ListBean> matchList;
    /**
     * One-based page index. It is changed before each request and corrected from the server's
     * currPage on success.
     */
    private int  currentPage = 1 ;
    /**
     * 是否已是最后一页
     */
    private boolean isLastPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_matches;
    }

    /**
     * loadMatches uses the bound views, so they must already be set by the time super.onCreate
     * returns.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        loadMatches();
        initListeners();
    }


    /**
     * Moves focus to the surrounding layout so the search EditText does not take focus by itself,
     * because gaining focus opens the search screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //获取焦点使搜索名称的edittext失去焦点
        CompetitionSearchLinearlayout.setFocusable(true);
        CompetitionSearchLinearlayout.setFocusableInTouchMode(true);
        CompetitionSearchLinearlayout.requestFocus();

    }



    /**
     * Uses a new presenter for each request, with this activity as its view, and asks for
     * currentPage with a page size of 20 and two empty string arguments.
     */
    private void loadMatches() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            new AllMatchesPresenter<AllMatchActivty>(this).getAllMatches(UserSession.getToken(), currentPage, 20, "",""
            );
        } else {
            ToastUtils.show(R.string.networkAnomaly);
            // Undoes the increment made by load-more: if a request for page 3 fails, currentPage
            // goes back to 2, and the next load-more asks for page 3 again. Page 1 is never
            // lowered.
            if (currentPage > 1) {
                currentPage--;
            }
            CAllMatchesLv.setVisibility(View.GONE);
            CAllMatchesNoDataTv.setVisibility(View.GONE);
            CAllMatchesNoNetWorkTv.setVisibility(View.VISIBLE);
        }

        CAllMatchesSmartRefresh.a(2000, true);
        CAllMatchesSmartRefresh.a(2000, true, false);
    }

    private void initListeners() {
        CompetitionSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any gain of focus, including one from a tap, opens the search screen instead of
                // letting the user type here.
                if (hasFocus) {
                    Intent  intent = new Intent(context, C_Search_Activity.class);
                    startActivity(intent);
                }
            }
        });

        CAllMatchesSmartRefresh.a(new e() {
            @Override
            public void b(@NonNull j refreshLayout) {
                // Restarts paging from page 1 and clears the last-page flag, so onMatchesLoaded
                // clears matchList before adding the new rows.
                currentPage = 1;
                isLastPage = false;
                refreshLayout.d();
                loadMatches();
            }

            @Override
            public void a(@NonNull j refreshLayout) {
                // Once the last page is known, no request is sent; otherwise the next page is
                // requested, for example page 2 becomes page 3.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    currentPage++;
                    loadMatches();
                }
            }
        });
    }

    @OnClick(R.id.Competition_filter)
    public void onViewClicked() {
        startActivity(new Intent(context, C_Regional_Search_Activity.class));
    }

    @OnClick(R.id.match_back_iv)
    public void onBack() {
        finish();
    }

    @Override
    public void onMatchesLoaded(C_AllMatches_Result result) {
        // Any exception inside, such as a response without a page object, is only printed, and the
        // views stay as they were.
        try {
            if ("0".equals(result.getCode())) {
                // Trusts the server's page number over the local one, so the counter stays in step
                // even if several requests overlap.
                currentPage = result.getPage().getCurrPage();
                if(currentPage==1&&matchList!=null){
                    matchList.clear();
                }
                // The last page is reached when currPage equals totalPage; for example, currPage 3
                // with totalPage 3 sets isLastPage, and currPage 2 clears it.
                if (currentPage == result.getPage().getTotalPage()) {
                    isLastPage = true;
                }else {
                    isLastPage =false;
                }
                if (result.getPage().getList() != null && result.getPage().getList().size() > 0) {
                    CAllMatchesLv.setVisibility(View.VISIBLE);
                    CAllMatchesNoDataTv.setVisibility(View.GONE);
                    CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
                    if(matchList==null){
                        matchList =new ArrayList<>();
                    }

                    matchList.addAll(result.getPage().getList());
                    // Page 1 builds a new adapter; later pages reuse the existing one when it
                    // exists.
                    if(currentPage!=1&&adapter!=null){
                        adapter.notifyDataSetChanged();
                    }else {
                        initAdapter();
                    }
                }
                else{
                    // An empty page shows the no-data text only when no earlier pages are
                    // listed.
                    if (matchList == null || matchList.isEmpty()) {
                        CAllMatchesLv.setVisibility(View.GONE);
                        CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
                        CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
                    }
                }
                //刷新完成
                CAllMatchesSmartRefresh.e();
                //加载完成
                CAllMatchesSmartRefresh.f();
            } else {
                // A code other than "0" counts as a failure: the message is shown, the page
                // counter moves back one page, and the no-data text replaces the list even when
                // earlier pages were listed.
                ToastUtils.show(result.getMsg());
                if (currentPage > 1) {
                    currentPage--;
                }
                CAllMatchesLv.setVisibility(View.GONE);
                CAllMatchesNoDataTv.setVisibility(View.VISIBLE);
                CAllMatchesNoNetWorkTv.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the adapter over matchList and attaches it to the list view; it runs for page 1, or
     * for a later page when no adapter exists yet.
     */
    private void initAdapter() {
        adapter=new AllMatchesAdapter(context, matchList, new AllMatchesAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int matchid) {
            }
        }, true);
        CAllMatchesLv.setAdapter(adapter);
        CAllMatchesLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }



}
