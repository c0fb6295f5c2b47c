/*
 * Binds each group entry of an album to a SuperTextView shown as a selectable chip. The label
 * shows the group's ranking range, drawn white on blue when the entry is checked and dark on white
 * when it is not.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;

import java.util.List;

public class AuctionGroupAdpater extends CommonAdapter<AuctionAlbumBean.GroupsBean> {


    public AuctionGroupAdpater(Context context, int layoutId, List<AuctionAlbumBean.GroupsBean> list) {
        super(context, layoutId, list);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.GroupsBean item, int position) {
        SuperTextView superTextView = holder.getView(R.id.item_auction_group_stv);
        // Both branches set the text color and the fill, so a recycled holder never keeps the
        // previous item's selected look.
        if (item.isChecked()){
            superTextView.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            superTextView.setSolid(mContext.getResources().getColor(R.color.blue_447EFD));
        }else{
            superTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            superTextView.setSolid(mContext.getResources().getColor(R.color.white_ffffff));

        }
        // The label reads as a range of places; for example, start 1 and end 10 give "第1-10名",
        // meaning places 1 to 10.
        superTextView.setText("第"+item.getStartRanking()+"-"+item.getEndRanking() +"名");
    }
}
