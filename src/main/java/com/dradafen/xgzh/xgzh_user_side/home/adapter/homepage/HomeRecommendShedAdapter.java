/*
 * Binds nearby shed cards showing a background image, name, subscript, match name, bonus and
 * follower count. A tap opens LoftDetailActivity for the card's shed. The match area, the
 * subscript and its marker view are shown only when the match name is non-empty. The card's scale
 * is reset on each bind before the click handling is attached.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter.homepage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.LoftDetailActivity;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.ClickBinder;
import com.dradafen.xgzh.xgzh_user_side.base.widget.touch.OnTouchCallback;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeShedBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 主页面周边鸽舍推荐列表Adapter
 */

public class HomeRecommendShedAdapter extends CommonAdapter<HomeShedBean> {

    public HomeRecommendShedAdapter(Context context, int layoutId, List<HomeShedBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final HomeShedBean shedBean, final int position) {
        // The subscript text is always set but is visible only when the match name is present.
        holder.loadImage(R.id.item_home_shed_bg_iv, shedBean.getBackgroundImage(), R.drawable.bg_def_home_shed)
                .setText(R.id.item_home_shed_name_tv, shedBean.getShedName())
                .setText(R.id.item_home_shed_op_tv, shedBean.getSubscript())
                .setText(R.id.item_home_shed_com_tv, shedBean.getMatchName())
                .setVisible(R.id.item_home_shed_msg_rl, !TextUtils.isEmpty(shedBean.getMatchName()))
                .setVisible(R.id.item_home_shed_op_tv, !TextUtils.isEmpty(shedBean.getMatchName()))
                .setVisible(R.id.item_home_shed_op_v, !TextUtils.isEmpty(shedBean.getMatchName()))
                .setText(R.id.item_home_shed_bonus_tv, 0.0 == shedBean.getTotalBonus() ? "" : "奖金" + (int)shedBean.getTotalBonus() + "万")
                .setText(R.id.item_home_shed_att_tv, shedBean.getFollowers() >= 1000 ?
                        (formatDecimal("0.0", shedBean.getFollowers() / 1000f) + "k关注") :
                        (shedBean.getFollowers() + "关注"));

        ViewGroup cardView = holder.getView(R.id.item_home_shed_cv);
        try {
            // Scale is restored to 1 with zero duration so that a recycled card that was left
            // scaled shows at full size right away. Any exception is printed and binding
            // continues.
            cardView.animate().scaleX(1f).scaleY(1f).setDuration(0).start();
            cardView.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The click callback is bound again on each bind, capturing this row's shedBean.
        ClickBinder.with(cardView)
                .setMode(1)
                .setCallback(new OnTouchCallback() {
                    @Override
                    public void onClick(View view, MotionEvent event) {
                        Intent intent = new Intent(mContext, LoftDetailActivity.class);
                        // The shed id is passed under the "shedId" key, and that is the only data
                        // the detail screen receives.
                        intent.putExtra("shedId", shedBean.getShedId());
                        mContext.startActivity(intent);
                    }
                }).bind();
    }

    /**
     * double float型变量转换为字符串
     *
     * eg: formatDecimal("0.00", 0.312f) => "0.31"
     *
     * @param modulus 精准度
     * @param num 需要转换的double型变量
     */
    public String formatDecimal(String modulus, double num) {
        // A new DecimalFormat is built from the pattern on each call. It uses the default locale's
        // symbols, so the decimal separator can vary by locale.
        return new DecimalFormat(modulus).format(num);
    }
}
