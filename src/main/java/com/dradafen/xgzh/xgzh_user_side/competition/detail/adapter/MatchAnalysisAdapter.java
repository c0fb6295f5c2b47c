/*
 * Binds round-name tabs for match analysis, highlighting one selected index and coloring the rest
 * by whether their round has ended. setSelectedPosition stores the index and rebinds every row, so
 * the previous tab loses its highlight in the same pass.
 */
package com.dradafen.xgzh.xgzh_user_side.competition.detail.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.competition.detail.bean.MatchAnalysisHeadBean;

import java.util.List;

public class MatchAnalysisAdapter extends CommonAdapter<MatchAnalysisHeadBean> {
    /**
     * Starts at 0, so the first round is highlighted before any selection is made. An index
     * outside the list highlights no tab.
     */
    private int selectedPosition=0;

    public MatchAnalysisAdapter(Context context, int layoutId, List<MatchAnalysisHeadBean> datas) {
        super(context, layoutId, datas);
    }

    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, MatchAnalysisHeadBean bean, int position) {
        SuperTextView targetView = (SuperTextView) holder.getView(R.id.match_analysis_round_name);
        // A null or empty round name shows as an empty tab instead of keeping a recycled label.
        targetView.setText(TextUtils.isEmpty(bean.getRoundName()) ? "" : bean.getRoundName());
        // The selected tab gets white text over a blue gradient shader. Other tabs turn the shader
        // off, so a recycled holder does not keep it, and show a solid fill: white with dark text
        // when hasItEnded is 1, gray with gray text otherwise.
        if(selectedPosition==position){
            targetView.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            targetView.setShaderEnable(true);
            targetView.setShaderStartColor(mContext.getResources().getColor(R.color.blue_66A6FF));
            targetView.setShaderEndColor(mContext.getResources().getColor(R.color.blue_5F51FB));
        }else {
            targetView.setShaderEnable(false);
            if(1==bean.getHasItEnded()){//已结束
                targetView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
                targetView.setSolid(mContext.getResources().getColor(R.color.white_ffffff));
            }else {//未结束
                targetView.setTextColor(mContext.getResources().getColor(R.color.gray_A1A1A1));
                targetView.setSolid(mContext.getResources().getColor(R.color.gray_EBEBEB));
            }
        }
    }
}
