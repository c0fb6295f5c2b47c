/*
 * Binds each SearchShelfBean to one RecyclerView row through CommonAdapter, which calls convert
 * with a ViewHolder for the layout given to the constructor. Each row shows a circular logo, the
 * name, an optional level badge and one summary line joining shed type, build year and capacity.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchShelfBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class SearchShelfAdapter extends CommonAdapter<SearchShelfBean> {
    /**
     * layoutId must contain every view id that convert looks up.
     */
    public SearchShelfAdapter(Context context, int layoutId, List<SearchShelfBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, SearchShelfBean item, int position) {
        GlideUtils.loadCircleWithPlaceholder(mContext, item.getLogo(), R.drawable.icon_my_icon_pigeonhead, (ImageView) holder.getView(R.id.item_search_shelf_logo));
        holder.setText(R.id.item_search_shelf_title, item.getName());
        // Only "2" and "3" show the badge, as yellow and red icons; any other value, null
        // included, hides it, so a reused row never keeps an old badge.
        if ("2".equals(item.getOperationLevel())) {
            holder.setVisible(R.id.item_search_shelf_vip, true);
            holder.setImageResource(R.id.item_search_shelf_vip, R.drawable.icon_vip_yellow);
        } else if ("3".equals(item.getOperationLevel())) {
            holder.setVisible(R.id.item_search_shelf_vip, true);
            holder.setImageResource(R.id.item_search_shelf_vip, R.drawable.icon_vip_red);
        } else {
            holder.setVisible(R.id.item_search_shelf_vip, false);
        }
        // An empty year or capacity becomes a dash, so year "2015" with an empty limit reads "type
        // Ⅰ 2015年 Ⅰ 可容-羽".
        SpanUtils.with((TextView) holder.getView(R.id.item_search_shelf_content))
                .append(item.getShedType())
                .append(" Ⅰ ")
                .append(TextUtils.isEmpty(item.getBuildYear()) ? "-年" : item.getBuildYear() + "年")
                .append(" Ⅰ 可容")
                .append((TextUtils.isEmpty(item.getLimitNumber()) ? "-" : item.getLimitNumber()) + "羽").create();
    }
}
