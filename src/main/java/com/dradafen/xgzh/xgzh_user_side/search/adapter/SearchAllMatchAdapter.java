/*
 * Shows the match name of each match entry from the all-results search in the row's single text
 * view.
 */
package com.dradafen.xgzh.xgzh_user_side.search.adapter;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchAllBean;

import java.util.List;

/**
 * 搜索全部模块 赛事列表适配器
 */
public class SearchAllMatchAdapter extends CommonAdapter<SearchAllBean.MatchTabBean> {

    public SearchAllMatchAdapter(Context context, int layoutId, List<SearchAllBean.MatchTabBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAllBean.MatchTabBean item, int position) {
        // Only the match name is bound; nothing else from the item reaches the row.
        holder.setText(R.id.item_search_all_match_name,item.getMatchName());

    }

}
