/*
 * Hosts a combined search screen: a tab strip over a pager of five result fragments, a sixth tab
 * that opens the score page instead of paging, shortcut buttons that open TypeSearchActivity for
 * one category, and an overlay fragment for keyword results. Fragments are built first, then
 * initViews wires the pager, the tabs and the edit-box listeners and adds the overlay into
 * search_fl. Typing, clearing and submitting switch between two panels. search_cdl holds the tabs
 * and shortcuts and is shown while the box is empty. search_fl holds keyword results and is shown
 * after a non-empty search. selectedTabIndex is shared between the tab callbacks so that the score
 * tab can bounce back to the tab that was showing.
 */
package com.dradafen.xgzh.xgzh_user_side.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.FragmentUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeNewFragment;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.widget.SearchTabItem;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchAllFragment;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchAuthorFragment;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchShelfFragment;

import java.util.ArrayList;
import java.util.List;

public class SituationSearchActivity extends RootActivity {

    @BindView(R.id.search_xtl)
    XTabLayout mSearchXtl;
    @BindView(R.id.search_vp)
    ViewPager mSearchVp;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.search_inquiry)
    TextView searchInquiry;
    @BindView(R.id.search_shelf_stv)
    SuperTextView searchShelfStv;
    @BindView(R.id.search_competiton_stv)
    SuperTextView searchCompetitonStv;
    @BindView(R.id.search_score_stv)
    SuperTextView searchScoreStv;
    @BindView(R.id.search_author_stv)
    SuperTextView searchAuthorStv;
    @BindView(R.id.search_news_video_stv)
    SuperTextView searchNewsVideoStv;
    @BindView(R.id.search_fl)
    FrameLayout searchFl;
    @BindView(R.id.search_cdl)
    CoordinatorLayout searchCdl;

    /**
     * Pager pages in tab order. Pager indices 0 to 4 must line up with the first five entries of
     * tabItems, so the order here and in initViews has to stay in step.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;
    private SearchShelfFragment shelfFragment;
    private SearchMatchFragment matchFragment;
    private SearchAuthorFragment authorFragment;
    private HomeNewFragment newsFragment;
    private HomeVideoFragment videoFragment;
    /**
     * Custom tab views. Index 5 is the score item, which has no page in fragments and is appended
     * as an extra tab.
     */
    List<SearchTabItem> tabItems = new ArrayList<>();
    /**
     * Position of the tab most recently reported as unselected, which is the tab that was showing
     * before the current selection; starts at 0.
     */
    private int selectedTabIndex;
    private Intent intent;

    /**
     * Keyword results fragment placed in search_fl. search() forwards the trimmed text to it.
     */
    private SearchAllFragment allFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_situation_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initFragments must run before initViews because the adapter is built from the filled
        // fragments list.
        initFragments();
        initViews();

    }

    /** 初始化 5 个 fragment */
    private void initFragments() {
        shelfFragment = new SearchShelfFragment();
        fragments.add(shelfFragment);
        matchFragment = new SearchMatchFragment();
        fragments.add(matchFragment);
        authorFragment = new SearchAuthorFragment();
        fragments.add(authorFragment);
        newsFragment = new HomeNewFragment();
        fragments.add(newsFragment);
        videoFragment = new HomeVideoFragment();
        fragments.add(videoFragment);
    }

    private void initViews() {
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mSearchVp.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, five in all, so getTabAt(i) below
        // returns a tab only for positions 0 to 4.
        mSearchXtl.setupWithViewPager(mSearchVp);
        mSearchVp.setOffscreenPageLimit(6);

        tabItems.add(new SearchTabItem(context, "公棚", false));
        tabItems.add(new SearchTabItem(context, "赛事", false));
        tabItems.add(new SearchTabItem(context, "作者", false));
        tabItems.add(new SearchTabItem(context, "资讯", false));
        tabItems.add(new SearchTabItem(context, "视频", false));
        tabItems.add(new SearchTabItem(context, "  查成绩", true));
        // The loop stops at size() - 1, so i runs from 0 to 4 and skips the score item, because no
        // pager-created tab exists for it.
        for (int i = 0; i < tabItems.size() - 1; i++) {
            mSearchXtl.getTabAt(i).setCustomView(tabItems.get(i));

        }
        // The score item becomes a sixth tab at position 5 with no page behind it, so selecting it
        // can never move the pager.
        mSearchXtl.addTab(mSearchXtl.newTab().setCustomView(tabItems.get(5)));

        mSearchXtl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Example trace: while tab 2 is showing, tapping the score tab first reports tab 2
                // as unselected (selectedTabIndex = 2). This branch then starts
                // ScoreQueryResultActivity and selects tab 2 again.
                if (5 == tab.getPosition()) {
                    // the score tab opens the score page and returns to the previous tab
                    intent = new Intent(SituationSearchActivity.this, ScoreQueryResultActivity.class);
                    startActivity(intent);
                    mSearchXtl.getTabAt(selectedTabIndex).select();
                } else {
                    // Only positions 0 to 4 reach this branch, and they equal pager indices, so
                    // the same position drives both the highlight and the page.
                    tabItems.get(tab.getPosition()).setSeleted(true);
                    mSearchVp.setCurrentItem(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                // The score branch relies on this value holding the tab being left, so it must be
                // stored here and not in onTabSelected.
                selectedTabIndex = tab.getPosition();
                tabItems.get(tab.getPosition()).setSeleted(false);

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Marks item 0 as highlighted directly, because the listener only calls setSeleted when
        // the selection changes later.
        tabItems.get(0).setSeleted(true);

        // Clearing returns to the tabs panel, the same switch as the empty branch of
        // afterTextChanged.
        searchEdit.setClearListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                searchCdl.setVisibility(View.VISIBLE);
                searchFl.setVisibility(View.GONE);
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the query button. An empty box, reached by any means, disables
                // the button and brings back the tabs panel.
                if (s.length() > 0) {
                    searchInquiry.setEnabled(true);
                } else {
                    searchCdl.setVisibility(View.VISIBLE);
                    searchFl.setVisibility(View.GONE);
                    searchInquiry.setEnabled(false);
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Returning false lets other editor
                // actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    KeyboardUtils.hideSoftInput(context);
                    return true;
                }
                return false;
            }
        });
        allFragment = new SearchAllFragment();
        // Added once and reused for every search. It only becomes visible when search() shows
        // search_fl.
        FragmentUtils.add(getSupportFragmentManager(), allFragment, R.id.search_fl);
    }

    /**
     * Single handler for the query button, the four category shortcuts and back.
     * TypeSearchActivity reads the type values 1 to 4, and with loadByDefault false it keeps its
     * type 4 tab area hidden until a search.
     */
    @OnClick({R.id.search_inquiry, R.id.search_shelf_stv, R.id.search_competiton_stv, R.id.search_score_stv,
            R.id.search_author_stv, R.id.search_news_video_stv,R.id.search_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_inquiry:
                search();
                KeyboardUtils.hideSoftInput(context);
                break;
            case R.id.search_shelf_stv:
                intent = new Intent(SituationSearchActivity.this, TypeSearchActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("loadByDefault", false);
                startActivity(intent);
                break;
            case R.id.search_competiton_stv:
                intent = new Intent(SituationSearchActivity.this, TypeSearchActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("loadByDefault", false);
                startActivity(intent);
                break;
            // The score shortcut bypasses TypeSearchActivity and opens the same page as the score
            // tab.
            case R.id.search_score_stv:
                intent = new Intent(SituationSearchActivity.this, ScoreQueryResultActivity.class);
                startActivity(intent);
                break;
            case R.id.search_author_stv:
                intent = new Intent(SituationSearchActivity.this, TypeSearchActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("loadByDefault", false);
                startActivity(intent);
                break;
            case R.id.search_news_video_stv:
                intent = new Intent(SituationSearchActivity.this, TypeSearchActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("loadByDefault", false);
                startActivity(intent);
                break;
        }
    }
    /**
     * Does nothing for blank or whitespace-only input. Otherwise it sends the trimmed text to
     * allFragment and swaps the tabs panel for the results panel; for example, "  abc " is sent as
     * "abc".
     */
    private void search() {
        if(!"".equals(searchEdit.getText().toString().trim())){
            allFragment.showKeyword(searchEdit.getText().toString().trim());
            searchCdl.setVisibility(View.GONE);
            searchFl.setVisibility(View.VISIBLE);
        }
    }
}
