/*
 * Adapts a list of strings into rows that each have a text and an image. The selected row shows
 * blue text with its image visible, and the other rows show the unselected colour with the image
 * gone. getView inflates a row or reuses one through its tag, then bindView applies the text and
 * the selection style. setSelectedPosition changes the selection and always refreshes the list.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

public class FilterOneItemDropDownAdapter extends BaseAdapter{
    private Context context;
    private List<String> items;
    public FilterOneItemDropDownAdapter(Context context, List<String> items){
        this.context=context;
        this.items=items;
    }

    /**
     * Always writes the text, but writes the colour, background and image visibility only when a
     * selection exists.
     */
    private void bindView(int i,Loft_Filter_OneItem_ViewHolder viewHolder){
        viewHolder.textView.setText(items.get(i));
        // With -1, the style step is skipped entirely, so a recycled row keeps the colour and
        // image visibility from its previous position.
        if (selectedPosition!=-1){
            if (selectedPosition==i){
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
                viewHolder.textView.setBackgroundResource(R.color.white_ffffff);
                viewHolder.imageView.setVisibility(View.VISIBLE);
            }else {
                viewHolder.textView.setTextColor(context.getResources().getColor(R.color.drop_down_unselected));
                viewHolder.textView.setBackgroundResource(R.color.white_ffffff);
                viewHolder.imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Declared after bindView, but it is still initialised to 0 on construction, so the first row
     * starts out selected.
     */
    private int selectedPosition = 0;
    /**
     * Unlike the other drop-down adapters, this setter refreshes even when the position is
     * unchanged. Any int is accepted, including -1 to skip styling.
     */
    public void setSelectedPosition(int selectedPosition){
        this.selectedPosition=selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so ids are not stable if the list changes.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        Loft_Filter_OneItem_ViewHolder viewHolder=null;
        if (convertView==null){
            viewHolder=new Loft_Filter_OneItem_ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.loft_filter_oneitem_layout,null);
            viewHolder.textView=convertView.findViewById(R.id.Loft_Filter_OneItem_tv);
            // The image is what marks the selected row. bindView toggles it between VISIBLE and
            // GONE.
            viewHolder.imageView=convertView.findViewById(R.id.Loft_Filter_OneItem_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder=(Loft_Filter_OneItem_ViewHolder) convertView.getTag();
        }
        bindView(i,viewHolder);
        return convertView;
    }

    static class Loft_Filter_OneItem_ViewHolder{
        TextView textView;
        ImageView imageView;
    }
}
