// Stand-in for NiceVideoPlayer (com.xiao.nicevideoplayer.NiceVideoPlayer), which the registry does not
// serve. Written from the app's calls (TinyWindowPlayActivity): a black surface that keeps the play state
// (idle until its controller is tapped, then playing) and can shrink into a small window.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    private int playerType;
    private String url;
    private Map<String, String> headers;
    private TxVideoPlayerController controller;
    private boolean playing;
    private boolean tinyWindow;
    private ViewGroup.LayoutParams normalParams;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
        playing = false;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        controller.setPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Starts playing: the player leaves its idle state and becomes the manager's current one. */
    void start() {
        playing = true;
        NiceVideoPlayerManager.instance().setCurrent(this);
    }

    /** True while nothing has been started yet (idle). */
    public boolean isIdle() {
        return !playing;
    }

    /** Enters the small window: the player shrinks to a third of its size. */
    public void enterTinyWindow() {
        if (tinyWindow || !playing) return;
        normalParams = getLayoutParams();
        ViewGroup.LayoutParams small = new ViewGroup.LayoutParams(normalParams);
        small.width = Math.max(1, getWidth() / 3);
        small.height = Math.max(1, getHeight() / 3);
        tinyWindow = true;
        setLayoutParams(small);
    }

    /** Leaves the small window; true when it was in one. */
    boolean exitTinyWindow() {
        if (!tinyWindow) return false;
        tinyWindow = false;
        setLayoutParams(normalParams);
        return true;
    }

    /** Stops and returns to the idle state. */
    void release() {
        exitTinyWindow();
        playing = false;
    }

    public boolean isTinyWindow() {
        return tinyWindow;
    }
}
