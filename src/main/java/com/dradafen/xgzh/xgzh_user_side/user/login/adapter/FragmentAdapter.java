/*
 * Feeds a fragment pager, mapping each page position to the fragment and the title at the same
 * index of two caller-supplied lists.
 */
package com.dradafen.xgzh.xgzh_user_side.user.login.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles needs at least as many entries or
        // getPageTitle throws for the extra positions.
        return fragments.size();
    }

    @Nullable
    @Override

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
