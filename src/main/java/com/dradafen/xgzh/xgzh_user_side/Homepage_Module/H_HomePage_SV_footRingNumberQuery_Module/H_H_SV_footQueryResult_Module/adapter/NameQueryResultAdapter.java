/*
 * RecyclerView adapter for the name query results: for each PigeonOwnerBean it fills one row with
 * the member name, the entered-bird count, the total race count and the publishing unit. The row
 * layout comes from the layoutId passed to the constructor, so that layout must contain all four
 * TextView ids used in convert.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_SV_footRingNumberQuery_Module.H_H_SV_footQueryResult_Module.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.search.piegon.bean.PigeonOwnerBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NameQueryResultAdapter extends CommonAdapter<PigeonOwnerBean> {

    public NameQueryResultAdapter(Context context, int layoutId, List<PigeonOwnerBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PigeonOwnerBean pigeonOwnerBean, int position) {

        holder.setText(R.id.item_name_query_result_name_tv, pigeonOwnerBean.getMemberName())
                .setText(R.id.item_name_query_result_competition_tv, "参赛羽数: " + pigeonOwnerBean.getMatCount())
                .setText(R.id.item_name_query_result_performance_tv, "总场次: " + pigeonOwnerBean.getTotalCount() + "场")
                .setText(R.id.item_name_query_result_organization_tv, "发布单位: " + pigeonOwnerBean.getGp_name());

    }
}
