/*
 * A ViewPager whose height follows one registered page and whose swiping can be turned off. Pages
 * are registered by position with addPageView. Each measure pass measures the page at
 * heightPosition with no height limit, then forces the pager to exactly that height. updateHeight
 * picks which page drives the height and requests a new layout.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class CustomViewpager extends ViewPager {

    private boolean scrollable = true;

    private int measuredHeight = 0;
    private int heightPosition;

    /**
     * Keyed by page position; onMeasure treats a size greater than the position as the key being
     * present, so pages are expected under keys 0 up to size minus 1.
     */
    private HashMap<Integer,View> pageViews = new LinkedHashMap<>();

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPageView(View view,int position){
        this.pageViews.put(position,view);
    }

    /**
     * 更新ViewPager的高度
     * @param position 需要根据那个页面去更新高度
     */
    public void updateHeight(int position){
        this.heightPosition = position;
        if (pageViews.size() > position){
            // The parent is expected to be a LinearLayout, since the params are cast to that type.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams()   ;
            if (layoutParams==null){
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, measuredHeight);
            } else{
                // measuredHeight is still from the previous measure pass; setLayoutParams mainly
                // triggers a new layout, in which onMeasure measures the newly chosen page.
                layoutParams.height = measuredHeight;
            }
            setLayoutParams(layoutParams);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (pageViews.size() > heightPosition){
            View view = pageViews.get(heightPosition) ;
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            measuredHeight = view.getMeasuredHeight();
        }
        // The incoming height spec is ignored, so heights from XML or layout params do not limit
        // the pager; until a matching page is registered the height stays 0.
        int heightMeasure = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasure);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onTouchEvent(ev);
        } else {
            // When scrolling is off, touches are consumed without paging. Intercepting is also
            // switched off, so a drag that starts on a child stays with the child.
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scrollable && super.onInterceptTouchEvent(ev);
    }


    public void setScrollble(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }



}
