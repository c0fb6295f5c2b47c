/*
 * Item delegate for live home videos in the item_home_video_live_item layout: it claims items
 * whose live flag is "1" and binds play count, owner name and cover image, then loads the owner
 * logo as a circle. Unlike HomeVideoLiveAdapter, it also shows the play count.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeVideoBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

/**
 * Description 首页 - 视频
 */
public class HomeVideoLiveItemAdapter implements ItemViewDelegate<HomeVideoBean> {

    /**
     * The context used for the circular logo load; it comes from the constructor and is required
     * before binding.
     */
    Context context;

    public HomeVideoLiveItemAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_video_live_item;
    }

    @Override
    public boolean isForViewType(HomeVideoBean item, int position) {
        // A null live flag throws here, as equals is called on it directly.
        return item.getIsLive().equals("1");
    }

    @Override
    public void convert(ViewHolder holder, HomeVideoBean item, int position) {

        // The cover falls back to the default video drawable.
        holder.setText(R.id.item_home_video_live_item_play_num_tv, item.getReadNum())
                .setText(R.id.item_home_video_live_item_shed_tv, item.getShedName())
                .setImageUrl(R.id.item_home_video_live_item_play_img_iv, item.getCoverUrl(), R.drawable.bg_def_video);

        ImageView riv = holder.getView(R.id.item_home_video_live_item_riv);
        GlideUtils.loadCircleWithPlaceholder(context,item.getShedLogo(),R.drawable.icon_my_icon_pigeonhead,riv);
    }
}
