/*
 * Binds author entries from the all-results search to rows that show an avatar and a name.
 */
package com.dradafen.xgzh.xgzh_user_side.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchAllBean;

import java.util.List;

/**
 * 搜索全部模块 擂友列表适配器
 */
public class SearchAllAuthorAdapter extends CommonAdapter<SearchAllBean.AuthorTabBean> {

    public SearchAllAuthorAdapter(Context context, int layoutId, List<SearchAllBean.AuthorTabBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAllBean.AuthorTabBean item, int position) {
        // The avatar is loaded from the item's logo value, with my_icon_pigeonhead as the fallback
        // drawable passed to ImageLoader.
        ImageLoader.loadImage(mContext,item.getLogo(), R.drawable.my_icon_pigeonhead,(ImageView) holder.getView(R.id.item_search_all_author_avatar));
        // An empty or null author name shows as "-", so the name slot is never blank.
        holder.setText(R.id.item_search_all_author_name, TextUtils.isEmpty(item.getAuthorName())?"-":item.getAuthorName());
    }

}
