/*
 * Shows match search results in a vertical list that grows page by page, and opens a match's
 * detail screen on tap. search stores the keyword, clears the matches list when it exists and
 * requests page 1 of 30; showMatches appends each reply to that list and builds the adapter on it
 * once. Pull-up asks for the page after the last reply, and showNoMoreData or stopRefreshing close
 * the refresh layout's states. initViews creates the list and the paging listener, then runs a
 * first search from the activity intent unless loadByDefault is false.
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
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.adapter.SearchMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchMatchBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchMatchContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.presenter.SearchMatchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchMatchFragment extends BaseNetFragment implements SearchMatchContract.View {

    @BindView(R.id.search_match_rv)
    RecyclerView searchMatchRv;
    @BindView(R.id.search_match_srl)
    SmartRefreshLayout searchMatchSrl;

    private String keyword = "";

    private SearchMatchPresenter presenter;
    /**
     * Null until setupRecyclerView creates it; showMatches appends to it and search clears it.
     */
    private List<SearchMatchBean> matches;
    private SearchMatchAdapter adapter;
    private BasePageBean pageBean;

    private void setupLoadMore() {

        searchMatchSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Nothing is sent before the first reply; after that, page 3 with size 30 leads to
                // a request for page 4 with size 30.
                if (pageBean != null) {
                    presenter.searchMatches(pageBean.getCurrPage() + 1, pageBean.getPageSize(), keyword);
                }
            }
        });

    }

    private void setupRecyclerView() {
        matches = new ArrayList<>();
        searchMatchRv.setLayoutManager(new LinearLayoutManager(activity));

    }

    @Override
    protected void initViews() {
        setupRecyclerView();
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
        presenter = new SearchMatchPresenter();
        setPresenters(presenter);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showNoMoreData() {
        searchMatchSrl.finishRefresh();
        // Stays set until the next search clears it.
        searchMatchSrl.setNoMoreData(true);
    }

    @Override
    public void showMatches(BasePageBean<SearchMatchBean> pageBean) {
        this.pageBean = pageBean;
        matches.addAll(pageBean.getList());
        if (adapter == null) {
            // Made when the first page arrives, over the matches list itself, so later pages
            // appear after a redraw.
            adapter = new SearchMatchAdapter(activity, R.layout.loft_detail_match_adapter, matches);
            searchMatchRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(activity, CompetitionDetailActivity.class);
                    // The position indexes the list the adapter draws from, so it picks the tapped
                    // match.
                    intent.putExtra("matchId", matches.get(position).getMatchId());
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
        // While the list does not exist yet, clearing and the paging reset are skipped, but the
        // request is still sent.
        if (matches != null) {
            matches.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            searchMatchSrl.setNoMoreData(false);
        }
        // The first page holds 30 results; later pages reuse the page size from the reply.
        presenter.searchMatches(1, 30, this.keyword);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_match;
    }

    @Override
    public void stopRefreshing() {
        searchMatchSrl.finishRefresh();
        // Ends both the pull-down and the pull-up state, whichever is active.
        searchMatchSrl.finishLoadMore();
    }
}
