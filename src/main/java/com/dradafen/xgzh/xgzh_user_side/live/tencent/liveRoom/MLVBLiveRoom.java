package com.dradafen.xgzh.xgzh_user_side.live.tencent.liveRoom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A viewer's side of a live room: one per process. It checks the pull address (rtmp, or http(s)
 * flv, the forms the LiteAV player takes) and plays it through a TXLivePlayer; answers come on the
 * main thread.
 */
public class MLVBLiveRoom {

    private static MLVBLiveRoom instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IMLVBLiveRoomListener listener;
    private TXLivePlayer player;
    private String userId;
    private String userSig;

    private MLVBLiveRoom() {
    }

    public static synchronized MLVBLiveRoom getInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void setListener(IMLVBLiveRoomListener listener) {
        this.listener = listener;
    }

    public void setSelfProfile(String userId, String userSig) {
        this.userId = userId;
        this.userSig = userSig;
    }

    /**
     * Starts playing a room's stream in the view.
     *
     * @throws IllegalArgumentException when the address is neither rtmp nor flv
     */
    public void enterRoom(String pullUrl, TXCloudVideoView view, IMLVBLiveRoomListener.EnterRoomCallback callback) {
        boolean rtmp = pullUrl != null && pullUrl.startsWith("rtmp://");
        boolean flv = pullUrl != null && (pullUrl.startsWith("http://") || pullUrl.startsWith("https://")) && pullUrl.contains(".flv");
        if (!rtmp && !flv) {
            throw new IllegalArgumentException("unsupported play url: " + pullUrl);
        }
        player = new TXLivePlayer();
        player.setPlayerView(view);
        int result = player.startPlay(pullUrl, rtmp ? TXLivePlayer.PLAY_TYPE_LIVE_RTMP : TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (result == 0) {
                callback.onSuccess();
            } else {
                callback.onError(result, "拉流失败");
            }
        });
    }

    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback callback) {
        if (player != null) {
            player.stopPlay(true);
            player = null;
        }
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public TXLivePlayer getPlayer() {
        return player;
    }
}
