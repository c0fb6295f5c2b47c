/*
 * Binds a loft's feed of posts, where each row is either an inline video or an article, and sends
 * taps to the matching detail screen. Video rows share playback state through the PlayerManager
 * singleton. The bound position is recorded as current, and a player stored for a position is
 * resumed when that position is bound again. Each player's listener stops it once another position
 * becomes current. Article rows open a web detail or a native detail screen, depending on the
 * article type. Comment, like and read counts pass through formatCount before display.
 */
package com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.adapter;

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
import com.dradafen.xgzh.xgzh_user_side.Loft_Module.LoftDetailModule.bean.DynamicBean;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.ImageLoader;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.CommonAdapter;
import com.dradafen.xgzh.xgzh_user_side.base.common.adapter.recyclerview.base.ViewHolder;
import com.dradafen.xgzh.xgzh_user_side.common.PlayerManager;
import com.dradafen.xgzh.xgzh_user_side.news.activity.NewDetailForWebActivity;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class DynamicAdapter extends CommonAdapter<DynamicBean> {

    /**
     * Items must be DynamicBean objects, because convert receives them as that type.
     */
    public DynamicAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final DynamicBean dynamicBean, final int position) {
        holder.setText(R.id.item_dynamic_name, dynamicBean.getShedAbbreviation())
                .setText(R.id.item_dynamic_date, dynamicBean.getReleaseTime())
                .setText(R.id.item_dynamic_comment_tv, formatCount(dynamicBean.getCommentNum()))
                .setText(R.id.item_dynamic_good_tv, formatCount(dynamicBean.getLikeNum()))
                .setText(R.id.item_dynamic_watch_tv, formatCount(dynamicBean.getReadNum()));

        ImageView icon = (ImageView) holder.getView(R.id.item_dynamic_logo);
        ImageLoader.loadImage(mContext, dynamicBean.getShedLogo(), R.drawable.my_icon_pigeonhead, icon);

        ViewGroup newMsgRv = (ViewGroup) holder.getView(R.id.item_dynamic_new_ll);
        ViewGroup videoRv = (ViewGroup) holder.getView(R.id.item_dynamic_video_ll);
        // Only the string "1" selects the video layout; any other value, including null, shows the
        // article layout.
        if (TextUtils.equals("1", dynamicBean.getIsVideo()))
        {
            videoRv.setVisibility(View.VISIBLE);
            newMsgRv.setVisibility(View.GONE);

            // The title view is made visible first, so a recycled row that hid it shows it again
            // when this post has a title.
            holder.setVisible(R.id.item_dynamic_video_title_tv,true);
            if (!TextUtils.isEmpty(dynamicBean.getTitle()))
            {
                holder.setText(R.id.item_dynamic_video_title_tv, dynamicBean.getTitle());
            }else {
                holder.setVisible(R.id.item_dynamic_video_title_tv, false);
            }

            TXCloudVideoView txv = (TXCloudVideoView) holder.getView(R.id.item_dynamic_video_txv);
            ImageView img = (ImageView) holder.getView(R.id.item_dynamic_video_ready_iv);
            ImageView button = (ImageView) holder.getView(R.id.item_dynamic_video_button_iv);

            // The cover is loaded on every bind and stays visible until the player reports that it
            // is playing, or until the resume branch hides it.
            ImageLoader.displayImage(dynamicBean.getImageUrl(), R.drawable.default_img, mContext, img);
            try{
                // isNeedPlay marks the row that plays inline. Other video rows keep their cover
                // and play button showing and call onDestroy on their video view.
                if (dynamicBean.isNeedPlay())
                {
                    img.setVisibility(View.VISIBLE);
                    button.setVisibility(View.VISIBLE);
                    TXVodPlayer player;
                    // reuse the player already running for this position
                    if (PlayerManager.getInstance().getCurrentPosition() == position &&
                            PlayerManager.getInstance().getPlayers().get(position) != null){
                        // Resuming a stored player skips the whole start sequence below, and the
                        // cover and button are hidden straight away.
                        img.setVisibility(View.GONE);
                        button.setVisibility(View.GONE);
                        player = PlayerManager.getInstance().getPlayers().get(position);
                        assert player != null;
                        player.resume();
                    }else {
                        // New players start automatically, muted and looping, filling the view in
                        // portrait. Storing the player in PlayerManager and making this position
                        // current is what lets a later bind of the same position take the resume
                        // branch above.
                        player = new TXVodPlayer(mContext);
                        player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                        player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                        player.enableHardwareDecode(true);
                        player.setAutoPlay(true);
                        player.setMute(true);
                        player.setLoop(true);

                        player.setPlayerView(txv);
                        player.startPlay(dynamicBean.getVideoUrl());

                        PlayerManager.getInstance().addPlayer(position, player, txv);
                        PlayerManager.getInstance().setCurrentPosition(position);
                    }

                    // The listener is attached in both branches. On each play event it hides the
                    // cover while the player is playing. Once PlayerManager's current position has
                    // moved to another row, it shows the cover again, stops the player and
                    // destroys this row's video view.
                    player.setVodListener(new ITXVodPlayListener() {
                        @Override
                        public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                            if (txVodPlayer != null && txVodPlayer.isPlaying()){
                                img.setVisibility(View.GONE);
                                button.setVisibility(View.GONE);
                            }

                            if (position != PlayerManager.getInstance().getCurrentPosition()){
                                img.setVisibility(View.VISIBLE);
                                button.setVisibility(View.VISIBLE);
                                txVodPlayer.stopPlay(true);
                                txv.onDestroy();
                            }
                        }

                        @Override
                        public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                        }
                    });
                }else {
                    // A row not marked for playback shows its cover and button and calls onDestroy
                    // on its video view.
                    img.setVisibility(View.VISIBLE);
                    button.setVisibility(View.VISIBLE);
                    txv.onDestroy();
                }


                // This registration sits inside the try block, so an exception thrown earlier in
                // the block leaves the row without a click listener.
                holder.setOnClickListener(R.id.item_dynamic_video_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(mContext, H_H_VP_Video_DetailsActivity.class);
                        intent.putExtra("videoId", dynamicBean.getId());
                        intent.putExtra("CoverUrl", dynamicBean.getImageUrl());
                        intent.putExtra("isJump", false);
                        // From Lollipop on, the cover image is shared with the detail screen under
                        // the name "sharedView". This path casts mContext to Activity, so the
                        // adapter needs an Activity context there.
                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                            mContext.startActivity(intent, ActivityOptions
                                    .makeSceneTransitionAnimation((Activity) mContext, img, "sharedView")
                                    .toBundle());
                        }else{
                            mContext.startActivity(intent);
                        }
                    }
                });

            }catch (Exception e){
                // An exception from the video setup is only printed, and the row keeps whatever
                // visibility and player state it had reached.
                e.printStackTrace();
            }

        } else {
            newMsgRv.setVisibility(View.VISIBLE);
            videoRv.setVisibility(View.GONE);

            // Article rows show the post image, with default_img as placeholder, and the title as
            // message text.
            holder.setImageUrl(R.id.item_dynamic_new_img_stv, dynamicBean.getImageUrl(), R.drawable.default_img)
                    .setText(R.id.item_dynamic_new_msg_tv, dynamicBean.getTitle());

            holder.setOnClickListener(R.id.item_dynamic_new_rll, new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    Intent intent = new Intent();
                    // Article type "2" opens the web detail by dataArticleId; every other type
                    // opens the native detail and passes the image URL only when it is non-empty.
                    // The type and article id are read from mDatas at the captured position, not
                    // from dynamicBean.
                    if ("2".equals(mDatas.get(position).getArticleType())) {
                        intent.setClass(mContext, NewDetailForWebActivity.class);
                        intent.putExtra("dataArticleId", mDatas.get(position).getDataArticleId());
                    } else {
                        intent.setClass(mContext, H_H_VP_DetailsActivity.class);
                        intent.putExtra("fromHome", false);
                        intent.putExtra("adviceId", dynamicBean.getId());

                        if (!TextUtils.isEmpty(dynamicBean.getImageUrl())){
                            intent.putExtra("articlePicture", dynamicBean.getImageUrl());
                        }
                    }
                    mContext.startActivity(intent);
                }
            });
        }

    }

    /**
     * Caps a count string for display: values above 1000 become "1000+", so "1523" gives "1000+",
     * while "1000" and "87" come back as given. A string that is not an integer, such as "1.2k" or
     * null, also comes back unchanged, because Integer.parseInt throws NumberFormatException for
     * it.
     */
    private static String formatCount(String num) {
        try {
            return 1000 < Integer.parseInt(num) ? "1000+" : num;
        } catch (NumberFormatException e) {
            return num;
        }
    }
}
