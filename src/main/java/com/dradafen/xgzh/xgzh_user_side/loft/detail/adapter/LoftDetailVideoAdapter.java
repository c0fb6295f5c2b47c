/*
 * Binds one video row on the loft detail list. It loads the cover into a RoundImageView with 4dp
 * rounded corners, and shows the title ("" when empty) and the duration ("00:00" when empty).
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundImageView;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.VideoBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class LoftDetailVideoAdapter extends CommonAdapter<VideoBean> {
    public LoftDetailVideoAdapter(Context context, int layoutId, List<VideoBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, VideoBean videoBean,int i) {
        // The radius is given in dp and converted to pixels for the current screen density before
        // it is passed to the loader.
        GlideUtils.loadCenterCropRounded(videoBean.getCoverUrl(), DisplayUtil.dip2px(mContext, 4), R.drawable.bg_my_signup_user, mContext, (RoundImageView) holder.getView(R.id.LoftDetailVideo_frontCover_iv));

        holder.setText(R.id.LoftDetailVideo_title_tv,TextUtils.isEmpty(videoBean.getTitle())?"":videoBean.getTitle());
        holder.setText(R.id.LoftDetailVideo_time_STV,TextUtils.isEmpty(videoBean.getDuration())?"00:00":videoBean.getDuration()+"");
    }
}
