/*
 * Binds a horizontal strip of video-type tiles in which the last position always becomes a "更多"
 * tile, whatever item it holds. Other tiles show a cover plus either a "#type#" label or, for live
 * items, "直播进行中" with an extra view turned on. A progress bar appears only when the item asks for
 * it. The bar and the live view are reset on every bind because rows are reused.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.base.utils.HandlerUtil;
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.homepage.HomeVideoTypeBean;

import java.util.List;

/**
 * 描 述：视频类型
 */
public class HomeVideoTypeAdapter extends CommonAdapter<HomeVideoTypeBean> {
    private HandlerUtil handlerUtil;

    public HomeVideoTypeAdapter(Context context, int layoutId, List<HomeVideoTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeVideoTypeBean item, int position) {
        // The divider is hidden only before the first tile, and the more icon is shown only on the
        // last; with four items, position 0 has no divider and position 3 has the icon.
        holder.setVisible(R.id.item_home_video_type_v, position != 0);
        holder.setVisible(R.id.item_home_video_type_more_iv, position == mDatas.size() - 1);
        //进度条
        ProgressBar progressBar = holder.getView(R.id.item_home_video_type_pb);
        // Both start hidden so a reused row does not keep the progress bar or live view of an
        // earlier item.
        progressBar.setVisibility(View.GONE);
        holder.setVisible(R.id.item_home_video_type_lav, false);
        //最后一个更多类型对象
        if (position == mDatas.size() - 1) {
            // The last tile gets the "更多" label and a rounded background, and its image drawable
            // is cleared so no earlier cover is left behind.
            holder.setText(R.id.item_home_video_type_tv, "更多");
            holder.setBackgroundRes(R.id.item_home_video_type_iv, R.drawable.bg_b00_500_radius_5);
            ImageView moreIv = holder.getView(R.id.item_home_video_type_iv);
            moreIv.setImageDrawable(null);
        } else {
            //视频的播放状态，1为直播中
            if (1 != item.getIsLive()) {
                holder.setImageUrl(R.id.item_home_video_type_iv, item.getCoverImage(), R.drawable.bg_def_home_video_type);
                // Type "其他" is shown as "#小视频#"; any other type, for example "X", is shown as
                // "#X#".
                if ("其他".equals(item.getType())) {
                    holder.setText(R.id.item_home_video_type_tv, position == mDatas.size() - 1 ? "更多" : "#小视频#");
                } else {
                    holder.setText(R.id.item_home_video_type_tv, position == mDatas.size() - 1 ? "更多" : "#" + item.getType() + "#");
                }
                //需要显示进度
                if (item.isNeedShow()) {
                    progressBar.setVisibility(View.VISIBLE);
                    // The bar is shown and given the item's progress only when isNeedShow is true;
                    // otherwise it stays hidden from the reset above.
                    progressBar.setProgress(item.getProgress());
                }
            } else {
                holder.setImageUrl(R.id.item_home_video_type_iv, item.getCoverImage(), R.drawable.bg_def_home_video_type);
                //需要显示进度
                if (item.isNeedShow()) {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(item.getProgress());
                }
                // Only live tiles turn on this view and get the "直播进行中" label instead of a type
                // label.
                holder.setVisible(R.id.item_home_video_type_lav, true);
                holder.setText(R.id.item_home_video_type_tv, position == mDatas.size() - 1 ? "更多" : "直播进行中");
            }
        }
    }


}
