/*
 * Fills each row of the appointment list from an AppointBean, showing the parent item name, the
 * exposed sub-item name and the amount on alternating yellow and white backgrounds. CommonAdapter
 * calls convert per row with the bean and its position.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AppointBean;

import java.util.List;

/**
 * @desction: 直播 预约 适配器
 */
public class LiveAppointAdapter extends CommonAdapter<AppointBean> {


    public LiveAppointAdapter(Context context, int layoutId, List<AppointBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AppointBean appointBean, int position) {
        // Even positions (0, 2, 4…) get yellow and odd positions get white. Both branches set a
        // colour, so a reused row never keeps the previous row's background.
        if ((position % 2) == 0) {
            holder.setBackgroundColor(R.id.item_live_appoint_vp, mContext.getResources().getColor(R.color.yellow_FFE290));
        } else {
            holder.setBackgroundColor(R.id.item_live_appoint_vp, mContext.getResources().getColor(R.color.white_ffffff));
        }
        // The three texts are chained on the same holder, and the amount is passed to setText
        // exactly as the bean returns it.
        holder.setText(R.id.item_live_appoint_msg_tv, appointBean.getParentName())//父预约项
                .setText(R.id.item_live_appoint_tag_tv, appointBean.getProjectName())//子预约项外露名称
                .setText(R.id.item_live_appoint_amount_tv, appointBean.getAmount());//子预约项数量
    }
}
