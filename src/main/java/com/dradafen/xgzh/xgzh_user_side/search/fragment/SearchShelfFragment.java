/*
 * Shows paged shelf search results in a list and opens a shelf's detail screen when a row is
 * tapped. search resets the shared list and asks the presenter for page 1 of 30. The presenter
 * answers through showShelves, which appends the page, remembers it in pageBean and creates the
 * adapter on first use. The refresh-layout callback asks for the page after pageBean's, so results
 * accumulate across pages until a new search clears them.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.g.b_2;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.search.contract.SearchShelfContract;
import com.dradafen.xgzh.xgzh_user_side.search.adapter.SearchShelfAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchShelfBean;
import com.dradafen.xgzh.xgzh_user_side.search.presenter.SearchShelfPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchShelfFragment extends BaseNetFragment implements SearchShelfContract.SearchShelfView {
    @BindView(R.id.search_shelf_rv)
    RecyclerView searchShelfRv;
    @BindView(R.id.search_shelf_srl)
    SmartRefreshLayout searchShelfSrl;

    /**
     * Holds every page received since the last search; the adapter is given this same list, so
     * changes here appear after notifyDataSetChanged.
     */
    private List<SearchShelfBean> shelfList;
    private SearchShelfAdapter adapter;
    private SearchShelfPresenter presenter;
    /**
     * Last page returned by the presenter; stays null until the first result arrives.
     */
    private BasePageBean pageBean;
    private String keyword = "";

    @Override
    protected void initViews() {
        // Creates the list and layout manager before any search runs; if the keyword extra is
        // absent, null is searched as is.
        initView();
        if (activity.getIntent().getBooleanExtra("loadByDefault", true))
            search(activity.getIntent().getStringExtra("keyword"));

    }

    public void search(String keyword){
        this.keyword = keyword;
        // Both checks let search run before the list or the adapter exists; the adapter is created
        // only once the first page arrives.
        if (shelfList != null)
            shelfList.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        this.presenter.searchShelves(1, 30, this.keyword);
    }

    private void initView() {
        shelfList = new ArrayList<>();
        searchShelfRv.setLayoutManager(new LinearLayoutManager(activity));
        searchShelfSrl.a(new b_2() {

            @Override
            public void a(@NonNull j refreshlayout) {
                // Does nothing before any page has arrived; with currPage 2 and pageSize 30 it
                // requests page 3 of 30 for the current keyword.
                if (pageBean != null)
                    presenter.searchShelves(pageBean.getCurrPage()+1, pageBean.getPageSize(), keyword);
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new SearchShelfPresenter();
        registerPresenters(presenter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_shelf;
    }

    @Override
    public void showShelves(BasePageBean<SearchShelfBean> shelves) {
        this.pageBean = shelves;
        shelfList.addAll(shelves.getList());
        // The first page creates the adapter over shelfList; later pages only notify it, because
        // the list it holds already has the new items.
        if (adapter == null){
            adapter = new SearchShelfAdapter(activity, R.layout.item_search_shelf, shelfList);
            searchShelfRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), LoftDetailActivity.class);
                    // Indexes shelfList directly by position, which matches the row because the
                    // adapter shows this same list.
                    intent.putExtra("shedId", shelfList.get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onNoMoreData() {

    }

    @Override
    public void finishRefresh() {
        searchShelfSrl.f();
    }

    @Override
    public void finishLoadMore() {
        searchShelfSrl.f();
        searchShelfSrl.t(true);
    }
}
