/*
 * Fills each row of the auction catalogue popup like the plain catalogue adapter, and adds a
 * "more" button on the last row only. That button opens HomePigeonAuctionDetailActivity for the
 * auction id given to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.pigeon.HomePigeonAuctionDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;

import java.util.List;

/**
 * @desction: 直播弹窗 拍卖列表 图录 适配器
 */
public class LivePopAuctionAtlasAdpater extends CommonAdapter<AuctionAlbumBean.AtlasBean> {

    /**
     * The same auction id serves every row, and it is passed on unchanged, even when null.
     */
    private String auctionId;

    public LivePopAuctionAtlasAdpater(Context context, int layoutId, List<AuctionAlbumBean.AtlasBean> datas, String auctionId) {
        super(context, layoutId, datas);
        this.auctionId = auctionId;
    }

    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.AtlasBean atlasBean, int position) {
        // Only the last position shows the more button: with 5 items, only position 4. The click
        // listener is attached on every row but can only be tapped where the button is visible.
        holder.setImageUrl(R.id.item_auction_atlas_riv, atlasBean.getImage(), R.drawable.bg_specialauction_img_list)
                .setText(R.id.item_auction_atlas_name_tv, atlasBean.getRank() + "-足环号：" + atlasBean.getFootNo())//排名
                .setText(R.id.item_auction_atlas_price_tv, atlasBean.getStartingPrice())//起拍价
                .setVisible(R.id.item_auction_atlas_more_stv, position == (mDatas.size() - 1))//更多
                .setOnClickListener(R.id.item_auction_atlas_more_stv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转拍卖详情页
                        Intent intent = new Intent(mContext, HomePigeonAuctionDetailActivity.class);
                        // The detail screen receives the id under the "auctionId" extra key.
                        intent.putExtra("auctionId", auctionId);
                        mContext.startActivity(intent);
                    }
                });

    }
}
