/*
 * Hosts a two-tab screen where a ViewPager pages between PigeonIntentionFragment and
 * CompletePigeonDeliveryFragment, and the tabs are labelled delivery intention and delivery
 * completed. onCreate makes the toolbar's back arrow finish the activity and then builds the
 * pager. It uses the bound views as soon as super.onCreate returns. FragmentTitleAdapter pairs the
 * fragment list with the title list by position, and the XTabLayout takes its tabs from the
 * pager's adapter.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.intention.successful;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.common.custom.FragmentTitleAdapter;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment.CompletePigeonDeliveryFragment;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.successful.fragment.PigeonIntentionFragment;

import java.util.ArrayList;

public class PigeonRegistrationActivity extends RootActivity {

    @BindView(R.id.M_M_PigeonRegistration_Toolbar)
    Toolbar MMPigeonRegistrationToolbar;
    @BindView(R.id.M_M_PigeonRegistration_XTabLayout)
    XTabLayout MMPigeonRegistrationXTabLayout;
    @BindView(R.id.M_M_PigeonRegistration_ViewPager)
    ViewPager MMPigeonRegistrationViewPager;

    /**
     * Tab titles and pages are kept in parallel lists: index i of tabTitles labels the fragment at
     * index i of mFragments, so both must be filled in the same order.
     */
    private ArrayList<String> tabTitles = null;
    private ArrayList<Fragment> mFragments = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar is used directly after super.onCreate, so its binding must already be in
        // place by then.
        setupToolbar(MMPigeonRegistrationToolbar);
        MMPigeonRegistrationToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 初始化 ViewPager
        setupViewPager();
    }

    private void setupViewPager() {
        if (mFragments == null) mFragments = new ArrayList<>();
        if (tabTitles == null) tabTitles = new ArrayList<>();
        // The titles are cleared before the two labels are added, so the list holds exactly these
        // two entries in tab order.
        tabTitles.clear();    //清理
        tabTitles.add("交鸽意向");
        tabTitles.add("交鸽完成");
        // 设置 Fragment item
        mFragments.add(new PigeonIntentionFragment());
        mFragments.add(new CompletePigeonDeliveryFragment());
        // 设置 Fragment 适配器
        FragmentTitleAdapter adapter = new FragmentTitleAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        // The adapter is set first so that linking the tab layout below can build one tab per page
        // from the adapter's titles.
        MMPigeonRegistrationViewPager.setAdapter(adapter);
        // 将 TabLayout 与 ViewPager 绑定
        MMPigeonRegistrationXTabLayout.setupWithViewPager(MMPigeonRegistrationViewPager);
    }

    /**
     * Supplies the layout that holds the toolbar, tab layout and pager bound above.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_m__m__pigeon_registration;
    }
}
