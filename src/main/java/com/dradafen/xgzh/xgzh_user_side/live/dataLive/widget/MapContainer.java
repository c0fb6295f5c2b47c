/*
 * A RelativeLayout meant to hold a map. During a gesture it tells a given parent ViewGroup not to
 * intercept touches, so that the map's drags are not taken by an enclosing scroll view. setGroup
 * must be called before the first touch, or a NullPointerException is thrown.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * 用于放置地图的容器，防止地图与scrollview有滑动的冲突
 */
public class MapContainer extends RelativeLayout {
    private ViewGroup group;

    public MapContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MapContainer(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_UP gives interception back to the parent; any other action, including
        // ACTION_CANCEL, keeps it blocked.
        if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
            group.requestDisallowInterceptTouchEvent(false);
        } else {
            group.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false never intercepts, so child views such as the map still get every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Touches that reach the container itself are consumed, so the gesture stays with it.
        return true;
    }

    public void setGroup(ViewGroup group) {
        this.group = group;
    }
}
