/*
 * Shows the combined search screen. updateKeyword stores the keyword, asks the presenter to search
 * and sets the score and article/video rows; the results arrive in showSearchResult.
 * showSearchResult fills the loft, match and author lists with at most three entries each, and
 * shows a "more" link only when a list has more than three. The links and rows open the per-type
 * search or the score query with the last keyword, and list item taps open the matching detail
 * screen. The presenter exists only once initData has run, so updateKeyword depends on that order.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.activity.AuthorContentActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.base.utils.VerifyUtil;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.activity.CompetitionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.TypeSearchActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.adapter.SearchAllAuthorAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.adapter.SearchAllMatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.adapter.SearchAllShelfAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;
import com.dradafen.xgzh.xgzh_user_side.search.all.contract.SearchAllContract;
import com.dradafen.xgzh.xgzh_user_side.search.all.presenter.SearchAllPresenter;

import java.util.List;

/**
 * 搜索-所有
 */
public class SearchAllFragment extends BaseNetFragment implements SearchAllContract.View {

    /**
     * Loft section: the list, its "more" link and the container that is hidden when no lofts come
     * back. The match and author groups below follow the same pattern.
     */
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
    /**
     * Score row: shown only when the keyword is long enough (see updateKeyword); tapping it opens
     * the score query.
     */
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
    /**
     * Article and video row: made visible for every keyword that updateKeyword receives.
     */
    @BindView(R.id.search_all_newsVideo_content)
    TextView searchAllNewsVideoContent;
    @BindView(R.id.search_all_newsVideo_rl)
    RelativeLayout searchAllNewsVideoRl;
    /**
     * Created in initData and null before that, so updateKeyword must not be called earlier.
     */
    private SearchAllPresenter presenter;
    /**
     * The last keyword given to updateKeyword; every navigation here forwards it, and it stays
     * null until a search has happened.
     */
    private String keyword;

    /**
     * The items currently shown in each list, at most three per list. Item click handlers index
     * these fields by adapter position, so each one must stay in step with the adapter that was
     * set together with it.
     */
    private List<SearchAllBean.ShedTabBean> shelfItems; // 鸽场
    private List<SearchAllBean.MatchTabBean> matchItems; // 比赛
    private List<SearchAllBean.AuthorTabBean> authorItems; // 作者专栏

    /**
     * Shared by every click handler and overwritten on each tap; it is used only to start the
     * activity that was just chosen.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_all;
    }

    @Override
    protected void initViews() {
        // Lofts and matches stack vertically, while authors use a three-column grid, so the at
        // most three authors shown fill exactly one row.
        searchAllShelfRv.setLayoutManager(new LinearLayoutManager(activity));
        searchAllMatchRv.setLayoutManager(new LinearLayoutManager(activity));
        searchAllAuthorRv.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        presenter = new SearchAllPresenter();
        // Registered with the base fragment through setPresenters; this fragment receives its
        // results through showSearchResult.
        setPresenters(presenter);
    }

    @OnClick({R.id.search_all_shelf_tv, R.id.search_all_match_tv, R.id.search_all_score_rl, R.id.search_all_author_tv, R.id.search_all_newsVideo_rl})
    public void onViewClicked(View view) {
        // Routes each tap by view id. The loft, match, author and article/video entries open
        // TypeSearchActivity with the string type "1", "2", "3" or "4" plus the keyword. The score
        // row opens ScoreQueryResultActivity with only the keyword.
        switch (view.getId()) {
            case R.id.search_all_shelf_tv: // 鸽场
                intent = new Intent(activity, TypeSearchActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_match_tv: // 比赛
                intent = new Intent(activity, TypeSearchActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_score_rl: // 成绩
                intent = new Intent(activity, ScoreQueryResultActivity.class);
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_author_tv: // 作者专栏
                intent = new Intent(activity, TypeSearchActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
            case R.id.search_all_newsVideo_rl: // 文章&视频
                intent = new Intent(activity, TypeSearchActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("keyword", keyword);
                startActivity(intent);
                break;
        }
    }

    /**
     * Starts a new search and updates the rows that depend only on the keyword, not on the search
     * result.
     */
    public void updateKeyword(String newKeyword) {
        keyword = newKeyword;
        // The lists change only later, in showSearchResult; this method touches just the score and
        // article/video rows.
        presenter.search(keyword);
        // Score row threshold: a keyword that VerifyUtil.isChinese accepts needs at least two
        // characters, and any other keyword needs at least four. For example, a two-character
        // Chinese name shows the row, "abc" hides it, and "abcd" shows it.
        if (VerifyUtil.isChinese(keyword) && keyword.length() >= 2) {
            searchAllScoreRl.setVisibility(View.VISIBLE);
            searchAllScoreContent.setText(keyword);
        } else if (!VerifyUtil.isChinese(keyword) && keyword.length() >= 4) {
            searchAllScoreRl.setVisibility(View.VISIBLE);
            searchAllScoreContent.setText(keyword);
        } else searchAllScoreRl.setVisibility(View.GONE);

        searchAllNewsVideoRl.setVisibility(View.VISIBLE);
        searchAllNewsVideoContent.setText(keyword);
    }

