// Stand-in for Android-PickerView's wheel (com.contrarywind, github Bigkoo/Android-PickerView), which
// the registry does not serve. Written from the app's calls: a vertical wheel of text items; the
// middle row is the chosen one, dragging moves it and a tap above or below steps to that row.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private int visibleCount = 7;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private String label;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = adapter == null ? Math.max(0, currentItem) : clamp(currentItem);
        lastNotified = this.currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return adapter == null ? currentItem : clamp(currentItem);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Rows shown; an even count shows one more so the chosen row stays in the middle. */
    public void setItemsVisibleCount(int count) {
        this.visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setTextSize(float sizeSp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    /** Text put after every item, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) {
            return 0;
        }
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String textOf(Object item) {
        String text;
        if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else {
            text = item == null ? "" : item.toString();
        }
        return label == null ? text : text + label;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        dividerPaint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, dividerPaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, dividerPaint);
        if (n == 0) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        int half = visibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            // Each row is drawn flat at an even spacing of one item height, unlike the library's
            // wheel, which projects its rows onto a turning cylinder so that rows farther from the
            // middle are squeezed.
            float y = centerY + i * h + dragOffset;
            float distance = Math.abs(y - centerY) / h;
            textPaint.setColor(distance < 0.5f ? textColorCenter : textColorOut);
            if (alphaGradient) {
                textPaint.setAlpha((int) (255 * Math.max(0.15f, 1f - distance / (half + 0.5f))));
            }
            canvas.drawText(textOf(adapter.getItem(index)), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (Math.abs(event.getY() - downY) > itemHeight() / 4) {
                    dragged = true;
                }
                dragOffset += dy;
                settleOffset(false);
                invalidate();
                return true;
            // On release the wheel snaps to the nearest row and stops, unlike the library's wheel,
            // which keeps turning with inertia after a fast swipe.
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    // A tap on a row above or below the middle steps to that row.
                    int steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    moveBy(steps);
                }
                settleOffset(true);
                notifySelected();
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleOffset(true);
                notifySelected();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void settleOffset(boolean snap) {
        float h = itemHeight();
        while (dragOffset >= h / 2f || (snap && dragOffset > h / 2f)) {
            if (!moveBy(-1)) {
                dragOffset = 0;
                break;
            }
            dragOffset -= h;
        }
        while (dragOffset <= -h / 2f) {
            if (!moveBy(1)) {
                dragOffset = 0;
                break;
            }
            dragOffset += h;
        }
        if (snap) {
            dragOffset = 0;
        }
    }

    private boolean moveBy(int steps) {
        int n = count();
        if (n == 0 || steps == 0) {
            return false;
        }
        int next = currentItem + steps;
        if (cyclic) {
            next = ((next % n) + n) % n;
        } else {
            next = clamp(next);
        }
        boolean moved = next != currentItem;
        currentItem = next;
        return moved;
    }

    private int lastNotified = -1;

    private void notifySelected() {
        if (listener != null && currentItem != lastNotified) {
            lastNotified = currentItem;
            listener.onItemSelected(currentItem);
        }
    }
}
