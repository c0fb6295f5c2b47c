/*
 * Shows a search screen limited to one category, chosen by the "type" extra. Types 1, 2 and 3 each
 * put a single result fragment into type_search_fl. Type 4 builds a two-page pager of news and
 * video fragments, with custom tabs, inside type_search_ll. initViews reads the extras, sets the
 * icon, hint and panels for the type, and then attaches the edit-box listeners. search() and
 * resetVisibility() branch on the same searchType, so each type shows its panel when a search is
 * submitted and hides it when the box is emptied or cleared. An unknown or missing type matches no
 * branch anywhere.
 */
package com.dradafen.xgzh.xgzh_user_side.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.FragmentUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.ClearEditText;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeNewFragment;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.search.widget.SearchTabItem;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchAuthorFragment;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchMatchFragment;
import com.dradafen.xgzh.xgzh_user_side.search.fragment.SearchShelfFragment;

import java.util.ArrayList;
import java.util.List;

public class TypeSearchActivity extends BaseNetActivity {

    @BindView(R.id.type_search_icon)
    ImageView typeSearchIcon;
    @BindView(R.id.type_search_edit)
    ClearEditText typeSearchEdit;
    @BindView(R.id.type_search_inquiry)
    TextView typeSearchInquiry;
    @BindView(R.id.type_search_fl)
    FrameLayout typeSearchFl;
    @BindView(R.id.type_search_xtl)
    XTabLayout typeSearchXtl;
    @BindView(R.id.type_search_vp)
    ViewPager typeSearchVp;
    @BindView(R.id.type_search_ll)
    LinearLayout typeSearchLl;

