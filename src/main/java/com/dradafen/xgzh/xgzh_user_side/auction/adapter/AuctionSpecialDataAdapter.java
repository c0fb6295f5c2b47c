/*
 * Binds each auction session into a list row with a left-rounded cover, name, start date and
 * status text. A live-video badge appears only when isLive is "1", and an extra text view appears
 * only on the first row.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.custom.CornerConfig;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;

import java.util.List;

public class AuctionSpecialDataAdapter extends CommonAdapter<AuctionSpecialDataBean> {
    public AuctionSpecialDataAdapter(Context context, int layoutId, List<AuctionSpecialDataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AuctionSpecialDataBean dataBean, int position) {
        //是否可观看直播
        if ("1".equals(dataBean.getIsLive())) {
            // Visibility is set in both branches so that a recycled row does not keep the badge
            // from an earlier item.
            holder.setVisible(R.id.auction_specialData_hasVideo, true);
        } else {
            holder.setVisible(R.id.auction_specialData_hasVideo, false);
        }

        ImageLoader.loadRoundImage(mContext, dataBean.getCoverMap(), R.drawable.sell_bg_cover, 10, CornerConfig.CornerType.LEFT, (RoundImageView) holder.getView(R.id.auction_specialData_image));
        // Name, start date and status are shown exactly as strings from the bean, with no
        // formatting or mapping.
        holder.setText(R.id.auction_specialData_name, dataBean.getActivityName())
                .setText(R.id.auction_specialData_time, dataBean.getStartDate())
                .setText(R.id.auction_specialData_status, dataBean.getStatus());

        //只在第一项显示
        if (position == 0) {
            // Only position 0 shows this view; every other row hides it, whatever the data.
            holder.setVisible(R.id.auction_specialData_temp_tv, true);
        } else {
            holder.setVisible(R.id.auction_specialData_temp_tv, false);
        }

    }
}
