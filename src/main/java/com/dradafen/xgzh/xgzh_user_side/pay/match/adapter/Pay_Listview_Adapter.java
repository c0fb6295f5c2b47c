/*
 * List adapter for pigeon rows that works in two modes chosen by constructor. Mode 0 shows a
 * user's pigeon list and mode 1 shows the pigeons of an order. Each row shows ring number, feather
 * and name on alternating white and light-gray backgrounds, with text size 13 in mode 0 and 15 in
 * mode 1. Outside mode 1 the number of rows comes from count, which starts at the list size and
 * can be changed with setCount, so the caller can show only the first rows.
 */
package com.dradafen.xgzh.xgzh_user_side.pay.match.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.order.detail.bean.OrderDetailsBean;
import com.dradafen.xgzh.xgzh_user_side.pay.match.bean.UserPigeonsInTheClubBean;

import java.util.List;

public class Pay_Listview_Adapter extends BaseAdapter {

    /* 用于指示当前 adapter 的模式
    *  0 - 鸽子列表
    *  1 - 订单中的鸽子
    *  */
    private int mode = 0;

    private List<UserPigeonsInTheClubBean.PageBean.ListBean> pigeons;

    private List<OrderDetailsBean.OrderDetailBean.PigeonsBean> orderPigeons;
    private Context context;
    /**
     * Row count used outside mode 1. Example: a list of 10 after setCount(3) shows 3 rows.
     */
    private int count;

    public void setCount(int count) {
        this.count = count;
        // The refresh makes the list pick up the new count at once.
        notifyDataSetChanged();
    }

    //主构造函。模式为 默认模式 0
    public Pay_Listview_Adapter(Context context, List<UserPigeonsInTheClubBean.PageBean.ListBean> pigeons) {
        this.context = context;
        this.pigeons = pigeons;
        // Starts at the full list size, so every pigeon shows until setCount is called.
        this.count=this.pigeons.size();
    }

    //用于支持其他的模式
    public Pay_Listview_Adapter(Context context, List<OrderDetailsBean.OrderDetailBean.PigeonsBean> pigeons, int mode) {
        // Sets only the order list and the mode. In mode 1 getCount, getItem and getView all read
        // orderPigeons.
        this.context = context;
        this.orderPigeons = pigeons;

        this.mode = mode;
    }

    @Override
    public int getCount() {

        // Mode 1 takes its size from the order list; every other mode uses count.
        if (mode == 0) {
            return count;
        } else if (mode == 1) {
            return orderPigeons.size();
        } else {
            return count;
        }

    }

    @Override
    public Object getItem(int position) {
        // Returns the item from the list that matches the mode, mirroring getCount.
        if (mode == 0) {
            return pigeons.get(position);
        } else if (mode == 1) {
            return orderPigeons.get(position);
        } else {
            return pigeons.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Pay_Listview_ViewHolder holder = null;


        // A null convertView means a fresh row; otherwise the tagged holder is reused.
        if(convertView==null){

            holder = new Pay_Listview_ViewHolder();

            // Inflated with a null parent, so layout params on the row's root element in the XML
            // are not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.pay_listview_adapter, null);
            //顶部的一条线
            holder.topLine = convertView
                    .findViewById(R.id.pay_UserPigeonsInTheClub_temp_topline);
            //鸽子脚环号
            holder.footRingNumber = convertView
                    .findViewById(R.id.pay_UserPigeonsInTheClub_footRingNumber);
            //毛色
            holder.feather = convertView
                    .findViewById(R.id.pay_UserPigeonsInTheClub_feather);
            //鸽子名字
            holder.pigeonName = convertView
                    .findViewById(R.id.pay_UserPigeonsInTheClub_pigeonName);

            holder.linearLayout = convertView
                    .findViewById(R.id.pay_UserPigeonsInTheClub_LinearLayout);

            convertView.setTag(holder);
        } else {
            holder = (Pay_Listview_ViewHolder) convertView.getTag();
        }


        // (position + 2) % 2 equals position % 2: position 0 is white, 1 is light gray, 2 is white
        // again.
        if ((position+2) % 2 == 0) {
            holder.linearLayout.setBackgroundResource(R.color.white_ffffff);
        } else {
            holder.linearLayout.setBackgroundResource(R.color.white_F5F5F5);
        }


        // Text and size are set on every bind because a recycled row keeps the values it showed
        // last.
        if (mode == 1) {

            holder.footRingNumber.setText(orderPigeons.get(position).getFoot_no());
            holder.footRingNumber.setTextSize(15);
            holder.feather.setText(orderPigeons.get(position).getFeather());
            holder.feather.setTextSize(15);
            holder.pigeonName.setText(orderPigeons.get(position).getName());
            holder.pigeonName.setTextSize(15);
        } else {
            holder.footRingNumber.setText(pigeons.get(position).getFootNo());
            holder.feather.setText(pigeons.get(position).getFeather());
            holder.pigeonName.setText(pigeons.get(position).getName());

            holder.footRingNumber.setTextSize(13);
            holder.feather.setTextSize(13);
            holder.pigeonName.setTextSize(13);

        }


        return convertView;
    }


    static class Pay_Listview_ViewHolder{

        TextView topLine;

        //鸽子脚环号
        private TextView footRingNumber;
        //毛色
        private TextView feather;
        //鸽子名字
        private TextView pigeonName;

        LinearLayout linearLayout;

    }

}
