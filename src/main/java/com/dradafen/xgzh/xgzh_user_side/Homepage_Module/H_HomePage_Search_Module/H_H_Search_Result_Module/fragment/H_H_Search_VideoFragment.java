/*
 * Lists paged search results for the keyword in the fragment's arguments with the shared article
 * layout and adapter, opening a detail screen when a row is tapped. onCreateView binds views,
 * gives results to the adapter, registers listeners and calls search(). Here search() handles
 * being offline itself: it shows the no-network view, undoes the page raise and makes the closing
 * layout calls, so the listener can raise pageNum without checking the network. Online requests go
 * to a new SearchResultPresenter and end in handleSearchResult, which replaces, appends or rolls
 * back according to pageNum.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module.H_H_Search_Result_Module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.e;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module.H_H_Search_Result_Module.contract.SearchResultContract;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module.H_H_Search_Result_Module.presenter.SearchResultPresenter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.adapter.SearchArticleAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Result.PageBean.PageableBean.ContentBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.NetworkUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 搜索界面fragment, 展示 视频搜索结果 的fragment
 */
public class H_H_Search_VideoFragment extends Fragment implements SearchResultContract.SearchResultView {

    /**
     * Obtained from ButterKnife.bind; onDestroyView calls its unbind, which clears the view
     * fields.
     */
    private Unbinder unbinder;
    @BindView(R.id.H_Search_SmartRefreshLayout)
    SmartRefreshLayout searchSmartRefreshLayout;
    @BindView(R.id.H_Search_listview)
    Mylistview searchListView;
    @BindView(R.id.H_Search_noData)
    ConstraintLayout searchNoData;
    @BindView(R.id.H_Search_no_Net_con)
    ConstraintLayout searchNoNetCon;

    /**
     * The adapter and click listener both work on this list; after onCreateView, only
     * handleSearchResult changes it.
     */
    private List<ContentBean> results;
    /**
     * Page sent with each request, starting at 1; lowered by an offline search or a failed
     * response, but never below 1.
     */
    private int pageNum = 1;
    private SearchArticleAdapter adapter;
    private String searchWord;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_h__h__search__article, container, false);
        unbinder = ButterKnife.bind(this, view);

        results = new ArrayList<>();
        // handleSearchResult calls notifyDataSetChanged here after editing results.
        adapter = new SearchArticleAdapter(getContext(), results, false);
        searchListView.setAdapter(adapter);

        setupListeners();

        search();

        return view;
    }

    /**
     * @describe 请求搜索关键字相关内容
     */
    private void search() {
        // When offline, no request is sent and only the no-network view is shown. A raised pageNum
        // is stepped back so the same page is asked for again.
        if (NetworkUtils.isConnected(getContext())) {
            searchNoNetCon.setVisibility(View.GONE);

            // Needs fragment arguments; without a "searchStr" entry the keyword is null.
            searchWord = getArguments().getString("searchStr");

            // A fresh presenter per request, with this fragment as the view that
            // handleSearchResult implements.
            new SearchResultPresenter<>(this).search(pageNum, 10, searchWord);

        } else {
            searchNoNetCon.setVisibility(View.VISIBLE);
            if (pageNum > 1) {
                pageNum--;
            }
            // No response will reach handleSearchResult offline, so its two closing layout calls
            // are made here.
            searchSmartRefreshLayout.e();
            searchSmartRefreshLayout.f();
        }
    }

    //----------------setupListener()---------------------
    /**
     * @describe setupListener -> 设置 上拉加载，点击listView
     */
    private void setupListeners() {
        //设置 上拉加载 刷新
        searchSmartRefreshLayout.c(false);
        searchSmartRefreshLayout.a(new e() {
            @Override
            public void a(@NonNull j refreshlayout) {
                // Example: offline on page 2, this raises pageNum to 3 and search() takes it back
                // to 2, so the next attempt asks for page 3 again.
                pageNum++;
                search();
            }

            @Override
            public void b(@NonNull j refreshlayout) {
            }
        });

        //设置 item的点击
        searchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Type "2" opens the web detail screen with dataArticleId and title; every other
                // type, null too, opens the detail activity with id.
                if ("2".equals(results.get(position).getArticleType())) {
                    intent.setClass(getActivity(), NewDetailForWebActivity.class);
                    intent.putExtra("dataArticleId", results.get(position).getDataArticleId());
                    intent.putExtra("adviceTitle", results.get(position).getTitle());
                } else {
                    //跳转到详情页
                    intent.setClass(getActivity(), H_H_VP_DetailsActivity.class);
                    intent.putExtra("adviceId", results.get(position).getId());
                }
                startActivity(intent);
            }
        });
    }
    //-----------------end setupListener()----------------

    /** 获取 搜索结果 */
    @Override
    public void handleSearchResult(H_HomePage_Info_Result resultsBean) {
        // Null after unbind or before binding, so a response for a destroyed view is dropped.
        if (searchNoData == null) {
            return;
        }
        //成功
        if ("0".equals(resultsBean.getCode())) {
            //把数据展现给用户
            searchNoData.setVisibility(View.GONE);
            List<ContentBean> articleInfoList = resultsBean.getPage().getContent();

            // Example: pageNum 1 clears old rows before adding; pageNum 4 appends after the rows
            // of pages 1 to 3.
            if (pageNum == 1) {
                results.clear();
            }

            results.addAll(articleInfoList); // 添加到集合中
            if (results.size() == 0) {
                //没有数据 告知用户
                searchNoData.setVisibility(View.VISIBLE);
            } else {
                // Only reached when rows exist, so an empty later page keeps what is shown and
                // just shows the "no more data" toast.
                if (articleInfoList.size() == 0) {
                    ToastUtils.show((CharSequence) "没有数据了");
                }

                //刷新适配器
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else {
            //失败
            ToastUtils.show((CharSequence) resultsBean.getMsg());
            if (pageNum > 1) {
                pageNum--;
            }
            searchNoData.setVisibility(View.VISIBLE);
        }
        //停止加载刷新头部
        searchSmartRefreshLayout.e();
        searchSmartRefreshLayout.f();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
