/*
 * Binds each author search hit to a row: a circular avatar with a default head placeholder, the
 * name, and the authorship text.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAuthorBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * 作者搜索的适配器
 */
public class SearchAuthorAdapter extends CommonAdapter<SearchAuthorBean> {

    public SearchAuthorAdapter(Context context, int layoutId, List<SearchAuthorBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAuthorBean bean, int position) {

        GlideUtils.loadCircleWithPlaceholder(mContext, bean.getAvatar(), R.drawable.icon_my_icon_pigeonhead, (ImageView) holder.getView(R.id.item_search_author_avatar));

        // Null or empty values are written as empty text, so each row always overwrites what a
        // recycled view showed before.
        holder.setText(R.id.item_search_author_name, TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        holder.setText(R.id.item_search_author_type, TextUtils.isEmpty(bean.getAuthorship()) ? "" : bean.getAuthorship());
    }
}
