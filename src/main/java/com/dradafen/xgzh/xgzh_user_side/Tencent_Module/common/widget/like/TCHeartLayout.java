/*
 * Shows floating "like" hearts: it inflates its own content, measures a heart bitmap to size the
 * animation, preloads coloured heart drawables, and on each addHeart hands a new HeartView to a
 * HeartAnimator with itself as parent. The constructor order matters: initSize sets heartWidth,
 * heartHeight, startX and heartOffset, which initAttributes passes into the path evaluator, and
 * loadDrawables fills the bitmapDrawables array that addHeart picks from.
 */
package com.dradafen.xgzh.xgzh_user_side.Tencent_Module.common.widget.like;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradafen.xgzh.xgzh_user_side.R;

import java.util.Random;

/**
 * 点赞按键的根布局
 */
public class TCHeartLayout extends RelativeLayout {

    private HeartAnimator animator;
    private int defStyle = 0;
    private BitmapDrawable[] bitmapDrawables;
    /**
     * Fixed at 90 by initAttributes, which also uses it as the bound for heartOffset.
     */
    private int angle;
    /**
     * Horizontal start for the heart path: 20dp plus half a heart's width.
     */
    private int startX;

    private int heartWidth;
    private int heartHeight;
    private int heartOffset;

    private Random random = new Random();

    //点赞图标资源ID
    private static int[] heartResIds = new int[]{
            R.drawable.live_heart_orange,
            R.drawable.live_heart_purple,
            R.drawable.live_heart_red,
            R.drawable.live_heart_yellow,
            R.drawable.live_heart_pink,
            R.drawable.live_heart_orange,
            R.drawable.live_heart_purple,
            R.drawable.live_heart_red,
            R.drawable.live_heart_yellow,
            R.drawable.live_heart_pink,
            R.drawable.live_heart_orange,
            R.drawable.live_heart_purple,
            R.drawable.live_heart_red

    };
    private static Drawable[] drawables;
    private Bitmap[] bitmaps;

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSize(context);
        loadDrawables();
        initAttributes(attrs, defStyle);
    }

    //初始化点赞按键大小
    private void initSize(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_periscope, this);
        // Decoded only to read the heart size, then recycled at the end of this method.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.live_heart_red);
        heartWidth = bitmap.getWidth();
        heartHeight = bitmap.getHeight();
        startX = dpToPx(getContext(), 20) + heartWidth / 2;
        heartOffset = heartHeight;
        bitmap.recycle();
    }

    private static int dpToPx(Context context, float dp) {
        // Multiplies by scaledDensity and adds 0.5 so the cast rounds; e.g. 20dp at 3.0 gives
        // 60.5, stored as 60.
        return (int) (dp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HeartLayout, defStyle, 0);
        angle = 90;
        // heartOffset starts as the heart height: above 90 it becomes 90, from 0 to 90 it drops by
        // 10 (e.g. 60 becomes 50, 0 becomes -10), and the +10 branch is reached only for values
        // from -90 to -1.
        if (heartOffset > angle || heartOffset < 0) {
            if (heartOffset < -angle || heartOffset > 0) {
                heartOffset = angle;
            } else {
                heartOffset += 10;
            }
        } else {
            heartOffset -= 10;
        }

        animator = new HeartAnimatorImpl(HeartAnimator.HeartPathEvaluator.createEvaluator(a, angle, startX, heartOffset, heartHeight, heartWidth));
        // The TypedArray is recycled only after the evaluator has been created from it.
        a.recycle();
    }

    @Override
    public void clearAnimation() {
        // Clears each child's animation before removeAllViews, which also drops the content
        // inflated in initSize.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.clearAnimation();
        }
        removeAllViews();
    }

    /**
     * Public, so callers can decode again; each call replaces both arrays with fresh bitmaps,
     * index-aligned with heartResIds.
     */
    public void loadBitmaps() {
        bitmaps = new Bitmap[heartResIds.length];
        bitmapDrawables = new BitmapDrawable[heartResIds.length];
        for (int i = 0; i < heartResIds.length; i++) {
            bitmaps[i] = BitmapFactory.decodeResource(getResources(), heartResIds[i]);
            bitmapDrawables[i] = new BitmapDrawable(getResources(), bitmaps[i]);
        }
    }

    private void loadDrawables() {
        int size = heartResIds.length;

        drawables = new Drawable[size];
        for (int i = 0; i < size; ++i) {
            drawables[i] = getResources().getDrawable(heartResIds[i]);
        }
        loadBitmaps();
    }

    public void addHeart() {
        HeartView heart = new HeartView(getContext());
        // Picks uniformly among the 13 array slots, so orange, purple and red (three slots each)
        // come up more often than yellow and pink (two each).
        heart.setDrawable(bitmapDrawables[random.nextInt(bitmapDrawables.length)]);
        animator.animate(heart, this);
    }
}
