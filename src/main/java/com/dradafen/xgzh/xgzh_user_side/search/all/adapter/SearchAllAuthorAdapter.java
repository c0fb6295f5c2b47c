/*
 * Binds each author entry of a combined search result to a list row. It loads a circular avatar
 * from the bean's logo, with a default head image as placeholder, and writes the author name.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * 搜索作者适配器
 */
public class SearchAllAuthorAdapter extends CommonAdapter<SearchAllBean.AuthorTabBean>
{
    
    
    public SearchAllAuthorAdapter(Context context, int layoutId, List<SearchAllBean.AuthorTabBean> datas)
    {
        super(context, layoutId, datas);
    }
    
    @Override
    protected void convert(com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder holder, SearchAllBean.AuthorTabBean bean, int position)
    {
        GlideUtils.loadCircleWithPlaceholder(mContext, bean.getLogo(),R.drawable.icon_my_icon_pigeonhead,(ImageView) holder.getView(R.id.item_search_all_author_avatar));
        // A null or empty name is shown as "-", so the row is never blank.
        holder.setText(R.id.item_search_all_author_name, TextUtils.isEmpty(bean.getAuthorName())?"-":bean.getAuthorName());
    }


}
