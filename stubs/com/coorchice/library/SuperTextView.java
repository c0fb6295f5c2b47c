// Stand-in for SuperTextView (com.coorchice.library.SuperTextView, github chenBingX/SuperTextView),
// which the registry does not serve. Written from the app's calls: a TextView that paints a rounded
// solid (or a two-colour top-to-bottom gradient) behind its text and one state drawable.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    /** Where the state drawable is placed. */
    public enum DrawableMode {
        LEFT,
        CENTER
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private float corner;
    private int solid;
    private int shaderStartColor;
    private int shaderEndColor;
    private boolean shaderStartSet;
    private boolean shaderEndSet;
    // Layouts carry no stv_* attributes here, so the gradient shows once both colours are set,
    // unless it is turned off.
    private boolean shaderEnable = true;
    private float strokeWidth;
    private int strokeColor = 0xFF000000;

    private Drawable drawable;
    // Layouts carry no stv_* attributes here, so a drawable that is set is shown unless turned off.
    private boolean showState = true;
    private DrawableMode drawableMode = DrawableMode.CENTER;
    private float drawableWidth;
    private float drawableHeight;
    private float drawablePaddingLeft;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        invalidate();
        return this;
    }

    public SuperTextView setSolid(int color) {
        this.solid = color;
        invalidate();
        return this;
    }

    /** Start (top) colour of the background gradient; with an end colour it replaces the solid. */
    public SuperTextView setShaderStartColor(int color) {
        this.shaderStartColor = color;
        this.shaderStartSet = true;
        invalidate();
        return this;
    }

    /** End (bottom) colour of the background gradient. */
    public SuperTextView setShaderEndColor(int color) {
        this.shaderEndColor = color;
        this.shaderEndSet = true;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEnable(boolean shaderEnable) {
        this.shaderEnable = shaderEnable;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
        return this;
    }

    public SuperTextView setDrawable(int drawableRes) {
        this.drawable = drawableRes == 0 ? null : getContext().getResources().getDrawable(drawableRes, getContext().getTheme());
        invalidate();
        return this;
    }

    public SuperTextView setShowState(boolean showState) {
        this.showState = showState;
        invalidate();
        return this;
    }

    public SuperTextView setDrawableMode(DrawableMode mode) {
        this.drawableMode = mode == null ? DrawableMode.CENTER : mode;
        invalidate();
        return this;
    }

    public SuperTextView setDrawableWidth(float width) {
        this.drawableWidth = width;
        invalidate();
        return this;
    }

    public SuperTextView setDrawableHeight(float height) {
        this.drawableHeight = height;
        invalidate();
        return this;
    }

    public SuperTextView setDrawablePaddingLeft(float paddingLeft) {
        this.drawablePaddingLeft = paddingLeft;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w > 0 && h > 0) {
            drawBackground(canvas, w, h);
            drawStateDrawable(canvas, w, h);
        }
        super.onDraw(canvas);
    }

    private void drawBackground(Canvas canvas, int w, int h) {
        boolean shader = shaderEnable && shaderStartSet && shaderEndSet;
        float r = Math.min(corner, Math.min(w, h) / 2f);
        if (!shader && solid == 0) {
            drawStroke(canvas, w, h, r);
            return;
        }
        rect.set(0, 0, w, h);
        paint.setStyle(Paint.Style.FILL);
        if (shader) {
            // The gradient always runs top to bottom here, while the library also has a shader
            // mode that can turn it to bottom to top, left to right or right to left.
            paint.setShader(new LinearGradient(0, 0, 0, h, shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
        } else {
            paint.setShader(null);
            paint.setColor(solid);
        }
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setShader(null);
        drawStroke(canvas, w, h, r);
    }

    private void drawStroke(Canvas canvas, int w, int h, float r) {
        if (strokeWidth <= 0) {
            return;
        }
        float half = strokeWidth / 2f;
        rect.set(half, half, w - half, h - half);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawRoundRect(rect, Math.max(0, r - half), Math.max(0, r - half), paint);
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawStateDrawable(Canvas canvas, int w, int h) {
        if (drawable == null || !showState) {
            return;
        }
        int dw = drawableWidth > 0 ? (int) drawableWidth : drawable.getIntrinsicWidth();
        int dh = drawableHeight > 0 ? (int) drawableHeight : drawable.getIntrinsicHeight();
        if (dw <= 0) {
            dw = w;
        }
        if (dh <= 0) {
            dh = h;
        }
        int left;
        int top = (h - dh) / 2;
        if (drawableMode == DrawableMode.LEFT) {
            left = (int) drawablePaddingLeft;
        } else {
            left = (w - dw) / 2;
        }
        drawable.setBounds(left, top, left + dw, top + dh);
        drawable.draw(canvas);
    }
}
