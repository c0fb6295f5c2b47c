// Stand-in for NiceVideoPlayerManager (com.xiao.nicevideoplayer.NiceVideoPlayerManager), which the
// registry does not serve. Written from the app's calls (TinyWindowPlayActivity): holds the player that
// plays now; back leaves its small window, stop releases it.
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) instance = new NiceVideoPlayerManager();
        return instance;
    }

    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) current.release();
        current = player;
    }

    /** Back pressed: true (consumed) when the current player was in its small window and left it. */
    public boolean onBackPressd() {
        return current != null && current.exitTinyWindow();
    }

    /** Releases the current player. */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
