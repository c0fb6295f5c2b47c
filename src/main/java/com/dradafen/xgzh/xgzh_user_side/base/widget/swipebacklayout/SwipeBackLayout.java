/*
 * Lets ViewDragHelper drag the activity's content view sideways when a touch starts on the left
 * edge, and finishes the activity once the content has settled at the right edge. attachToActivity
 * must run first. It moves the decor view's first child into this layout, puts this layout into
 * the decor, and sets contentView and activity, which the capture and finish checks use.
 * computeScroll advances the settle animation each frame. When the animation stops with the
 * content at or past the width, computeScroll finishes the activity with no transition.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

/**
 * 滑动返回的容器: 接管Activity的内容视图, 从左边缘向右拖过一半宽度(或快速甩动)即关闭Activity
 */
public class SwipeBackLayout extends FrameLayout {

    private ViewDragHelper dragHelper;
    private Activity activity;
    private View contentView;
    private boolean enableGesture = true;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Captures only the content view, and only for a drag that began on the left edge.
                return child == contentView && dragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Clamps left to 0..width, so the content cannot move left of its place or past
                // the right edge.
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets the helper pass its horizontal slop check and scales the
                // settle duration.
                return getWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // Any rightward fling, or a release past half the width, slides the content out;
                // e.g. width 1080 and left 600 with no velocity go to 1080, while left 400 returns
                // to 0.
                int left = xvel > 0 || child.getLeft() > getWidth() / 2 ? getWidth() : 0;
                dragHelper.settleCapturedViewAt(left, 0);
                // Invalidating makes computeScroll run, which drives the settle.
                invalidate();
            }
        });
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * 把Activity的内容视图移入本布局, 本布局放回原处
     */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        contentView = content;
        decor.addView(this);
    }

    /**
     * 内容滑出右边后关闭Activity
     */
    public void scrollToFinishActivity() {
        // Needs attachToActivity to have set contentView; the finish happens in computeScroll when
        // the slide ends.
        dragHelper.smoothSlideViewTo(contentView, getWidth(), 0);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, touches go to the children unchanged.
        if (!enableGesture) return false;
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enableGesture) return super.onTouchEvent(event);
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else if (contentView != null && contentView.getLeft() >= getWidth() && getWidth() > 0
                && !activity.isFinishing()) {
            activity.finish();
            // Zero animations, since the content has already slid off screen.
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * 滑动过程的回调, 关闭时另有onContentViewSwipedBack
     */
    public interface SwipeListenerEx {
        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();

        void onScrollStateChange(int state, float scrollPercent);

        void onContentViewSwipedBack();
    }
}
