/*
 * Shows a paged list of recommended sheds fetched through RecommendPresenter, twenty entries per
 * request. The current page number is kept in pageIndex, and the accumulated rows are kept in
 * sheds, the same list the adapter reads from. onCreateView binds the views, starts at page 1 and
 * sends the first request. The refresh layout's callbacks either ask for the next page or reset
 * and reload. Every response arrives in onRecommendResult, which appends rows or steps the page
 * back, then chooses between the list, the empty view and the no-network view.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.a.NearbyRecommendAdapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.b.RecommendContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.bean.L_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Recommed_Module.d.RecommendPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.UserSession;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

import java.util.ArrayList;
import java.util.List;

public class L_R_RecommendFragment extends Fragment implements RecommendContract.RecommendView {

    @BindView(R.id.L_recommend_listview)
    Mylistview recommendListview;
    @BindView(R.id.L_recommend_SmartRefreshLayout)
    SmartRefreshLayout recommendSmartRefreshLayout;
    @BindView(R.id.L_recommend_no_Net_con)
    LinearLayout recommendNoNetCon;
    @BindView(R.id.L_recommend_noData_tv)
    TextView LRecommendNoDataTv;
    @BindView(R.id.Loft_Recommend_floatingActionButton)
    ImageView loftRecommendFloatActionBtn;
    /**
     * Shared with the adapter by reference: it is filled and cleared in place rather than
     * reassigned after the adapter is built, so notifyDataSetChanged sees each change.
     */
    private List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> sheds;
    private NearbyRecommendAdapter adapter;
    /**
     * Page number of the most recent request; it starts at 1 and only the next-page callback
     * raises it.
     */
    private int pageIndex = 1;
    private Unbinder unbinder;

    public L_R_RecommendFragment() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l__r__recommend, container, false);
        butterknife.ButterKnife.bind(this, view);
        // Kept so onDestroyView can clear the bound fields.
        unbinder = butterknife.ButterKnife.bind(this, view);
        sheds = new ArrayList<>();
        adapter = new NearbyRecommendAdapter(getContext(),sheds);
        recommendListview.setAdapter(adapter);
        recommendSmartRefreshLayout.b(false);//是否启用下拉刷新
        sheds.clear();
        pageIndex=1;
        // The first request always asks for page 1; when offline, the no-network view is shown
        // instead.
        loadData();
        initRefresh();
        bindListeners();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void bindListeners() {
        recommendListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }
            @SuppressLint("RestrictedApi")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The button appears once the first visible row index reaches 5: firstVisibleItem
                // 4 hides it, 5 shows it.
                if (firstVisibleItem >= 5) {
                    loftRecommendFloatActionBtn.setVisibility(View.VISIBLE);
                } else {
                    loftRecommendFloatActionBtn.setVisibility(View.GONE);
                }
            }
        });
        recommendListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows whose isSystem value is 0 open the detail screen, passing their shedId
                // under request code 101; tapping other rows does nothing.
                if (sheds.get(position).getIsSystem()==0){
                    Intent intent = new Intent(getContext(), LoftDetailActivity.class);
                    intent.putExtra("shedId",sheds.get(position).getShedId());
                    startActivityForResult(intent,101);
                }

            }
        });
        loftRecommendFloatActionBtn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("RestrictedApi")
            @Override
            public void onClick(View v) {
                recommendListview.smoothScrollToPosition(0);
                // Hidden at once instead of waiting for the scroll listener to see a first visible
                // row below 5.
                loftRecommendFloatActionBtn.setVisibility(View.GONE);
            }
        });
    }
    //加载重磅推荐刷新方法
    private void initRefresh() {
        recommendSmartRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshLayout) {//上拉加载
                // The page advances before the request is sent; a failed result steps it back.
                if (!NetworkUtils.isConnected(getContext())) {
                    // When offline, pageIndex is left unchanged, so the next attempt asks for the
                    // same page again.
                    recommendSmartRefreshLayout.v(false);
                    recommendSmartRefreshLayout.u(false);
                    return;
                }
                pageIndex++;
                // A new presenter is built for each request, with this fragment as the view that
                // receives onRecommendResult.
                new RecommendPresenter<>(L_R_RecommendFragment.this).loadRecommendList(UserSession.getUserId(),
                        UserSession.getToken(), pageIndex, 20);


            }
            @Override
            public void b(@NonNull j refreshLayout) {//下拉刷新
                // Resetting to page 1 before loadData makes onRecommendResult treat the reply as a
                // first page: it replaces the rows on success and shows the empty view on failure.
                pageIndex = 1;
                sheds.clear();
                loadData();
            }
        });
    }

    private void loadData() {
        // Offline, only the no-network view is changed; the list and the empty view keep their
        // earlier visibility.
        if (! NetworkUtils.isConnected(getContext())) {//没网络
            recommendNoNetCon.setVisibility(View.VISIBLE);
            recommendSmartRefreshLayout.v(false);
            recommendSmartRefreshLayout.u(false);
        } else {
            recommendNoNetCon.setVisibility(View.GONE);
            new RecommendPresenter<>(this).loadRecommendList(UserSession.getUserId(), UserSession.getToken(), pageIndex, 20);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the views were never bound.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    //重磅推荐加载数据回调
    @Override
    public void onRecommendResult(L_Recommed_Result result) {
        // Replies can arrive after onDestroyView has set the bound fields to null; a null listview
        // marks that case, and the reply is dropped.
        if (recommendListview == null) {
            return;
        }
        // Only code "0" counts as success; any other code shows the message, and the empty view
        // when it was the first page.
        if (("0").equals(result.getCode())) {
            List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> pageList = result.getShedList();
            // Page 1 replaces the rows and later pages append: after two full pages, a full page 3
            // makes 60 entries.
            if (pageIndex==1){
                sheds.clear();
            }
            sheds.addAll(pageList);
                // Size counts all pages together, so the empty view appears only when no rows are
                // held at all, not when a later page comes back empty.
                if (sheds.size() == 0) {
                    LRecommendNoDataTv.setVisibility(View.VISIBLE);//没商铺
                    recommendNoNetCon.setVisibility(View.GONE);
                    recommendListview.setVisibility(View.GONE);
                } else {
                    recommendNoNetCon.setVisibility(View.GONE);
                    LRecommendNoDataTv.setVisibility(View.GONE);
                    recommendListview.setVisibility(View.VISIBLE);
                    // The adapter is refreshed only when there are rows; when sheds is empty the
                    // list is hidden.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
        } else {
            ToastUtils.showShort((CharSequence) result.getMessage());
            // A failure on a later page undoes the earlier increment and keeps the rows already
            // shown: a failed page 3 leaves pageIndex at 2.
            if (pageIndex > 1) {
                pageIndex--;
            } else {
                LRecommendNoDataTv.setVisibility(View.VISIBLE);//没商铺
                recommendNoNetCon.setVisibility(View.GONE);
                recommendListview.setVisibility(View.GONE);
            }
        }

        // Runs for both success and failure, after the views have been updated.
        if (recommendSmartRefreshLayout!=null) {
            recommendSmartRefreshLayout.e();
            recommendSmartRefreshLayout.f();
        }
    }
}
