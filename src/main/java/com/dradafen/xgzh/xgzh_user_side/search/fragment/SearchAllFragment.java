/*
 * Shows a combined search page for one keyword: it asks a presenter for results and fills three
 * preview sections (shelves, matches, authors), each capped at three rows, plus two rows that
 * repeat the keyword and lead to deeper searches. showKeyword stores the keyword, starts
 * presenter.search and sets the visibility of the two keyword rows. The presenter answers through
 * showSearchResults, which rebuilds each section's adapter from the SearchAllBean. The stored
 * keyword is shared with onViewClicked, which forwards it to the follow-up screens. presenter is
 * assigned only in initPresenter, so showKeyword relies on that having run first.
 */
package com.dradafen.xgzh.xgzh_user_side.search.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.CollectionUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.StringUtils2;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.TypeSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.search.contract.SearchAllContract;
import com.dradafen.xgzh.xgzh_user_side.search.adapter.SearchAllAuthorAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.adapter.SearchAllMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.adapter.SearchAllShelfAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchAllBean;
import com.dradafen.xgzh.xgzh_user_side.search.presenter.SearchAllPresenter;

import java.util.List;

/**
 * Each section is a container layout that is shown or hidden as a whole; it holds a RecyclerView
 * and, for three of them, a "more" TextView.
 */
public class SearchAllFragment extends BaseNetFragment implements SearchAllContract.SearchAllView {
    @BindView(R.id.search_all_shelf_rv)
    RecyclerView searchAllShelfRv;
    @BindView(R.id.search_all_shelf_tv)
    TextView searchAllShelfTv;
    @BindView(R.id.search_all_shelf_ll)
    LinearLayout searchAllShelfLl;
    @BindView(R.id.search_all_match_rv)
    RecyclerView searchAllMatchRv;
    @BindView(R.id.search_all_match_tv)
    TextView searchAllMatchTv;
    @BindView(R.id.search_all_match_ll)
    LinearLayout searchAllMatchLl;
    @BindView(R.id.search_all_score_content)
    TextView searchAllScoreContent;
    @BindView(R.id.search_all_score_rl)
    RelativeLayout searchAllScoreRl;
    @BindView(R.id.search_all_author_rv)
    RecyclerView searchAllAuthorRv;
    @BindView(R.id.search_all_author_tv)
    TextView searchAllAuthorTv;
    @BindView(R.id.search_all_author_ll)
    LinearLayout searchAllAuthorLl;
    @BindView(R.id.search_all_newsVideo_content)
    TextView searchAllNewsVideoContent;
    @BindView(R.id.search_all_newsVideo_rl)
    RelativeLayout searchAllNewsVideoRl;
    private SearchAllPresenter presenter;
    /**
     * The shelf, match and author lists hold exactly the rows on screen, which may be a subList
     * view of the bean's list; the click listeners index into these fields, so a tapped position
     * maps straight to a displayed row.
     */
    private List<SearchAllBean.ShedTabBean> shelfList;
    /**
     * Shared by every navigation path; each handler overwrites it before calling startActivity.
     */
    private Intent intent;
    private List<SearchAllBean.MatchTabBean> matchList;
    private List<SearchAllBean.AuthorTabBean> authorList;
    /**
     * Last keyword given to showKeyword; it stays null until then, and onViewClicked forwards
     * whatever is stored.
     */
    private String keyword;

    @Override
    protected void initViews() {
        searchAllShelfRv.setLayoutManager(new LinearLayoutManager(context));
        searchAllMatchRv.setLayoutManager(new LinearLayoutManager(context));
        // Shelves and matches show one item per row, while authors use a three-column vertical
        // grid, so the three-item cap fills exactly one grid row.
        searchAllAuthorRv.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
    }

    public void showKeyword(String keyword) {
        this.keyword = keyword;
        // The search starts before the rows below are updated; its result arrives later through
        // showSearchResults.
        presenter.search(this.keyword);
        // The score row is shown for a keyword that isChinese accepts with at least two
        // characters, or for any other keyword with at least four; for example "ab" hides it and
        // "abcd" shows it.
        if (StringUtils2.isChinese(keyword) && keyword.length() >= 2) {
            searchAllScoreRl.setVisibility(View.VISIBLE);
            searchAllScoreContent.setText(keyword);
        } else if (!StringUtils2.isChinese(keyword) && keyword.length() >= 4) {
            searchAllScoreRl.setVisibility(View.VISIBLE);
            searchAllScoreContent.setText(keyword);
        } else {
            searchAllScoreRl.setVisibility(View.GONE);
        }
        // The news and video row is shown for every keyword, whatever its length.
        searchAllNewsVideoRl.setVisibility(View.VISIBLE);
        searchAllNewsVideoContent.setText(keyword);
    }

