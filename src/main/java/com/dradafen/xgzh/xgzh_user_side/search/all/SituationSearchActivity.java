/*
 * Search screen with a keyword box, a tab strip over a ViewPager of five content fragments, and a
 * SearchAllFragment in searchFl that shows keyword results. onCreate fills mFragments before
 * initViews builds the adapter, adds six tab views and wires the listeners. A non-blank search
 * hides searchCdl and shows searchFl; an empty box or the clear button reverses this. The sixth
 * tab and the shortcut buttons open other activities instead of changing pages.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchAllFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchAuthorFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchShelfFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.widget.SearchTabView;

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
     * The tab views are kept in display order. Indexes 0 to 4 label the matching pages of
     * mFragments, and index 5 has no page.
     */
    List<SearchTabView> tabViews = new ArrayList<>();
    /**
     * Written only in listener method b, from tab.d(). Read in method a when the index-5 tab is
     * hit.
     */
    private int currentTabIndex;//当前的tabView的下标
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragments = new ArrayList<>();//存放fragments集合
    /**
     * Reused by every launch; each branch overwrites it before calling startActivity.
     */
    private Intent intent;
    /**
     * Created at the end of initViews; doSearch dereferences it without a null check.
     */
    private SearchAllFragment allFragment;

    private SearchShelfFragment shelfFragment;
    private SearchMatchFragment matchFragment;
    private SearchAuthorFragment authorFragment;
    private HomeNewFragment homeNewFragment;
    private HomeVideoFragment homeVideoFragment;

    /**
     * Adds five pages in a fixed order (shelf, match, author, news, video), which must match the
     * labels given to tabViews 0 to 4 in initViews.
     */
    private void initFragments() {
        shelfFragment = new SearchShelfFragment();
        mFragments.add(shelfFragment);
        matchFragment = new SearchMatchFragment();
        mFragments.add(matchFragment);
        authorFragment = new SearchAuthorFragment();
        mFragments.add(authorFragment);

        homeNewFragment = new HomeNewFragment();
        mFragments.add(homeNewFragment);
        homeVideoFragment = new HomeVideoFragment();
        mFragments.add(homeVideoFragment);
    }

    /**
     * Builds the pager and tab strip, registers the tab, clear, text and editor listeners, and
     * creates allFragment last.
     */
    private void initViews() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mSearchVp.setAdapter(fragmentAdapter);
        mSearchXtl.setupWithViewPager(mSearchVp);
        mSearchVp.setOffscreenPageLimit(6);

        // The labels are loft, events, author, news, video and check scores. Only the last is
        // created with true, and its text starts with two spaces.
        tabViews.add(new SearchTabView(activity, "公棚", false));
        tabViews.add(new SearchTabView(activity, "赛事", false));
        tabViews.add(new SearchTabView(activity, "作者", false));
        tabViews.add(new SearchTabView(activity, "资讯", false));
        tabViews.add(new SearchTabView(activity, "视频", false));
        tabViews.add(new SearchTabView(activity, "  查成绩", true));
        // tabViews.size() - 1 is 5, so the loop covers indexes 0 to 4, the tabs that match adapter
        // pages. Index 5 goes through the separate call below.
        for (int i = 0; i < tabViews.size() - 1; i++) {
            mSearchXtl.getTabAt(i).setCustomView(tabViews.get(i));
        }
        // Index 5 is the only tab view with no adapter page. It is attached through mSearchXtl.a()
        // followed by mSearchXtl.a(...), not through mSearchXtl.a(i).
        mSearchXtl.addTab(mSearchXtl.newTab().setCustomView(tabViews.get(5)));

        mSearchXtl.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            // When tab.d() is 5, the score screen opens and currentTabIndex, set by b, is passed
            // to mSearchXtl.a(...).i(); the pager never gets index 5, which would be past its five
            // pages. For 0 to 4 the matching tab view is marked and the pager moves, so tab.d() of
            // 2 shows authorFragment.
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //查成绩
                if (5 == tab.getPosition()) {
                    intent = new Intent(SituationSearchActivity.this, ScoreQueryResultActivity.class);
                    startActivity(intent);
                    mSearchXtl.getTabAt(currentTabIndex).select();
                } else {
                    tabViews.get(tab.getPosition()).setSeleted(true);
                    mSearchVp.setCurrentItem(tab.getPosition());
                }
            }

            // Stores tab.d() in currentTabIndex before clearing that tab view's mark, so method a
            // can refer back to it later.
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
                tabViews.get(tab.getPosition()).setSeleted(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        //默认选中第一个
        tabViews.get(0).setSeleted(true);

        // Clearing the box restores searchCdl and hides the results in searchFl, the same switch
        // that afterTextChanged makes for an empty box.
        searchEdit.setClearListener(new ClearEditText.ClearListener() {

            @Override
            public void onClear() {
                searchCdl.setVisibility(View.VISIBLE);
                searchFl.setVisibility(View.GONE);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            //editText文本框监听
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Any text, even spaces, enables search_inquiry; doSearch still ignores a keyword
                // that is blank after trimming.
                if (editable.length() > 0) {
                    searchInquiry.setEnabled(true);
                } else {
                    searchCdl.setVisibility(View.VISIBLE);
                    searchFl.setVisibility(View.GONE);
                    searchInquiry.setEnabled(false);
                }
            }
        });
        // Only IME_ACTION_SEARCH is handled, and returning true consumes it. Any other action
        // returns false and gets the editor's default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });

        // allFragment goes to FragmentUtils.a together with the fragment manager and
        // R.id.search_fl, the container that doSearch and the clear paths show and hide.
        allFragment = new SearchAllFragment();
        FragmentUtils.add(getSupportFragmentManager(), allFragment, R.id.search_fl);
    }

    /**
     * Trims the box text and, if anything is left, passes it to allFragment.updateKeyword and
     * shows searchFl in place of searchCdl. For example, "  A12 " sends "A12", while "   " trims
     * to empty and changes nothing.
     */
    private void doSearch() {
        if (!"".equals(searchEdit.getText().toString().trim())) {
            allFragment.updateKeyword(searchEdit.getText().toString().trim());
            searchCdl.setVisibility(View.GONE);
            searchFl.setVisibility(View.VISIBLE);

        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters, because initViews builds the adapter and the tabs from what
        // initFragments created.
        initFragments();
        initViews();
    }

    @Override
    protected int getLayoutResId() {
        // Must contain every id looked up in SituationSearchActivity_ViewBinding, whose required
        // lookups fail otherwise.
        return R.layout.activity_situation_search;
    }

    /**
     * One handler serves every bound click. The four TypeSearchActivity branches differ only in
     * the type extra (1 shelf, 2 competition, 3 author, 4 news/video), and all of them pass
     * loadByDefault false.
     */
    @OnClick({R.id.search_inquiry, R.id.search_shelf_stv, R.id.search_competiton_stv, R.id.search_score_stv, R.id.search_back
    , R.id.search_author_stv, R.id.search_news_video_stv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_inquiry:
                doSearch();
                KeyboardUtils.hideSoftInput(activity);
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
            // Opens the same screen as the index-5 tab, with no extras.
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
            case R.id.search_back:
                finish();
                break;
        }
    }

}
