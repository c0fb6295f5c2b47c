/*
 * Item delegate for live home videos: it claims items whose live flag is "1" and shows the owner
 * name, the cover image and the owner logo loaded as a circle. The context given to the
 * constructor is held only for that Glide load.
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
 * Description 首页 - 直播
 */
public class HomeVideoLiveAdapter implements ItemViewDelegate<HomeVideoBean> {
    /**
     * Passed to GlideUtils in convert; it needs to be set through the constructor before any row
     * is bound.
     */
    Context context;

    public HomeVideoLiveAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_home_video_live;
    }

    @Override
    public boolean isForViewType(HomeVideoBean item, int position) {
        // Only the exact string "1" counts as live, so "0" or any other value goes to a non-live
        // delegate.
        return item.getIsLive().equals("1");
    }

    @Override
    public void convert(ViewHolder holder, HomeVideoBean item, int position) {

        holder.setText(R.id.item_home_video_live_shed_tv, item.getShedName())
                .setImageUrl(R.id.item_home_video_live_play_img_iv, item.getCoverUrl(), R.drawable.bg_def_video);


        ImageView riv = holder.getView(R.id.item_home_video_live_riv);
        // The logo is loaded as a circle with the pigeon-head placeholder, unlike the plain
        // setImageUrl used for the cover.
        GlideUtils.loadCircleWithPlaceholder(context,item.getShedLogo(),R.drawable.icon_my_icon_pigeonhead,riv);
    }
}
