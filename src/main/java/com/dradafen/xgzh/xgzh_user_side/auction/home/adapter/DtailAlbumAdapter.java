/*
 * Fills one ListView row per pigeon in an album atlas. Each row shows a photo with rounded left
 * corners, a rank badge, the foot ring number, optional feather and eye text, and a price. Ranks
 * "1" to "3" get a cup image, while any other rank hides the cup and shows the rank as text. The
 * price follows the string "0" rule: a final price of "0" shows the starting price in green, and
 * anything else shows the final price as a bid in dark text.
 */
package com.dradafen.xgzh.xgzh_user_side.auction.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.listview.ViewHolderHelper;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.information.live.detail.bean.AuctionAlbumBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class DtailAlbumAdapter extends CommonAdapter<AuctionAlbumBean.AtlasBean> {

    public DtailAlbumAdapter(Context context, int layoutId, List<AuctionAlbumBean.AtlasBean> list) {
        super(context, layoutId, list);
    }


    @Override
    public void convert(ViewHolderHelper helper, AuctionAlbumBean.AtlasBean item, int position) {
        // Uses a ranking-list placeholder while loading, with 5 as the corner radius applied to
        // the left corners only.
        GlideUtils.loadRoundCornersWithPlaceholder(mContext,item.getImage(),R.drawable.bg_specialauction_img_list,5, RoundCornersTransformation.CornerType.LEFT,helper.getView(R.id.detail_album_pigeonLogo_iv));
        // Rank is compared as a string, so only exactly "1", "2" or "3" picks a cup; a value such
        // as "01" falls through to the text branch.
        if ("1".equals(item.getRank())){
            helper.setImageResource(R.id.detail_album_cup_iv,R.drawable.bg_specialauction_listimg_one).setVisible(R.id.detail_album_cup_iv,true)
                    .setVisible(R.id.detail_album_pigeonRanking_iv,false);
        }else if ("2".equals(item.getRank())){
            helper.setImageResource(R.id.detail_album_cup_iv,R.drawable.bg_specialauction_listimg_two).setVisible(R.id.detail_album_cup_iv,true)
                    .setVisible(R.id.detail_album_pigeonRanking_iv,false);
        }else if ("3".equals(item.getRank())){
            helper.setImageResource(R.id.detail_album_cup_iv,R.drawable.bg_specialauction_listimg_three).setVisible(R.id.detail_album_cup_iv,true)
                    .setVisible(R.id.detail_album_pigeonRanking_iv,false);
        }else{
            // For a rank such as "7", the cup is hidden and the ranking view shows 7. Each branch
            // sets both views' visibility because reused rows may carry the other state.
            helper.setVisible(R.id.detail_album_cup_iv,false)
                    .setVisible(R.id.detail_album_pigeonRanking_iv,true).setText(R.id.detail_album_pigeonRanking_iv,item.getRank());
        }
        // The foot ring number is prefixed with a full-width-colon label, unlike the plain-colon
        // label on the lot cards.
        helper.setText(R.id.detail_album_footRingNumber_tv,"足环号："+item.getFootNo());

        // Feather text is shown only when it is non-null and non-empty; otherwise the view is
        // hidden rather than left blank.
        if (!TextUtils.isEmpty(item.getFeather())){
            helper.setVisible(R.id.detail_album_featherColor_tv,true);
            helper.setText(R.id.detail_album_featherColor_tv,item.getFeather());
        }else {
            helper.setVisible(R.id.detail_album_featherColor_tv,false);
        }

        // Eye text follows the same rule: a null or empty value hides the view.
        if (!TextUtils.isEmpty(item.getEye())){
            helper.setVisible(R.id.detail_album_eye_tv,true).setText(R.id.detail_album_eye_tv,item.getEye());
        }else {
            helper.setVisible(R.id.detail_album_eye_tv,false);
        }

        // Any final price other than the string "0", including null, takes the bid branch. Both
        // branches recolor the two price views so a reused row does not keep the wrong color.
        if (!"0".equals(item.getFinalPrice())){
            ((TextView)helper.getView(R.id.detail_album_priceTitle_tv)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            ((TextView)helper.getView(R.id.detail_album_price_tv)).setTextColor(mContext.getResources().getColor(R.color.black_333333));
            helper.setText(R.id.detail_album_priceTitle_tv,"出价 ¥").setText(R.id.detail_album_price_tv,item.getFinalPrice());
        }else{
            ((TextView)helper.getView(R.id.detail_album_priceTitle_tv)).setTextColor(mContext.getResources().getColor(R.color.green_6DD400));
            ((TextView)helper.getView(R.id.detail_album_price_tv)).setTextColor(mContext.getResources().getColor(R.color.green_6DD400));
            helper.setText(R.id.detail_album_priceTitle_tv,"起拍 ¥").setText(R.id.detail_album_price_tv,item.getStartingPrice());
        }

    }
}
