/*
 * Runs a search screen in which the user types a query into a text box, and each results page in a
 * tabbed pager runs that query. onCreate reads the "shedId" and "isShow" extras, wires the search
 * box, and calls initFragments, which builds a two-page pager (video, news) with its tab items;
 * both are kept in the shared fields fragments and tabs. Pressing the keyboard's search key sends
 * the trimmed text to every page through RefreshableTab.search. Tapping the clear icon empties the
 * box and rebuilds the pages from scratch. Live-broadcast events from the event bus mark the video
 * tab as having live content.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_Search_Module;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.H_H_LiveBroadcast_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module.H_H_Recommend_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_Video_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.home.callback.RefreshableTab;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeNewFragment;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.home.widget.TabItemData;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class H_H_SearchActivity extends BaseNetActivity {

    @BindView(R.id.H_H_search_module_search)
    EditText HHSearchModuleSearch;
    @BindView(R.id.H_H_search_module_cancel_tv)
    TextView HHSearchModuleCancelTv;
    @BindView(R.id.H_search_xTablayout)
    XTabLayout hSearchTablayout;
    @BindView(R.id.H_search_ViewPager)
    ViewPager hSearchViewPager;
    @BindView(R.id.h_search_no_net)
    LinearLayout hSearchNoNet;
    //搜索结果展示界面
    @BindView(R.id.h_search_data_layout)
    RelativeLayout hSearchDatalayout;
    //标签栏下划线
    @BindView(R.id.home_search_tab_indicator_iv)
    ImageView homeSearchTabIndicatorIv;
    //标签栏布局
    @BindView(R.id.home_search_tab_rl)
    RelativeLayout homeSearchTabRl;
    @BindView(R.id.H_search_footRingQuery_tv)
    TextView footRingQuery_tv;
    /**
     * Index of the tab the indicator image was last animated to; only the tab listener in
     * setupTabs updates it.
     */
    private int currentTabIndex; // 当前页卡编号
    private ArrayList<Fragment> fragments;

    private ArrayList<String> tabTitles;
    private H_H_Recommend_Fragment recommendFragment;
    private H_H_Video_Fragment videoListFragment;
    private H_H_LiveBroadcast_Fragment liveFragment;
    private String shedId;
    HomeVideoFragment videoFragment;
    HomeNewFragment newsFragment;
    FragmentAdapter fragmentAdapter;
    boolean hasLive;
    List<TabItemData> tabs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h__h__search;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.register(context);
        // May be null; setupTabs passes it to every page and uses its emptiness to choose the news
        // page type.
        shedId = getIntent().getStringExtra("shedId");
        boolean isShow = getIntent().getBooleanExtra("isShow", false);
        if (isShow) {
            // With "isShow" true the score query entry is hidden; the default false leaves it
            // visible.
            footRingQuery_tv.setVisibility(View.GONE);
        }
        //监听输入框，实现软键盘右下角的搜索和清空输入框内容
        initSearchListeners();
        initFragments();//初始化fragment
        HHSearchModuleSearch.setFocusable(true);
        HHSearchModuleSearch.requestFocusFromTouch();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.hideSoftInput(this);
        EventBusHelper.unregister(this);
    }

    /**
     * 初始化搜索框的监听
     *
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initSearchListeners() {
        //监听输入框，实现软键盘右下角的搜索和清空输入框内容
        HHSearchModuleSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 is the right-hand drawable, which afterTextChanged sets to the clear
                // icon only while the box holds text, so an empty box exits here.
                Drawable drawable = HHSearchModuleSearch.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Hit-tests the clear icon: with width 600, right padding 20 and a 40 px icon, any
                // tap whose x is past 540 counts.
                if (event.getX() > HHSearchModuleSearch.getWidth() - HHSearchModuleSearch.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    HHSearchModuleSearch.setText("");
                    // The cast requires homeSearchTabRl to sit in a LinearLayout, and the division
                    // assumes a fixed pixel width split over three tabs; 300 px gives 100 px per
                    // tab.
                    int linearLayoutwidth = ((LinearLayout.LayoutParams) homeSearchTabRl.getLayoutParams()).width;
                    int tabItemWidth = linearLayoutwidth / 3;
                    //设置下划线的滑动
                    Animation animation = new TranslateAnimation(currentTabIndex * tabItemWidth, tabItemWidth, 0, 0);
                    animation.setDuration(100);//设置动画时间
                    animation.setFillEnabled(true);
                    animation.setFillAfter(true);//true表示图片停在动画结束位置
                    homeSearchTabIndicatorIv.setAnimation(animation);
                    animation.start();
                    // Rebuilds the pages and tab items, so results from the cleared query are
                    // discarded and hasLive is reset.
                    initFragments();
                }
                // Returning false leaves the touch to the EditText, so the cursor and focus still
                // respond.
                return false;
            }
        });

        HHSearchModuleSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the search icon at the start and the clear icon at the end;
                // empty text drops the clear icon, which disables the tap-to-clear path.
                if (s.toString().length() > 0) {
                    Drawable drawable2 = getResources().getDrawable(R.drawable.login_input_delete_pre);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.match_icon_search_default);
                    HHSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, drawable2, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.drawable.match_icon_search_default);
                    HHSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });
        HHSearchModuleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action runs a query; returning false leaves the event
                // unconsumed for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });
    }

    private void doSearch() {
        // The text is trimmed, so a blank query is sent as an empty string rather than skipped.
        String searchStr = HHSearchModuleSearch.getText().toString().trim();
        // Each page in fragments must implement RefreshableTab, or the cast throws
        // ClassCastException.
        for (int i = 0; i < fragments.size(); i++) {
            ((RefreshableTab) fragments.get(i)).search(searchStr);
        }
    }

    /**
     * 显示搜索结果的标签页
     *
     * @param tabIndex 初始显示的页
     */
    private void setupTabs(int tabIndex) {
        hSearchDatalayout.setVisibility(View.VISIBLE);
        List<String> mDatas = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        String searchStr = HHSearchModuleSearch.getText().toString().trim();

        // Each page receives the query, shedId and a type through its arguments, so the text is
        // captured once when the tabs are set up.
        videoListFragment = new H_H_Video_Fragment(true);
        Bundle videoBundle = new Bundle();
        videoBundle.putString("searchStr", searchStr);
        videoBundle.putString("shedId", shedId);
        videoBundle.putString("type", "0");
        videoListFragment.setArguments(videoBundle);
        mDatas.add("视频");
        mFragments.add(videoListFragment);

        recommendFragment = new H_H_Recommend_Fragment();
        Bundle newsBundle = new Bundle();
        newsBundle.putString("searchStr", searchStr);
        newsBundle.putString("shedId", shedId);
        // A null or empty shedId gives the news page type "-1"; otherwise it gets "0".
        if (TextUtils.isEmpty(shedId)) {
            newsBundle.putString("type", "-1");
        } else {
            newsBundle.putString("type", "0");
        }
        recommendFragment.setArguments(newsBundle);
        mDatas.add("资讯");
        mFragments.add(recommendFragment);

        liveFragment = new H_H_LiveBroadcast_Fragment(true);
        Bundle liveBundle = new Bundle();
        liveBundle.putString("searchStr", searchStr);
        liveBundle.putString("shedId", shedId);
        liveFragment.setArguments(liveBundle);
        mDatas.add("直播");
        mFragments.add(liveFragment);

        Fragment_Adapter Homepage_OR_Fragment_adapter = new Fragment_Adapter(getSupportFragmentManager(), mFragments, mDatas);
        hSearchViewPager.setAdapter(Homepage_OR_Fragment_adapter);
        hSearchViewPager.setCurrentItem(tabIndex); //设置viewpager初始显示 tabIndex

        hSearchTablayout.setupWithViewPager(hSearchViewPager);
        //设置viewpager预加载多少页
        hSearchViewPager.setOffscreenPageLimit(4);
        hSearchTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // 设置下划线的滑动
                int linearLayoutwidth = ((LinearLayout.LayoutParams) homeSearchTabRl.getLayoutParams()).width;
                int tabItemWidth = linearLayoutwidth / 3;
                // The animation starts from the old currentTabIndex, so that field must be updated
                // only after the animation is created.
                Animation animation = new TranslateAnimation(currentTabIndex * tabItemWidth, tab.getPosition() * tabItemWidth, 0, 0);
                animation.setDuration(100);// 设置动画时间
                animation.setFillEnabled(true);
                animation.setFillAfter(true);// true表示图片停在动画结束位置
                homeSearchTabIndicatorIv.setAnimation(animation);
                animation.startNow();
                currentTabIndex = tab.getPosition();
                hSearchViewPager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    @OnClick({R.id.H_H_search_module_cancel_tv, R.id.H_search_footRingQuery_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the screen; onDestroy then hides the keyboard and unregisters from the
            // event bus.
            case R.id.H_H_search_module_cancel_tv:
                finish();
                break;
            case R.id.H_search_footRingQuery_tv:
                startActivity(new Intent(this, ScoreQueryResultActivity.class));
                break;
        }
    }

    private void initFragments() {
        // Every call replaces fragments and tabs with new lists, so doSearch and the event handler
        // always act on the latest set.
        hasLive = false;
        fragments = new ArrayList<>();
        tabs = new ArrayList<>();
        // fragments
        videoFragment = new HomeVideoFragment();
        newsFragment = new HomeNewFragment();
        fragments.add(videoFragment);
        fragments.add(newsFragment);

        //tabs
        tabs.add(new TabItemData(context, "视频"));
        tabs.add(new TabItemData(context, "资讯"));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        hSearchViewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, so tabs must list exactly as many
        // items as fragments, or getTabAt below returns null.
        hSearchTablayout.setupWithViewPager(hSearchViewPager);

        for (int i = 0; i < tabs.size(); i++) {
            XTabLayout.Tab tab = hSearchTablayout.getTabAt(i);
            tab.a(tabs.get(i));
        }
        // Replaces any earlier tab listener and keeps each TabItemData's selected flag in step
        // with the selected tab.
        hSearchTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                tabs.get(tab.getPosition()).setSeleted(true);
                hSearchViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                tabs.get(tab.getPosition()).setSeleted(false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        hSearchViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        hSearchViewPager.setOffscreenPageLimit(4);
        // Starts on index 1, the news page.
        hSearchViewPager.setCurrentItem(1);
    }

    /**
     * Delivered on the main thread, so the tab item can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LiveEvent event) {
        hasLive = true;
        // Index 0 is the video tab as built in initFragments; this assumes initFragments has
        // already filled tabs.
        tabs.get(0).setHasLive(hasLive);

    }

    /**
     * Finds the first tab whose tag equals the video title, copies the current live flag to it,
     * selects it and moves the pager there; if no tab matches, nothing changes.
     */
    public void selectVideoTab() {
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getTag().equals("视频")) {
                tabs.get(i).setHasLive(hasLive);
                tabs.get(i).setSeleted(true);
                hSearchViewPager.setCurrentItem(i);
                break;
            }
        }
    }
}
