/*
 * Shows a list of video entries as rows with a rounded cover image and a title, and reports taps
 * to a caller-supplied listener by row position. RecyclerView calls onCreateViewHolder and
 * onBindViewHolder, which hand off to inflateViewHolder and bindView. The list is kept as passed
 * in, not copied, so the adapter reads whatever the caller's list holds at bind time.
 */
package com.dradafen.xgzh.xgzh_user_side.Competition_Module.C_Detail_Module.C_D_Match_Situation_Module.C_D_Match_Situation_video_Module.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.bean.H_Home_VideoList_Result;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.custom.R_custom.RImageView;

import java.util.List;

public class C_D_M_S_video_Adapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<H_Home_VideoList_Result.PageBean.ContentBean> videoList;
    private OnItemClickListener listener;
    private Context context;

    public C_D_M_S_video_Adapter(Context context, List<H_Home_VideoList_Result.PageBean.ContentBean> videoList, OnItemClickListener listener) {
        this.context = context;
        this.videoList = videoList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With zero rows, RecyclerView never calls bindView, so the unguarded videoList.get calls
        // there are not reached for a null list.
        if (videoList == null) {
            return 0;
        } else {
            return videoList.size();
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns this adapter's own ViewHolder
        // type.
        bindView((C_D_M_S_video_Adapter.ViewHolder) holder, position);
    }

    @NonNull
    public ViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the root's layout_width and layout_height from the XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.c_d_m_s_video_adapter, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    public void bindView(@NonNull ViewHolder holder, final int position) {
        ImageLoader.loadRoundedImage(videoList.get(position).getCoverUrl(), 5, context, holder.coverImage);
        // A null or empty title is shown as "" so a recycled row does not keep the previous item's
        // text.
        holder.titleText.setText(TextUtils.isEmpty(videoList.get(position).getTitle()) ? "" : videoList.get(position).getTitle());
        // A new listener is set on every bind. The position reported is the one captured when the
        // row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, in which case taps do nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }


    /**
     * Looks up the cover and title views once per inflated row, so binding does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RImageView coverImage;
        TextView titleText;

        public ViewHolder(@NonNull View view) {
            super(view);
            coverImage = view.findViewById(R.id.c_d_m_s_video_adapter_iv);
            titleText = view.findViewById(R.id.c_d_m_s_video_adapter_tv);
        }


    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


}