    @Override
    public void showSearchResult(SearchAllBean allBean) {
        if (ObjectUtils.isNotEmpty(allBean.getShedTab()) && allBean.getShedTab().size() > 0) { // 鸽场
            searchAllShelfLl.setVisibility(View.VISIBLE);
            // With five lofts, isMore is true, the "more" link appears and only the first three
            // are kept. With exactly three, all are kept and the link is hidden.
            boolean isMore = allBean.getShedTab().size() > 3;
            if (isMore) { // 三个以上显示展示更多
                searchAllShelfTv.setVisibility(View.VISIBLE);
                // subList gives a view over the result's own list, not a copy, so the shown items
                // are backed by that list.
                shelfItems = allBean.getShedTab().subList(0, 3);
            } else { // 三个及以下不展示展示更多
                searchAllShelfTv.setVisibility(View.GONE);
                shelfItems = allBean.getShedTab();
            }
            final MultiItemTypeAdapter<SearchAllBean.ShedTabBean> allShelfAdapter = new SearchAllShelfAdapter(getActivity(), R.layout.item_search_all_shelf, shelfItems);
            searchAllShelfRv.setAdapter(allShelfAdapter);
            allShelfAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    intent = new Intent(getActivity(), LoftDetailActivity.class);
                    // position counts within shelfItems, which holds the same at most three
                    // entries the adapter was built from.
                    intent.putExtra("shedId", shelfItems.get(position).getShedId());
                    startActivity(intent);
                }
            });
        } else searchAllShelfLl.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(allBean.getMatchTab()) && allBean.getMatchTab().size() > 0) { // 比赛
            searchAllMatchLl.setVisibility(View.VISIBLE);
            // Same rule as for lofts: more than three matches shows the "more" link and trims the
            // list to the first three.
            boolean isMore = allBean.getMatchTab().size() > 3;
            if (isMore) { // 三个以上显示展示更多
                searchAllMatchTv.setVisibility(View.VISIBLE);
                matchItems = allBean.getMatchTab().subList(0, 3);
            } else { // 三个及以下不展示展示更多
                searchAllMatchTv.setVisibility(View.GONE);
                matchItems = allBean.getMatchTab();
            }
            final MultiItemTypeAdapter<SearchAllBean.MatchTabBean> allMatchAdapter = new SearchAllMatchAdapter(getActivity(), R.layout.item_search_all_match, matchItems);
            searchAllMatchRv.setAdapter(allMatchAdapter);
            allMatchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    intent = new Intent(activity, CompetitionDetailActivity.class);
                    // Reads the id from matchItems at tap time, so it relies on the field still
                    // matching this adapter.
                    intent.putExtra("matchId", matchItems.get(position).getMatchId());
                    startActivity(intent);
                }
            });
        } else searchAllMatchLl.setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(allBean.getAuthorTab())&&allBean.getAuthorTab().size() > 0) { // 作者专栏
            searchAllAuthorLl.setVisibility(View.VISIBLE);
            // Same rule again; the at most three authors kept fill the single grid row.
            boolean isMore = allBean.getAuthorTab().size() > 3;
            if (isMore) { // 三个以上显示展示更多
                searchAllAuthorTv.setVisibility(View.VISIBLE);
                authorItems = allBean.getAuthorTab().subList(0, 3);
            } else { // 三个及以下不展示展示更多
                searchAllAuthorTv.setVisibility(View.GONE);
                authorItems = allBean.getAuthorTab();
            }
            final MultiItemTypeAdapter<SearchAllBean.AuthorTabBean> allAuthorAdapter = new SearchAllAuthorAdapter(getActivity(), R.layout.item_search_all_author, authorItems);
            searchAllAuthorRv.setAdapter(allAuthorAdapter);
            allAuthorAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    intent = new Intent(activity, AuthorContentActivity.class);
                    intent.putExtra("authorId", authorItems.get(position).getAuthorId());
                    startActivity(intent);
                }
            });
        } else searchAllAuthorLl.setVisibility(View.GONE);
    }
}
