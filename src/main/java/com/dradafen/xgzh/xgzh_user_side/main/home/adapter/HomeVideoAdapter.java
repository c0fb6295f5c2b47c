/*
 * Item delegate for home videos that are not live: it claims items whose live flag is the string
 * "0" and fills the item_home_video layout with play count, title, owner name, cover image and
 * owner logo.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;

/**
 * 描述：首页 视频 的适配器
 */

public class HomeVideoAdapter implements ItemViewDelegate<HomeVideoBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_video;
    }

    @Override
    public boolean isForViewType(HomeVideoBean item, int position) {
        // The live flag must not be null, since equals is called on it; any value besides "0"
        // leaves the item to another delegate.
        return item.getIsLive().equals("0");
    }

    @Override
    public void convert(ViewHolder holder, HomeVideoBean item, int position) {
        // Each image falls back to its drawable while loading or when the URL gives nothing.
        holder.setText(R.id.item_home_video_play_num_tv, item.getReadNum())
                .setText(R.id.item_home_video_play_name_tv, item.getTitle())
                .setText(R.id.item_home_video_member_name_tv, item.getShedName())
                .setImageUrl(R.id.item_home_video_play_img_iv, item.getCoverUrl(), R.drawable.bg_def_video)
                .setImageUrl(R.id.item_home_video_member_img_iv, item.getShedLogo(), R.drawable.icon_my_icon_pigeonhead);
    }

}
