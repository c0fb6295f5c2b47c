/*
 * Adapts search history entries to list items by writing each entry's text into the item's text
 * view. LoftNewSearchActivity uses it both for its wrapping history chips and for its search view.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search;

import android.content.Context;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.loft.search.bean.LoftHisBean;

import java.util.List;

public class LoftSearchHisAdapter extends CommonAdapter<LoftHisBean> {


    public LoftSearchHisAdapter(Context context, int layoutId, List<LoftHisBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, LoftHisBean item, int position) {
        holder.setText(R.id.item_loft_search_his_tv, item.getHisStr());
    }
}
