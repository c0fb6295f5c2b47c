// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout): a frame that draws a soft,
// rounded shadow around its content. Each side's shadow can be hidden; hidden sides get no room.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float shadowLimit;
    private final float cornerRadius;
    private int shadowColor = 0x2A000000;
    private boolean hiddenLeft;
    private boolean hiddenTop;
    private boolean hiddenRight;
    private boolean hiddenBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Shadow size and corner radius are fixed here at 5 dp and 12 dp, and the attribute set is
        // only passed to the superclass, whereas the ShadowLayout library reads these values from
        // its XML attributes.
        shadowLimit = 5 * density;
        cornerRadius = 12 * density;
        setWillNotDraw(false);
        // Blurred shadows need software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.TRANSPARENT);
        updatePadding();
    }

    public void setShadowColor(int color) {
        this.shadowColor = color;
        invalidate();
    }

    public void setShadowHiddenLeft(boolean hidden) {
        this.hiddenLeft = hidden;
        updatePadding();
    }

    public void setShadowHiddenRight(boolean hidden) {
        this.hiddenRight = hidden;
        updatePadding();
    }

    public void setShadowHiddenBottom(boolean hidden) {
        this.hiddenBottom = hidden;
        updatePadding();
    }

    private void updatePadding() {
        int limit = (int) shadowLimit;
        setPadding(hiddenLeft ? 0 : limit, hiddenTop ? 0 : limit,
                hiddenRight ? 0 : limit, hiddenBottom ? 0 : limit);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (rect.width() > 0 && rect.height() > 0) {
            shadowPaint.setColor(Color.WHITE);
            shadowPaint.setShadowLayer(shadowLimit * 0.8f, 0, 0, shadowColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
