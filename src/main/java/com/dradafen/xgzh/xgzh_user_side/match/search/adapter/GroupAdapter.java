/*
 * Backs a list in which each row shows an area name above a nested grid of that area's sheds.
 * getView builds a new HomeItemAdapter from the row's shed list on every bind, so a recycled row
 * is always rebound to its own area's sheds. ViewHold caches the two child views, so findViewById
 * runs only when a row is first inflated.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.GridViewForScrollView;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;

import java.util.List;

public class GroupAdapter extends BaseAdapter {

    private List<RegionalSearchBean.ListBean> beans;
    private Context context;

    public GroupAdapter(Context context, List<RegionalSearchBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        RegionalSearchBean.ListBean listBean = beans.get(position);
        List<RegionalSearchBean.ListBean.ShedListBean> shedList = listBean.getShedList();
        // Parity of the row index: row 3 gives (3+2)%2 = 1, and row 4 gives 0. It is handed to the
        // grid adapter.
        int column = (position + 2) % 2;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.c_regional_search_group_adapter, null);
            holder = new ViewHold();
            holder.gridView = (GridViewForScrollView) convertView.findViewById(R.id.c_regional_search_group_GridView);
            holder.titleView = (TextView) convertView.findViewById(R.id.c_regional_search_group_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        holder.titleView.setText(listBean.getAreaName());
        // Replaced on each bind rather than updated, because the recycled convertView may still
        // hold the grid adapter of a different area.
        HomeItemAdapter adapter = new HomeItemAdapter(context, shedList, column);
        holder.gridView.setAdapter(adapter);

        return convertView;
    }

    private static class ViewHold {
        private GridViewForScrollView gridView;
        private TextView titleView;
    }
}
