/*
 * Binds popular auction lots to fixed-width cards in a RecyclerView. On each bind, convert sizes
 * the card and its square cover from the screen width given to the constructor and loads the cover
 * with rounded top corners. It then shows either the current bid or the starting price. Finally it
 * sets a status line chosen from the lot's special-auction status code.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.home.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class AuctionSpecialAdapter extends CommonAdapter<AuctionPopularLotsBean> {
    /**
     * The screen width from the caller; every bind derives the card and image sizes from it.
     */
    private int screenWidth;
    public AuctionSpecialAdapter(Context context, int layoutId, List<AuctionPopularLotsBean> list,int screenWidth) {
        super(context, layoutId, list);
        this.screenWidth=screenWidth;
    }

    @Override
    protected void convert(ViewHolder holder, AuctionPopularLotsBean item, final int position) {
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) holder.getView(R.id.item_auction_special_ll).getLayoutParams();
        // Width is the screen width divided by 2.23, truncated. A 1080 screen gives 484, so two
        // whole cards fit with 112 left, enough to show part of a third.
        int itemWidth= (int) (screenWidth/2.23);
        layoutParams.width= itemWidth;
        layoutParams.height= LinearLayout.LayoutParams.WRAP_CONTENT;
        holder.getView(R.id.item_auction_special_ll).setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams1= (LinearLayout.LayoutParams) holder.getView( R.id.item_auction_special_image).getLayoutParams();
        layoutParams1.width= itemWidth;
        // The image height matches the card width, which keeps the cover square.
        layoutParams1.height= itemWidth;
        holder.getView( R.id.item_auction_special_image).setLayoutParams(layoutParams1);

        GlideUtils.loadRoundCornersWithPlaceholder(mContext,item.getImage(),R.drawable.bg_hotsell_bg_cover,5, RoundCornersTransformation.CornerType.TOP,(RoundImageView)holder.getView(R.id.item_auction_special_image));
        holder.setText(R.id.item_auction_special_title,"足环号: "+item.getFootNo());
        // Only the exact string "0" counts as no bid, switching to the green starting-price label.
        // Any other value, null included, takes the bid branch and shows the final price in dark
        // text.
        if (!"0".equals(item.getFinalPrice())){
            ((TextView)holder.getView(R.id.item_auction_special_moneyTitle)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            ((TextView)holder.getView(R.id.item_auction_special_money)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            // Colors and labels are set in both branches because holders are recycled and would
            // otherwise keep the last item's state.
            holder.setText(R.id.item_auction_special_moneyTitle,"出价 ¥").setText(R.id.item_auction_special_money,item.getFinalPrice());
        }else{
            ((TextView)holder.getView(R.id.item_auction_special_moneyTitle)).setTextColor(mContext.getResources().getColor(R.color.green_6DD400));
            ((TextView)holder.getView(R.id.item_auction_special_money)).setTextColor(mContext.getResources().getColor(R.color.green_6DD400));
            holder.setText(R.id.item_auction_special_moneyTitle,"起拍 ¥").setText(R.id.item_auction_special_money,item.getStartingPrice());
        }
        if ("1".equals(item.getSpecialStatus())){//1拍卖未开始 2拍卖进行中 3拍卖已结束
            holder.setText(R.id.item_auction_special_status,"专场拍卖即将开始");
        }else if ("2".equals(item.getSpecialStatus())){
            holder.setText(R.id.item_auction_special_status,"专场拍卖进行中");
        }else if ("3".equals(item.getSpecialStatus())){
            holder.setText(R.id.item_auction_special_status,"专场拍卖已结束");
        }else if ("4".equals(item.getSpecialStatus())){
            holder.setText(R.id.item_auction_special_status,"专场拍卖已结束");
        }

    }

}
