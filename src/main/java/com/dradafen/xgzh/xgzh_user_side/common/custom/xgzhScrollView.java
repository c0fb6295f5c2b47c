package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class xgzhScrollView extends ScrollView {
    /**
     * The detector is fed from onInterceptTouchEvent. Its result decides whether this view takes
     * the gesture.
     */
    private GestureDetector gestureDetector = new GestureDetector(new YScrollDetector());
    private boolean isVerticalScroll = true;
    View.OnTouchListener touchListener;

    public xgzhScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 判断当前手势是否为纵向滑动，一旦判定为横向则在本次手势内保持
    class YScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            if (isVerticalScroll) {
                // The first scroll step fixes the direction. Once it is horizontal it stays false
                // until ACTION_UP resets it, so horizontally scrolling children keep the touch.
                if (Math.abs(v1) >= Math.abs(v)) {
                    isVerticalScroll = true;
                } else {
                    isVerticalScroll = false;
                }
            }
            return isVerticalScroll;
        }

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 手指抬起时重置滑动方向判断
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            isVerticalScroll = true;
        }
        // Intercepts only when ScrollView wants the event and the gesture is still vertical. The
        // detector sees every event, so it always has the down event of the gesture.
        boolean detected = gestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev) && detected;

    }
}
