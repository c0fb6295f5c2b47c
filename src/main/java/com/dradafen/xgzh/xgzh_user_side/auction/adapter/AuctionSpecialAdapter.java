/*
 * Binds each popular lot into a horizontal card sized from the screen width passed in. The card
 * shows a top-rounded cover image, the foot ring number, a price line and a session status line.
 * The price line shows the current bid in dark text, or the starting price in green when no bid
 * has been made.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.auction.bean.AuctionPopularLotsBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.custom.CornerConfig;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;

import java.util.List;

public class AuctionSpecialAdapter extends CommonAdapter<AuctionPopularLotsBean> {
    /**
     * Screen width in pixels, supplied by the caller, from which each card's width and image size
     * are derived.
     */
    private int screenWidth;

    public AuctionSpecialAdapter(Context context, int layoutId, List<AuctionPopularLotsBean> datas, int screenWidth) {
        super(context, layoutId, datas);
        this.screenWidth = screenWidth;
    }

    @Override
    protected void convert(ViewHolder holder, AuctionPopularLotsBean dataBean, int position) {
        View item_auction_special_ll = holder.getView(R.id.item_auction_special_ll);
        // The cast requires the card's parent layout params to be LinearLayout.LayoutParams, or it
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item_auction_special_ll.getLayoutParams();
        // Dividing by 2.23 fits a little more than two cards across the screen; for example, a
        // 1080 px screen gives 1080 / 2.23 = 484.3, truncated to 484 px.
        layoutParams.width = (int) (screenWidth / 2.23);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.getView(R.id.item_auction_special_ll).setLayoutParams(layoutParams);

        RoundImageView item_auction_special_image = holder.getView(R.id.item_auction_special_image);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) item_auction_special_image.getLayoutParams();
        layoutParams2.width = (int) (screenWidth / 2.23);
        // The image uses the same value for width and height, so it is a square as wide as the
        // card.
        layoutParams2.height = (int) (screenWidth / 2.23);
        holder.getView(R.id.item_auction_special_image).setLayoutParams(layoutParams2);

        ImageLoader.loadRoundImage(mContext, dataBean.getImage(), R.drawable.hotsell_bg_cover, 5, CornerConfig.CornerType.TOP, (RoundImageView) holder.getView(R.id.item_auction_special_image));
        holder.setText(R.id.item_auction_special_title, "足环号: " + dataBean.getFootNo());

        // Only the exact string "0" counts as no bid; any other value, including null or "0.00",
        // takes the bid branch and shows it as the price.
        if (!"0".equals(dataBean.getFinalPrice())) {
            ((TextView) holder.getView(R.id.item_auction_special_moneyTitle)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            ((TextView) holder.getView(R.id.item_auction_special_money)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            holder.setText(R.id.item_auction_special_moneyTitle, "出价 ¥")
                    .setText(R.id.item_auction_special_money, dataBean.getFinalPrice());
        } else {
            ((TextView) holder.getView(R.id.item_auction_special_moneyTitle)).setTextColor(mContext.getResources().getColor(R.color.green_6DD400));
            ((TextView) holder.getView(R.id.item_auction_special_money)).setTextColor(mContext.getResources().getColor(R.color.green_6DD400));
            holder.setText(R.id.item_auction_special_moneyTitle, "起拍 ¥")
                    .setText(R.id.item_auction_special_money, dataBean.getStartingPrice());
        }

        //专场状态：1即将开始 2进行中 3、4已结束
        if ("1".equals(dataBean.getSpecialStatus())) {
            holder.setText(R.id.item_auction_special_status, "专场拍卖即将开始");
        } else if ("2".equals(dataBean.getSpecialStatus())) {
            holder.setText(R.id.item_auction_special_status, "专场拍卖进行中");
        } else if ("3".equals(dataBean.getSpecialStatus())) {
            // Codes 3 and 4 both show the ended text. Any other code, including null, sets
            // nothing, so the view keeps whatever text it already had.
            holder.setText(R.id.item_auction_special_status, "专场拍卖已结束");
        } else if ("4".equals(dataBean.getSpecialStatus())) {
            holder.setText(R.id.item_auction_special_status, "专场拍卖已结束");
        }
    }
}
