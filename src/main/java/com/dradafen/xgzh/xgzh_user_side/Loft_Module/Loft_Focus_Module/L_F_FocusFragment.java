/*
 * Shows the signed-in user's followed lofts as a paged two-column grid, with separate panels for
 * no sign-in, no network and no data. onCreateView binds the views, then sets up the grid, the
 * refresh callbacks and the listeners, in that order. onResume and pull-to-refresh reset to page
 * one and call loadData, which requests pages of 20 through a new FocusPresenter. It does so only
 * when a user id exists and the network is up. The presenter replies through showFocusResult,
 * which appends the page, toggles the panels and marks the last page; load-more advances
 * currentPage until that mark is set.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Activity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module.contract.FocusContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module.adapter.L_F_FocusAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module.presenter.FocusPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.LoginActivity_Fix;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注fragment
 */
public class L_F_FocusFragment extends Fragment implements FocusContract.FocusView {

    /**
     * Set in onCreateView from ButterKnife.bind; the bound fields are released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.L_Focus_recyclerView)
    RecyclerView lFocusRecyclerView;
    @BindView(R.id.L_Focus_SmartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page number starting at 1. Load-more increments it before requesting, and onResume and
     * pull-to-refresh put it back to 1.
     */
    private int currentPage = 1;                                          //当前页数
    /**
     * Set only when a response's page equals totalPage; onResume and pull-to-refresh clear it.
     */
    private boolean isLastPage;                    //是否最后一页
    private L_F_FocusAdapter adapter;
    /**
     * Replaced in initRecyclerView before any use; the list handed to the adapter there is the one
     * later cleared and appended to.
     */
    private List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> focusList = new ArrayList<>();
    @BindView(R.id.L_Focus_noData)
    ConstraintLayout noData;
    @BindView(R.id.L_Focus_no_Login_con)
    ConstraintLayout focusNoLoginCon;
    @BindView(R.id.L_Focus_no_Net_con)
    ConstraintLayout focusNoNetCon;
    @BindView(R.id.Loft_Focus_floatingActionButton)
    ImageView loftFocusFloatActionBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l__focus_, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        initRefreshLayout();
        // Must come after initRecyclerView, because initListeners registers the item listener on
        // the adapter created there.
        initListeners();
        return view;
    }

    private void initListeners() {
        lFocusRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager instanceof GridLayoutManager) {
                    int firstVisibleItem = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();

                    // With two columns, a first visible position of 4 keeps the button hidden,
                    // while 5 or more shows it.
                    if (firstVisibleItem >= 5) {
                        loftFocusFloatActionBtn .setVisibility(View.VISIBLE);
                    } else {
                        loftFocusFloatActionBtn .setVisibility(View.GONE);
                    }
                }
            }
        });
        loftFocusFloatActionBtn .setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View view) {
                // Hides the button at once instead of waiting for the scroll callback to drop back
                // below position 5.
                lFocusRecyclerView.smoothScrollToPosition(0);
                loftFocusFloatActionBtn .setVisibility(View.GONE);
            }
        });
        //Item点击事件
        adapter.setOnClickItemListener(new L_F_FocusAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only entries whose isSystem is 0 open the detail screen; a tap on any other
                // entry does nothing.
                if (focusList.get(position).getIsSystem() == 0) {
                    Intent intent = new Intent(getContext(), LoftDetailActivity.class);
                    intent.putExtra("shedId", focusList.get(position).getShedId());
                    // Started with request code 101; when the user comes back, onResume reloads
                    // the list from page one.
                    startActivityForResult(intent, 101);
                }
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        //重置页数和关注列表
        currentPage = 1;
        // Runs on every resume, including the return from login or the detail screen, so the grid
        // is rebuilt from page one each time.
        focusList.clear();
        isLastPage = false;
        adapter.notifyDataSetChanged();
        loadData();
    }

    private void initRefreshLayout() {
        //刷新和加载
        smartRefreshLayout.a(new e() {
            @Override
            public void b(@NonNull j refreshLayout) {
                //清空重置参数
                currentPage = 1;
                // No adapter notification follows this clear; the grid updates when
                // showFocusResult handles the response.
                focusList.clear();
                isLastPage = false;
                refreshLayout.d();
                loadData();
            }

            @Override
            public void a(@NonNull j refreshLayout) {
                // isLastPage is set in showFocusResult. For example, with totalPage 3, once page 3
                // has arrived no request for page 4 is sent.
                if (isLastPage) {
                    refreshLayout.m();
                } else {
                    currentPage++;
                    loadData();
                }
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // There is no return here. With no user id the no-login panel shows, and the branch below
        // still sets the network panel but sends no request.
        if (UserSession.getUserId() == null) {
            //用户未登录，不加载关注数据
            focusNoLoginCon.setVisibility(View.VISIBLE);
            //设置不能上拉和下拉
            smartRefreshLayout.v(false);
            smartRefreshLayout.u(false);
        }
        //判断网络连接
        if(!NetworkUtils.isNetworkAvailable(getContext())){
            //无网络连接显示无网页面
            focusNoNetCon.setVisibility(View.VISIBLE);
            //设置不能上拉和下拉
            smartRefreshLayout.v(false);
            smartRefreshLayout.u(false);
        }else {
            focusNoNetCon.setVisibility(View.GONE);
            // A request is sent only when there is both a user id and a network connection. Each
            // call builds a new FocusPresenter bound to this view.
            if (UserSession.getUserId() != null) {
                smartRefreshLayout.v(true);
                smartRefreshLayout.u(true);
                // Page size 20, so for example currentPage 2 asks for entries 21 to 40.
                new FocusPresenter<>(this).getFocusList(UserSession.getUserId(), UserSession.getToken(),
                        currentPage, 20);
            }
        }
    }

    private void initRecyclerView() {
        focusList = new ArrayList<>();
        //构建适配器
        adapter = new L_F_FocusAdapter(getContext(), focusList);
        //创建布局管理
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        //纵向列表
        lFocusRecyclerView.setLayoutManager(linearLayoutManager);
        lFocusRecyclerView.setAdapter(adapter);
    }

    /**
     * 布局点击跳转
     */
    @OnClick({R.id.L_Focus_no_Login_goLogin, R.id.L_Focus_go_No_Start})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.L_Focus_no_Login_goLogin: {
                startActivity(new Intent(getContext(), LoginActivity_Fix.class));
                break;
            }
            // The cast assumes the host activity is a Loft_Activity; any other host throws
            // ClassCastException here.
            case R.id.L_Focus_go_No_Start: {
                ((Loft_Activity) getActivity()).switchPage(1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, so a presenter reply that arrives later is dropped by the noData
        // check in showFocusResult.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showFocusResult(L_Focus_Nearby_Recommed_Result result) {
        // noData is null once onDestroyView has unbound the views, so a late response is ignored
        // instead of touching released views.
        if (noData == null) {
            return;
        }
        // Code "0" is handled as success; any other code shows the server message as a toast and
        // shows the no-data panel.
        if ("0".equals(result.getCode())) {
            noData.setVisibility(View.GONE);
            focusNoNetCon.setVisibility(View.GONE);
            focusNoLoginCon.setVisibility(View.GONE);
            //本页关注数据
            List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> giftClassifyList = result.getPage().getList();
            //添加数据
            focusList.addAll(giftClassifyList);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Checked on the whole accumulated list, so the no-data panel appears only when page
            // one itself came back empty.
            if (focusList.size() == 0) {
                noData.setVisibility(View.VISIBLE);
            }
            //判断是否最后加载页
            if (currentPage == result.getPage().getTotalPage()) {
                isLastPage = true;
            }
        } else {
            ToastUtils.showToast((CharSequence) result.getMsg());
            noData.setVisibility(View.VISIBLE);
        }
        //取消刷新动画
        smartRefreshLayout.e();
        smartRefreshLayout.f();
    }
}
