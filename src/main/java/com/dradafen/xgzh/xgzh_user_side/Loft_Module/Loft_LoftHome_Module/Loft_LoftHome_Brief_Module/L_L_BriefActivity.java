/*
 * Shows a loft's brief details as a vertical list with a tab strip that stays in step with the
 * scroll position. onCreate takes the page data from the "details" intent extra. If that is absent
 * but a "shedId" extra is present, it asks LoftBriefPresenter for the data, and onBriefLoaded
 * later supplies the page and builds the views. initViews wires up the adapter, one tab per title,
 * and two listeners that share the tabScrolling flag, so a scroll started by a tab tap does not
 * feed back into the tab indicator. Analytics page tracking starts in onResume and ends in
 * onPause.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.Loft_LoftHome_Brief_Module.adapter.Loft_Brief_RecycleView_Adapter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.contract.LoftBriefContract;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.presenter.LoftBriefPresenter;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.bean.L_Home_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.ToastUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.baseView.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing View2 lets the presenter deliver its response through onBriefLoaded.
 */
public class L_L_BriefActivity extends BaseActivity  implements LoftBriefContract.View2{
    private Unbinder unbinder;
    @BindView(R.id.Loft_Brief_toolbar)
    Toolbar loftBriefToolbar;
    @BindView(R.id.Loft_Brief_xTablayout)
    XTabLayout loftBriefTab;
    @BindView(R.id.Loft_Brief_recycleView)
    RecyclerView loftBriefRecycleView;
    /**
     * Tab index i is used directly as adapter position i in both listeners, so this order must
     * match the adapter's item order.
     */
    private List<String> tabTitles ;

    /**
     * Null until it comes from the intent or from a successful response; initViews hands it to the
     * adapter.
     */
    private L_Home_Result.Page page;
    private String shedId;
    private Loft_Brief_RecycleView_Adapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_l__l__brief);
        // Binding must come before initViews, which uses the bound toolbar, tab layout and list.
        unbinder = ButterKnife.bind(this);
        page = getIntent().getParcelableExtra("details");
        shedId = getIntent().getStringExtra("shedId");
        tabTitles =new ArrayList<>();
        tabTitles.add("基本信息");
        tabTitles.add("介绍  ");
        tabTitles.add("  地址  ");
        tabTitles.add("  相册  ");
        // Intent data wins over a network request; when both the page and shedId are missing, no
        // views are wired and no request is made.
        if (page != null) {
            initViews();
        }else if (!TextUtils.isEmpty(shedId)) {
            LoftBriefPresenter presenter = new LoftBriefPresenter(this);
            presenter.requestBrief(shedId);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 设置统计页面
         */
        MobclickAgent.onPageStart("公棚简介");
        /**
         * 统计分析时长
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        /**
         * 设置统计页面
         */
        MobclickAgent.onPageEnd("公棚简介");
        /**
         * 统计时分析时长
         */
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; unbinder is always set because bind runs in onCreate.
        unbinder.unbind();
    }

    protected void initViews() {
        loftBriefToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter also receives the RecyclerView itself through setRecyclerView.
        adapter = new Loft_Brief_RecycleView_Adapter(this, page);
        adapter.setRecyclerView(loftBriefRecycleView);
        loftBriefRecycleView.setLayoutManager(new LinearLayoutManager(this));
        loftBriefRecycleView.setAdapter(adapter);
        // Tabs are created here rather than in onCreate, so they only appear once page data
        // exists.
        for (int i = 0; i <tabTitles.size() ; i++) {
            XTabLayout.Tab tabAt = loftBriefTab.newTab();
            tabAt.setText(tabTitles.get(i));
            loftBriefTab.addTab(tabAt);
        }
        loftBriefRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The flag is cleared only when scrolling settles, so every onScrolled event of a
                // tab-triggered smooth scroll is ignored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tabScrolling=false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
               // When the user drags the list, the indicator follows the first visible item; for
               // example, first visible position 2 moves it to the third tab.
               if (!tabScrolling){
                   int position = ((LinearLayoutManager) (recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                   loftBriefTab.setScrollPosition(position, 0, true);
               }


            }
        });
        loftBriefTab.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tabAt) {
                // Set before scrolling so that onScrolled calls caused by this tap do not move the
                // indicator.
                tabScrolling=true;
                int position = tabAt.getPosition();
                LinearLayoutManager manager = (LinearLayoutManager) loftBriefRecycleView.getLayoutManager();
                int firstPosition = manager.findFirstVisibleItemPosition();
                // A target below the last visible item or above the first is jumped to directly
                // with its top aligned to the list top. A target already on screen is
                // smooth-scrolled by its current top offset.
                if (position > manager.findLastVisibleItemPosition())
                    ((LinearLayoutManager) loftBriefRecycleView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                else if (position < firstPosition)
                    ((LinearLayoutManager) loftBriefRecycleView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                else {
                    // getChildAt counts attached children, not adapter positions, so the first
                    // visible position is subtracted; for example, first visible 1 and tab 3 gives
                    // child 2, and a top of 240 px scrolls the list by 240.
                    View childView = loftBriefRecycleView.getChildAt(position - firstPosition);
                    int top = childView.getTop();
                    loftBriefRecycleView.smoothScrollBy(0, top);
                }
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
     * Shared by both listeners: true from a tab selection until the list reaches the idle state.
     */
    private boolean tabScrolling;
    @Override
    public void onBriefLoaded(L_Home_Result home_result) {
        // Only code "0" counts as success; any other code shows the response message and leaves
        // the views unbuilt.
        if ("0".equals(home_result.getCode())) {
            page = home_result.getPage();
            initViews();
        }else{
            ToastUtils.showShort((CharSequence) home_result.getMsg());
        }
    }
}
