/*
 * Reports its vertical scroll position to the nearest ScrollLayout ancestor on every scroll
 * change. The drag hand-off to the panel comes from ScrollLayout checking whether this view can
 * still scroll up.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout.ScrollLayout;

/**
 * ScrollLayout 面板中的滚动内容：滚动时通知所在的 ScrollLayout（onChildScroll）。
 * 内容未滚到顶部时，向下拖动先滚动内容，再拖动面板。
 */
public class ContentScrollView extends ScrollView {

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        ViewParent parent = getParent();
        // Walks past any wrapper views, so this view need not be a direct child; without a
        // ScrollLayout ancestor nothing is reported.
        while (parent != null && !(parent instanceof ScrollLayout)) {
            parent = parent.getParent();
        }
        if (parent != null) ((ScrollLayout) parent).onChildScroll(t);
    }
}
