/*
 * Shows the match part of a foot ring number search result; the layout holds a list and a no-data
 * label, and showMatchList shows one and hides the other.
 */
package com.dradafen.xgzh.xgzh_user_side.search.piegon.foot;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.common.custom.Mylistview;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.adapter.MatchAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.piegon.foot.bean.DataBean;

import java.util.List;

/**
 * 描    述 足环号查询的结果 比赛Fragment
 */

public class FootNumberSearchResultMatchFragment extends RootFragment {


    /**
     * Bound by the generated binding class, so it is null before binding and after unbind.
     */
    @BindView(R.id.H_H_SV_FRNQ_searchResult_match_LV)
    Mylistview HHSVFRNQSearchResultMatchLV;
    @BindView(R.id.H_H_SV_FRNQ_searchResult_match_noData_tv)
    TextView HHSVFRNQSearchResultMatchNoDataTv;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_h__h__sv__frnq_search_result_match;
    }

    @Override
    protected void initViews() {
        //禁止ListView抢占所有焦点，让整个Activity 的焦点顺着来，不然SearchView拿不到焦点就无法显示键盘
        HHSVFRNQSearchResultMatchLV.setFocusable(false);
    }

    /**
     * A null or empty list hides the list and shows the no-data label; otherwise a new
     * MatchAdapter replaces any earlier one on each call.
     */
    public void showMatchList(List<DataBean.MatchListBean> list) {
        if (null != list && list.size() > 0) {
            // getActivity() is the adapter's context and is null if the fragment is detached at
            // this moment.
            HHSVFRNQSearchResultMatchLV.setAdapter(new MatchAdapter(getActivity(), list));
            HHSVFRNQSearchResultMatchLV.setVisibility(View.VISIBLE);
            HHSVFRNQSearchResultMatchNoDataTv.setVisibility(View.GONE);
        } else {
            HHSVFRNQSearchResultMatchLV.setVisibility(View.GONE);
            HHSVFRNQSearchResultMatchNoDataTv.setVisibility(View.VISIBLE);
        }
    }
}
