/*
 * Binds each NewBean in the list to one row showing a rounded cover image, a title, a release time
 * and a pinned badge; the base adapter inflates rows from the given layout id and calls convert
 * for each position.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.NewBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.custom.CornerConfig.CornerType;

import java.util.List;

/**
 * 资讯的adapter
 */
public class LoftDetailNewsAdapter extends CommonAdapter<NewBean> {
    public LoftDetailNewsAdapter(Context context, int layoutId, List<NewBean> mDatas) {
        super(context, layoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, NewBean item, int position) {
        // All four corners get radius 5, and default_img is passed as the placeholder drawable.
        ImageLoader.loadCornerImage(mContext, item.getImageUrl(), 5, R.drawable.default_img, CornerType.ALL, holder.getView(R.id.LoftDetailNews_info_IV));
        // A null or empty title or time shows as blank text; the pinned badge is visible only when
        // isTop equals 1, so 0 or any other value hides it.
        holder.setText(R.id.LoftDetailNews_title_tv, TextUtils.isEmpty(item.getTitle()) ? "" : item.getTitle())
                .setText(R.id.LoftDetailNews_time_tv, TextUtils.isEmpty(item.getReleaseTime()) ? "" : item.getReleaseTime())
                .setVisible(R.id.LoftDetailNews_info_top_tv, item.getIsTop() == 1);
    }
}
