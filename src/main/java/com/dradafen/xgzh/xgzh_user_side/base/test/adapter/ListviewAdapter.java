/*
 * Fixed ListView adapter: getCount reports 30 rows, each item is its 1-based number, and getView
 * reuses or inflates the platform's simple_list_item_1 row and writes that number into it.
 */
package com.dradafen.xgzh.xgzh_user_side.base.test.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Rows of the ScrollLayout test screen's list: numbered lines, enough to scroll.
 */
public class ListviewAdapter extends BaseAdapter {

    private static final int COUNT = 30;

    private Context context;

    public ListviewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public Object getItem(int position) {
        // Numbers start at 1, so position 0 shows 1 and position 29 shows 30.
        return position + 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // simple_list_item_1 is a single TextView, which is why the row is cast to TextView
            // below.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(String.valueOf(getItem(position)));
        return convertView;
    }
}
