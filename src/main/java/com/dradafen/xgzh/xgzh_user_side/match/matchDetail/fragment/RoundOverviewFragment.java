/*
 * Fragment that inflates fragment_round_overview and has four TextViews and one RecyclerView
 * injected from it through its generated ViewBinding.
 */
package com.dradafen.xgzh.xgzh_user_side.match.matchDetail.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.BaseNetFragment;

public class RoundOverviewFragment extends BaseNetFragment {


    /**
     * The bound fields are package-private so that RoundOverviewFragment_ViewBinding can assign
     * them.
     */
    @BindView(R.id.round_overview_match_name)
    TextView roundOverviewMatchName;
    @BindView(R.id.round_overview_match_time)
    TextView roundOverviewMatchTime;
    @BindView(R.id.round_overview_match_place)
    TextView roundOverviewMatchPlace;
    @BindView(R.id.round_overview_match_space)
    TextView roundOverviewMatchSpace;
    @BindView(R.id.round_overview_match_history)
    RecyclerView roundOverviewMatchHistory;


    /**
     * Every id bound below must exist in this layout, or the binding throws when the fragment is
     * created.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_round_overview;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
