// Stand-in for WaveSideBar (com.gjiazhe:wavesidebar): a vertical index bar of the letters A to Z
// and #. Touching it highlights the letter under the finger and bulges the letters near it
// sideways in a wave.
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reads none of the library's XML attributes and has no selection listener, so a touch only
 * redraws the bar; the letters, colours and sizes are fixed.
 */
public class WaveSideBar extends View {

    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final String[] indexItems = DEFAULT_INDEX_ITEMS;
    private int currentIndex = -1;
    private float touchY;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (24 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (indexItems.length * paint.getTextSize() * 1.4f) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) indexItems.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float baseX = getWidth() - getPaddingRight() - 12 * density;
        float waveRadius = itemHeight * 3;
        for (int i = 0; i < indexItems.length; i++) {
            float centerY = getPaddingTop() + itemHeight * (i + 0.5f);
            float offset = 0;
            if (currentIndex >= 0) {
                float distance = Math.abs(centerY - touchY);
                if (distance < waveRadius) {
                    offset = (float) (Math.cos(distance / waveRadius * Math.PI / 2) * 12 * density);
                }
            }
            boolean selected = i == currentIndex;
            paint.setColor(selected ? 0xFF5F87FF : 0xFF969696);
            paint.setFakeBoldText(selected);
            canvas.drawText(indexItems[i], baseX - offset, centerY + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                int index = (int) ((touchY - getPaddingTop()) / itemHeight());
                currentIndex = Math.max(0, Math.min(indexItems.length - 1, index));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
