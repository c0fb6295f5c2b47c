/*
 * Binds one DynamicBean per row of a loft's feed, showing either a video block or a news block
 * depending on the isVideo flag. Video rows share playback state through the VideoManager
 * singleton. A row at the manager's play position whose player is already stored resumes that
 * player. Otherwise a new muted, looping, auto-playing player is created, stored under the row's
 * position and made the play position. Rows not marked for playback show their cover and release
 * their video view. Tapping a row opens video details, a web article or an information page,
 * chosen from the bean's fields.
 */
package com.dradafen.xgzh.xgzh_user_side.loft.detail.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.VideoManager;
import com.dradafen.xgzh.xgzh_user_side.information.newinf.activity.NewDetailForWebActivity;
import com.dradafen.xgzh.xgzh_user_side.information.oldinf.InformationDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.information.video.VideoDetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.loft.detail.bean.DynamicBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

/**
 * 公棚详情,动态展示界面的适配器
 */
public class DynamicAdapter extends CommonAdapter<DynamicBean> {
    /**
     * items is passed as a raw List, so nothing checks at compile time that it holds DynamicBean
     * entries.
     */
    public DynamicAdapter(Context context, int layoutId, List items) {
        super(context, layoutId, items);
    }

    @Override
    protected void convert(final ViewHolder holder, DynamicBean bean, final int position) {
        // Anything above 1000 shows as "1000+": "1001" becomes "1000+", while "1000" stays "1000".
        // A non-numeric count is shown as it is.
        holder.setText(R.id.item_dynamic_name, bean.getShedAbbreviation())
                .setText(R.id.item_dynamic_date, bean.getReleaseTime())
                .setText(R.id.item_dynamic_comment_tv, formatCount(bean.getCommentNum()))
                .setText(R.id.item_dynamic_good_tv, formatCount(bean.getLikeNum()))
                .setText(R.id.item_dynamic_watch_tv, formatCount(bean.getReadNum()));
        ImageView imageView = holder.getView(R.id.item_dynamic_logo);
        GlideUtils.loadCircleWithPlaceholder(mContext, bean.getShedLogo(), R.drawable.icon_my_icon_pigeonhead, imageView);

        final ViewGroup ll_new_ll = holder.getView(R.id.item_dynamic_new_ll);
        final ViewGroup ll_video_ll = holder.getView(R.id.item_dynamic_video_ll);

        // Only the exact string "1" selects the video layout. Any other value, null included,
        // falls through to the news layout.
        if (TextUtils.equals("1", bean.getIsVideo())) {
            ll_video_ll.setVisibility(View.VISIBLE);//展示视频栏
            ll_new_ll.setVisibility(View.GONE);//隐藏新闻栏
            // Made visible first because a recycled holder may have hidden it for an earlier row
            // that had no title.
            holder.setVisible(R.id.item_dynamic_video_title_tv, true);

            if (!TextUtils.isEmpty(bean.getTitle())){
                holder.setText(R.id.item_dynamic_video_title_tv, bean.getTitle());
            } else {
                holder.setVisible(R.id.item_dynamic_video_title_tv, false);
            }

            final TXCloudVideoView txv_video = holder.getView(R.id.item_dynamic_video_txv);
            final ImageView videoImage = holder.getView(R.id.item_dynamic_video_ready_iv);
            final ImageView ivButton = holder.getView(R.id.item_dynamic_video_button_iv);
            // The cover loads on every bind, so it is ready to show whenever playback has not
            // started or has been cleared.
            GlideUtils.loadCached(bean.getImageUrl(), R.drawable.bg_default_img, mContext, videoImage);//展示视频封面
            try {
                // The cover and play icon start VISIBLE. They are hidden at once when an existing
                // player resumes, or by the listener once a new player reports that it is playing.
                if (bean.isNeedPlay()) {
                    videoImage.setVisibility(View.VISIBLE);
                    ivButton.setVisibility(View.VISIBLE);
                    TXVodPlayer mTxVodPlayer = null;
                        //需要播放的数据为当前位置的
                    if (VideoManager.getInstance().getPlayPosition() == position && //只针对当前位置播放的
                            null != VideoManager.getInstance().getPlayers().get(position)) {//当前位置已经存储了播放器，直接恢复即可

                        videoImage.setVisibility(View.GONE);
                        ivButton.setVisibility(View.GONE);

                        // Reusing the stored player for this position continues its existing
                        // playback when the same row is bound again.
                        mTxVodPlayer = VideoManager.getInstance().getPlayers().get(position);
                        mTxVodPlayer.resume();
                    } else {//没有，要么没有播放器，要么不是当前位置
                        //3.新建播放器
                        mTxVodPlayer = new TXVodPlayer(mContext);
                        //4.设置播放器渲染模式
                        mTxVodPlayer.setRenderRotation(0);
                        mTxVodPlayer.setRenderMode(0);
                        //5.优化配置
                        mTxVodPlayer.enableHardwareDecode(true);//开启硬解
                        mTxVodPlayer.setAutoPlay(true); // 设置自动播放
                        mTxVodPlayer.setMute(true);//静音播放
                        mTxVodPlayer.setLoop(true);//循环播放
                        mTxVodPlayer.setPlayerView(txv_video);//把界面放置到播放器中
                        //6.启动播放器
                        mTxVodPlayer.startPlay(bean.getVideoUrl());//播放的视频地址

                        // Storing the player and its view under this position, then marking the
                        // position current, lets the next bind of this position take the resume
                        // branch above.
                        VideoManager.getInstance().putPlayer(position, mTxVodPlayer, txv_video);
                        VideoManager.getInstance().setPlayPosition(position);
                    }
                    // A new listener is set on each bind, replacing any earlier one on a reused
                    // player, so the views it touches belong to the current holder.
                    mTxVodPlayer.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                            if (txVodPlayer != null && txVodPlayer.isPlaying()) {//保证显示播放正常显示视频，隐藏封面
                                videoImage.setVisibility(View.GONE);
                                ivButton.setVisibility(View.GONE);
                            }
                            // If another position has become the play position, this player stops,
                            // clears its last frame and brings the cover back. For example, the
                            // player stored for position 2 stops on its next event after the play
                            // position moves to 4.
                            if (position != VideoManager.getInstance().getPlayPosition()) {//没有当前位置视频的时候，我们需要清除当前播放器
                                videoImage.setVisibility(View.VISIBLE);
                                ivButton.setVisibility(View.VISIBLE);
                                txVodPlayer.stopPlay(true);// true代表清除最后一帧画面
                                txv_video.onDestroy();
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                        }
                    });
                } else {
                    videoImage.setVisibility(View.VISIBLE);
                    ivButton.setVisibility(View.VISIBLE);
                    // Rows not chosen for playback release their video view, so no frame left from
                    // a recycled holder stays behind the cover.
                    txv_video.onDestroy();//不需要播放的时候清除当前画面
                }

                // On Lollipop and above, the transition animates from the cover image under the
                // name "sharedView". This requires mContext to be an Activity, as the cast shows.
                holder.setOnClickListener(R.id.item_dynamic_video_ll, new View.OnClickListener() {//点击去展示视频播放界面
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                        intent.putExtra("videoId", bean.getId());
                        intent.putExtra("CoverUrl", bean.getImageUrl());
                        intent.putExtra("isJump", false);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mContext.startActivity(intent,
                                    ActivityOptions.makeSceneTransitionAnimation((Activity) mContext,
                                            videoImage, "sharedView")
                                            .toBundle());
                        } else {
                            mContext.startActivity(intent);
                        }
                    }
                });

            } catch (Exception e) {
                // Any exception while setting up playback is only printed. In that case the click
                // listener set at the end of the try block is not attached for this bind.
                e.printStackTrace();
            }
        }else{
            ll_new_ll.setVisibility(View.VISIBLE);//展开新闻展开栏
            ll_video_ll.setVisibility(View.GONE);//隐藏视频栏
            holder.setImageUrl(R.id.item_dynamic_new_img_stv, bean.getImageUrl(), R.drawable.bg_default_img).setText(R.id.item_dynamic_new_msg_tv, bean.getTitle());

            holder.setOnClickListener(R.id.item_dynamic_new_rll, new View.OnClickListener() {//点击查看新闻详情
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Article type "2" opens the web detail page keyed by dataArticleId, and every
                    // other type, null included, opens the information page keyed by the bean id.
                    // The item is read from mDatas when the click happens, while the other branch
                    // uses the bean captured at bind time.
                    if ("2".equals(mDatas.get(position).getArticleType())) {
                        intent.setClass(mContext, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", mDatas.get(position).getDataArticleId());
                    } else {
                        intent.setClass(mContext, InformationDetailsActivity.class);
                        intent.putExtra("fromHome", false);
                        intent.putExtra("adviceId", bean.getId());
                        // The picture extra is added only when the image URL is non-empty, so the
                        // receiving page finds it absent instead of empty.
                        if (!TextUtils.isEmpty(bean.getImageUrl())){
                            intent.putExtra("articlePicture", bean.getImageUrl());
                        }
                    }
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Integer.parseInt also throws NumberFormatException on null and on values outside int range.
     * So null comes back as null, and "3000000000" is returned unchanged instead of "1000+".
     * Negative numbers pass through unchanged too.
     */
    private static String formatCount(String num) {
        try {
            return 1000 < Integer.parseInt(num) ? "1000+" : num;
        } catch (NumberFormatException e) {
            return num;
        }
    }
}
