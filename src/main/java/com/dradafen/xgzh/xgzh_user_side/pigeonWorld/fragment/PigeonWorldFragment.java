/*
 * Hosts video, news and TV child fragments in a ViewPager driven by an XTabLayout. initView
 * registers the host activity with EventBus and builds the pager; the list order of fragments
 * fixes each tab's index, which the title calls then rely on. All three pages are kept alive and
 * visited once at startup before settling on the first.
 */
package com.dradafen.xgzh.xgzh_user_side.pigeonWorld.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter.FragmentAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.event.EventBusHelper;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeNewListFragment;
import com.dradafen.xgzh.xgzh_user_side.home.fragment.HomeVideoFragment;

import java.util.ArrayList;

public class PigeonWorldFragment extends BaseNetFragment {


    @BindView(R.id.npigeon_world_tab)
    XTabLayout npigeonWorldTab;
    @BindView(R.id.pigeon_world_vp)
    ViewPager pigeonWorldVp;

    FragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    private HomeVideoFragment videoFragment;
    private HomeNewListFragment newsFragment;
    private PigeonTvFragment tvFragment;

    @Override
    protected void initView() {
        // The host activity, not this fragment, is what gets registered.
        EventBusHelper.register(activity);

        setupViewPager();
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        videoFragment = new HomeVideoFragment();
        newsFragment = new HomeNewListFragment();
        tvFragment = new PigeonTvFragment();
        fragments.add(videoFragment);
        fragments.add(newsFragment);
        fragments.add(tvFragment);
        // Child fragment manager, since the pages live inside this fragment.
        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), fragments);
        pigeonWorldVp.setAdapter(pagerAdapter);
        npigeonWorldTab.setupWithViewPager(pigeonWorldVp);
        // Only callback a acts, moving the pager to the item given by the tab's e value.
        npigeonWorldTab.setOnTabSelectedListener(new XTabLayout.b_2() {
            @Override
            public void a(XTabLayout.e tab) {
                pigeonWorldVp.setCurrentItem(tab.e());
            }

            @Override
            public void b(XTabLayout.e tab) {

            }

            @Override
            public void c(XTabLayout.e tab) {

            }
        });
        // Titles go by index, matching the order fragments were added above.
        npigeonWorldTab.a(0).a("视频");
        npigeonWorldTab.a(1).a("资讯");
        npigeonWorldTab.a(2).a("信鸽TV");
        // A limit of 3 covers every neighbour of each of the three pages, so none is destroyed
        // once built.
        pigeonWorldVp.setOffscreenPageLimit(3);
        // 依次切换到每一页，最后停在第一页
        pigeonWorldVp.setCurrentItem(2);
        pigeonWorldVp.setCurrentItem(1);
        pigeonWorldVp.setCurrentItem(0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pigeon_world;
    }

    @Override
    protected void initPresenter() {
    }


}
