/*
 * Fills a grid of sheds, each cell showing the shed name and a circular logo, and opens
 * SearchMatchActivity for the tapped shed. GroupAdapter creates one instance per area row from
 * that area's shed list. The tapped shed is passed to the new screen as a Parcelable extra under
 * the key ShedListBean.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.match.search.SearchMatchActivity;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class HomeItemAdapter extends BaseAdapter {

    private List<RegionalSearchBean.ListBean.ShedListBean> shedList;
    private Context context;
    /**
     * Row parity from GroupAdapter: 0 for even area rows and 1 for odd ones.
     */
    private int column;

    public HomeItemAdapter(Context context, List<RegionalSearchBean.ListBean.ShedListBean> shedList, int column) {
        this.context = context;
        this.shedList = shedList;
        this.column = column;
    }

    @Override
    public int getCount() {
        return shedList.size();
    }

    @Override
    public Object getItem(int position) {
        return shedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder;
        RegionalSearchBean.ListBean.ShedListBean shedBean = shedList.get(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.c_regional_search_group_item_adapter, null);
            holder = new ViewHold();
            holder.nameView = (TextView) convertView.findViewById(R.id.c_regional_search_group_item_tv);
            holder.logoView = (ImageView) convertView.findViewById(R.id.c_regional_search_group_item_avatr_iv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        holder.nameView.setText(shedBean.getShedName());
        GlideUtils.loadCircleWithPlaceholder(context, shedBean.getTempLogoUrl(),R.drawable.icon_my_user_small, holder.logoView);
        // A new listener is set on every bind, so a recycled cell opens the shed it now shows.
        // shedBean is captured from this call, not looked up by position at click time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SearchMatchActivity.class);
                Bundle bundle = new Bundle();
                // Compiles only because ShedListBean implements Parcelable. The bean is written
                // into the Intent as a parcel, so the next screen receives a copy, not this list's
                // object.
                bundle.putParcelable("ShedListBean", shedBean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    private static class ViewHold {
        private TextView nameView;
        private ImageView logoView;
    }
}
