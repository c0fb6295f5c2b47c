/*
 * Describes how a floating heart moves: subclasses implement animate, and the shared
 * HeartPathEvaluator holds sizes, start point, sway limit and duration and builds one curved Path
 * per heart. createEvaluator reads only the duration from the styled attributes and takes every
 * other value from the caller.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.like;

import android.content.res.TypedArray;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.Random;

/**
 * 点赞的心的动画: 从底部 startX 处升起, 左右摆动着飘到顶部
 */
public abstract class HeartAnimator {

    /**
     * Shared by every heart this animator launches; its values are fixed once it is built.
     */
    protected final HeartPathEvaluator evaluator;

    public HeartAnimator(HeartPathEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    public abstract void animate(View view, ViewGroup parent);

    /**
     * 心的飘动路径
     */
    public static class HeartPathEvaluator {
        final int angle;
        final int startX;
        final int heartOffset;
        final int heartHeight;
        final int heartWidth;
        final int duration;

        private HeartPathEvaluator(int angle, int startX, int heartOffset, int heartHeight, int heartWidth, int duration) {
            this.angle = angle;
            this.startX = startX;
            this.heartOffset = heartOffset;
            this.heartHeight = heartHeight;
            this.heartWidth = heartWidth;
            this.duration = duration;
        }

        public static HeartPathEvaluator createEvaluator(TypedArray a, int angle, int startX, int heartOffset, int heartHeight, int heartWidth) {
            // Duration in milliseconds from the HeartLayout attributes, 3000 when the attribute is
            // absent.
            int duration = a.getInteger(R.styleable.HeartLayout_heart_duration, 3000);
            return new HeartPathEvaluator(angle, startX, heartOffset, heartHeight, heartWidth, duration);
        }

        /**
         * 从底部升到顶部的曲线, 两个控制点各向一侧偏出至多 angle
         */
        Path createPath(Random random, View parent) {
            // Start height: the heart's top edge sits one heart height above the parent's bottom
            // so the whole heart begins inside it; a parent 900 high with a 60-pixel heart gives
            // 840.
            int height = parent.getHeight() - heartHeight;
            // Random.nextInt needs a positive bound, so angle 0 means no sway; otherwise sway is 0
            // to angle-1 pixels.
            int sway = angle == 0 ? 0 : random.nextInt(angle);
            Path path = new Path();
            // Subtracting half the heart width makes startX the heart's centre rather than its
            // left edge.
            path.moveTo(startX - heartWidth / 2f, height);
            // The control point two thirds down leans right by sway and the one a third down leans
            // left, giving an S-shaped rise; the end x adds 0 to heartOffset pixels, the +1 making
            // that bound inclusive and keeping it positive when heartOffset is 0. With height 840
            // the control points sit at y 560 and 280 and the curve ends at y 0.
            path.cubicTo(startX + sway, height * 2 / 3f, startX - sway, height / 3f,
                    startX - heartWidth / 2f + random.nextInt(heartOffset + 1), 0);
            return path;
        }
    }
}
