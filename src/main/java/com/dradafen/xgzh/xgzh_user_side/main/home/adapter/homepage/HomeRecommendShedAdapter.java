/*
 * Binds each recommended loft card: background, name, subscript and match name, plus bonus and
 * follower labels. The match block is hidden when there is no match name. A touch-up on the card
 * opens LoftDetailActivity with the loft's id under "shedId".
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter.homepage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.Touch;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.TouchLisenter;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeShedBean;

import java.text.DecimalFormat;
import java.util.List;

public class HomeRecommendShedAdapter extends CommonAdapter<HomeShedBean> {

    public HomeRecommendShedAdapter(Context context, int layoutId, List<HomeShedBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeShedBean shed, final int position) {
        // A bonus of exactly 0.0 shows nothing. Any other bonus is cast to int, so 12.7 appears as
        // 12 in the label.
        holder.setImageUrl(R.id.item_home_shed_bg_iv, shed.getBackgroundImage(), R.drawable.bg_def_home_shed)
                .setText(R.id.item_home_shed_name_tv, shed.getShedName())
                .setText(R.id.item_home_shed_op_tv, shed.getSubscript())
                .setText(R.id.item_home_shed_com_tv, shed.getMatchName())
                .setVisible(R.id.item_home_shed_msg_rl, !TextUtils.isEmpty(shed.getMatchName()))
                .setVisible(R.id.item_home_shed_op_tv, !TextUtils.isEmpty(shed.getMatchName()))
                .setVisible(R.id.item_home_shed_op_v, !TextUtils.isEmpty(shed.getMatchName()))
                .setText(R.id.item_home_shed_bonus_tv, 0.0 == shed.getTotalBonus() ? "" : "奖金" + (int) shed.getTotalBonus() + "万");

        String format;
        // Counts of 1000 or more are divided by 1000 and formatted with one decimal place: 1500
        // gives "1.5k", while 999 stays "999".
        if (shed.getFollowers()>=1000){
            float thousands = shed.getFollowers()/1000f;
            format =formatDecimal("0.0" , thousands)+ "k关注";
        }else {
            format  = shed.getFollowers()+ "关注";
        }

        holder.setText(R.id.item_home_shed_att_tv, format);

        final ViewGroup cvCard = holder.getView(R.id.item_home_shed_cv);
        // Resets the card's scale to 1 with zero duration and clears its animation, so a recycled
        // card starts at full size. Any exception is printed and ignored.
        try {
            cvCard.animate().scaleX(1).scaleY(1).setDuration(0).start();
            cvCard.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Touch.with(cvCard).setAnimType(1)
                .setUpListener(new TouchLisenter() {
                    @Override
                    public void onTouch(View v, MotionEvent ev) {
                        Intent intent = new Intent(mContext, LoftDetailActivity.class);
                        // shed is the bean captured for this bind, so the id is fixed when the row
                        // is bound.
                        intent.putExtra("shedId", shed.getShedId());
                        mContext.startActivity(intent);
                    }
                })
                .apply();
    }

    /**
     * Creates a new DecimalFormat for the given pattern on each call and formats number with that
     * format's default rounding.
     */
    public String formatDecimal(String format, double number) {
        DecimalFormat df = new DecimalFormat(format);
        return df.format(number);
    }
}
