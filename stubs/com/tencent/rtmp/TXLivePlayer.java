// Stand-in for com.tencent.rtmp.TXLivePlayer (Tencent LiteAV player SDK; no decoder here): it takes a
// stream address and a mute flag, and renders nothing.
package com.tencent.rtmp;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private String playUrl;
    private com.tencent.rtmp.ui.TXCloudVideoView playerView;
    private boolean mute;

    /** Takes the stream address (0 = accepted); with no decoder here nothing is rendered. */
    public int startPlay(String playUrl, int playType) {
        this.playUrl = playUrl;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        this.playUrl = null;
        return 0;
    }

    public boolean isPlaying() {
        return playUrl != null;
    }

    public void setPlayerView(com.tencent.rtmp.ui.TXCloudVideoView playerView) {
        this.playerView = playerView;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
