/*
 * Shows the training part of a foot ring number search result; the layout holds a list and a
 * no-data label, and showTrainingList shows one and hides the other.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.adapter.TrainingAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;

import java.util.List;

/**
 * 描    述   足环号查询结果 训放 Fragment
 */

public class FootNumberSearchResultTrainingFragment extends RootFragment {


    /**
     * Bound by the generated binding class, so it is null before binding and after unbind.
     */
    @BindView(R.id.H_H_SV_FRNQ_searchResult_training_lv)
    Mylistview HHSVFRNQSearchResultTrainingLv;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_training_noData_tv)
    TextView HHSVFRNQSearchResultTrainingNoDataTv;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h__h__sv__frnq_search_result_training;
    }

    @Override
    protected void initViews() {
        //禁止ListView抢占所有焦点，让整个Activity 的焦点顺着来，不然SearchView拿不到焦点就无法显示键盘
        HHSVFRNQSearchResultTrainingLv.setFocusable(false);
    }

    /**
     * A null or empty list hides the list and shows the no-data label; otherwise a new
     * TrainingAdapter replaces any earlier one on each call.
     */
    public void showTrainingList(List<DataBean.TrainListBean> list) {
        if (null != list && list.size() > 0) {
            // getActivity() is the adapter's context and is null if the fragment is detached at
            // this moment.
            HHSVFRNQSearchResultTrainingLv.setAdapter(new TrainingAdapter(getActivity(), list));
            HHSVFRNQSearchResultTrainingLv.setVisibility(View.VISIBLE);
            HHSVFRNQSearchResultTrainingNoDataTv.setVisibility(View.GONE);
        } else {
            HHSVFRNQSearchResultTrainingLv.setVisibility(View.GONE);
            HHSVFRNQSearchResultTrainingNoDataTv.setVisibility(View.VISIBLE);
        }
    }
}
