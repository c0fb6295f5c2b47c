/*
 * Shows keyword search results for authors as a two-column grid that grows page by page, and opens
 * an author's content screen on tap. search stores the keyword, empties the authors list and asks
 * the presenter for page 1; the presenter answers through showAuthors, which appends the page and
 * builds the adapter once over that same list. Pulling up asks for the page after the last one
 * received, while showNoMoreData and stopRefreshing close the refresh layout's states. search and
 * the load-more listener both use the presenter created in initData.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.common.custom.SpacesItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.search.all.adapter.SearchAuthorAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchAuthorContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.presenter.SearchAuthorPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchAuthorFragment extends BaseNetFragment implements SearchAuthorContract.View {
    @BindView(R.id.search_author_rv)
    RecyclerView searchAuthorRv;
    @BindView(R.id.search_author_srl)
    SmartRefreshLayout mSearchAuthorSrl;

    /**
     * Keeps the last searched keyword so load-more requests repeat it.
     */
    private String keyword = "";

    private SearchAuthorPresenter presenter;
    /**
     * The adapter draws from this list itself, so adding or clearing items and then notifying the
     * adapter is how the grid changes.
     */
    private List<SearchAuthorBean> authors = new ArrayList<>();
    private SearchAuthorAdapter adapter;
    /**
     * Last page reply received; stays null until the first page arrives.
     */
    private BasePageBean pageBean;

    private void setupLoadMore() {
        mSearchAuthorSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any page has arrived there is nothing to continue from, so pulling up
                // sends no request.
                if (pageBean != null) {
                    // The next page number comes from the last reply: after page 1 with size 20,
                    // this asks for page 2 with size 20 and the same keyword.
                    presenter.searchAuthors(pageBean.getCurrPage() + 1, pageBean.getPageSize(), keyword);
                }
            }
        });
    }

    private void setupRecyclerView() {
        // Layout setup is skipped once the adapter exists, so a repeated call adds no second
        // decoration.
        if (adapter == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);
            searchAuthorRv.setLayoutManager(layoutManager);
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(15);
            searchAuthorRv.addItemDecoration(itemDecoration);
        }
    }

    @Override
    protected void initViews() {
        setupRecyclerView();
        // Defaults to true, so a first search runs unless the starting intent sets this extra to
        // false; the keyword is null when the intent has none.
        boolean loadByDefault = activity.getIntent().getBooleanExtra("loadByDefault", true);
        if (loadByDefault) {
            String keyword = activity.getIntent().getStringExtra("keyword");
            search(keyword);
        }
        setupLoadMore();
    }

    @Override
    protected void initData() {
        presenter = new SearchAuthorPresenter();
        setPresenters(presenter);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showAuthors(BasePageBean<SearchAuthorBean> pageBean) {
        this.pageBean = pageBean;
        // Pages are appended and never cleared here; search empties the list before a new keyword
        // is sent.
        authors.addAll(pageBean.getList());
        // Built once, over the authors list, when the first page arrives; later pages only need a
        // redraw.
        if (adapter == null) {
            adapter = new SearchAuthorAdapter(activity, R.layout.item_search_author, authors);
            searchAuthorRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(activity, AuthorContentActivity.class);
                    // The position indexes the same list the adapter shows, so it picks the tapped
                    // author.
                    intent.putExtra("authorId", authors.get(position).getId());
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
        authors.clear();
        // Redrawing now removes the old results before the new reply arrives.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Clears a no-more-data state left by the previous keyword so paging works again.
        mSearchAuthorSrl.setNoMoreData(false);
        // A new search always starts at page 1 with 20 items; later pages take their size from the
        // reply.
        presenter.searchAuthors(1, 20, this.keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_author;
    }

    @Override
    public void showNoMoreData() {
        mSearchAuthorSrl.finishRefresh();
        // Further load-more stays blocked until the next search resets this.
        mSearchAuthorSrl.setNoMoreData(true);
    }

    @Override
    public void stopRefreshing() {
        // Ends both the pull-down and the pull-up state, whichever is active.
        mSearchAuthorSrl.finishRefresh();
        mSearchAuthorSrl.finishLoadMore();
    }
}
