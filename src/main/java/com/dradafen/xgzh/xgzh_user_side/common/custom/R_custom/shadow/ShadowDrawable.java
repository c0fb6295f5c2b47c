/*
 * Draws a rounded-rectangle shadow. setShadow stores the color, blur radius, offsets and corner
 * radii and sets them on the paint. onBoundsChange rebuilds the path, inset from the new bounds,
 * and draw fills that path with the shadow paint. The path reads the radius, offsets and corner
 * radii only when the bounds change. setShadow should therefore run before the bounds are set, or
 * the path stays built from old values.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.shadow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {
    private float shadowRadius;
    /**
     * Corner radii handed to Path.addRoundRect, which reads eight values: an x and y pair for each
     * corner, starting top-left.
     */
    private float[] radii;
    private int color;
    private int dx;
    private int dy;
    private Path path = new Path();
    private RectF bounds = new RectF();
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public void setShadow(int shadowColor, float shadowRadius, int dx, int dy, float[] radii) {
        this.color = shadowColor;
        this.radii = radii;
        this.shadowRadius = shadowRadius;
        this.dx = dx;
        this.dy = dy;

        paint.setColor(color);
        // The shadow uses the same color as the fill, blurred by shadowRadius and shifted by dx
        // and dy.
        paint.setShadowLayer(shadowRadius, dx, dy, color);
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    /**
     * 测量尺寸变化回调
     *
     * @param bounds 新的绘制区域
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        // Empty or inverted bounds are skipped, so the previous path stays in place.
        if (bounds.right - bounds.left > 0 && bounds.bottom - bounds.top > 0) {
            updatePath(bounds);
        }
    }

    public float getShadowSize() {
        // Twice the radius; for example, a radius of 8 gives 16.
        return getShadowRadius() * 2f;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The blurred, semi-transparent edge blends with whatever lies beneath it.
        return PixelFormat.TRANSLUCENT;
    }

    // 按阴影半径和偏移量内缩后添加圆角矩形
    private void updatePath(Rect bounds) {
        // A null argument falls back to the drawable's current bounds.
        RectF rectF = bounds != null ? new RectF(bounds) : new RectF(getBounds());
        // Each edge moves in by the radius, one extra pixel and the absolute offset, so the
        // blurred and shifted shadow stays inside the bounds. For example, bounds from 0 to 100
        // with radius 8 and dx 4 give left 13 and right 87.
        float left = rectF.left + getShadowRadius() + 1f + Math.abs(dx);
        float right = rectF.right - getShadowRadius() - 1f - Math.abs(dx);
        float top = rectF.top + getShadowRadius() + 1f + Math.abs(dy);
        float bottom = rectF.bottom - getShadowRadius() - 1f - Math.abs(dy);
        this.bounds.set(left, top, right, bottom);
        // The path is reset first, so each bounds change leaves a single round rect.
        path.reset();
        path.addRoundRect(this.bounds, radii, Path.Direction.CW);
    }
}
