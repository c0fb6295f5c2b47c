/*
 * Binds items from followed sources into feed rows. Each row has a header with the shed
 * abbreviation, date, circular logo and counts capped at "1000+", then either a video block or an
 * article block chosen by isVideo. Video rows marked needPlay autoplay muted and looped through a
 * TXVodPlayer, registered with the shared VideoManager under the row's adapter position.
 * VideoManager's playing position decides which single row keeps playing; players whose row is not
 * that position stop themselves on their next event. Tapping a row opens the video or article
 * detail screen.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.main.home.bean.HomeAttentionBean;
import com.dradafen.xgzh.xgzh_user_side.utils.GlideUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class HomeAttentionAdapter extends CommonAdapter<HomeAttentionBean> {


    public HomeAttentionAdapter(Context context, int layoutId, List<HomeAttentionBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeAttentionBean bean, int position) {
        // Counts are parsed with Integer.parseInt, so a null or non-numeric value throws out of
        // convert. Counts above 1000 show as "1000+": "1500" becomes "1000+" while "1000" stays as
        // is. The read count uses the inverse test with the same result.
        holder.setText(R.id.item_home_attention_name, bean.getShedAbbreviation())
                .setText(R.id.item_home_attention_date, bean.getReleaseTime())
                .setText(R.id.item_home_attention_comment_tv, Integer.parseInt(bean.getCommentNum()) > 1000 ? "1000+" : bean.getCommentNum())
                .setText(R.id.item_home_attention_good_tv, Integer.parseInt(bean.getLikeNum()) > 1000 ? "1000+" : bean.getLikeNum())
                .setText(R.id.item_home_attention_watch_tv, Integer.parseInt(bean.getReadNum()) <= 1000 ? bean.getReadNum() : "1000+")
        ;
        ImageView shedLogo = holder.getView(R.id.item_home_attention_logo);
        GlideUtils.loadCircleWithPlaceholder(mContext, bean.getShedLogo(),
                R.drawable.icon_home_userphoto_default, shedLogo);

        ViewGroup item_home_attention_new_ll = holder.getView(R.id.item_home_attention_new_ll);
        ViewGroup item_home_attention_video_ll = holder.getView(R.id.item_home_attention_video_ll);
        // Only the string "1" selects the video layout; any other value, including null, gives the
        // article layout. Each branch shows its own block and hides the other, since the holder
        // may be recycled from a row of the other kind.
        if (TextUtils.equals("1", bean.getIsVideo())) {
            item_home_attention_video_ll.setVisibility(View.VISIBLE);
            item_home_attention_new_ll.setVisibility(View.GONE);

            // Made visible first so that a title hidden for a previous row using this holder comes
            // back. It is hidden again only when the title is empty.
            holder.setVisible(R.id.item_home_attention_video_title_tv,true);
            if(!TextUtils.isEmpty(bean.getTitle())) {
                holder.setText(R.id.item_home_attention_video_title_tv, bean.getTitle());
            }else {
                holder.setVisible(R.id.item_home_attention_video_title_tv, false);
            }
            TXCloudVideoView videoView = holder.getView(R.id.item_home_attention_video_txv);
            ImageView ready_iv = holder.getView(R.id.item_home_attention_video_ready_iv);
            ImageView button_iv = holder.getView(R.id.item_home_attention_video_button_iv);
            // The cover is loaded for every video row and stays over the player until playback
            // starts.
            GlideUtils.loadCached(bean.getImageUrl(), R.drawable.bg_default_img,mContext, ready_iv);

            // Any exception in player or click setup is printed and the rest of this block is
            // skipped, so the row may be left without its click listener.
            try {
                if (bean.isNeedPlay()) {
                    ready_iv.setVisibility(View.VISIBLE);
                    button_iv.setVisibility(View.VISIBLE);

                    TXVodPlayer vodPlayer;
                    // An existing player is reused only when this position is VideoManager's
                    // playing position and a player is stored for it. It is then resumed, and the
                    // cover and play button are hidden at once.
                    if (VideoManager.getInstance().getPlayPosition() == position && VideoManager.getInstance().getPlayers().get(position) != null ) {
                        ready_iv.setVisibility(View.GONE);
                        button_iv.setVisibility(View.GONE);
                        vodPlayer = VideoManager.getInstance().getPlayers().get(position);
                        vodPlayer.resume();
                    } else {
                        // Otherwise a fresh player is started on this row's view and registered as
                        // the playing position. This makes any previously playing row's position
                        // stale.
                        vodPlayer = new TXVodPlayer(mContext);
                        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        vodPlayer.enableHardwareDecode(true);
                        vodPlayer.setAutoPlay(true);
                        vodPlayer.setMute(true);//设置为静音状态
                        vodPlayer.setLoop(true);//设置为循环播放
                        vodPlayer.setPlayerView(videoView);
                        vodPlayer.startPlay(bean.getVideoUrl());//播放视频

                        VideoManager.getInstance().putPlayer(position, vodPlayer, videoView);
                        VideoManager.getInstance().setPlayPosition(position);//放入正在播放的position
                    }

                    // Set on both paths, so a reused player gets a listener bound to this row's
                    // current views.
                    vodPlayer.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                            if (txVodPlayer != null && txVodPlayer.isPlaying()) {
                                ready_iv.setVisibility(View.GONE);
                                button_iv.setVisibility(View.GONE);
                            }

                            // On any player event for a row that is no longer the playing
                            // position, the cover comes back, the player stops and its view is
                            // destroyed. This is how an older row stops after another row starts.
                            if (position != VideoManager.getInstance().getPlayPosition()) {//如果不是正在播放的就停止
                                ready_iv.setVisibility(View.VISIBLE);
                                button_iv.setVisibility(View.VISIBLE);
                                txVodPlayer.stopPlay(true);
                                videoView.onDestroy();
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                        }
                    });
                } else {
                    // Rows not marked to play show the cover and button and release the video
                    // view.
                    ready_iv.setVisibility(View.VISIBLE);
                    button_iv.setVisibility(View.VISIBLE);
                    videoView.onDestroy();
                }
                holder.setOnClickListener(R.id.item_home_attention_video_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, VideoDetailsActivity.class);
                        intent.putExtra("videoId", bean.getId());
                        intent.putExtra("CoverUrl", bean.getImageUrl());
                        intent.putExtra("isJump", false);
                        // On API 21 and up the cover image is passed as a shared element named
                        // "sharedView". The cast requires the adapter's context to be an Activity.
                        if (Build.VERSION.SDK_INT >= 21) {
                            mContext.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation((Activity) mContext, ready_iv, "sharedView").toBundle());
                        } else {
                            mContext.startActivity(intent);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            item_home_attention_new_ll.setVisibility(View.VISIBLE);
            item_home_attention_video_ll.setVisibility(View.GONE);

            holder.setImageUrl(R.id.item_home_attention_new_img_stv, bean.getImageUrl(), R.drawable.bg_default_img)
                    .setText(R.id.item_home_attention_new_msg_tv, bean.getTitle());

            holder.setOnClickListener(R.id.item_home_attention_new_rll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Article type "2" opens the web detail screen by dataArticleId and title. Any
                    // other type opens the native detail screen by id, passing the image only when
                    // it is non-empty.
                    if("2".equals(bean.getArticleType())){
                        intent.setClass(mContext, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", bean.getDataArticleId());
                        intent.putExtra("adviceTitle", bean.getTitle());
                    }else {
                        intent.setClass(mContext, InformationDetailsActivity.class);
                        intent.putExtra("fromHome", false);
                        intent.putExtra("adviceId", bean.getId());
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
