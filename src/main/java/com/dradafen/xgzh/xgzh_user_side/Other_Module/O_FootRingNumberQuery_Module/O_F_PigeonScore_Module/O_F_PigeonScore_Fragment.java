/*
 * Shows the score list of the pigeon held by O_F_PigeonRecord_Activity, as the other page of the
 * ViewPager that holds the attribute fragment. When the view is created, the fragment binds its
 * views and reads the record and the pager from the activity. A non-empty score list goes to a
 * PigeonScoreAdapter. A null or empty list hides the ListView and shows the no-data text. Tapping
 * the pigeon-information view moves the pager to index 0, and onDestroyView releases the bindings.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonScore_Module;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_NFC_Module.bean.H_pigeonRecord_Result;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonRecord_Activity;
import com.dradafen.xgzh.xgzh_user_side.Other_Module.O_FootRingNumberQuery_Module.O_F_PigeonScore_Module.adapter.PigeonScoreAdapter;
import com.dradafen.xgzh.xgzh_user_side.R;

public class O_F_PigeonScore_Fragment extends Fragment {

    @BindView(R.id.O_F_PigeonScore_noData_tv)
    TextView OFPigeonScoreNoDataTv;
    @BindView(R.id.O_F_PigeonScore_score_listview)
    ListView OFPigeonScoreScoreListview;
    @BindView(R.id.O_F_PigeonScore_pigeonInformation_tv)
    TextView OFPigeonScorePigeonInformationTv;
    Unbinder unbinder;

    /**
     * Created only when there are scores; otherwise it stays null.
     */
    private PigeonScoreAdapter scoreAdapter;
    private H_pigeonRecord_Result.ResultBean pigeonRecord;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_o__f__pigeon_score, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The host-activity contract is the same as in the attribute fragment: the cast fails
        // under any other activity, and the record must be non-null.
        pigeonRecord = ((O_F_PigeonRecord_Activity) getActivity()).getPigeonResult();
        viewPager = ((O_F_PigeonRecord_Activity) getActivity()).getViewPager();

        showScores();
        return view;
    }

    private void showScores() {
        // The null check comes first, so size() is never called on null; an empty list takes the
        // same path as null.
        if (pigeonRecord.getScoreList() != null && pigeonRecord.getScoreList().size() > 0) {
            scoreAdapter = new PigeonScoreAdapter(getActivity(), pigeonRecord.getScoreList());
            OFPigeonScoreScoreListview.setAdapter(scoreAdapter);
        } else {
            OFPigeonScoreNoDataTv.setVisibility(View.VISIBLE);
            OFPigeonScoreScoreListview.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.O_F_PigeonScore_pigeonInformation_tv)
    public void onViewClicked() {
        // Index 0 of the shared pager, the counterpart of the attribute fragment's move to index
        // 1.
        viewPager.setCurrentItem(0);
    }
}
