/*
 * Binds a horizontal row of video-category tiles, where the last tile is always a "更多" entry with
 * a fixed background no matter what its bean holds. Other tiles load their cover image and show
 * either "直播进行中" with the live indicator for live items, or the category name wrapped in '#'. The
 * type "其他" becomes "#小视频#". A progress bar appears only when the bean asks for it. The progress
 * bar and live indicator are reset on every bind, so recycled tiles start clean.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CountDownTimer2;
import com.dradafen.xgzh.xgzh_user_side.home.bean.homepage.HomeVideoTypeBean;

import java.util.List;

/**
 * 主页面视频nav_nav适配器
 */

public class HomeVideoTypeAdapter extends CommonAdapter<HomeVideoTypeBean> {


    public HomeVideoTypeAdapter(Context context, int layoutId, List<HomeVideoTypeBean> datas) {
        super(context, layoutId, datas);
    }

    private CountDownTimer2 countDownTimer;

    @Override
    protected void convert(final ViewHolder holder, final HomeVideoTypeBean videoType, final int position) {

        // The leading divider is hidden on the first tile, and the more-arrow is shown only on the
        // last one.
        holder.setVisible(R.id.item_home_video_type_v, position != 0)
                .setVisible(R.id.item_home_video_type_more_iv, position == (mDatas.size() - 1));
        final ProgressBar progressBar = holder.getView(R.id.item_home_video_type_pb);
        // Both the progress bar and the live indicator are hidden before the branches run, so each
        // branch only has to turn on what it needs.
        progressBar.setVisibility(View.GONE);
        holder.setVisible(R.id.item_home_video_type_lav, false);

        // The last position is checked first. The tile there shows "更多" even if its bean is a live
        // or normal category.
        if (position == (mDatas.size() - 1)) {
            holder.setText(R.id.item_home_video_type_tv, "更多");
            holder.setImageResource(R.id.item_home_video_type_iv, R.drawable.bg_b00_500_radius_5);
        } else if (1 != videoType.getIsLive()) {
            holder.loadImage(R.id.item_home_video_type_iv, videoType.getCoverImage(), R.drawable.bg_def_home_video_type);
            if ("其他".equals(videoType.getType())) {
                holder.setText(R.id.item_home_video_type_tv, position == (mDatas.size() - 1) ? "更多" : "#小视频#");
            } else {
                holder.setText(R.id.item_home_video_type_tv, position == (mDatas.size() - 1) ? "更多" : "#" + videoType.getType() + "#");
            }
            if (videoType.isNeedShow()) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(videoType.getProgress());
            }
        } else {
            holder.loadImage(R.id.item_home_video_type_iv, videoType.getCoverImage(), R.drawable.bg_def_home_video_type);
            // Live tiles can also show progress, with the value taken from the bean.
            if (videoType.isNeedShow()) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(videoType.getProgress());
            }
            holder.setVisible(R.id.item_home_video_type_lav, true);
            holder.setText(R.id.item_home_video_type_tv, position == (mDatas.size() - 1) ? "更多" : "直播进行中");
        }
    }
}
