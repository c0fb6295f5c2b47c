// Stand-in for com.tencent.liteav.demo.play.SuperPlayerView (Tencent super-player demo module; no video
// decoder here): a plain video surface (TXCloudVideoView) with the title of the model being played
// across its top; the title bar is hidden after seNeedHide(true).
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Unlike the real SuperPlayerView, which builds its own playback controls around the LiteAV
 * player, this stub shows only the video surface and a title bar, and its player decodes nothing.
 */
public class SuperPlayerView extends FrameLayout {
    private TXCloudVideoView videoView;
    private TextView titleView;
    private TXVodPlayer vodPlayer;
    private boolean needHide;

    public SuperPlayerView(Context context) {
        super(context);
        init(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setTextColor(0xffffffff);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        vodPlayer = new TXVodPlayer(context);
        vodPlayer.setPlayerView(videoView);
    }

    public void playWithModel(SuperPlayerModel model) {
        titleView.setText(model.title);
        vodPlayer.startPlay(model.url);
    }

    public void seNeedHide(boolean needHide) {
        this.needHide = needHide;
        titleView.setVisibility(needHide ? GONE : VISIBLE);
    }

    public TXVodPlayer getPlayerVod() {
        return vodPlayer;
    }

    public void release() {
        vodPlayer.stopPlay(true);
        videoView.onDestroy();
    }
}
