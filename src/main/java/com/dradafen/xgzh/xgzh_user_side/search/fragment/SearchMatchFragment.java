/*
 * Shows paged match results for a keyword in a list that grows as the user pulls to load more, and
 * opens a match's detail page when one is tapped. setKeyword clears the rows and asks the
 * presenter for page 1 with 30 items per page; the load-more listener asks for the page after the
 * last BasePageBean received. showMatches appends each page to matchList, the list the adapter was
 * built on, so later pages only need notifyDataSetChanged. setupRecyclerView must run before
 * showMatches because it creates matchList.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BasePageBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.search.contract.SearchMatchContract;
import com.dradafen.xgzh.xgzh_user_side.search.adapter.SearchMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchMatchBean;
import com.dradafen.xgzh.xgzh_user_side.search.presenter.SearchMatchPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchMatchFragment extends BaseNetFragment implements SearchMatchContract.SearchMatchView {
    @BindView(R.id.search_match_rv)
    RecyclerView searchMatchRv;
    @BindView(R.id.search_match_srl)
    SmartRefreshLayout searchMatchSrl;
    private String keyword = "";
    private SearchMatchPresenter presenter;
    /**
     * The last page received; it stays null until the first result arrives.
     */
    private BasePageBean pageBean;
    /**
     * Created once and never replaced, because the adapter keeps a reference to this list.
     */
    private List<SearchMatchBean> matchList;
    private SearchMatchAdapter adapter;

    @Override
    protected void initViews() {
        // Runs before the default search so that matchList exists when results are appended.
        setupRecyclerView();
        initRefreshLayout();
        if (context.getIntent().getBooleanExtra("loadByDefault", true)) {
            setKeyword(context.getIntent().getStringExtra("keyword"));
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (matchList != null)
            matchList.clear();
        // The adapter wraps matchList, so it is told about the clear right away.
        if (adapter != null)
            adapter.notifyDataSetChanged();
        // Every new keyword restarts at page 1 with 30 items. For example, after pages 1 and 2 (60
        // rows), a new keyword empties the list and the next showMatches fills it with the first
        // 30.
        presenter.search(1, 30, this.keyword);
    }

    private void initRefreshLayout() {
        searchMatchSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one received, reusing its page size. Before
                // the first result arrives there is none, and the pull is ignored.
                if (pageBean != null)
                    presenter.search(pageBean.getCurrPage() + 1, pageBean.getPageSize(), keyword);
            }
        });
    }

    private void setupRecyclerView() {
        matchList = new ArrayList<>();
        searchMatchRv.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initPresenter() {
        presenter = new SearchMatchPresenter();
        registerPresenter(presenter);
    }

    @Override
    public void showMatches(BasePageBean<SearchMatchBean> matchBasePageBean) {
        this.pageBean = matchBasePageBean;
        // Pages are appended, not replaced: page 2 with 30 items after page 1 with 30 leaves 60
        // rows.
        matchList.addAll(matchBasePageBean.getList());
        // The adapter and its click listener are built only for the first page.
        if (adapter == null) {
            adapter = new SearchMatchAdapter(context, R.layout.loft_detail_match_adapter, matchList);
            searchMatchRv.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    Intent intent = new Intent(context, CompetitionDetailActivity.class);
                    // The position indexes matchList, which holds every page loaded so far.
                    intent.putExtra("matchId", matchList.get(position).getMatchId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishRefresh() {
        searchMatchSrl.f();
    }

    @Override
    public void finishLoadMore() {
        searchMatchSrl.f();
        searchMatchSrl.t(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_match;
    }

    @Override
    public void onNoMoreData() {

    }
}
