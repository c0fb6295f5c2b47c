/*
 * Adapts a list of strings into rows that highlight one selected position with blue text and show
 * every other row in black, all on the same light background. setItems swaps the list and moves
 * the highlight back to the first row. setSelectedPosition moves the highlight. Both skip the
 * refresh when nothing changed.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.filter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.ArrayList;

public class DropDownGroupAdapter extends BaseAdapter{
    private ArrayList<String> items;
    /**
     * Starts at 0, so the first row is highlighted before any choice. It is never checked against
     * the list size.
     */
    private int selectedPosition = 0;
    private Context context;
    public DropDownGroupAdapter(Context context, ArrayList<String> items){
        this.context=context;
        this.items=items;
    }

    public void setItems(ArrayList<String> items){
        // This is a reference check, so passing the same list after editing it in place returns
        // without a refresh. The caller must then call notifyDataSetChanged itself.
        if (this.items==items){
            return;
        }
        this.items=items;
        // Reset so that an index chosen in the old list does not carry over to the new one. For
        // example, index 5 would point past a three-item list.
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position){
        if (selectedPosition==position){
            return;
        }
        selectedPosition=position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null, because the size is read directly.
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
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
            // The row is inflated without a parent and reused through its tag, so findViewById
            // runs once per row view.
            view= LayoutInflater.from(context).inflate(R.layout.dropdown_head_layout,null);
            viewHolder.textView=view.findViewById(R.id.DropDown_Head_tv);
            view.setTag(viewHolder);
        }else {
            viewHolder=(DropDown_Head_ViewHolder)view.getTag();
        }
        viewHolder.textView.setText(items.get(i));
        // The colour is set in both branches because a recycled row still carries the colour of
        // whatever position it showed before.
        if (selectedPosition==i){
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
        }else {
            viewHolder.textView.setTextColor(context.getResources().getColor(R.color.black_141415));
        }
        viewHolder.textView.setBackgroundResource(R.color.white_f9f9f9);
        return view;
    }

    static class DropDown_Head_ViewHolder{
        TextView textView;
    }
}
