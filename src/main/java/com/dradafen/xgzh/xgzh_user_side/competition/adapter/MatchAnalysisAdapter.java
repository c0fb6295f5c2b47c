/*
 * Shows round names as a selectable strip of labels. Each bind styles a label either as the
 * selected one or by whether its round has ended. setSelectedPosition stores the new index and
 * rebinds the whole list, so both the old and the new selection are restyled.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.bean.MatchAnalysisHeadBean;

import java.util.List;

public class MatchAnalysisAdapter extends CommonAdapter<MatchAnalysisHeadBean> {
    /**
     * Starts at 0, so the first round is highlighted until a selection is set; an index outside
     * the list leaves no label highlighted.
     */
    private int selectedPosition = 0;

    public MatchAnalysisAdapter(Context context, int layoutId, List<MatchAnalysisHeadBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, MatchAnalysisHeadBean matchAnalysisHeadBean, final int position) {
        //赛事分析
        SuperTextView superTextView = holder.getView(R.id.match_analysis_round_name);
        superTextView.setText(TextUtils.isEmpty(matchAnalysisHeadBean.getRoundName()) ? "" : matchAnalysisHeadBean.getRoundName());
        // The selected label gets white text and its own styling calls. An unselected label gets
        // j(false) and colours taken from its ended flag, so a recycled label loses the selected
        // look.
        if (selectedPosition == position) {
            superTextView.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            superTextView.j(true);
            superTextView.l(mContext.getResources().getColor(R.color.blue_66A6FF));
            superTextView.k(mContext.getResources().getColor(R.color.blue_5F51FB));
        } else {
            superTextView.j(false);
            //已结束赛事
            if (1 == matchAnalysisHeadBean.getHasItEnded()) {
                // An ended flag of 1 gives dark text on white; any other value gives grey text on
                // light grey.
                superTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
                superTextView.a(mContext.getResources().getColor(R.color.white_ffffff));
            } else {
                superTextView.setTextColor(mContext.getResources().getColor(R.color.gray_A1A1A1));
                superTextView.a(mContext.getResources().getColor(R.color.gray_EBEBEB));
            }

        }
    }
}
