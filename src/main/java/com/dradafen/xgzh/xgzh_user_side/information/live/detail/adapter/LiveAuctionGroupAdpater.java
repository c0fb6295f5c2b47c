/*
 * Renders each auction group as a chip labelled with its ranking range. The group's checked flag
 * picks between white text on blue and dark text on gray, and the caller toggles that flag on the
 * beans before the chips are drawn.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;

import java.util.List;

/**
 * @desction: 直播竞拍列表 分组适配器
 */
public class LiveAuctionGroupAdpater extends CommonAdapter<AuctionAlbumBean.GroupsBean> {

    public LiveAuctionGroupAdpater(Context context, int layoutId, List<AuctionAlbumBean.GroupsBean> datas) {
        super(context, layoutId, datas);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.GroupsBean groupsBean, int position) {
        // The layout must hold a SuperTextView under this id, otherwise the cast fails.
        SuperTextView superTextView = (SuperTextView) holder.getView(R.id.item_auction_group_stv);
        // Both branches set text and background colours, so a recycled chip never shows the
        // previous group's selection.
        if (groupsBean.isChecked()) {
            superTextView.setTextColor(mContext.getResources().getColor(R.color.white_ffffff));
            superTextView.setSolid(mContext.getResources().getColor(R.color.blue_447EFD));
        } else {
            superTextView.setTextColor(mContext.getResources().getColor(R.color.black_333333));
            superTextView.setSolid(mContext.getResources().getColor(R.color.gray_F5F6FA));
        }
        // A group with start ranking 1 and end ranking 10 shows "第1-10名".
        superTextView.setText("第" + groupsBean.getStartRanking() + "-" + groupsBean.getEndRanking() + "名");
    }
}
