/*
 * Hosts a single-category search screen whose layout is chosen by the "type" intent extra. Types
 * "1" to "3" place one result fragment in the frame container. Type "4" builds a two-page pager of
 * news and video fragments under a tab strip. onCreate runs initData, which reads the extras,
 * builds the chosen views and attaches the listeners. Typing toggles the inquiry button, both the
 * keyboard search action and the inquiry button route to search(), and emptying or clearing the
 * text routes to hideResults(). searchType is the shared value that all three methods branch on.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchAuthorFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.fragment.SearchShelfFragment;
import com.dradafen.xgzh.xgzh_user_side.search.all.widget.SearchTabView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索，某一项的搜索
 */
public class TypeSearchActivity extends BaseNetActivity
{

    /**
     * The bound fields are filled by TypeSearchActivity_ViewBinding, which requires each id to
     * exist in the layout.
     */
    @BindView(R.id.type_search_icon)
    ImageView             typeSearchIcon;
    @BindView(R.id.type_search_edit)
    ClearEditText         typeSearchEdit;
    @BindView(R.id.type_search_inquiry)
    TextView              typeSearchInquiry;
    @BindView(R.id.type_search_fl)
    FrameLayout           typeSearchFl;
    @BindView(R.id.type_search_xtl)
    XTabLayout            typeSearchXtl;
    @BindView(R.id.type_search_vp)
    ViewPager             typeSearchVp;
    @BindView(R.id.type_search_ll)
    LinearLayout          typeSearchLl;


    /**
     * Only the fragment matching searchType is created and the others stay null, so each branch of
     * search() touches only the fragment its own type created.
     */
    private SearchShelfFragment   shelfFragment;
    private SearchAuthorFragment  authorFragment;
    private SearchMatchFragment   matchFragment;
    /**
     * Any value other than "1" to "4", including a missing extra, creates no fragment, and
     * search() and hideResults() then do nothing.
     */
    private String                searchType;

    private HomeNewFragment     newsFragment;
    private HomeVideoFragment   videoFragment;

