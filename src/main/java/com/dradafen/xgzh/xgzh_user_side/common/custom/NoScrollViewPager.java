/*
 * A ViewPager whose swipe paging stays off until setScanScroll(true) is called. While the flag is
 * clear, both touch interception and touch handling return false, so the pager neither steals nor
 * consumes gestures.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    /**
     * Defaults to false, so a new pager ignores swipes. Page changes made from code are not
     * checked against it.
     */
    private boolean scanScroll = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here lets child views keep the touch stream when scrolling is disabled.
        return scanScroll? super.onInterceptTouchEvent(ev):false;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // swiping is ignored unless scrolling has been enabled
        return scanScroll? super.onTouchEvent(ev):false;
    }

    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
}
