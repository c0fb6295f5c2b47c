/*
 * Fragment showing the training part of a foot-ring search result. onCreateView inflates the
 * layout and binds the list and empty-text views through ButterKnife. The owner then calls
 * showTrainList with training records, which fills the list or shows the no-data text instead.
 * showTrainList uses the bound views, so it must run after onCreateView and before onDestroyView.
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

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.adapter.TrainListAdapter;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_FRNQ_searchResult_Module.bean.DataBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.Mylistview;

import java.util.List;

public class H_H_SV_FRNQ_searchResult_training_Fragment extends Fragment {

    @BindView(R.id.H_H_SV_FRNQ_searchResult_training_lv)
    Mylistview HHSVFRNQSearchResultTrainingLv;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_training_noData_tv)
    TextView HHSVFRNQSearchResultTrainingNoDataTv;
    /**
     * Returned by ButterKnife.bind; it is held so onDestroyView can release the same view
     * references.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_h__h__sv__frnq_search_result_training, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after bind, because the list field is null until the binding fills it.
        HHSVFRNQSearchResultTrainingLv.setFocusable(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling it twice would throw, so it belongs only here.
        unbinder.unbind();
    }

    public void showTrainList(List<DataBean.TrainListBean> trainList) {
        // Null and empty both take the no-data branch; for example an empty list hides the list
        // view and shows the text, while one record builds a new TrainListAdapter.
        if (trainList != null && trainList.size() > 0) {
            HHSVFRNQSearchResultTrainingLv.setAdapter(new TrainListAdapter(getActivity(), trainList));
            HHSVFRNQSearchResultTrainingLv.setVisibility(View.VISIBLE);
            HHSVFRNQSearchResultTrainingNoDataTv.setVisibility(View.GONE);
        } else {
            HHSVFRNQSearchResultTrainingLv.setVisibility(View.GONE);
            HHSVFRNQSearchResultTrainingNoDataTv.setVisibility(View.VISIBLE);
        }
    }
}
