/*
 * Adapts a list of RegionalProvinces into rows showing each region's name. The selected row gets
 * blue text on an off-white background, and the others get black text on white. The list is fixed
 * at construction, and only the highlighted position can change afterwards, through
 * setSelectedPosition.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.filter.bean.RegionalProvinces;

import java.util.ArrayList;

public class DropDownHeadAdapter extends BaseAdapter{
    private ArrayList<RegionalProvinces> regions;
    /**
     * Starts at 0, so the first region is highlighted before any choice.
     */
    private int selectedPosition = 0;
    private Context context;
    public DropDownHeadAdapter(Context context, ArrayList<RegionalProvinces> regions){
        this.context=context;
        this.regions=regions;
    }

    /**
     * Returning early on an equal position avoids redrawing the list when the same region is
     * tapped again.
     */
    public void setSelectedPosition(int position){
        if (selectedPosition==position){
            return;
        }
        selectedPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the whole RegionalProvinces object, so callers cast it to reach the province
        // list.
        return regions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DropDown_Head_ViewHolder viewHolder=null;
        if (view==null){
            viewHolder=new DropDown_Head_ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.dropdown_head_layout,null);
            viewHolder.textView=view.findViewById(R.id.DropDown_Head_tv);
            view.setTag(viewHolder);
        }else {
            viewHolder=(DropDown_Head_ViewHolder)view.getTag();
        }
        // Only the region name is shown. The province list of each entry is not read by this
        // adapter.
        viewHolder.textView.setText(regions.get(i).getRegion());
        // Both the colour and the background are set in each branch, because a reused row keeps
        // whichever style its earlier position gave it.
        if (selectedPosition==i){
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
            viewHolder.textView.setBackgroundResource(R.color.white_f9f9f9);
        }else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black_141415));
            viewHolder.textView.setBackgroundResource(R.color.white_ffffff);
        }
        return view;
    }

    static class DropDown_Head_ViewHolder{
        TextView textView;
    }
}
