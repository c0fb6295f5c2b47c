/*
 * Binds each match entry of a combined search result to a list row by writing only its match name,
 * once per row as CommonAdapter calls convert.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;

import java.util.List;

/**
 * 搜索赛事适配器
 */
public class SearchAllMatchAdapter extends CommonAdapter<SearchAllBean.MatchTabBean>
{
    
    
    public SearchAllMatchAdapter(Context context, int layoutId, List<SearchAllBean.MatchTabBean> datas)
    {
        super(context, layoutId, datas);
    }
    
    @Override
    protected void convert(com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder holder, SearchAllBean.MatchTabBean bean, int position)
    {
        holder.setText(R.id.item_search_all_match_name, bean.getMatchName());
    }


}