    private String searchType;//1.公棚，2.赛事,3.作者,4.资讯视频
    private SearchShelfFragment shelfFragment;
    private SearchMatchFragment matchFragment;
    private SearchAuthorFragment authorFragment;
    private HomeNewFragment newsFragment;
    private HomeVideoFragment videoFragment;
    /**
     * Used only for type 4: the news and video pages, in the same order as tabItems.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private FragmentAdapter pagerAdapter;
    private List<SearchTabItem> tabItems = new ArrayList<>();
    /**
     * Optional starting text, taken from the "keyword" extra.
     */
    private String keyword;
    /**
     * Read only in the type 4 branch. It defaults to true when the extra is absent, so callers
     * must pass false to start with the tab area hidden.
     */
    private boolean loadByDefault;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_search;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        searchType = getIntent().getStringExtra("type");
        keyword = getIntent().getStringExtra("keyword");
        loadByDefault = getIntent().getBooleanExtra("loadByDefault", true);
        // Only the fragment for the chosen type is created and the others stay null, so search()
        // must take the same branch that created its fragment.
        if ("1".equals(searchType)) {
            typeSearchIcon.setImageResource(R.drawable.search_icon_home);
            typeSearchEdit.setHint("搜索公棚名称");
            typeSearchFl.setVisibility(View.VISIBLE);
            shelfFragment = new SearchShelfFragment();
            FragmentUtils.add(getSupportFragmentManager(), shelfFragment, R.id.type_search_fl);
        } else if ("2".equals(searchType)) {
            typeSearchIcon.setImageResource(R.drawable.search_icon_match);
            typeSearchEdit.setHint("搜索赛事名称");
            typeSearchFl.setVisibility(View.VISIBLE);
            matchFragment = new SearchMatchFragment();
            FragmentUtils.add(getSupportFragmentManager(), matchFragment, R.id.type_search_fl);
        } else if ("3".equals(searchType)) {
            typeSearchIcon.setImageResource(R.drawable.search_icon_user);
            typeSearchEdit.setHint("搜索作者名称");
            typeSearchFl.setVisibility(View.VISIBLE);
            authorFragment = new SearchAuthorFragment();
            FragmentUtils.add(getSupportFragmentManager(), authorFragment, R.id.type_search_fl);
        } else if ("4".equals(searchType)) {
            typeSearchIcon.setImageResource(R.drawable.search_icon_video);
            typeSearchEdit.setHint("搜索资讯或视频");
            // INVISIBLE hides the tab area but keeps its space in the layout until search() shows
            // it.
            if (loadByDefault) {
                typeSearchLl.setVisibility(View.VISIBLE);
            } else {
                typeSearchLl.setVisibility(View.INVISIBLE);
            }

            newsFragment = new HomeNewFragment();
            fragments.add(newsFragment);
            videoFragment = new HomeVideoFragment();
            fragments.add(videoFragment);
            tabItems.add(new SearchTabItem(context, "资讯", false));
            tabItems.add(new SearchTabItem(context, "视频", false));

            pagerAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            typeSearchVp.setAdapter(pagerAdapter);
            // setupWithViewPager makes one tab per page, so tabs 0 and 1 exist for the loop below.
            typeSearchXtl.setupWithViewPager(typeSearchVp);

            for (int i = 0; i < tabItems.size(); i++) {
                typeSearchXtl.getTabAt(i).setCustomView(tabItems.get(i));
            }


        }
        typeSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text enables the query button. An empty box disables it and hides the result
                // panel for the current type.
                if(s.length()>0){
                    typeSearchInquiry.setEnabled(true);
                }else{
                    resetVisibility();
                    typeSearchInquiry.setEnabled(false);
                }
            }
        });
        // Runs after the watcher is attached, so a non-empty keyword also enables the query
        // button. It fills the box but does not start a search.
        if(!TextUtils.isEmpty(keyword)) typeSearchEdit.setText(keyword);
        typeSearchEdit.setClearListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                resetVisibility();
            }
        });
        typeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    KeyboardUtils.hideSoftInput(context);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Hides the current type's panel with INVISIBLE, so the layout keeps its space. Types 1 to 3
     * share typeSearchFl, while type 4 uses typeSearchLl.
     */
    private void resetVisibility() {
        if ("1".equals(searchType)) {
            typeSearchFl.setVisibility(View.INVISIBLE);
        } else if ("2".equals(searchType)) {
            typeSearchFl.setVisibility(View.INVISIBLE);
        } else if ("3".equals(searchType)) {
            typeSearchFl.setVisibility(View.INVISIBLE);
        } else if ("4".equals(searchType)) {
            typeSearchLl.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.type_search_back, R.id.type_search_inquiry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.type_search_back:
                finish();
                break;
            case R.id.type_search_inquiry:
                search();
                KeyboardUtils.hideSoftInput(context);
                break;
        }
    }

    /**
     * Sends the trimmed text to the fragment for the current type and makes its panel visible.
     * Unlike the combined screen there is no blank check, so an empty box passes an empty string.
     * Example: for type 2, " cup " becomes matchFragment.setKeyword("cup").
     */
    private void search() {
        if ("1".equals(searchType)) {
            typeSearchFl.setVisibility(View.VISIBLE);
            shelfFragment.search(typeSearchEdit.getText().toString().trim());
        } else if ("2".equals(searchType)) {
            typeSearchFl.setVisibility(View.VISIBLE);
            matchFragment.setKeyword(typeSearchEdit.getText().toString().trim());
        } else if ("3".equals(searchType)) {
            typeSearchFl.setVisibility(View.VISIBLE);
            authorFragment.setKeyword(typeSearchEdit.getText().toString().trim());
        } else if ("4".equals(searchType)) {
            // Reveals the tab area on the first search when loadByDefault kept it hidden. Both
            // pages receive the same keyword, whichever tab is showing.
            if(typeSearchLl.getVisibility()!=View.VISIBLE)typeSearchLl.setVisibility(View.VISIBLE);
            newsFragment.setKeyword(typeSearchEdit.getText().toString().trim());
            videoFragment.setKeyword(typeSearchEdit.getText().toString().trim());
        }
    }

    @Override
    protected void initData() {

    }
}
