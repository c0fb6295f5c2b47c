/*
 * Item delegate for the "more" video entry: it claims any item whose more flag is set and binds
 * only that item's cover image, falling back to the default video drawable.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;

/**
 * Description 首页 - 视频
 */
public class HomeVideoMoreItemAdapter implements ItemViewDelegate<HomeVideoBean> {

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_video_more_item;
    }

    @Override
    public boolean isForViewType(HomeVideoBean item, int position) {
        // Chosen by the more flag alone, with no check of the live flag.
        return item.isMore();
    }

    @Override
    public void convert(ViewHolder holder, HomeVideoBean item, int position) {
        holder.setImageUrl(R.id.item_home_video_item_more_play_img_iv, item.getCoverUrl(), R.drawable.bg_def_video);
    }
}
