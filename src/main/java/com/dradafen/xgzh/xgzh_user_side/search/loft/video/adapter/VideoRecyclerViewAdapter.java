/*
 * Renders each video entry of the list it is given as a card with a cover that has rounded top
 * corners, a round shed logo, the shed name, the title and a formatted play count, and reports
 * taps by position to the listener. The list is held by reference, so the owner changes it and
 * then notifies the adapter.
 */
package com.dradafen.xgzh.xgzh_user_side.search.loft.video.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.search.loft.video.bean.VideoListResult;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.dradafen.xgzh.xgzh_user_side.utils.TextViewUtils;

import java.text.DecimalFormat;
import java.util.List;

public class VideoRecyclerViewAdapter extends RecyclerView.Adapter<VideoRecyclerViewAdapter.ViewHolder> {

    /**
     * The caller's list, not a copy; the owner's changes show up after notifyDataSetChanged.
     */
    private List<VideoListResult.PageBean.ContentBean> items;
    private Activity activity;
    private VideoRecyclerViewAdapter.Video_RecyclerView_OnListener listener;

    public VideoRecyclerViewAdapter(Activity activity, List<VideoListResult.PageBean.ContentBean> items, VideoRecyclerViewAdapter.Video_RecyclerView_OnListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();   //如果items==null 返回0, 否则返回大小
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The cover has no placeholder and only its top corners rounded, with 5 as the corner
        // size.
        GlideUtils.loadRoundCornersNoPlaceholder(activity, items.get(position).getCoverUrl(), 5, RoundCornersTransformation.CornerType.TOP, holder.coverImage);
        // The shed logo is cropped to a circle, and the default user photo shows while it loads.
        GlideUtils.loadCircleWithPlaceholder(activity, items.get(position).getShedLogo(), R.drawable.icon_pop_userphoto_default, holder.avatarImage);
        holder.shedNameText.setText(items.get(position).getShedName());

        // An empty or null title hides the text view, so the card gets shorter instead of keeping
        // a blank line.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            holder.briefText.setVisibility(View.VISIBLE);
            holder.briefText.setText(TextViewUtils.ellipsizeText(activity, holder.briefText, items.get(position).getTitle(), 1));
        } else {
            holder.briefText.setVisibility(View.GONE);
        }

        // Counts of 10000 or more are shown in units of ten thousand with one decimal and a "w"
        // suffix. For example, 12345 / 10000f = 1.2345 gives "1.2w", while 9999 is shown as
        // "9999".
        if (items.get(position).getReadNum() >= 10000) {
            holder.readNumText.setText(new DecimalFormat("0.0").format(items.get(position).getReadNum() / 10000f) + "w");
        } else {
            holder.readNumText.setText(items.get(position).getReadNum() + "");
        }

        // The position is the one bound here, and the listener must be non-null because it is
        // called without a check.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup group, int i) {
        View v = LayoutInflater.from(activity).inflate(R.layout.h_h_video_adapter_recyclerview, null);
        return new VideoRecyclerViewAdapter.ViewHolder(v);
    }

    /**
     * Looks up the card's views once per inflated item so that binding only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;   //封面
        ImageView avatarImage;   //头像
        TextView shedNameText;  //所属棚名
        TextView briefText;   //简介
        TextView readNumText;  //播放量
        ConstraintLayout itemLayout;

        public ViewHolder(@NonNull View item) {
            super(item);
            coverImage = (ImageView) item.findViewById(R.id.H_H_Video_RecyclerView_frontCover_iv);
            avatarImage = item.findViewById(R.id.H_H_Video_RecyclerView_headPortrait_iv);
            shedNameText = item.findViewById(R.id.H_H_Video_RecyclerView_belongingTo_tv);
            briefText = item.findViewById(R.id.H_H_Video_RecyclerView_textview_briefIntroduction_tv);
            readNumText = item.findViewById(R.id.H_H_Video_RecyclerView_numberOfPlays_tv);
            itemLayout = item.findViewById(R.id.H_H_Video_RecyclerView_item_linelayout);
        }
    }

    /**
     * Receives the tapped item's index in the adapter's list.
     */
    public interface Video_RecyclerView_OnListener {
        void onItemClick(int position);
    }

}
