/*
 * Binds each AuthorVideoBean to a list row, filling the duration, title, column name, like label
 * and cover image in one chained call on the ViewHolder.
 */
package com.dradafen.xgzh.xgzh_user_side.authorContent.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.authorContent.bean.AuthorVideoBean;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthorVideoAdapter extends CommonAdapter<AuthorVideoBean> {

    public AuthorVideoAdapter(Context context, int layoutId, List<AuthorVideoBean> dats) {
        super(context, layoutId, dats);
    }

    @Override
    protected void convert(ViewHolder holder, AuthorVideoBean data, int position) {

        // Empty or null text fields become "" so recycled rows drop old values. A like count of
        // exactly the string "0" shows "赞" instead of a number, while any other value is shown as
        // given. The cover falls back to R.drawable.default_img.
        holder.setText(R.id.AuthorVideo_time_Stv, TextUtils.isEmpty(data.getDuration()) ? "" : data.getDuration())
                .setText(R.id.AuthorVideo_title_tv, TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle())
                .setText(R.id.AuthorVideo_name_tv, TextUtils.isEmpty(data.getShedName()) ? "" : data.getShedName())
                .setText(R.id.AuthorVideo_praise_tv, "0".equals(data.getLikeNum()) ? "赞" : data.getLikeNum())
                .setImageUrlWithPlaceholder(R.id.AuthorVideo_img_iv, data.getCoverUrl(), R.drawable.default_img);
    }
}
