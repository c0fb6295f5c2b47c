/*
 * A ViewPager for use inside another ViewPager. While it has more than one page, down and move
 * events ask the parent not to intercept, so horizontal swipes stay with this pager. With a single
 * page the parent is not asked and may take them. A release within 5 px of the down point is also
 * reported to the optional OnSingleTouchListener as a tap. onMeasure sizes the pager to its
 * tallest child rather than to the height it is given.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 处理主页面ViewPager和子页面ViewPager的滑动冲突
 */

public class ChildViewPagerForViewPager extends ViewPager {

    /**
     * Down position of the current gesture, overwritten on each ACTION_DOWN and compared with the
     * release point on ACTION_UP.
     */
    PointF touchDownPoint=new PointF();
    OnSingleTouchListener touchListener;
    public interface  OnSingleTouchListener{
        void onSingleTouch(View view);
    }

    public void notifySingleTouch(View view){
        if(null!=touchListener){
            touchListener.onSingleTouch(view);
        }
    }
    public ChildViewPagerForViewPager(Context context) {
        super(context);
    }
    public ChildViewPagerForViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        for(int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Measures each child with unlimited height to find its natural height; the width spec
            // passes through unchanged.
            child.measure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) height = h;
        }
        // The second pass fixes the pager's height to the tallest child; for example, children of
        // 120 and 300 px give an exact height of 300.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x=ev.getX();
                touchDownPoint.y=ev.getY();
                if(getChildCount()>1){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within 5 px of the down point counts as a tap. The pager still
                // handles it as a drag end, so any drag in progress is settled.
                if(PointF.length(ev.getX()-touchDownPoint.x, ev.getY()-touchDownPoint.y)<5){
                    notifySingleTouch(this);
                    super.onTouchEvent(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if(getChildCount()>1){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnSingleTouchListener(OnSingleTouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
