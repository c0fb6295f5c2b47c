/*
 * Shows the match results list for the ring number search screen. The fragment inflates its layout
 * and binds views with Butter Knife; the activity later pushes the list in through showMatches,
 * which shows it with a MatchListAdapter or swaps in a no-data text.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.adapter.MatchListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

import java.util.List;

public class H_H_SV_FRNQ_searchResult_match_Fragment extends Fragment {
    @BindView(R.id.H_H_SV_FRNQ_searchResult_match_LV)
    Mylistview HHSVFRNQSearchResultMatchLV;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_match_noData_tv)
    TextView HHSVFRNQSearchResultMatchNoDataTv;
    /**
     * Held from onCreateView so onDestroyView can release the bound views.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_h__h__sv__frnq_search_result_match, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Keeps the list from taking focus and scrolling the activity's ScrollView, which requests
        // focus to stay at the top.
        HHSVFRNQSearchResultMatchLV.setFocusable(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Views must already be bound, so call this only after onCreateView has run. A null or empty
     * list hides the list and shows the no-data text; each call builds a new adapter that replaces
     * any earlier one.
     */
    public void showMatches(List<DataBean.MatchListBean> matchListBeen) {
        //显示比赛信息
        if (matchListBeen != null && matchListBeen.size() > 0) {
            MatchListAdapter matchListAdapter = new MatchListAdapter(getActivity(), matchListBeen);
            HHSVFRNQSearchResultMatchLV.setAdapter(matchListAdapter);
            HHSVFRNQSearchResultMatchLV.setVisibility(View.VISIBLE);
            HHSVFRNQSearchResultMatchNoDataTv.setVisibility(View.GONE);
        } else {
            HHSVFRNQSearchResultMatchLV.setVisibility(View.GONE);
            HHSVFRNQSearchResultMatchNoDataTv.setVisibility(View.VISIBLE);
        }
    }
}