    /**
     * Filled only for type "4": index 0 is news and index 1 is video in both lists, so tab i is
     * paired with page i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;
    private List<SearchTabView> tabViews = new ArrayList<>();

    private String keyword;
    /**
     * Defaults to true when the caller omits the extra.
     */
    private boolean loadByDefault;//是否默认加载

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_type_search;
    }

    @Override
    protected void initViews() {

    }

    /**
     * Must run after views are bound, because every branch writes to bound fields.
     */
    private void initData()
    {
        searchType = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");
        loadByDefault = getIntent().getBooleanExtra("loadByDefault",true);

        if ("1".equals(searchType))
        {
            typeSearchIcon.setImageResource(R.drawable.icon_search_icon_home);
            typeSearchEdit.setHint("搜索公棚名称");
            typeSearchFl.setVisibility(View.VISIBLE);
            shelfFragment = new SearchShelfFragment();
            FragmentUtils.add(getSupportFragmentManager(), shelfFragment,R.id.type_search_fl);

        } else if ("2".equals(searchType))
        {
            typeSearchIcon.setImageResource(R.drawable.icon_search_icon_match);
            typeSearchEdit.setHint("搜索赛事名称");
            typeSearchFl.setVisibility(View.VISIBLE);

            matchFragment = new SearchMatchFragment();
            FragmentUtils.add(getSupportFragmentManager(), matchFragment, R.id.type_search_fl);

        } else if ("3".equals(searchType))
        {
            typeSearchIcon.setImageResource(R.drawable.icon_search_icon_user);
            typeSearchEdit.setHint("搜索作者名称");
            typeSearchFl.setVisibility(View.VISIBLE);

            authorFragment = new SearchAuthorFragment();
            FragmentUtils.add(getSupportFragmentManager(), authorFragment, R.id.type_search_fl);

        } else if ("4".equals(searchType))
        {
            typeSearchIcon.setImageResource(R.drawable.icon_search_icon_video);
            typeSearchEdit.setHint("搜索资讯或视频");


            // For type "4" the results strip is shown at once unless loadByDefault is false.
            // INVISIBLE keeps its layout space, and search() later makes it visible.
            if(loadByDefault){
                typeSearchLl.setVisibility(View.VISIBLE);
            }else{
                typeSearchLl.setVisibility(View.INVISIBLE);
            }


            newsFragment = new HomeNewFragment();
            mFragments.add(newsFragment);
            videoFragment = new HomeVideoFragment();
            mFragments.add(videoFragment);

            tabViews.add(new SearchTabView(activity, "资讯", false));
            tabViews.add(new SearchTabView(activity, "视频", false));

            pagerAdapter = new FragmentAdapter(getSupportFragmentManager(),mFragments);
            typeSearchVp.setAdapter(pagerAdapter);
            // The tab strip is linked to the pager before the loop, so it has one entry per page
            // (two here), matching the two entries of tabViews that the loop walks.
            typeSearchXtl.setupWithViewPager(typeSearchVp);
            for (int i = 0; i < tabViews.size(); i++) {
                typeSearchXtl.getTabAt(i).setCustomView(tabViews.get(i));
            }
        }

        // 关键字信息变化监听
        typeSearchEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty box enables the inquiry button. Emptying it, for example by deleting
                // the last character, both hides the results and disables the button.
                if (s.length() > 0)
                {
                    typeSearchInquiry.setEnabled(true);
                } else
                {
                    hideResults();
                    typeSearchInquiry.setEnabled(false);
                }
            }
        });
        // Runs after the watcher is attached, so a passed keyword enables the inquiry button
        // straight away. It only fills the box and does not start a search.
        if (!TextUtils.isEmpty(keyword)) {
            typeSearchEdit.setText(keyword);
        }

        // 搜索信息重置（点击清空按钮）
        typeSearchEdit.setClearListener(new ClearEditText.ClearListener()
        {
            @Override
            public void onClear()
            {
                // Clearing with the clear control hides the results the same way an emptied box
                // does.
                hideResults();
            }
        });

        /**
         * 依据类型弹出显示的搜索列表
         */
        typeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true). Other actions return
                // false so the default editor handling still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    KeyboardUtils.hideSoftInput(activity);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Reads and trims the box on every call: "  abc " becomes "abc". Types "1" to "3" re-show the
     * frame that hideResults may have hidden, then pass the text on. Type "4" sends the same text
     * to both pages.
     */
    private void search() {
        if ("1".equals(searchType))
        {
            typeSearchFl.setVisibility(View.VISIBLE);
            shelfFragment.search(typeSearchEdit.getText().toString().trim());
        } else if ("2".equals(searchType))
        {
            typeSearchFl.setVisibility(View.VISIBLE);
            matchFragment.search(typeSearchEdit.getText().toString().trim());
        } else if ("3".equals(searchType))
        {
            typeSearchFl.setVisibility(View.VISIBLE);
            authorFragment.search(typeSearchEdit.getText().toString().trim());
        } else if ("4".equals(searchType))
        {
            if(typeSearchLl.getVisibility()!=View.VISIBLE){
                typeSearchLl.setVisibility(View.VISIBLE);
            }
            newsFragment.onSearch(typeSearchEdit.getText().toString().trim());
            videoFragment.onSearch(typeSearchEdit.getText().toString().trim());
        }
    }

    /**
     * Hides rather than removes the results, so the fragments keep their state and the next
     * search() simply shows them again.
     */
    private void hideResults()
    {
        if ("1".equals(searchType))
        {
            typeSearchFl.setVisibility(View.INVISIBLE);
        } else if ("2".equals(searchType))
        {
            typeSearchFl.setVisibility(View.INVISIBLE);
        }else if ("3".equals(searchType))
        {
            typeSearchFl.setVisibility(View.INVISIBLE);
        }else if ("4".equals(searchType)) {
            typeSearchLl.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * initData is ordered after super.onCreate because it uses the bound view fields and the
     * inherited activity reference.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    /**
     * Back finishes the screen. The inquiry button repeats the IME search path.
     */
    @OnClick({R.id.type_search_back, R.id.type_search_inquiry})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.type_search_back:
                finish();
                break;
            case R.id.type_search_inquiry:
            {
                search();
                KeyboardUtils.hideSoftInput(activity);
            }
            break;
        }
    }
}
