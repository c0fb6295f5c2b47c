/*
 * A HorizontalScrollView that reports each scroll change to an optional listener and copies the
 * new offsets onto another view. The two views then stay at the same scroll position. Both hooks
 * are optional and are checked for null on every change.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/*
 * 可监听滚动并同步滚动另一个View的HorizontalScrollView
 */
public class HorizontalObservableScrollView extends HorizontalScrollView {
    /**
     * 外部接口
     */
    private ScrollViewListener scrollListener = null;
    private View anotherView;

    public HorizontalObservableScrollView(Context context) {
        super(context);
    }

    public HorizontalObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HorizontalObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handler runs first, then the listener, then the mirrored view.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The listener gets the new offsets followed by the old ones.
            scrollListener.onScroll(this, l, t, oldl, oldt);
        }
        if (anotherView != null) {
            // scrollTo sets absolute offsets, and both x and y are copied, so the other view ends
            // up at exactly this view's position.
            anotherView.scrollTo(l, t);
        }
    }

    public void setAnotherView(View anotherView) {
        this.anotherView = anotherView;
    }

    public void setScrollViewListener(ScrollViewListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollViewListener {
        void onScroll(HorizontalObservableScrollView scrollView, int x, int y, int oldx, int oldy);
    }
}
