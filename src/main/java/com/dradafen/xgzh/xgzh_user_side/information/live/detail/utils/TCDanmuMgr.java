/*
 * Shows live chat messages as text scrolling right to left over a DanmakuView. setDanmakuView must
 * run first: it builds the shared DanmakuContext, prepares the view with an empty parser and
 * starts it once the view reports it is prepared. addDanmu then pushes each message into the
 * running view, timed just after the view's current time.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Flies the live room's chat messages across the video as danmaku: up to five scrolling lines,
 * no overlaps, the sender's name before the text.
 */
public class TCDanmuMgr {

    private final Context context;
    private DanmakuView danmakuView;
    private DanmakuContext danmakuContext;

    public TCDanmuMgr(Context context) {
        this.context = context;
    }

    public void setDanmakuView(DanmakuView view) {
        this.danmakuView = view;
        // Per-type settings: at most five rows of right-to-left scrolling text, with overlap
        // prevention switched on for that type.
        HashMap<Integer, Integer> maxLines = new HashMap<>();
        maxLines.put(BaseDanmaku.TYPE_SCROLL_RL, 5);
        HashMap<Integer, Boolean> overlapping = new HashMap<>();
        overlapping.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        danmakuContext = DanmakuContext.create()
                .setDuplicateMergingEnabled(false)
                .setScrollSpeedFactor(1.2f)
                .setScaleTextSize(1.0f)
                .setMaximumLines(maxLines)
                .preventOverlapping(overlapping);
        view.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // Starting here rather than right after prepare waits until the view reports that
                // it is ready.
                danmakuView.start();
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {
            }
        });
        view.prepare(new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                // Nothing is preloaded; every item arrives later through addDanmu.
                return new Danmakus();
            }
        }, danmakuContext);
        view.show();
    }

    /**
     * Adds one message; the avatar address is not drawn.
     */
    public void addDanmu(String headImg, String name, String text) {
        // Messages sent before setDanmakuView, or with no text, are dropped without error.
        if (danmakuView == null || text == null) {
            return;
        }
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        // The sender's name and a full-width colon lead the text, e.g. name ab and text hi give
        // ab：hi; an empty or null name leaves the text alone.
        danmaku.text = (name == null || name.isEmpty() ? "" : name + "：") + text;
        danmaku.padding = 5;
        danmaku.priority = 1;
        danmaku.isLive = true;
        // Set 500 ms after the view's current time rather than exactly at it.
        danmaku.setTime(danmakuView.getCurrentTime() + 500);
        // 16 sp converted to pixels for this screen, e.g. 32 px at a scaled density of 2.
        danmaku.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.BLACK;
        danmakuView.addDanmaku(danmaku);
    }
}
