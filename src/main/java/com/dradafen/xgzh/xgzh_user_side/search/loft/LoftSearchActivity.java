/*
 * Hosts a search screen whose pager first shows two home pages ("视频", "资讯") with custom tab views.
 * When a search is submitted with a shedId, these are replaced by three result pages ("视频", "资讯",
 * "直播"). Typing toggles a clear icon, tapping that icon restores the home pages, and the keyboard
 * search action either forwards the query to the home pages or builds the result pages. Each
 * rebuild calls releasePages before setting a new adapter. selectedTabIndex is shared by the clear
 * icon and the result tab listener to slide an indicator image across three equal slots.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.BaseNetActivity;
import com.dradafen.xgzh.xgzh_user_side.base.utils.EventBusUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.LiveEvent;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeNewFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.fragment.HomeVideoFragment;
import com.dradafen.xgzh.xgzh_user_side.main.home.inf.HomeItemLisenter;
import com.dradafen.xgzh.xgzh_user_side.main.home.widget.TabLiveView;
import com.dradafen.xgzh.xgzh_user_side.score.activity.ScoreQueryResultActivity;
import com.dradafen.xgzh.xgzh_user_side.search.loft.information.LoftSearchInformationFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.LoftSearchLiveBroadcastFragment;
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.LoftSearchVideoFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索顶层页面
 */
public class LoftSearchActivity extends BaseNetActivity {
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
    @BindView(R.id.h_search_data_layout)
    RelativeLayout hSearchDatalayout;
    @BindView(R.id.home_search_tab_indicator_iv)
    ImageView homeSearchTabIndicatorIv;
    @BindView(R.id.home_search_tab_rl)
    RelativeLayout homeSearchTabRl;
    @BindView(R.id.H_search_footRingQuery_tv)
    TextView footRingQuery_tv;

