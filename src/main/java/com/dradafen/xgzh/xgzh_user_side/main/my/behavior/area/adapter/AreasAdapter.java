/*
 * Drives a list of areas in one of two modes, chosen by whether cities is null. In city mode each
 * row shows a CityBean's province text with the go icon. In province mode each row shows a plain
 * string, and only the row at selectedPosition shows the select icon. getCount, getItem and
 * getView all branch on the same null check, so they always agree on which list is in use.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.area.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.competition.intention.bean.CityBean;

import java.util.List;

public class AreasAdapter extends BaseAdapter {
    /**
     * When non-null, this list alone sets the count, the items and the row text, and provinces is
     * not read by any method.
     */
    private List<CityBean> cities;
    private List<String> provinces;
    private Context context;
    /**
     * -1 means no row is marked; only province mode reads this value.
     */
    private int selectedPosition = -1;

    public AreasAdapter(Context context, List<CityBean> cities, List<String> provinces) {
        this.cities = cities;
        this.context = context;
        this.provinces = provinces;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index. Rows change only after the caller makes the list redraw, for example
     * through notifyDataSetChanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // getItem uses the same branch, so it returns a CityBean in city mode and a String in
        // province mode.
        if (cities == null) {
            return provinces.size();
        } else {
            return cities.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (cities == null) {
            return provinces.get(position);
        } else {
            return cities.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // A recycled row carries its ViewHolder in its tag, so findViewById runs only once for
        // each inflated row.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_areas, null);
            viewHolder.provinceName = (TextView) convertView.findViewById(R.id.city_name);
            viewHolder.goIcon = (ImageView) convertView.findViewById(R.id.city_go);
            viewHolder.selectIcon = (ImageView) convertView.findViewById(R.id.city_select_icon);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // Both branches set both icons' visibility, because a recycled row keeps whatever state
        // the previous position left on it.
        if (cities != null) {
            viewHolder.goIcon.setVisibility(View.VISIBLE);
            viewHolder.selectIcon.setVisibility(View.GONE);
            viewHolder.provinceName.setText(cities.get(position).getProvince());
        } else {
            viewHolder.goIcon.setVisibility(View.GONE);

            // With selectedPosition 2, only row 2 shows selectIcon; with -1, no row does.
            if (selectedPosition == position) {
                viewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.selectIcon.setVisibility(View.GONE);
            }
            viewHolder.provinceName.setText(provinces.get(position));
        }

        return convertView;
    }

    class ViewHolder{
        TextView provinceName;
        ImageView goIcon;
        ImageView selectIcon;
    }
}
