/*
 * Binds author search results to rows that show an avatar, a name and an authorship line.
 */
package com.dradafen.xgzh.xgzh_user_side.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchAuthorBean;

import java.util.List;

/**
 * 选手搜索列表适配器
 */
public class SearchAuthorAdapter extends CommonAdapter<SearchAuthorBean> {

    public SearchAuthorAdapter(Context context, int layoutId, List<SearchAuthorBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAuthorBean item, int position) {

        // The avatar comes from getAvatar, with my_icon_pigeonhead as the fallback drawable.
        ImageLoader.loadImage(mContext,item.getAvatar(), R.drawable.my_icon_pigeonhead,(ImageView) holder.getView(R.id.item_search_author_avatar));

        // A null or empty name or authorship becomes an empty string. The all-results author row
        // shows "-" instead, but here a missing name leaves the slot blank. setText returns the
        // holder, so the two calls chain.
        holder.setText(R.id.item_search_author_name,
                        TextUtils.isEmpty(item.getName())?"":item.getName())
                .setText(R.id.item_search_author_type,
                        TextUtils.isEmpty(item.getAuthorship())?"":item.getAuthorship());
    }

}
