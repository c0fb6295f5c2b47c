/*
 * Backs a list of message type names in which each cell's position doubles as its message type.
 * setSelectedPosition and setNoReadNum store state and redraw every cell. getView reads both to
 * colour the chosen name red and to show that type's unread badge.
 */
package com.dradafen.xgzh.xgzh_user_side.information.pushInf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.information.pushInf.bean.InformationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The message type picker: one cell per type name (position = type), the chosen one marked, each
 * with its unread count when it has any.
 */
public class InformationTypeAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> typeNames;
    /**
     * Starts at 0, so the first cell is marked until setSelectedPosition is called.
     */
    private int selectedPosition;
    /**
     * Starts empty so getView shows no badges before the first counts arrive.
     */
    private List<InformationBean.NoReadNumBean> noReadNum = new ArrayList<>();

    public InformationTypeAdapter(Context context, List<String> typeNames) {
        this.context = context;
        this.typeNames = typeNames;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setNoReadNum(List<InformationBean.NoReadNumBean> noReadNum) {
        this.noReadNum = noReadNum;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return typeNames.size();
    }

    @Override
    public String getItem(int position) {
        return typeNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells are refilled in full below, so every field is set on every call.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_information_type, parent, false);
        TextView name = view.findViewById(R.id.item_information_type_name);
        TextView num = view.findViewById(R.id.item_information_type_num);
        name.setText(typeNames.get(position));
        name.setSelected(position == selectedPosition);
        name.setTextColor(context.getResources().getColor(position == selectedPosition
                ? R.color.red_FF5150 : R.color.black_333333));
        int unread = 0;
        // If a type is listed more than once, the last entry's count wins.
        for (InformationBean.NoReadNumBean bean : noReadNum) {
            if (bean.getType() == position) {
                unread = bean.getNum();
            }
        }
        // Zero or negative counts hide the badge; counts above 99 show as 99+, e.g. 120 shows 99+
        // and 7 shows 7.
        num.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        num.setText(unread > 99 ? "99+" : String.valueOf(unread));
        return view;
    }
}
