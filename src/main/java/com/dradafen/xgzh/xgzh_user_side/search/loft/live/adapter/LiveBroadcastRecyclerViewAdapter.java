/*
 * Binds live-broadcast items to grid cells and reports taps by position to a listener. Each cell
 * shows a rounded cover image, a title, a circular shed logo, a shed name and a heat count. The
 * adapter reads from the list it was given without copying it, so the owner changes the contents
 * and calls notifyDataSetChanged. Views are looked up once per cell in ViewHolder and reused by
 * onBindViewHolder.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.live.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.search.loft.live.bean.LiveBroadcastResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

public class LiveBroadcastRecyclerViewAdapter extends RecyclerView.Adapter<LiveBroadcastRecyclerViewAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Shared with the owner. It may be null, in which case getItemCount reports 0 and no cell is
     * bound.
     */
    private List<LiveBroadcastResult.PageBean.ContentBean> items;
    private LiveBroadcast_RecyclerView_OnListener listener;

    public LiveBroadcastRecyclerViewAdapter(Activity activity, List<LiveBroadcastResult.PageBean.ContentBean> items, LiveBroadcast_RecyclerView_OnListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }


    /**
     * Receives the adapter position the cell had when it was last bound.
     */
    public interface LiveBroadcast_RecyclerView_OnListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The cover has all corners rounded with radius 5 and no placeholder.
        GlideUtils.loadRoundCornersNoPlaceholder(activity, items.get(position).getCoverUrl(),5,RoundCornersTransformation.CornerType.ALL,holder.headPortraitView);
        // An empty title clears the text, so a recycled cell never keeps the previous title.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            holder.titleView.setText(items.get(position).getTitle());
        } else {
            holder.titleView.setText("");
        }
        // The default user-photo drawable is the placeholder for the circular shed logo.
        GlideUtils.loadCircleWithPlaceholder(activity, items.get(position).getShedLogo(),R.drawable.icon_pop_userphoto_default,holder.shedHeadPortraitView);
        holder.shedNameView.setText(items.get(position).getShedName());
        // Heat of 10000 or more is shown in units of 10000 with one decimal and a w suffix. For
        // example, 15000 becomes 1.5w, while 9999 is shown as 9999.
        if (items.get(position).getHeat() >= 10000) {
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            holder.viewersCountView.setText(decimalFormat.format((float) items.get(position).getHeat()/ (float)10000) + "w");
        } else {
            holder.viewersCountView.setText(items.get(position).getHeat() + "");
        }

        // A new click listener is set on every bind, so the reported position is always the cell's
        // latest bound position.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }

        });
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.h_h_livebroadcast_adapter_recyclerview, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout itemLayout;
        ImageView headPortraitView;
        TextView titleView;
        ImageView shedHeadPortraitView;
        TextView shedNameView;
        TextView viewersCountView;

        /**
         * Each lookup runs once per created cell, so binding does no further view searches.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (ConstraintLayout) itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_item_FrameLayout);
            headPortraitView = (ImageView) itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_headPortrait_iv);
            titleView = (TextView) itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_title_tv);
            shedHeadPortraitView = (ImageView) itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_ShedHeadPortrait_iv);
            shedNameView = (TextView) itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_ShedName_tv);
            viewersCountView = (TextView) itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_numberOfViewers_tv);
        }
    }
}