    /**
     * Set by onEventLive and reset whenever setupHomeTabs recreates the tab views; selectVideoTab
     * reapplies it to the video tab view.
     */
    boolean liveEventReceived;
    /**
     * Pages of the home pager only; searchFragments casts each one to HomeItemLisenter, so every
     * page added here must implement it.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Index-aligned with mFragments: tab i of the tab layout gets tabLiveViews.get(i) as its
     * custom view.
     */
    List<TabLiveView> tabLiveViews = new ArrayList<>();
    HomeNewFragment homeNewFragment;
    HomeVideoFragment homeVideoFragment;
    FragmentAdapter fragmentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtil.registerIfNotRegistered(activity);
        // shedId decides which path the keyboard search takes: empty sends the query to the home
        // pages, otherwise result pages are built.
        shedId = getIntent().getStringExtra("shedId");
        // A true isShow hides the foot-ring query entry; when the extra is absent it defaults to
        // false and the entry stays visible.
        boolean isShow = getIntent().getBooleanExtra("isShow", false);
        if (isShow) {
            footRingQuery_tv.setVisibility(View.GONE);
        }
        initHSearchListener();
        // Must run in onCreate, because searchFragments and onEventLive read mFragments and
        // tabLiveViews, which are filled here.
        setupHomeTabs();
        HHSearchModuleSearch.setFocusable(true);
        HHSearchModuleSearch.requestFocusFromTouch();
    }



    @Override
    protected int getLayoutResId() {
        return R.layout.activity_h__h__search;
    }

    @Override
    protected void initViews() {

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initHSearchListener() {
        HHSearchModuleSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right-hand drawable, which
                // afterTextChanged sets to the delete icon only while the text is non-empty; with
                // no text it is null and the touch is ignored.
                Drawable drawable = HHSearchModuleSearch.getCompoundDrawables()[2];
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // A tap hits the icon when it lies right of the icon's left edge: with width 600,
                // right padding 20 and icon width 40, any x above 540 clears the field.
                if (event.getX() > HHSearchModuleSearch.getWidth() - HHSearchModuleSearch.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    HHSearchModuleSearch.setText("");
                    // Each of the three indicator slots is a third of the layout-params width;
                    // with 900 that is 300, so from slot 2 the indicator slides from 600 back to
                    // 300.
                    int width = ((LinearLayout.LayoutParams) homeSearchTabRl.getLayoutParams()).width / 3;

                    Animation animation = new TranslateAnimation(selectedTabIndex * width, width, 0, 0);
                    animation.setDuration(100);
                    animation.setFillEnabled(true);
                    animation.setFillAfter(true);
                    homeSearchTabIndicatorIv.setAnimation(animation);
                    animation.start();
                    // Updated only after the animation is built, because the animation's start
                    // position reads the old slot.
                    selectedTabIndex = 1;


                    // Clearing also swaps the pager back to the home pages, whatever was showing
                    // before.
                    setupHomeTabs();
                }
                // Returning false leaves the touch to the EditText, so focus and cursor placement
                // still work.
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
                // Runs after every edit, so the clear icon appears with the first character and
                // goes away when the field is emptied.
                if (s.toString().length() > 0) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_login_input_delete_pre);
                    Drawable drawable1 = getResources().getDrawable(R.drawable.icon_match_icon_search_default);
                    HHSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable1, null, drawable, null);
                } else {

                    Drawable drawable = getResources().getDrawable(R.drawable.icon_match_icon_search_default);
                    HHSearchModuleSearch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                }
            }
        });
        HHSearchModuleSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // Only the search action is handled; the current selectedTabIndex picks
                        // which result page opens.
                        if (TextUtils.isEmpty(shedId)) searchFragments(); else setupSearchResult(selectedTabIndex);
                        break;
                    default:
                        break;
                }
                // Returning false lets the editor's default handling of the action run as well.
                return false;
            }
        });
    }

    /**
     * Starts at 0 and is changed by the result tab listener and the clear icon, so it tracks the
     * indicator's slot.
     */
    private int selectedTabIndex;

    /**
     * Rebuilds the two home pages from scratch. Earlier fragments are released, and the live flag
     * is cleared because new tab views are made. The adapter, the tab binding and the custom views
     * are then set in that order, since getTabAt(i) only returns tabs once setupWithViewPager has
     * created one per page.
     */
    private void setupHomeTabs() {
        releasePages(homeVideoFragment, homeNewFragment, videoFragment, informationFragment, liveBroadcastFragment);
        liveEventReceived = false;
        mFragments = new ArrayList<>();
        tabLiveViews = new ArrayList<>();
        homeVideoFragment=new HomeVideoFragment();
        homeNewFragment=new HomeNewFragment();
        mFragments.add(homeVideoFragment);
        mFragments.add(homeNewFragment);
        tabLiveViews.add(new TabLiveView(activity, "视频"));
        tabLiveViews.add(new TabLiveView(activity, "资讯"));
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        hSearchViewPager.setAdapter(fragmentAdapter);
        hSearchTablayout.setupWithViewPager(hSearchViewPager);
        for (int i = 0; i < tabLiveViews.size(); i++) {
            // getTabAt returns null past the last page, so tabLiveViews must have no more entries
            // than mFragments.
            hSearchTablayout.getTabAt(i).setCustomView(tabLiveViews.get(i));
        }
        // Replaces the listener set by an earlier rebuild; the selected state is copied onto the
        // matching custom view by position.
        hSearchTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
               tabLiveViews.get(tab.getPosition()).setSeleted(true);
                hSearchViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                tabLiveViews.get(tab.getPosition()).setSeleted(false);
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

        // A limit of 4 exceeds the page count, so every page stays created while the user swipes.
        hSearchViewPager.setOffscreenPageLimit(4);
        // Opens on the second page, "资讯".
        hSearchViewPager.setCurrentItem(1);


    }


    private void setupSearchResult(int selectedTabIdx) {
        // Earlier pages, default or from a search, stand under the pager's position tags, which
        // the new adapter would hand back in place of its own; they are let go first.
        releasePages(homeVideoFragment, homeNewFragment, videoFragment, informationFragment, liveBroadcastFragment);
        hSearchDatalayout.setVisibility(View.VISIBLE);
        List<String> list = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        // Trimmed once and copied into all three pages' arguments, so each page searches the same
        // text.
        String searchStr = HHSearchModuleSearch.getText().toString().trim();
        //视频
        videoFragment = new LoftSearchVideoFragment(true);
        Bundle bundle = new Bundle();
        bundle.putString("searchStr", searchStr);
        bundle.putString("shedId", shedId);
        // The video page always gets type "0"; the information page below gets "-1" without a
        // shedId and "0" with one; the live page gets no type.
        bundle.putString("type", "0");
        videoFragment.setArguments(bundle);

        list.add("视频");
        fragments.add(videoFragment);
        //资讯

        informationFragment = new LoftSearchInformationFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("searchStr", searchStr);
        bundle1.putString("shedId", shedId);
        if (TextUtils.isEmpty(shedId)) {
            bundle1.putString("type", "-1");
        } else {
            bundle1.putString("type", "0");
        }
        informationFragment.setArguments(bundle1);

        list.add("资讯");
        fragments.add(informationFragment);
        //直播
        liveBroadcastFragment = new LoftSearchLiveBroadcastFragment(true);
        Bundle bundle2 = new Bundle();
        bundle2.putString("searchStr", searchStr);
        bundle2.putString("shedId", shedId);
        liveBroadcastFragment.setArguments(bundle2);
        list.add("直播");
        fragments.add(liveBroadcastFragment);
        // Titles are taken from list in the same order as fragments, so the two lists must stay
        // index-aligned.
        FragmentTitleAdapter homeFragmentAdapter = new FragmentTitleAdapter(getSupportFragmentManager(), fragments, list);
        hSearchViewPager.setAdapter(homeFragmentAdapter);
        hSearchViewPager.setCurrentItem(selectedTabIdx);
        hSearchTablayout.setupWithViewPager(hSearchViewPager);
        hSearchViewPager.setOffscreenPageLimit(4);
        hSearchTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {


                // Slides the indicator from the old slot to the tapped one: with a width of 900,
                // going from tab 0 to tab 2 moves it from 0 to 600 pixels. selectedTabIndex must
                // still hold the old slot at this point, so it is updated only afterwards.
                int width = ((LinearLayout.LayoutParams) homeSearchTabRl.getLayoutParams()).width / 3;

                Animation animation = new TranslateAnimation(selectedTabIndex * width, tab.getPosition() * width, 0, 0);
                animation.setDuration(100);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                homeSearchTabIndicatorIv.setAnimation(animation);
                // startNow begins the slide at once, while the clear-icon path calls start.
                animation.startNow();

                selectedTabIndex = tab.getPosition();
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

    /**
     * The adapter is detached first so the pager stops using pages that are about to go. Each page
     * still attached to a fragment manager is removed, and null or never-added pages are skipped,
     * which lets the first call pass all nulls. The commit runs synchronously, so the removals are
     * done before the caller sets the next adapter. Allowing state loss keeps it from throwing
     * after state has been saved.
     */
    private void releasePages(Fragment... pages) {
        hSearchViewPager.setAdapter(null);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null && page.getFragmentManager() != null) {
                transaction.remove(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Result pages from the last search, kept so the next rebuild can release them.
     */
    private LoftSearchVideoFragment videoFragment;
    private LoftSearchInformationFragment informationFragment;

    private LoftSearchLiveBroadcastFragment liveBroadcastFragment;

    /**
     * Read from the launch intent; it is null when the extra is missing, which TextUtils.isEmpty
     * treats as empty.
     */
    private String shedId;

    private ArrayList<String> tabTitles;





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard and drops this activity's EventBus registration so no more events
        // reach it.
        KeyboardUtils.hideSoftInput(this);
        EventBusUtil.unregisterIfRegistered(this);
    }

    /**
     * Delivered on the main thread because it touches a view; only the first home tab view, "视频",
     * gets its container shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLive(LiveEvent event){
        liveEventReceived = true;
        tabLiveViews.get(0).setContainerShown(liveEventReceived);
    }
    /**
     * Both clickable views are routed here by the view binding: the cancel text closes the screen,
     * and the foot-ring query text opens ScoreQueryResultActivity.
     */
    @OnClick({R.id.H_H_search_module_cancel_tv,R.id.H_search_footRingQuery_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.H_H_search_module_cancel_tv:
                finish();
                break;
            case R.id.H_search_footRingQuery_tv:

                Intent intent1=new Intent(this, ScoreQueryResultActivity.class);
                startActivity(intent1);
                break;
            default:
        }
    }
    /**
     * Reached only when shedId is empty; the query is pushed into each home page in place instead
     * of building result pages.
     */
    private void searchFragments(){
        String searchStr = HHSearchModuleSearch.getText().toString().trim();
        for(int i = 0; i < mFragments.size(); i++){
            ((HomeItemLisenter)mFragments.get(i)).onSearch(searchStr);
        }
    }

    /**
     * Finds the tab view whose tag equals "视频", reapplies the live flag, marks it selected and
     * moves the pager there; nothing happens if no tag matches.
     */
    public void selectVideoTab(){
        for(int i = 0; i < tabLiveViews.size(); i++){
            if(tabLiveViews.get(i).getTag().equals("视频")){
                tabLiveViews.get(i).setContainerShown(liveEventReceived);
                tabLiveViews.get(i).setSeleted(true);
                hSearchViewPager.setCurrentItem(i);
                return;
            }
        }
    }
}
