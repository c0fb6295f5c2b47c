/*
 * Lists authors matching a keyword in a two-column grid and opens an author's content page when
 * one is tapped. initViews sets up the grid and, unless the host activity's intent carries
 * loadByDefault set to false, searches at once with the intent's keyword; otherwise a caller must
 * use setKeyword. The presenter answers through showAuthors, which binds a new adapter over the
 * whole returned list.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.custom.SpacesItemDecoration;
import com.dradafen.xgzh.xgzh_user_side.search.contract.SearchAuthorContract;
import com.dradafen.xgzh.xgzh_user_side.search.adapter.SearchAuthorAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.search.presenter.SearchAuthorPresenter;

import java.util.List;

public class SearchAuthorFragment extends BaseNetFragment implements SearchAuthorContract.SearchAuthorView {
    @BindView(R.id.search_author_rv)
    RecyclerView searchAuthorRv;
    /**
     * Replaced by setKeyword, which may store null when the intent has no keyword extra, because
     * getStringExtra returns null for an absent extra.
     */
    private String keyword = "";
    private SearchAuthorPresenter presenter;

    @Override
    protected void initViews() {
        setupRecyclerView();
        // A missing loadByDefault extra counts as true.
        if (context.getIntent().getBooleanExtra("loadByDefault", true)) {
            setKeyword(context.getIntent().getStringExtra("keyword"));
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        presenter.search(this.keyword);
    }

    private void setupRecyclerView() {
        searchAuthorRv.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(15);
        // Added only once, during setup; adding it again would stack the spacing.
        searchAuthorRv.addItemDecoration(spacesItemDecoration);
    }

    @Override
    protected void initPresenter() {
        presenter = new SearchAuthorPresenter();
        registerPresenter(presenter);
    }

    @Override
    public void showAuthors(List<SearchAuthorBean> authors) {
        // Each result replaces the adapter, so the rows from an earlier search are discarded
        // rather than appended to.
        SearchAuthorAdapter adapter = new SearchAuthorAdapter(context, R.layout.item_search_author, authors);
        searchAuthorRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent allAuthorIntent = new Intent(context, AuthorContentActivity.class);
                // The id is read from the same list the adapter shows, so the position lines up
                // with the tapped item.
                allAuthorIntent.putExtra("authorId", authors.get(position).getId());
                startActivity(allAuthorIntent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_author;
    }
}
