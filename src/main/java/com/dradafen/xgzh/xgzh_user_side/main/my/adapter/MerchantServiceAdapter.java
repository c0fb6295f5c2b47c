/*
 * Fills a list of merchant service entries, one row per string, and picks an icon by matching each
 * string exactly against three fixed titles. Rows are inflated once and then recycled, with a
 * holder kept in the row's tag so the icon and title views are not looked up again.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

/**
 * @function : 我的--商家服务--适配器
 */

public class MerchantServiceAdapter extends BaseAdapter {
    private Context context;
    /**
     * Entry titles; the list's size is the row count and positions index straight into it.
     */
    private ArrayList<String> merchants;

    public MerchantServiceAdapter(Context context, ArrayList<String> merchants) {
        this.context = context;
        this.merchants = merchants;
    }

    @Override
    public int getCount() {
        return merchants.size();
    }

    @Override
    public Object getItem(int position) {
        return merchants.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MerchantServiceViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new MerchantServiceViewHolder();
            // Inflated with no parent, so the layout params on the item layout's root are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_merchant_service, null);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.item_merchant_service_icon);
            viewHolder.title = (TextView) convertView.findViewById(R.id.item_merchant_service_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MerchantServiceViewHolder) convertView.getTag();
        }
        // Matching uses exact string equality; for example "商品管理" selects the goods icon.
        if ("铭鸽管理".equals(merchants.get(position))) {
            viewHolder.icon.setImageResource(R.drawable.icon_mine_service_administer);
            viewHolder.title.setText(merchants.get(position));
        } else if ("商品管理".equals(merchants.get(position))) {
            viewHolder.icon.setImageResource(R.drawable.icon_mine_service_goods);
            viewHolder.title.setText(merchants.get(position));
        } else if ("商家信息".equals(merchants.get(position))) {
            viewHolder.icon.setImageResource(R.drawable.icon_mine_service_merchants);
            viewHolder.title.setText(merchants.get(position));
        }
        return convertView;
    }

    static class MerchantServiceViewHolder {
        ImageView icon;
        TextView title;
    }
}
