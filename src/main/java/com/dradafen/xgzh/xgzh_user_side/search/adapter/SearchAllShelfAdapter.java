/*
 * Binds shed entries from the all-results search to rows with a logo, a name and an optional vip
 * badge chosen by the shed's operation level.
 */
package com.dradafen.xgzh.xgzh_user_side.search.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchAllBean;

import java.util.List;

/**
 * 搜索全部模块 翔舍适配器
 */
public class SearchAllShelfAdapter extends CommonAdapter<SearchAllBean.ShedTabBean> {

    public SearchAllShelfAdapter(Context context, int layoutId, List<SearchAllBean.ShedTabBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchAllBean.ShedTabBean item, int position) {
        // pop_userphoto_default is the fallback drawable handed to ImageLoader along with the logo
        // value.
        ImageLoader.loadImage(mContext,item.getLogo(), R.drawable.pop_userphoto_default,(ImageView) holder.getView(R.id.item_search_all_shelf_logo));
        holder.setText(R.id.item_search_all_shelf_title, item.getShedName());
        // Level "2" shows vip_yellow and "3" shows vip_red; any other value, null included, hides
        // the badge. Both visibility states are set because a recycled row may still show the
        // previous row's badge.
        if ("2".equals(item.getOperationLevel())) {
            holder.setVisible(R.id.item_search_all_shelf_vip, true);
            holder.setImageResource(R.id.item_search_all_shelf_vip, R.drawable.vip_yellow);
        } else if ("3".equals(item.getOperationLevel())){
            holder.setVisible(R.id.item_search_all_shelf_vip, true);
            holder.setImageResource(R.id.item_search_all_shelf_vip, R.drawable.vip_red);
        } else {
            holder.setVisible(R.id.item_search_all_shelf_vip, false);
        }
    }

}
