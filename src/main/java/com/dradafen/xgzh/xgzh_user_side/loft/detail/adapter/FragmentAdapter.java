/*
 * Pages through a fixed list of fragments in a ViewPager and records which fragment instance the
 * pager holds at each position and which one is shown. instantiateItem stores whatever the base
 * class returns, which can be a restored instance instead of the list entry. destroyItem removes
 * that entry again, so getCachedFragment returns null for positions not currently attached.
 * setPrimaryItem tracks the fragment the pager reports as primary.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {//这个内部自带缓存

    /**
     * A position is present only between its instantiateItem and destroyItem calls.
     */
    private SparseArray<Fragment> fragmentCache = new SparseArray<>();
    private List<Fragment> fragments;
    private Fragment primaryFragment;//当前显示的 Fragment

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public Fragment getCachedFragment(int position) {
        return this.fragmentCache.get(position);
    }

    /**
     * 销毁的Item元素，fragment
     * @param container ViewPager容器
     * @param position  item索引
     * @param object  抽象层元素实例
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragmentCache.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //将每次新建的都缓存到集合里面
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //缓存当前位置的 fragment
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Null until the pager first reports a primary item.
        this.primaryFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    //当前显示的 fragment
    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }
}
