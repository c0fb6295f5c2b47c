/*
 * Lists the pigeons of one match, one row per MatchCardDetailsBean.MapBean.ListBean, showing a
 * running number, foot number, feather name and status. getView recycles rows through a ViewHolder
 * stored in the view tag. It stripes the background by position and colors the status text by its
 * value.
 */
package com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.main.my.behavior.card.bean.MatchCardDetailsBean;

import java.util.List;

/**
 * 比赛所有鸽子适配器
 */
public class MatchCardAllPigeonsAdapter extends BaseAdapter {
    private List<MatchCardDetailsBean.MapBean.ListBean> items;
    private Context context;

    public MatchCardAllPigeonsAdapter(Context context, List<MatchCardDetailsBean.MapBean.ListBean> items) {
        this.context = context;
        this.items = items;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is given; every reused view must carry the
        // ViewHolder set below.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_match_card_allpigeons, null);
            holder.numberView = view.findViewById(R.id.match_card_pigeons_no);
            holder.footNoView = view.findViewById(R.id.match_card_pigeons_footno);
            holder.featherNameView = view.findViewById(R.id.match_card_pigeons_feather);
            holder.statusView = view.findViewById(R.id.match_card_pigeons_pay);
            holder.itemBg = view.findViewById(R.id.item_match_card_bg);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Even rows get the f9f9f9 color and odd rows plain white, so the stripes follow list
        // position, not item data.
        if (i % 2 == 0) {
            holder.itemBg.setBackgroundResource(R.color.white_f9f9f9);
        } else {
            holder.itemBg.setBackgroundResource(R.color.white_ffffff);
        }
        // The running number is 1-based, so position 0 shows "1".
        holder.numberView.setText(String.valueOf(i + 1));
        holder.footNoView.setText(items.get(i).getFootNo());
        holder.featherNameView.setText(items.get(i).getFeatherName());
        // Only a status exactly equal to "是" gets gray text, and any other value, null included,
        // gets red; calling equals on the literal keeps a null status from throwing.
        if ("是".equals(items.get(i).getStatus())) {
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.gray_474748));
        } else {
            holder.statusView.setTextColor(ContextCompat.getColor(context, R.color.red_F56C6C));
        }
        holder.statusView.setText(items.get(i).getStatus());
        return view;
    }

    class ViewHolder {
        TextView numberView;
        TextView footNoView;
        TextView featherNameView;
        TextView statusView;
        LinearLayout itemBg;
    }
}
