/*
 * Feeds a list of area names and highlights one of them. The caller moves the highlight through
 * setSelectedPosition, which redraws the visible rows. getView then picks the colours by comparing
 * each position with selectedIndex. Because selectedIndex starts at 0, the first area is
 * highlighted before any selection is made.
 */
package com.dradafen.xgzh.xgzh_user_side.match.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.match.search.bean.RegionalSearchBean;

import java.util.List;

public class HeadAdapter extends BaseAdapter {

    private Context context;
    private List<RegionalSearchBean.ListBean> areas;
    /**
     * Index of the highlighted area. It stays 0 until setSelectedPosition changes it.
     */
    private int selectedIndex;

    public HeadAdapter(Context context, List<RegionalSearchBean.ListBean> areas) {
        this.context = context;
        this.areas = areas;
    }

    /**
     * 设置选中项
     *
     * @param position 当前选中项
     */
    public void setSelectedPosition(int position) {
        // Skips notifyDataSetChanged when the position is unchanged, so repeated taps on the same
        // area cause no redraw.
        if (selectedIndex == position) {
            return;
        }
        selectedIndex = position;
        // Makes the list call getView again for its visible rows, which applies the new highlight.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HeadAdapter_viewholder viewholder;
        if (convertView == null) {
            viewholder = new HeadAdapter_viewholder();
            convertView = LayoutInflater.from(context).inflate(R.layout.c_regional_search_head_adapter_, null);
            viewholder.textView = (SuperTextView) convertView.findViewById(R.id.c_regional_search_head_tv);
            convertView.setTag(viewholder);
        } else {
            viewholder = (HeadAdapter_viewholder) convertView.getTag();
        }
        viewholder.textView.setText(areas.get(position).getAreaName());
        // 判断选中项，重新设置背景色和文字颜色
        if (position == selectedIndex) {
            viewholder.textView.setBackgroundColor(ContextCompat.getColor(context, R.color.white_f9f9f9));
            viewholder.textView.setTextColor(ContextCompat.getColor(context, R.color.blue_66A6FF));
        } else {
            // Both branches set both colours because a recycled row may still carry the highlight
            // of an earlier position.
            viewholder.textView.setBackgroundColor(Color.WHITE);
            viewholder.textView.setTextColor(Color.parseColor("#484747"));
        }
        return convertView;
    }

    static class HeadAdapter_viewholder {
        SuperTextView textView;
    }
}
