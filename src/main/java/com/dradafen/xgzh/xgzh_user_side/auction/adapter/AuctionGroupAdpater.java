/*
 * Shows each ranking group as a SuperTextView chip: checked groups get white text on blue and
 * unchecked ones get dark text on white. The label spans the group's start and end rankings; for
 * example, 1 and 10 give "第1-10名".
 */
package com.dradafen.xgzh.xgzh_user_side.auction.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;

import java.util.List;

public class AuctionGroupAdpater extends CommonAdapter<AuctionAlbumBean.GroupsBean> {
    public AuctionGroupAdpater(Context context, int layoutId, List<AuctionAlbumBean.GroupsBean> datas) {
        super(context, layoutId, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.GroupsBean groupsBean, int position) {
        SuperTextView item_auction_group_stv = holder.getView(R.id.item_auction_group_stv);

        // Each branch sets both colours, so a recycled holder never keeps the previous item's
        // selection styling.
        if (groupsBean.isChecked()) {
            item_auction_group_stv.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            item_auction_group_stv.a(mContext.getResources().getColor(R.color.blue_447EFD));
        } else {
            item_auction_group_stv.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            item_auction_group_stv.a(mContext.getResources().getColor(R.color.white_ffffff));
        }

        item_auction_group_stv.setText("第" + groupsBean.getStartRanking() + "-" + groupsBean.getEndRanking() + "名");
    }
}
