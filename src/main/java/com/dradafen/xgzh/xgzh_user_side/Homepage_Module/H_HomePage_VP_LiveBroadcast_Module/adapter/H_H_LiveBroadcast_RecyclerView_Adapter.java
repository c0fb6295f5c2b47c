/*
 * Shows a list of live broadcasts in a RecyclerView. Each row inflates one layout, loads a rounded
 * cover and a circular shed logo through GlideUtils, fills in the title, shed name and heat text,
 * and reports row clicks to the listener as a position. The caller supplies the list and the
 * listener once. The adapter reads that list on every bind, so later changes to it only appear
 * after a RecyclerView notify call.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.adapter;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_LiveBroadcast_Module.bean.H_H_LiveBroadcast_Result.PageBean.ContentBean;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Describe:直播列表页的适配器
 */

public class H_H_LiveBroadcast_RecyclerView_Adapter extends RecyclerView.Adapter {
    private Activity context;
    /**
     * Kept by reference, not copied; a null list shows zero rows.
     */
    private List<ContentBean> items;
    private OnItemClickListener listener;
    public H_H_LiveBroadcast_RecyclerView_Adapter(Activity context, List<ContentBean> items, OnItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.h_h_livebroadcast_adapter_recyclerview,null);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder,position);
    }
    /**
     * Reads the item at position for each field and writes every view, so values left from the
     * holder's earlier row are overwritten.
     */
    public void bindViewHolder(@NonNull ViewHolder holder,final int position){
        // A null or empty title clears the text, so a recycled holder never keeps the previous
        // title.
        GlideUtils.loadRoundCornersNoPlaceholder(context, items.get(position).getCoverUrl(), 5, RoundCornersTransformation.CornerType.ALL, holder.headImage);
        if (!TextUtils.isEmpty(items.get(position).getTitle())){
            holder.titleText.setText(items.get(position).getTitle());
        }else {
            holder.titleText.setText("");
        }
        GlideUtils.loadCircleWithPlaceholder(context, items.get(position).getShedLogo(), R.drawable.icon_pop_userphoto_default, holder.shedHeadImage);
        holder.shedNameText.setText(items.get(position).getShedName());
        // Heats of 10000 or more are shown in units of ten thousand with one decimal and a "w"
        // suffix: 25000 becomes 2.5 and shows "2.5w", while 9999 stays "9999".
        if (items.get(position).getHeat()>=10000){
            DecimalFormat decimalFormat=new DecimalFormat("0.0");//保留一位小数
            // Float division keeps the fraction; integer division would turn 25000 into 2 and drop
            // the decimal.
            float heat=(float)items.get(position).getHeat()/(float)10000.0;
            holder.viewersText.setText(decimalFormat.format(heat)+"w");
        }else {
            holder.viewersText.setText(""+items.get(position).getHeat());
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound with, not a position looked up at click
                // time.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, which also means bindViewHolder is never called on it.
        return items==null?0:items.size();
    }
    /**
     * Looks up the six row views once per holder, so each bind only sets content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        ConstraintLayout itemLayout;
        ImageView headImage;
        TextView titleText;
        ImageView shedHeadImage;
        TextView shedNameText;
        TextView viewersText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout=itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_item_FrameLayout);
            headImage=itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_headPortrait_iv);
            titleText=itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_title_tv);
            shedHeadImage=itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_ShedHeadPortrait_iv);
            shedNameText=itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_ShedName_tv);
            viewersText=itemView.findViewById(R.id.H_H_LiveBroadcast_RecyclerView_numberOfViewers_tv);
        }
    }
    public interface OnItemClickListener{
        /**
         * Receives the zero-based index of the clicked row in the adapter's list.
         */
        void onItemClick(int i);
    }
}
