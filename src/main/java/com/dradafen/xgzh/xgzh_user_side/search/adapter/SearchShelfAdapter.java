/*
 * Binds shed search results to rows with a logo, a name, a vip badge chosen from the operation
 * level, and one styled summary line of shed type, build year and capacity.
 */
package com.dradafen.xgzh.xgzh_user_side.search.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.bean.SearchShelfBean;

import java.util.List;

/**
 * 翔舍搜索列表适配器
 */
public class SearchShelfAdapter extends CommonAdapter<SearchShelfBean> {

    public SearchShelfAdapter(Context context, int layoutId, List<SearchShelfBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchShelfBean item, int position) {

        // Falls back to my_icon_pigeonhead, not the default used by the all-results shed row.
        ImageLoader.loadImage(mContext,item.getLogo(), R.drawable.my_icon_pigeonhead,(ImageView) holder.getView(R.id.item_search_shelf_logo));
        holder.setText(R.id.item_search_shelf_title, item.getName());
        // Same rule as the all-results shed row: "2" gives a yellow badge, "3" a red badge, and
        // anything else hides it, so recycled rows never keep a stale badge.
        if ("2".equals(item.getOperationLevel())) {
            holder.setVisible(R.id.item_search_shelf_vip, true);
            holder.setImageResource(R.id.item_search_shelf_vip, R.drawable.vip_yellow);
        } else if ("3".equals(item.getOperationLevel())){
            holder.setVisible(R.id.item_search_shelf_vip, true);
            holder.setImageResource(R.id.item_search_shelf_vip, R.drawable.vip_red);
        } else {
            holder.setVisible(R.id.item_search_shelf_vip, false);
        }

        // A missing build year or limit becomes "-". For example, an empty build year and limit
        // "500" read as <shed type> Ⅰ -年 Ⅰ 可容500羽. The shed type is appended as returned.
        SpanUtils.with((TextView) holder.getView(R.id.item_search_shelf_content))
                .append(item.getShedType()).append(" Ⅰ ")
                .append(TextUtils.isEmpty(item.getBuildYear())?"-年":item.getBuildYear() + "年").append(" Ⅰ 可容")
                .append((TextUtils.isEmpty(item.getLimitNumber())?"-":item.getLimitNumber()) + "羽").create();

    }

}
