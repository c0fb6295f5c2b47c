package com.dradafen.xgzh.xgzh_user_side.common;

import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps the auto-playing video players of a feed list by adapter position, so that only the row at
 * the play position keeps a player: updatePlayback stops and drops the others.
 */
public class VideoManager {

    private static VideoManager instance;

    private final Map<Integer, TXVodPlayer> players = new HashMap<>();
    private final Map<Integer, TXCloudVideoView> videoViews = new HashMap<>();
    private int playPosition = -1;

    private VideoManager() {
    }

    public static synchronized VideoManager getInstance() {
        if (instance == null) {
            instance = new VideoManager();
        }
        return instance;
    }

    public Map<Integer, TXVodPlayer> getPlayers() {
        return players;
    }

    public void putPlayer(int position, TXVodPlayer player, TXCloudVideoView videoView) {
        TXVodPlayer old = players.put(position, player);
        if (old != null && old != player) {
            old.stopPlay(true);
        }
        videoViews.put(position, videoView);
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    /**
     * Stops (clearing the last frame) and forgets every player that is not at the play position.
     */
    public void updatePlayback() {
        Iterator<Map.Entry<Integer, TXVodPlayer>> iterator = players.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, TXVodPlayer> entry = iterator.next();
            if (entry.getKey() != playPosition) {
                stop(entry.getKey(), entry.getValue());
                iterator.remove();
            }
        }
    }

    /**
     * Stops every player and resets the play position.
     */
    public void release() {
        for (Map.Entry<Integer, TXVodPlayer> entry : players.entrySet()) {
            stop(entry.getKey(), entry.getValue());
        }
        players.clear();
        videoViews.clear();
        playPosition = -1;
    }

    private void stop(int position, TXVodPlayer player) {
        if (player != null) {
            player.stopPlay(true);
        }
        TXCloudVideoView view = videoViews.remove(position);
        if (view != null) {
            view.onDestroy();
        }
    }
}
