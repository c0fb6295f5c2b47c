/*
 * Shows a list of video cards, each with a rounded-top cover image, a circular publisher logo, the
 * publisher name, a one-line title and a play count. RecyclerView calls onCreateViewHolder, which
 * inflates the card layout and caches its child views in ViewHolder. It then calls
 * onBindViewHolder, which casts to that ViewHolder and fills it from the item at the given
 * position. A tap on the card layout passes only the position to the OnHomeVideoClickListener
 * given to the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.adapter;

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

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.bean.H_Home_VideoList_Result;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.common.custom.RoundCornersTransformation;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.TextViewUtils;

import java.text.DecimalFormat;
import java.util.List;

/*
* 视频列表 RecyclerView 适配器
* */
public class H_H_Video_RecyclerView_Adapter extends RecyclerView.Adapter {

    //上下文
    private Activity activity;
    //数据内容
    private List<H_Home_VideoList_Result.PageBean.ContentBean> items;
    // item中布局中的点击事件
    private OnHomeVideoClickListener listener;


    public H_H_Video_RecyclerView_Adapter(Activity activity, List<H_Home_VideoList_Result.PageBean.ContentBean> items, OnHomeVideoClickListener listener) {
        this.activity = activity;
        // The list is held by reference, so changes the caller makes to it are shown after a
        // notify call on this adapter.
        this.items = items;
        this.listener = listener;
    }


    // 数据的绑定显示
    public void bindItem(@NonNull final ViewHolder holder, int position) {

        //给视频封面图赋图
        GlideUtils.loadRoundCornersNoPlaceholder(activity, items.get(position).getCoverUrl(), 5, RoundCornersTransformation.CornerType.TOP, holder.coverImage);
        //给视频头像图赋值
        GlideUtils.loadCircleWithPlaceholder(activity, items.get(position).getShedLogo(), R.drawable.icon_pop_userphoto_default, holder.headImage);
        //该视频所属赛鸽信息
        holder.belongingToTv.setText(items.get(position).getShedName());
        //给视频简介赋值
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            // A null or empty title hides the intro view so the card has no blank line. The view
            // is made visible again explicitly because the holder may be recycled from a card that
            // had no title.
            holder.introTv.setVisibility(View.VISIBLE);
            holder.introTv.setText(TextViewUtils.ellipsizeText(activity, holder.introTv, items.get(position).getTitle(), 1));
        } else {
            holder.introTv.setVisibility(View.GONE);
        }
        //播放量
        if (items.get(position).getReadNum() >= 10000) {
            //除以10000 保留一位小数
            float readNum = (float) items.get(position).getReadNum() / (float) 10000;
            //四舍五入保留一位小数
            DecimalFormat df = new DecimalFormat("0.0");
            // Counts of 10000 and above are shown in units of ten thousand with one decimal and a
            // w suffix: 12345 becomes 1.2345 and prints 1.2w, and 10000 prints 1.0w. Below that
            // the raw number is shown, for example 9999.
            holder.playsTv.setText(df.format(readNum) + "w");
        } else {
            holder.playsTv.setText(items.get(position).getReadNum() + "");
        }

        //给视频 封面 布局  添加点击事件
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the index this holder was bound with, captured by the listener.
                listener.onItemClick(position);
            }
        });


    }


    //RecyclerView的内部类 ,用于缓存孩子的
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;//视频封面图
        ImageView headImage;//视频头像图
        TextView belongingToTv;//所属赛鸽单位
        TextView introTv;//视频简介
        TextView playsTv;//播放量
        ConstraintLayout itemLayout;//卡片布局

        /**
         * Child views are looked up once per created holder, so every later bind reuses these
         * references instead of searching the view tree again.
         */
        public ViewHolder(@NonNull View view) {
            super(view);
            coverImage = view.findViewById(R.id.H_H_Video_RecyclerView_frontCover_iv);
            headImage = view.findViewById(R.id.H_H_Video_RecyclerView_headPortrait_iv);
            belongingToTv = view.findViewById(R.id.H_H_Video_RecyclerView_belongingTo_tv);
            introTv = view.findViewById(R.id.H_H_Video_RecyclerView_textview_briefIntroduction_tv);
            playsTv = view.findViewById(R.id.H_H_Video_RecyclerView_numberOfPlays_tv);
            itemLayout = view.findViewById(R.id.H_H_Video_RecyclerView_item_linelayout);

        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
        bindItem((ViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no bind is attempted before data is supplied.
        return items == null ? 0 : items.size();
    }

    @NonNull
    public ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so it is not attached here; RecyclerView attaches
        // it when the row is laid out.
        View view = LayoutInflater.from(activity).inflate(R.layout.h_h_video_adapter_recyclerview, null);
        return new ViewHolder(view);
    }


    //回调接口
    public interface OnHomeVideoClickListener {
        //item条目点击的回调
        void onItemClick(int position);
    }


}
