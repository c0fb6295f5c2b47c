/*
 * Fills each row of the auction catalogue list with an image, a label built from rank and ring
 * number, and the starting price. A placeholder drawable is used while the image loads.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;

import java.util.List;

/**
 * @desction: 直播 竞拍列表 图录 适配器
 */
public class LiveAuctionAtlasAdpater extends CommonAdapter<AuctionAlbumBean.AtlasBean> {

    public LiveAuctionAtlasAdpater(Context context, int layoutId, List<AuctionAlbumBean.AtlasBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.AtlasBean atlasBean, int position) {
        // Rank 3 and ring number 123 render as "3-足环号：123". The placeholder
        // bg_specialauction_img_list is passed together with the image URL.
        holder.setImageUrl(R.id.item_auction_atlas_riv, atlasBean.getImage(), R.drawable.bg_specialauction_img_list)
                .setText(R.id.item_auction_atlas_name_tv, atlasBean.getRank() + "-足环号：" + atlasBean.getFootNo())//排名
                .setText(R.id.item_auction_atlas_price_tv, atlasBean.getStartingPrice());//起拍价
    }
}
