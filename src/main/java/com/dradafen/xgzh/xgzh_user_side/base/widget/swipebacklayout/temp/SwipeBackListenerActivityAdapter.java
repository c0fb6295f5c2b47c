/*
 * Swipe listener that ties an activity to SwipeBackLayout events: an edge touch converts the
 * activity to translucent and a finished swipe closes it, while threshold and scroll-state events
 * are ignored.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.temp;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.SwipeBackLayout;
import com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout.Utils;

import java.lang.ref.WeakReference;

public class SwipeBackListenerActivityAdapter implements SwipeBackLayout.SwipeListenerEx {
    /**
     * Held weakly so the listener does not keep the activity alive; each callback does nothing
     * once the activity has been collected.
     */
    private final WeakReference<Activity> activityRef;

    public SwipeBackListenerActivityAdapter(@NonNull Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
        Activity activity = activityRef.get();
        if (activity != null) {
            Utils.convertActivityToTranslucent(activity);
        }
    }

    @Override
    public void onScrollOverThreshold() {

    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {

    }

    @Override
    public void onContentViewSwipedBack() {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            // Zero resources suppress the exit animation, and the isFinishing check keeps a
            // repeated callback from finishing twice.
            activity.overridePendingTransition(0, 0);
        }
    }
}
