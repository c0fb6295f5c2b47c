/*
 * Binds each ZHLiveBean to the layout given to the constructor: convert loads the logo with a
 * placeholder, then for items whose liveFlag is "1" animates and frames the logo and shows the two
 * live indicator views.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.ZHLiveBean;

import java.util.List;

public class ZhLiveHorAdapter extends CommonAdapter<ZHLiveBean> {
    public ZhLiveHorAdapter(Context context, int layoutId, List<ZHLiveBean> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, ZHLiveBean zhLiveBean, int position) {

        holder.setImageUrl(R.id.zh_live_hor_headPortrait,zhLiveBean.getLogo(),R.drawable.icon_my_icon_pigeonhead);

        // Any other liveFlag, null included, takes the else branch; the check is null-safe because
        // the literal is the receiver.
        if ("1".equals(zhLiveBean.getLiveFlag())){//正在直播
            // The cast requires R.anim.image_zoom to define a scale animation at its root.
            ScaleAnimation anim = (ScaleAnimation) AnimationUtils.loadAnimation(mContext, R.anim.image_zoom);
            anim.setInterpolator(new FastOutSlowInInterpolator());
            holder.getView(R.id.zh_live_hor_headPortrait).startAnimation(anim);
            holder.getView(R.id.zh_live_hor_headPortrait).setBackgroundResource(R. drawable.frame_ff5150);
            holder
                    .setVisible(R.id.zh_live_hor_liveing,true)
                    .setVisible(R.id.zh_live_hor_lottie,true);
        }else {
            // Views are recycled, so this branch clears the frame and hides both indicators that a
            // previous live item may have left.
            holder.getView(R.id.zh_live_hor_headPortrait).setBackground(null);
            holder
                    .setVisible(R.id.zh_live_hor_liveing,false)
                    .setVisible(R.id.zh_live_hor_lottie,false);
        }

    }
}
