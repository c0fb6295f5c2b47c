/*
 * Item delegate for non-live home videos that uses the item_home_video_item layout, which has its
 * own view ids, and binds the same five fields: play count, title, owner name, cover and owner
 * logo.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;

/**
 * Description 首页 - 视频
 */
public class HomeVideoItemAdapter implements ItemViewDelegate<HomeVideoBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_video_item;
    }

    @Override
    public boolean isForViewType(HomeVideoBean item, int position) {
        // The same test as HomeVideoAdapter: only the exact string "0" matches, and a null flag
        // throws.
        return item.getIsLive().equals("0");
    }

    @Override
    public void convert(ViewHolder holder, HomeVideoBean item, int position) {

        // The cover falls back to the default video drawable and the logo to the pigeon-head icon.
        holder.setText(R.id.item_home_video_item_play_num_tv, item.getReadNum())
                .setText(R.id.item_home_video_item_play_name_tv, item.getTitle())
                .setText(R.id.item_home_video_item_member_name_tv, item.getShedName())
                .setImageUrl(R.id.item_home_video_item_play_img_iv, item.getCoverUrl(), R.drawable.bg_def_video)
                .setImageUrl(R.id.item_home_video_item_member_img_iv, item.getShedLogo(), R.drawable.icon_my_icon_pigeonhead);

    }
}
