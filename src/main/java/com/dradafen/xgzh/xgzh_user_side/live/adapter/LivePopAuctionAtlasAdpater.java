/*
 * Binds auction atlas entries the same way as the plain atlas adapter, and also attaches a more
 * button that opens the pigeon auction detail screen. The auction id given to the constructor is
 * held for the adapter's life. It is put into every launched intent under the key auctionId.
 */
package com.dradafen.xgzh.xgzh_user_side.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_pigeonAuction_Module.H_hp_pigeonAuction_detail_Module.H_hp_pigeonAuction_detail_Activity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;

import java.util.List;

public class LivePopAuctionAtlasAdpater extends CommonAdapter<AuctionAlbumBean.AtlasBean> {
    /**
     * Forwarded as given into the intent extra; a null id is passed on as null.
     */
    private String auctionId;

    public LivePopAuctionAtlasAdpater(Context context, int layoutId, List<AuctionAlbumBean.AtlasBean> datas, String auctionId) {
        super(context, layoutId, datas);
        this.auctionId = auctionId;
    }

    @Override
    protected void convert(ViewHolder holder, AuctionAlbumBean.AtlasBean bean, final int position) {
        holder.setImage(R.id.item_auction_atlas_riv, bean.getImage(), R.drawable.specialauction_img_list)
                .setText(R.id.item_auction_atlas_name_tv, bean.getRank() + "-足环号：" + bean.getFootNo())
                .setText(R.id.item_auction_atlas_price_tv, bean.getStartingPrice())
                .setVisible(R.id.item_auction_atlas_more_stv, position == datas.size() - 1)
                .setOnClickListener(R.id.item_auction_atlas_more_stv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, H_hp_pigeonAuction_detail_Activity.class);
                        intent.putExtra("auctionId", auctionId);
                        context.startActivity(intent);
                    }
                });

    }
}
