/*
 * Shows shelf search results in a vertical list that grows page by page, and opens a shelf's
 * detail screen on tap. search stores the keyword, clears the shelves list when it exists and
 * requests page 1 of 30; showShelves appends each reply to that list and builds the adapter on it
 * once. Pull-up asks for the page after the last reply, and showNoMoreData or stopRefreshing close
 * the refresh layout's states. initViews sets up the list and paging, then runs a first search
 * from the activity intent unless loadByDefault is false.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.adapter.SearchShelfAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchShelfBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchShelfContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.presenter.SearchShelfPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchShelfFragment extends BaseNetFragment implements SearchShelfContract.View {

    @BindView(R.id.search_shelf_rv)
    RecyclerView searchShelfRv;
    @BindView(R.id.search_shelf_srl)
    SmartRefreshLayout searchShelfSrl;

    private String keyword = "";

    private SearchShelfPresenter presenter;
    /**
     * Null until setupLoadMore creates it; search skips clearing while it is still null.
     */
    private List<SearchShelfBean> shelves;
    private SearchShelfAdapter adapter;
    private BasePageBean pageBean;

    private void setupLoadMore() {

        // Along with the listener, this creates the results list and the vertical layout, so it
        // must run before any page is shown.
        shelves = new ArrayList<>();
        searchShelfRv.setLayoutManager(new LinearLayoutManager(activity));

        searchShelfSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is sent before the first reply; after that, page 2 with size 30 leads to
                // a request for page 3 with size 30.
                if (pageBean != null) {
                    presenter.searchShelves(pageBean.getCurrPage() + 1, pageBean.getPageSize(), keyword);
                }
            }
        });

    }

    @Override
    protected void initViews() {
        setupLoadMore();
        boolean loadByDefault = activity.getIntent().getBooleanExtra("loadByDefault", true);
        if (loadByDefault) {
            // Null when the intent carries no keyword; it is passed on unchanged.
            String keyword = activity.getIntent().getStringExtra("keyword");
            search(keyword);
        }
    }

    @Override
    protected void initData() {
        presenter = new SearchShelfPresenter();
        setPresenters(presenter);
    }


    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoMoreData() {
        searchShelfSrl.finishRefresh();
        // Stays set until the next search clears it.
        searchShelfSrl.setNoMoreData(true);
    }

    @Override
    public void showShelves(BasePageBean<SearchShelfBean> pageBean) {
        this.pageBean = pageBean;
        shelves.addAll(pageBean.getList());
        if (adapter == null) {
            // Made when the first page arrives, over the shelves list itself, so later pages
            // appear after a redraw.
            adapter = new SearchShelfAdapter(activity, R.layout.item_search_shelf, shelves);
            searchShelfRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(getActivity(), LoftDetailActivity.class);
                    // The position indexes the list the adapter draws from, so it picks the tapped
                    // shelf.
                    intent.putExtra("shedId", shelves.get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void search(String keyword) {
        this.keyword = keyword;
        if (shelves != null) {
            shelves.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Clears a no-more-data state from the previous keyword so paging works again.
            searchShelfSrl.setNoMoreData(false);
        }
        // The first page holds 30 results; later pages reuse the page size from the reply.
        presenter.searchShelves(1, 30, this.keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_shelf;
    }

    @Override
    public void stopRefreshing() {
        searchShelfSrl.finishRefresh();
        // Ends both the pull-down and the pull-up state, whichever is active.
        searchShelfSrl.finishLoadMore();
    }
}
