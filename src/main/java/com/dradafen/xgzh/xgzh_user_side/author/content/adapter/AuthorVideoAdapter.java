/*
 * Fills each video row with its duration, title, shed name, like count and cover image, passing
 * bg_default_img as the image fallback. Null or empty text fields become empty strings, except the
 * like count, which follows its own rule.
 */
package com.dradafen.xgzh.xgzh_user_side.author.content.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.author.content.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthorVideoAdapter extends CommonAdapter<AuthorVideoBean> {
    public AuthorVideoAdapter(Context context, int itemId, List<AuthorVideoBean> mList) {
        super(context, itemId, mList);
    }

    @Override
    protected void convert(ViewHolder holder, AuthorVideoBean bean, int position) {
        holder.setText(R.id.AuthorVideo_time_Stv, TextUtils.isEmpty(bean.getDuration()) ? "" : bean.getDuration())
                .setText(R.id.AuthorVideo_title_tv, TextUtils.isEmpty(bean.getTitle()) ? "" : bean.getTitle())
                .setText(R.id.AuthorVideo_name_tv, TextUtils.isEmpty(bean.getShedName()) ? "" : bean.getShedName())
                .setText(R.id.AuthorVideo_praise_tv, "0".equals(bean.getLikeNum()) ? "赞" : bean.getLikeNum())
                .setImageUrl(R.id.AuthorVideo_img_iv, bean.getCoverUrl(), R.drawable.bg_default_img);
    }
}
