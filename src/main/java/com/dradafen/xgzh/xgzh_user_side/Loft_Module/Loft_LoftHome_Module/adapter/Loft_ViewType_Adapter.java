/*
 * Binds a list of video type beans into clickable RTextView items, taking each item's text and
 * selected state from its bean. A click reports the previously clicked position and the clicked
 * position to the registered listener. The adapter then records the clicked position as the new
 * previous one. The adapter never changes the beans' selected flags or notifies the RecyclerView
 * itself, so any visible change of selection depends on what the listener does.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_LoftHome_Module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.bean.H_HomePage_Info_Type_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RTextView;

import java.util.List;

public class Loft_ViewType_Adapter extends RecyclerView.Adapter{
    /**
     * Position of the last clicked item, passed as oldPosition on the next click. It starts at 0,
     * so the first click reports 0 as the old position even if another item was marked selected.
     */
    private int selectedPosition;
    private Context context;
    private List<H_HomePage_Info_Type_Result.VideoTypeBean> videoTypes;

    public Loft_ViewType_Adapter(Context context, List<H_HomePage_Info_Type_Result.VideoTypeBean> videoTypes){
        this.context=context;
        this.videoTypes=videoTypes;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder creates every holder and always returns an
        // ItemViewHolder.
        bindItemView((ItemViewHolder) holder,position);
    }

    @NonNull
    public ItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, final int viewType){
        View view=LayoutInflater.from(context).inflate(R.layout.item_loft_view_type,null);
        ItemViewHolder holder=new ItemViewHolder(view);
        return holder;
    }

    public void bindItemView(@NonNull ItemViewHolder holder,final int position){
        // Selected state is read from the bean on each bind, so rebinding after the beans change
        // shows the new selection.
        holder.typeText.setSelected(videoTypes.get(position).isSelected());
        holder.typeText.setText(videoTypes.get(position).getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onTypeSelected(selectedPosition,position);
                }
                // Updated after the callback so the listener gets the previous position. For
                // example, clicking 2 then 5 yields onTypeSelected(0,2) then onTypeSelected(2,5).
                selectedPosition=position;
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoTypes.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        public RTextView typeText;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            typeText=(RTextView) itemView.findViewById(R.id.rtv_video_type);
        }
    }

    private OnTypeSelectedListener listener;
    public void setOnClickSelectedTypeListener(OnTypeSelectedListener listener){
        this.listener=listener;
    }
    public interface OnTypeSelectedListener{
        void onTypeSelected(int oldPosition,int newPosition);
    }
}