    @Override
    protected void initPresenter() {
        presenter = new SearchAllPresenter();
        registerPresenter(presenter);
    }

    @Override
    public void showSearchResults(SearchAllBean searchAllBean) {
        //柜子
        if (CollectionUtils.isNotNull(searchAllBean.getShedTab()) && searchAllBean.getShedTab().size() > 0) {
            searchAllShelfLl.setVisibility(View.VISIBLE);
            // Example: five shelves make needShowMore true, subList(0, 3) keeps indices 0 to 2,
            // and the "more" text appears. With exactly three, the full list is kept and the text
            // is hidden.
            boolean needShowMore = searchAllBean.getShedTab().size() > 3;
            if (needShowMore) {
                searchAllShelfTv.setVisibility(View.VISIBLE);
                // subList returns a view backed by the bean's list, not a copy.
                shelfList = searchAllBean.getShedTab().subList(0, 3);
            } else {
                searchAllShelfTv.setVisibility(View.GONE);
                shelfList = searchAllBean.getShedTab();
            }
            // Each result creates a new adapter and listener, which replace the ones from the
            // previous search.
            SearchAllShelfAdapter searchAllShelfAdapter = new SearchAllShelfAdapter(getActivity(), R.layout.item_search_all_shelf, shelfList);
            searchAllShelfRv.setAdapter(searchAllShelfAdapter);
            searchAllShelfAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    intent = new Intent(getActivity(), LoftDetailActivity.class);
                    // The position is always below shelfList.size(), at most 2, because the
                    // adapter was built on that same list.
                    intent.putExtra("shedId", shelfList.get(position).getShedId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        } else {
            searchAllShelfLl.setVisibility(View.GONE);
        }
        //赛訊
        if (CollectionUtils.isNotNull(searchAllBean.getMatchTab()) && searchAllBean.getMatchTab().size() > 0) {
            searchAllMatchLl.setVisibility(View.VISIBLE);
            // Same cap of three as the shelves; matchList is what the click listener below reads.
            boolean needShowMore = searchAllBean.getMatchTab().size() > 3;
            if (needShowMore) {
                searchAllMatchTv.setVisibility(View.VISIBLE);
                matchList = searchAllBean.getMatchTab().subList(0, 3);
            } else {
                searchAllMatchTv.setVisibility(View.GONE);
                matchList = searchAllBean.getMatchTab();
            }
            SearchAllMatchAdapter searchAllMatchAdapter = new SearchAllMatchAdapter(getActivity(), R.layout.item_search_all_match, matchList);
            searchAllMatchRv.setAdapter(searchAllMatchAdapter);
            searchAllMatchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    intent = new Intent(context, CompetitionDetailActivity.class);
                    // The match id comes from the displayed matchList, so the position lines up
                    // with the tapped row.
                    intent.putExtra("matchId", matchList.get(position).getMatchId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            searchAllMatchLl.setVisibility(View.GONE);
        }
        //作者
        if (CollectionUtils.isNotNull(searchAllBean.getAuthorTab()) && searchAllBean.getAuthorTab().size() > 0) {
            searchAllAuthorLl.setVisibility(View.VISIBLE);
            // Same cap of three, which fills the single row of the three-column author grid.
            boolean needShowMore = searchAllBean.getAuthorTab().size() > 3;
            if (needShowMore) {
                searchAllAuthorTv.setVisibility(View.VISIBLE);
                authorList = searchAllBean.getAuthorTab().subList(0, 3);
            } else {
                searchAllAuthorTv.setVisibility(View.GONE);
                authorList = searchAllBean.getAuthorTab();
            }
            SearchAllAuthorAdapter searchAllAuthorAdapter = new SearchAllAuthorAdapter(getActivity(), R.layout.item_search_all_author, authorList);
            searchAllAuthorRv.setAdapter(searchAllAuthorAdapter);
            searchAllAuthorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    intent = new Intent(context, AuthorContentActivity.class);
                    // The author id comes from authorList, the list the adapter shows.
                    intent.putExtra("authorId", authorList.get(position).getAuthorId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        } else {
            searchAllAuthorLl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.search_all_shelf_tv, R.id.search_all_match_tv, R.id.search_all_score_rl, R.id.search_all_author_tv, R.id.search_all_newsVideo_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_all_shelf_tv://更多柜子
                intent = new Intent(context, TypeSearchActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_match_tv://更多赛訊
                intent = new Intent(context, TypeSearchActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_score_rl://超级查询
                intent = new Intent(context, ScoreQueryResultActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_author_tv://更多作者
                intent = new Intent(context, TypeSearchActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_newsVideo_rl://更多新闻视频
                intent = new Intent(context, TypeSearchActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound by the @BindView and @OnClick annotations above.
        return R.layout.fragment_search_all;
    }
}
