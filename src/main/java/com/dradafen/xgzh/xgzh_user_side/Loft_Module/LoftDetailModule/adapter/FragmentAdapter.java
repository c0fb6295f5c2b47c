/*
 * Pages through a fixed list of fragments with state saving, and tracks which fragment instances
 * are attached and which one is the current page. instantiateItem and destroyItem keep
 * cachedFragments in step with the pager, and setPrimaryItem records the current page for
 * getPrimaryFragment.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    /**
     * Null until the pager first calls setPrimaryItem.
     */
    private Fragment primaryFragment;

    /**
     * Keyed by position, it holds the instance that super returns. getCachedFragment gives null
     * for a position that has not been instantiated or has already been destroyed.
     */
    private SparseArray<Fragment> cachedFragments = new SparseArray<>();

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        primaryFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        cachedFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        cachedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getCachedFragment(int position) {
        return cachedFragments.get(position);
    }

    public Fragment getPrimaryFragment() {
        return primaryFragment;
    }


}
