/*
 * Feeds a RecyclerView with one row per list entry. onCreateViewHolder inflates item_l_f_focus and
 * caches its avatar, name, fan-count and tag views in a FocusViewHolder. onBindViewHolder then
 * fills those views from the entry at the given position. The list passed to the constructor is
 * held by reference, so a caller that changes it must notify the adapter itself. Row clicks go to
 * whichever ItemClickListener is set when the click happens, with the position captured when the
 * row was bound.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.Loft_Focus_Module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Loft_Module.bean.L_Focus_Nearby_Recommed_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.List;

/**
 * 文件描述：关注（附近（推荐鸽舍））
 */

public class L_F_FocusAdapter extends RecyclerView.Adapter {

    private Context context;
    //条目数据的集合
    private List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> items;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param items   条目数据的集合
     */
    public L_F_FocusAdapter(Context context, List<L_Focus_Nearby_Recommed_Result.PageBean.ListBean> items) {
        this.context = context;
        // Stored by reference, not copied; getItemCount and every bind read this same list.
        this.items = items;
    }

    //创建ViewHolder对象
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createFocusViewHolder(parent, viewType);
    }

    //绑定ViewHolder对象
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createFocusViewHolder is the only factory and returns a
        // FocusViewHolder for every viewType.
        bindViewHolder((FocusViewHolder) holder, position);
    }

    //返回条目的总数
    @Override
    public int getItemCount() {
        return items.size();
    }

    class FocusViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarIv;
        public TextView nameTv;
        public TextView fansNumTv;
        public TextView tagTv;

        public FocusViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarIv = (ImageView) itemView.findViewById(R.id.loft_focus_avatar_iv);
            nameTv = (TextView) itemView.findViewById(R.id.loft_focus_name_tv);
            fansNumTv = (TextView) itemView.findViewById(R.id.loft_focus_fansNum_tv);
            tagTv = (TextView) itemView.findViewById(R.id.loft_focus_tag_tv);
        }
    }

    @NonNull
    public L_F_FocusAdapter.FocusViewHolder createFocusViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root layout params of item_l_f_focus are applied.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_l_f_focus, parent, false);
        FocusViewHolder vh = new FocusViewHolder(itemView);
        return vh;
    }

    public void bindViewHolder(@NonNull FocusViewHolder holder, final int position) {
        ImageLoader.loadImage(context, items.get(position).getTempLogoUrl(), R.drawable.my_user_small, holder.avatarIv);
        holder.nameTv.setText(items.get(position).getShedName());

        // Counts strictly above 10000 are shown divided by 10000 with the larger suffix; a count
        // of exactly 10000 is not above the threshold and is shown as the plain number with the
        // short suffix.
        if (items.get(position).getFans() > 10000) {
            holder.fansNumTv.setText(items.get(position).getFans() / 10000 + "万粉丝");
        } else {
            holder.fansNumTv.setText(items.get(position).getFans() + "粉丝");
        }

        //整个条目被点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after binding still receives
                // clicks, and with none set a click does nothing.
                if (onClickItemListener != null) {
                    // position is the value captured when this row was last bound, not looked up
                    // again at click time.
                    onClickItemListener.onItemClick(position);
                }
            }
        });
    }

    //保存点击接口的成员变量
    private ItemClickListener onClickItemListener;

    //给外界提供一个设置条目点击的方法
    public void setOnClickItemListener(ItemClickListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    //点击条目接口
    public interface ItemClickListener {
        //点击外层条目触发的方法
        void onItemClick(int position);
    }
}
