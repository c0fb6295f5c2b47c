/*
 * Binds special-auction event rows for a RecyclerView. Each row shows a cover with rounded left
 * corners, the event name, its start date and status text, plus a live-video badge when the isLive
 * flag is the string "1".
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionSpecialDataBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class AuctionSpecialDataAdapter extends CommonAdapter<AuctionSpecialDataBean> {

    public AuctionSpecialDataAdapter(Context context, int layoutId, List<AuctionSpecialDataBean> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, AuctionSpecialDataBean item, int position) {
        // Any value other than "1", null included, hides the badge, and setting it both ways
        // clears the state left on a recycled holder.
        if ("1".equals(item.getIsLive())){
            holder.setVisible(R.id.auction_specialData_hasVideo,true);
        }else {
            holder.setVisible(R.id.auction_specialData_hasVideo,false);
        }
        GlideUtils.loadRoundCornersWithPlaceholder(mContext,item.getCoverMap(),R.drawable.bg_sell_bg_cover,10, RoundCornersTransformation.CornerType.LEFT,(RoundImageView)holder.getView(R.id.auction_specialData_image));
        // Name, start date and status are shown exactly as the bean holds them, with no
        // formatting.
        holder.setText(R.id.auction_specialData_name,item.getActivityName())
                .setText(R.id.auction_specialData_time,item.getStartDate())
                .setText(R.id.auction_specialData_status,item.getStatus());

        // Only the row at position 0 shows this extra text view; the else branch hides it again
        // when a holder that showed it is reused further down.
        if (position==0){
            holder.setVisible(R.id.auction_specialData_temp_tv,true);
        }else {
            holder.setVisible(R.id.auction_specialData_temp_tv,false);
        }
    }

}
