/*
 * Binds each VideoBean to one row showing a rounded cover, a title and a duration label; the base
 * adapter inflates rows from the given layout id and calls convert for each position.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.VideoBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.CollectionUtils.DensityUtils;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.custom.RoundImageView;

import java.util.List;

/**
 * 视频的adapter
 */
public class LoftDetailVideoAdapter extends CommonAdapter<VideoBean> {
    public LoftDetailVideoAdapter(Context context, int layoutId, List<VideoBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, VideoBean item, int position) {
        // The 4dp corner radius is converted to pixels for the current screen density, and
        // my_signup_user is the placeholder; the cover view must be a RoundImageView or the cast
        // throws.
        ImageLoader.loadRoundImage(item.getCoverUrl(), DensityUtils.dp2px(mContext, 4), R.drawable.my_signup_user, mContext, (RoundImageView) holder.getView(R.id.LoftDetailVideo_frontCover_iv));

        // A null or empty title shows blank, and a missing duration shows "00:00" so the label
        // never appears empty.
        holder.setText(R.id.LoftDetailVideo_title_tv, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.LoftDetailVideo_time_STV, TextUtils.isEmpty(item.getDuration()) ? "00:00" : item.getDuration()+"")
        ;
    }
}
