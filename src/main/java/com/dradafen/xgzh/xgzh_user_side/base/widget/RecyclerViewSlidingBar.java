/*
 * Draws a rounded track and a thumb whose length and position follow a bound RecyclerView's
 * horizontal scroll extent, range and offset. update turns those values into ratio and progress
 * and invalidates. It runs on each scroll, after a full adapter change and after binding, and
 * onDraw only turns the two fractions into rectangles.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 横向列表的滑动指示条：轨道上的滑块长度与位置随绑定的 RecyclerView 横向滚动变化
 */
public class RecyclerViewSlidingBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;
    /**
     * 可见宽度占内容总宽度的比例，滑块长度 = 轨道长度 * ratio
     */
    private float ratio = 1f;
    /**
     * 已滚动距离占可滚动距离的比例 0~1
     */
    private float progress;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            update();
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Posting defers the read until the list has laid out the new data. Only full data-set
            // changes reach onChanged, so item range changes update the bar only on the next
            // scroll.
            if (recyclerView != null) recyclerView.post(RecyclerViewSlidingBar.this::update);
        }
    };
    private RecyclerView.Adapter<?> observedAdapter;

    public RecyclerViewSlidingBar(Context context) {
        this(context, null);
    }

    public RecyclerViewSlidingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewSlidingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(getResources().getColor(R.color.widget_sliding_track));
        thumbPaint.setColor(getResources().getColor(R.color.widget_accent));
    }

    /**
     * 绑定横向 RecyclerView，可重复调用（换绑或数据刷新后重新计算）
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        // Detaching from the previous list and adapter first keeps a rebind from stacking
        // duplicate listeners.
        if (this.recyclerView != null) this.recyclerView.removeOnScrollListener(scrollListener);
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
            observedAdapter = null;
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
        // Only the adapter present at bind time is observed, so bind after setAdapter.
        if (recyclerView.getAdapter() != null) {
            observedAdapter = recyclerView.getAdapter();
            observedAdapter.registerAdapterDataObserver(dataObserver);
        }
        // The posted update runs once the list has laid out, when its scroll values are valid. The
        // immediate call covers a list that is already laid out.
        recyclerView.post(this::update);
        update();
    }

    private void update() {
        if (recyclerView == null) return;
        int extent = recyclerView.computeHorizontalScrollExtent();
        int range = recyclerView.computeHorizontalScrollRange();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // When there is no range, or the content is no wider than the list, the thumb fills the
        // whole track.
        if (range <= 0 || extent >= range) {
            ratio = 1f;
            progress = 0f;
        } else {
            ratio = (float) extent / range;
            // Example: extent 300, range 1200 and offset 450 give ratio 0.25 and progress 450 /
            // 900 = 0.5.
            progress = (float) offset / (range - extent);
        }
        // Clamping keeps the thumb inside the track whenever the offset falls outside 0 to range
        // minus extent.
        progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) return;
        float radius = height / 2f;
        rect.set(left, top, left + width, top + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float thumbWidth = width * ratio;
        // The thumb travels over the track length left after its own width. With a 200px track and
        // ratio 0.25 the thumb is 50px, and progress 0.5 puts it 75px from the left edge.
        float thumbLeft = left + (width - thumbWidth) * progress;
        rect.set(thumbLeft, top, thumbLeft + thumbWidth, top + height);
        canvas.drawRoundRect(rect, radius, radius, thumbPaint);
    }
}
