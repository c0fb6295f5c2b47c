/*
 * Feeds a list widget with search results, showing each entry's logo as a rounded image with a
 * default placeholder next to its shed name. Rows are recycled: a new row is inflated only when
 * convertView is null, and its ViewHolder is stored as the view's tag so reuse skips findViewById.
 * The list is held by reference, so changes made to it by the caller appear on the next redraw.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class LoftListSearchAdapter extends BaseAdapter {
    private Context context;
    private List<FocusNearbyRecommedResult.PageBean.ListBean> beans;

    public LoftListSearchAdapter(Context context, List<FocusNearbyRecommedResult.PageBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the item root's layout params from XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_loft_search, null);
            holder = new ViewHolder();
            holder.avatar = convertView.findViewById(R.id.loft_search_avatar_iv);
            holder.name = convertView.findViewById(R.id.loft_search_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FocusNearbyRecommedResult.PageBean.ListBean bean = beans.get(position);
        // Glide clears any earlier load on a recycled ImageView before starting this one, so a
        // reused row does not keep the previous entry's logo.
        Glide.with(context).load(bean.getTempLogoUrl()).apply(GlideUtils.roundOptions(R.drawable.icon_pop_userphoto_default, 3, context)).into(holder.avatar);
        holder.name.setText(bean.getShedName());

        return convertView;
    }

    class ViewHolder {
        ImageView avatar;
        TextView name;
    }
}
