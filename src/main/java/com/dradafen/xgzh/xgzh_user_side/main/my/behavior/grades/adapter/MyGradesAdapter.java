/*
 * Feeds an AdapterView with grade rows, each showing a match name and a shed name over a
 * background that alternates with the row position. Rows are inflated once and then recycled, and
 * a ViewHolder kept in the row's tag avoids repeating the findViewById lookups.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.grades.bean.MyGradesBean;

import java.util.List;

public class MyGradesAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so getCount and getView reflect the caller's current list,
     * and a null list makes getCount throw.
     */
    private List<MyGradesBean.ListBean> items;

    public MyGradesAdapter(Context context, List<MyGradesBean.ListBean> items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids do not stay with their items if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        M_M_MyGrades_ViewHolder holder;
        if (convertView == null) {
            holder = new M_M_MyGrades_ViewHolder();
           convertView = LayoutInflater.from(context).inflate(R.layout.m_m_mygrades_adapter, null);
            holder.eventNameView =  convertView.findViewById(R.id.M_M_MyGrades_eventName_tv);
            holder.shedNameView =  convertView.findViewById(R.id.M_M_MyGrades_publicShedName_tv);
            holder.backgroundLayout = convertView.findViewById(R.id.M_M_MyGrades_bg_lin);
            convertView.setTag(holder);
        }else{
            holder = (M_M_MyGrades_ViewHolder) convertView.getTag();
        }
        holder.eventNameView.setText(items.get(position).getMatchName());
        holder.shedNameView.setText(items.get(position).getShedName());
        // Both branches set a background because a recycled row keeps whatever it had before;
        // positions 0, 2 and 4 get the blue drawable and positions 1, 3 and 5 get the red one.
        if (position % 2 == 0) {
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_mine_result_list_bluebg);
        } else {
            holder.backgroundLayout.setBackgroundResource(R.drawable.bg_mine_result_list_redbg);
        }
        return convertView;
    }
    static class M_M_MyGrades_ViewHolder {
        TextView eventNameView;
        TextView shedNameView;
        LinearLayout backgroundLayout;
    }
}
