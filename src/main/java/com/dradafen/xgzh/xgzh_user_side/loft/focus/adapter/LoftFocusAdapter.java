/*
 * Shows followed lofts in a RecyclerView. Each row gets a circular avatar, a name and a fan count
 * from one list item, and row taps are reported by position to an optional listener. The adapter
 * keeps the list reference it was given, so changes to that list need a notify call before the
 * RecyclerView shows them.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.focus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.loft.bean.FocusNearbyRecommedResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;

import java.util.List;

public class LoftFocusAdapter extends RecyclerView.Adapter<LoftFocusAdapter.ViewHolder> {

    /**
     * Rows read from this list at bind time, and getItemCount assumes it is non-null.
     */
    private List<FocusNearbyRecommedResult.PageBean.ListBean> items;

    private Context context;

    /**
     * This may stay null, and taps are then ignored.
     */
    private OnClickItemListener listener;

    public LoftFocusAdapter(Context context, List<FocusNearbyRecommedResult.PageBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtils.loadCircleWithPlaceholder(context,items.get(position).getTempLogoUrl(),R.drawable.icon_my_user_small, holder.avatar);
        holder.name.setText(items.get(position).getShedName());
        // Counts above 10000 are shown in units of 万 using integer division. For example, 25000
        // becomes "2万粉丝", while exactly 10000 still shows "10000粉丝".
        if (items.get(position).getFans()>10000){
            holder.fansNum.setText(items.get(position).getFans()/10000+"万粉丝");
        }else {
            holder.fansNum.setText(items.get(position).getFans()+"粉丝");
        }
        // The position is captured at bind time and passed on unchanged when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(position);
                }
            }
        });
        
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but with attachToRoot false, so RecyclerView
        // attaches the row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_l_f_focus, parent, false);
        return new ViewHolder(rootView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;//头像
        public TextView name;//名字
        public TextView fansNum;//粉丝数
        public TextView tag;//标签
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.loft_focus_avatar_iv);
            name = itemView.findViewById(R.id.loft_focus_name_tv);
            fansNum = itemView.findViewById(R.id.loft_focus_fansNum_tv);
            tag = itemView.findViewById(R.id.loft_focus_tag_tv);
        }
    }
    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnClickItemListener{
        void onItemClick(int position);
    }
}
