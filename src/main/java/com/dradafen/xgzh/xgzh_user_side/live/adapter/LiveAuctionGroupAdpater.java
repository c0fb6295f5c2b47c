/*
 * Renders ranking-range groups as selectable chips. Each row's SuperTextView gets a white-on-blue
 * colour pair when its bean is checked, and dark-on-gray otherwise, then shows the range from
 * start to end ranking. Selection lives only in each bean's isChecked flag, so whatever toggles it
 * must refresh the adapter before the colours change.
 */
package com.dradafen.xgzh.xgzh_user_side.live.adapter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.live.bean.AuctionAlbumBean;

import java.util.List;

public class LiveAuctionGroupAdpater extends CommonAdapter<AuctionAlbumBean.GroupsBean> {
    public LiveAuctionGroupAdpater(Context context, int layoutId, List<AuctionAlbumBean.GroupsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(ViewHolder holder, AuctionAlbumBean.GroupsBean bean, final int position) {
        SuperTextView stv = holder.getView(R.id.item_auction_group_stv);
        // Both branches set both colours, so a recycled view never keeps the previous row's
        // selected look.
        if (bean.isChecked()) {
            stv.setTextColor(context.getResources().getColor(R.color.white_ffffff));
            stv.a(context.getResources().getColor(R.color.blue_447EFD));
        } else {
            stv.setTextColor(context.getResources().getColor(R.color.black_333333));
            stv.a(context.getResources().getColor(R.color.gray_F5F6FA));
        }
        stv.setText("第" + bean.getStartRanking() + "-" + bean.getEndRanking() + "名");

    }
}
