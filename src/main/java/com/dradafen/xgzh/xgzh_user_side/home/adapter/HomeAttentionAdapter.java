/*
 * Fills each followed-content row as either a video card or an image-and-text card, depending on
 * whether the bean's isVideo flag is "1". Both kinds share a header with the poster's short name,
 * release time, logo and capped counts. Video cards play muted, looping clips through TXVodPlayer
 * instances stored in the PlayerManager singleton under the row's adapter position. Only the
 * position PlayerManager marks as current keeps playing; players of other rows stop themselves on
 * their next event. Tapping a card opens either a video detail screen or an article screen chosen
 * by the article type.
 */
package com.dradafen.xgzh.xgzh_user_side.home.adapter;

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

import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Details_Module.H_H_VP_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.Homepage_Module.H_HomePage_VP_Video_Module.H_H_VP_Video_Details_Module.H_H_VP_Video_DetailsActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.PlayerManager;
import com.dradafen.xgzh.xgzh_user_side.home.bean.HomeAttentionBean;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class HomeAttentionAdapter extends CommonAdapter<HomeAttentionBean> {
    public HomeAttentionAdapter(Context t, int layoutID, List mData) {
        super(t, layoutID, mData);
    }

    /**
     * Header counts above 1000 display as "1000+", so 1500 shows "1000+" while exactly 1000 shows
     * "1000". The counts are parsed with Integer.parseInt before the try block below, so a null or
     * non-numeric count throws out of convert.
     */
    @Override
    protected void convert(ViewHolder holder, final HomeAttentionBean bean, final int position) {

        //驯养师相关信息处理

        holder.setText(R.id.item_home_attention_name, bean.getShedAbbreviation())
                .setText(R.id.item_home_attention_date, bean.getReleaseTime())
                .setText(R.id.item_home_attention_comment_tv,Integer.parseInt(bean.getCommentNum())>1000?"1000+":bean.getCommentNum())
                .setText(R.id.item_home_attention_good_tv,Integer.parseInt(bean.getLikeNum())>1000?"1000+":bean.getLikeNum())
                .setText(R.id.item_home_attention_watch_tv,Integer.parseInt(bean.getReadNum())>1000?"1000+":bean.getReadNum())
        ;

        // The default user photo is the placeholder for the logo.
        ImageView ivLogo = holder.getView(R.id.item_home_attention_logo);
        ImageLoader.loadImage(mContext, bean.getShedLogo(), R.drawable.home_userphoto_default, ivLogo);

        // The two card containers share one row layout, and each branch shows one and hides the
        // other, because a recycled holder may carry the other kind's state.
        final ViewGroup rll = holder.getView(R.id.item_home_attention_new_ll);
        final ViewGroup vll = holder.getView(R.id.item_home_attention_video_ll);

        // Only the exact string "1" selects the video card. null or any other value falls to the
        // text card.
        if (TextUtils.equals("1",bean.getIsVideo())) {

            //视频卡片

            vll.setVisibility(View.VISIBLE);
            rll.setVisibility(View.GONE);

            // The title view is made visible first because a recycled holder may have hidden it
            // for an earlier item with an empty title.
            holder.setVisible(R.id.item_home_attention_video_title_tv,true);

            if (!TextUtils.isEmpty(bean.getTitle())) {
                holder.setText(R.id.item_home_attention_video_title_tv,bean.getTitle());
            }else {
                holder.setVisible(R.id.item_home_attention_video_title_tv,false);
            }

            final TXCloudVideoView videoView = holder.getView(R.id.item_home_attention_video_txv);
            final ImageView readyImageView = holder.getView(R.id.item_home_attention_video_ready_iv);
            final ImageView buttonImageView = holder.getView(R.id.item_home_attention_video_button_iv);

            // The cover is loaded for every video card so it can stand in whenever the player is
            // stopped or has not rendered yet.
            ImageLoader.loadCover(bean.getImageUrl(), R.drawable.default_img, mContext, readyImageView);
            // Exceptions thrown while setting up playback or the click listener are printed, and
            // the row keeps whatever was already bound.
            try {
                // When isNeedPlay is false the cover and play button stay up and the video view is
                // torn down, so no player runs for this row.
                if (bean.isNeedPlay()) {

                    readyImageView.setVisibility(View.VISIBLE);
                    buttonImageView.setVisibility(View.VISIBLE);
                    TXVodPlayer player;

                    // Reuse path: this row is the current one and a player is already stored for
                    // its position. Rebinding therefore resumes that player and hides the cover
                    // instead of creating a second player.
                    if (PlayerManager.getInstance().getCurrentPosition()==position&& PlayerManager.getInstance().getPlayers().get(position)!=null){
                        readyImageView.setVisibility(View.GONE);
                        buttonImageView.setVisibility(View.GONE);
                        player = (TXVodPlayer) PlayerManager.getInstance().getPlayers().get(position);
                        assert player != null;
                        player.resume();
                    }else {
                        // New player: it starts on its own once startPlay is called because
                        // autoplay is on, muted and looping, rendering into this row's video view
                        // in full-fill portrait mode.
                        player = new TXVodPlayer(mContext);
                        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        player.enableHardwareDecode(true);
                        player.setAutoPlay(true);
                        player.setMute(true);
                        player.setLoop(true);
                        player.setPlayerView(videoView);
                        player.startPlay(bean.getVideoUrl());

                        // Storing the player and marking this position current means any other
                        // row's player sees a mismatched position in its listener and stops.
                        PlayerManager.getInstance().addPlayer(position, player, videoView);
                        PlayerManager.getInstance().setCurrentPosition(position);
                    }

                    // Set on both paths, so a resumed player reports to the views of the holder
                    // bound last.
                    player.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

                            // Cover and button hide only once playback is actually running, so the
                            // cover stays visible until the video is playing.
                            if (player!=null&&player.isPlaying()){
                                readyImageView.setVisibility(View.GONE);
                                buttonImageView.setVisibility(View.GONE);
                            }

                            // A player whose row is no longer current stops, releases its video
                            // view and brings the cover and play button back. For example, binding
                            // row 3 as current makes row 1's player stop on its next event.
                            if (position!=PlayerManager.getInstance().getCurrentPosition()){
                                readyImageView.setVisibility(View.VISIBLE);
                                buttonImageView.setVisibility(View.VISIBLE);
                                player.stopPlay(true);
                                videoView.onDestroy();
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer player, Bundle status) {

                        }

                    });
                }else {
                    readyImageView.setVisibility(View.VISIBLE);
                    buttonImageView.setVisibility(View.VISIBLE);
                    videoView.onDestroy();
                }

                // The whole video area opens the video detail screen with the video id and cover
                // URL, and passes isJump as false.
                holder.setOnClickListener(R.id.item_home_attention_video_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HomeAttentionAdapter.this.mContext, H_H_VP_Video_DetailsActivity.class);
                        intent.putExtra("videoId", bean.getId());
                        intent.putExtra("CoverUrl",bean.getImageUrl());
                        intent.putExtra("isJump",false);
                        // From Lollipop on, the cover animates into the detail screen as the
                        // shared element "sharedView". This casts mContext to Activity when the
                        // tap happens, outside the try block above.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            HomeAttentionAdapter.this.mContext.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) HomeAttentionAdapter.this.mContext, readyImageView, "sharedView").toBundle());
                        }else {
                            HomeAttentionAdapter.this.mContext.startActivity(intent);
                        }
                    }
                });
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            //图文卡片

            rll.setVisibility(View.VISIBLE);
            // Text card: the video container is hidden and the image and title are set each time,
            // since the holder may be recycled from a video row.
            vll.setVisibility(View.GONE);

            holder.setImageUrl(R.id.item_home_attention_new_img_stv, bean.getImageUrl(), R.drawable.default_img)
                    .setText(R.id.item_home_attention_new_msg_tv, bean.getTitle());

            holder.setOnClickListener(R.id.item_home_attention_new_rll, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();

                    // Article type "2" opens the web news detail using the data article id and
                    // title. Every other type, including null, opens the in-app detail by the
                    // bean's id with fromHome false.
                    if ("2".equals(bean.getArticleType())) {
                        //跳转到新闻详情
                        intent.setClass(mContext, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", bean.getDataArticleId());
                        intent.putExtra("adviceTitle", bean.getTitle());
                    } else {
                        intent.setClass(mContext, H_H_VP_DetailsActivity.class);
                        intent.putExtra("fromHome", false);
                        intent.putExtra("adviceId", bean.getId());
                        // The picture extra is added only when an image URL exists, so for an
                        // empty URL the receiver finds the extra absent rather than empty.
                        if (!TextUtils.isEmpty(bean.getImageUrl())) {
                            intent.putExtra("articlePicture", bean.getImageUrl());
                        }
                    }

                    mContext.startActivity(intent);
                }
            });
        }
    }
}
