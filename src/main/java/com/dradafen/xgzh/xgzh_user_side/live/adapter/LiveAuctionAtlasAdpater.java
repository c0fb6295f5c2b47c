/*
 * Binds each atlas entry of an auction album into one list row: its image with a fallback
 * drawable, a name line built from rank and foot number, and its starting price, all through the
 * holder's chained setters.
 */
package com.dradafen.xgzh.xgzh_user_side.live.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;

import java.util.List;

public class LiveAuctionAtlasAdpater extends CommonAdapter<AuctionAlbumBean.AtlasBean> {
    public LiveAuctionAtlasAdpater(Context context, int layoutId, List<AuctionAlbumBean.AtlasBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.AtlasBean bean, final int position) {
        // String concatenation joins rank, a fixed label and foot number, so rank 3 and foot
        // number A12 give 3, the label, then A12; a null field prints as null.
        holder.setImage(R.id.item_auction_atlas_riv, bean.getImage(), R.drawable.specialauction_img_list)
                .setText(R.id.item_auction_atlas_name_tv, bean.getRank() + "-足环号：" + bean.getFootNo())
                .setText(R.id.item_auction_atlas_price_tv, bean.getStartingPrice());
    }
}
