/*
 * Binds each shed entry of a combined search result to a list row. It shows a circular logo with a
 * default photo placeholder, the shed name, and a badge chosen from the operation level.
 */
package com.dradafen.xgzh.xgzh_user_side.search.all.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.search.all.bean.SearchAllBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

/**
 * 搜索公棚的适配器
 */
public class SearchAllShelfAdapter extends CommonAdapter<SearchAllBean.ShedTabBean>
{
    
    
    public SearchAllShelfAdapter(Context context, int layoutId, List<SearchAllBean.ShedTabBean> datas)
    {
        super(context, layoutId, datas);
    }
    
    @Override
    protected void convert(com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder holder, SearchAllBean.ShedTabBean bean, int position)
    {
        
        GlideUtils.loadCircleWithPlaceholder(mContext, bean.getLogo(),R.drawable.icon_pop_userphoto_default,(ImageView) holder.getView(R.id.item_search_all_shelf_logo));
        
        holder.setText(R.id.item_search_all_shelf_title,bean.getShedName());
        
        // "2" shows the yellow badge and "3" the red one. Any other value, including null, hides
        // it. The hide branch matters because views are recycled, and without it a badge from an
        // earlier item would stay on screen.
        if ("2".equals(bean.getOperationLevel()))
        {
            holder.setVisible(R.id.item_search_all_shelf_vip, true);
            holder.setImageResource(R.id.item_search_all_shelf_vip, R.drawable.icon_vip_yellow);
        } else if("3".equals(bean.getOperationLevel()))
        {
            holder.setVisible(R.id.item_search_all_shelf_vip, true);
            holder.setImageResource(R.id.item_search_all_shelf_vip, R.drawable.icon_vip_red);
        }else
        {
            holder.setVisible(R.id.item_search_all_shelf_vip, false);
        }
        
    }


}
