// Stand-in for XRadarView (com.orzangleli.radar, github orzangleli/XRadarView), which the registry
// does not serve: a radar chart with one axis per title, drawn as concentric polygons (or circles),
// the spokes, the titles at the ends and the filled shape of the percents (0 to 1 each). Written
// from the app's calls.
package com.orzangleli.radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class XRadarView extends View {

    private static final int LAYERS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] titles = new String[0];
    private double[] percents = new double[0];
    private int titleSize = 30;
    private boolean enabledBorder = true;
    private boolean circle;
    private boolean enabledRadius = true;

    public XRadarView(Context context) {
        this(context, null);
    }

    public XRadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitles(String[] titles) {
        this.titles = titles == null ? new String[0] : titles;
        invalidate();
    }

    /** Title text size in px. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        invalidate();
    }

    public void setPercents(double[] percents) {
        this.percents = percents == null ? new double[0] : percents;
        invalidate();
    }

    /** The outline of the value shape. */
    public void setEnabledBorder(boolean enabledBorder) {
        this.enabledBorder = enabledBorder;
        invalidate();
    }

    /** Circles instead of polygons for the layers. */
    public void setCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    /** The spokes from the centre to each axis end. */
    public void setEnabledRadius(boolean enabledRadius) {
        this.enabledRadius = enabledRadius;
        invalidate();
    }

    private float[] at(int axis, float radius, float cx, float cy, int count) {
        double angle = -Math.PI / 2 + 2 * Math.PI * axis / count;
        return new float[]{(float) (cx + radius * Math.cos(angle)), (float) (cy + radius * Math.sin(angle))};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titles.length;
        if (count < 3 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - titleSize * 1.5f;
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        for (int layer = 1; layer <= LAYERS; layer++) {
            float r = radius * layer / LAYERS;
            if (circle) {
                canvas.drawCircle(cx, cy, r, paint);
            } else {
                Path path = new Path();
                for (int i = 0; i < count; i++) {
                    float[] p = at(i, r, cx, cy, count);
                    if (i == 0) {
                        path.moveTo(p[0], p[1]);
                    } else {
                        path.lineTo(p[0], p[1]);
                    }
                }
                path.close();
                canvas.drawPath(path, paint);
            }
        }
        if (enabledRadius) {
            for (int i = 0; i < count; i++) {
                float[] p = at(i, radius, cx, cy, count);
                canvas.drawLine(cx, cy, p[0], p[1], paint);
            }
        }
        Path shape = new Path();
        for (int i = 0; i < count; i++) {
            double value = i < percents.length ? Math.max(0, Math.min(1, percents[i])) : 0;
            float[] p = at(i, (float) (radius * value), cx, cy, count);
            if (i == 0) {
                shape.moveTo(p[0], p[1]);
            } else {
                shape.lineTo(p[0], p[1]);
            }
        }
        shape.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x665F51FB);
        canvas.drawPath(shape, paint);
        if (enabledBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            paint.setColor(0xFF5F51FB);
            canvas.drawPath(shape, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(titleSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float[] p = at(i, radius + titleSize, cx, cy, count);
            canvas.drawText(titles[i], p[0], p[1] + titleSize / 3f, paint);
        }
    }
}
