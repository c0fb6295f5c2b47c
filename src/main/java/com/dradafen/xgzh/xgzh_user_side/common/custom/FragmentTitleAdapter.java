package com.dradafen.xgzh.xgzh_user_side.common.custom;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dradafen.xgzh.xgzh_user_side.user.login.adapter.FragmentAdapter;

import java.util.List;

/**
 * Pager adapter over a list of fragments with their tab titles. Titles may be null when the tabs
 * get custom views instead of text (RoundWeatherDetailsActivity).
 */
public class FragmentTitleAdapter extends FragmentAdapter {

    private List<String> titles;

    public FragmentTitleAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || position >= titles.size()) {
            return null;
        }
        return super.getPageTitle(position);
    }
}
