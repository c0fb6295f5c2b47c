/*
 * Shows a two-page tab strip inside a fragment: a video page that is passed the caller's shedId,
 * and a recommend page, with an XTabLayout linked to a ViewPager. onCreateView inflates the
 * layout, binds the views with ButterKnife, creates the page list and then builds the pager. This
 * order is required because setupViewPager needs both the bound views and the list. The bindings
 * are released in onDestroy.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_MatchCondition_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Recommend_Module.H_H_Recommend_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_Video_Fragment;
import com.dradafen.xgzh.xgzh_user_side.Public_Adapter.Fragment_Adapter;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class C_Detail_MatchCondition_Fragment extends Fragment {

    private Unbinder unbinder;
    @BindView(R.id.c_detail_match_condition_tablayout)
    XTabLayout matchConditionTablayout;
    @BindView(R.id.c_detail_match_condition_viewpager)
    ViewPager matchConditionViewPager;
    private List<Fragment> fragments;

    public C_Detail_MatchCondition_Fragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_c__detail__match_condition_, container, false);
        unbinder = ButterKnife.bind(this, view);
        // A new list is made on every onCreateView, so pages from an earlier view are not added
        // again.
        fragments = new ArrayList<>();
        setupViewPager();
        return view;
    }

    private void setupViewPager() {
        List<String> titles = Arrays.asList("视频", "公告");
        H_H_Video_Fragment h_h_video_fragment = new H_H_Video_Fragment(true);
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        // Without arguments the video page gets only type "0" and no shedId key.
        if (getArguments() != null) {
            bundle.putString("shedId", getArguments().getString("shedId"));
        }
        h_h_video_fragment.setArguments(bundle);
        fragments.add(h_h_video_fragment);
        H_H_Recommend_Fragment h_h_recommend_fragment = new H_H_Recommend_Fragment();
        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("fromHome", true);
        bundle1.putString("type", "-1");
        h_h_recommend_fragment.setArguments(bundle1);
        fragments.add(h_h_recommend_fragment);
        // The titles and the fragments must stay in the same order: index 0 is the video page and
        // index 1 is the recommend page. The child fragment manager ties both pages to this
        // fragment's lifecycle.
        Fragment_Adapter fragmentAdapter = new Fragment_Adapter(getChildFragmentManager(), fragments, titles);
        matchConditionViewPager.setAdapter(fragmentAdapter);
        // The limit of 3 is larger than the two pages, so neither page is destroyed when the user
        // swipes between them.
        matchConditionViewPager.setOffscreenPageLimit(3);
        matchConditionTablayout.setupWithViewPager(matchConditionViewPager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is still null if onCreateView never ran, so the check avoids a null
        // dereference.
        if (unbinder != null)
            unbinder.unbind();
    }
}
