/*
 * Binds one recommended live entry as a card in a list of mixed item types: isForViewType picks
 * the items it handles, getItemLayoutId names the layout, and convert fills it. convert loads the
 * cover and shed logo with placeholder drawables, sets the name and shed name, and sizes the card
 * from the width passed to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.zh.adapter;

import android.widget.LinearLayout;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.information.live.zh.bean.LivePopularRecommendBean;

public class ZhLiveFourAdapter implements ItemViewDelegate<LivePopularRecommendBean> {
    private int screenWidth;

    public ZhLiveFourAdapter(int screenWidth) {
        this.screenWidth = screenWidth;

    }
    @Override
    public boolean isForViewType(LivePopularRecommendBean livePopularRecommendBean, int position) {
        // Handles only status "4"; status must be non-null because equals is called on it.
        return livePopularRecommendBean.getStatus().equals("4");
    }

    @Override
    public void convert(ViewHolder holder, LivePopularRecommendBean livePopularRecommendBean, int position) {
        holder
                .setImageUrl(R.id.zh_live_four_bg, livePopularRecommendBean.getCoverUrl(), R.drawable.bg_def_video)
                .setImageUrl(R.id.zh_live_four_headPortrait,livePopularRecommendBean.getShedLogo(),R.drawable.icon_my_icon_pigeonhead)
                .setText(R.id.zh_live_four_title,livePopularRecommendBean.getName())
                .setText(R.id.zh_live_four_shelf_name,livePopularRecommendBean.getShedName());

        // The cast holds only while the card's parent is a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.getView(R.id.zh_live_four_temp_rl).getLayoutParams();
        if ("2".equals(livePopularRecommendBean.getScreenDirection())) {
            // Width is screenWidth/2.2 truncated, so 1080 gives 490; landscape ("2") height is two
            // thirds of that: 490 - 163 = 327.
            linearParams.width = (int) (screenWidth / 2.2);// 控件的宽强制设成屏幕的一半左右
            linearParams.height = linearParams.width -linearParams.width / 3;
            holder.getView(R.id.zh_live_four_temp_rl).setLayoutParams(linearParams);
        } else {
            linearParams.width = (int) (screenWidth / 2.2);
            linearParams.height = linearParams.width +linearParams.width / 3;
            holder.getView(R.id.zh_live_four_temp_rl).setLayoutParams(linearParams);
        }

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_zh_live_four;
    }
}
