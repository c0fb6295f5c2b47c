// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): draws the lines of a line chart
// (straight or bezier) and the circles on their points.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws each set through the left axis's transformer and ignores set visibility, filling and the
 * animator's x phase, unlike the library.
 */
public class LineChartRenderer {

    protected final LineDataProvider mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mChart = chart;
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
        mCirclePaintInner.setColor(0xFFFFFFFF);
    }

    protected static float dp(float value) {
        return value * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The pixel positions {x0, y0, x1, y1, ...} of a data set's points. */
    protected float[] pixels(ILineDataSet set) {
        List<Entry> values = set.getValues();
        float[] pts = new float[values.size() * 2];
        for (int i = 0; i < values.size(); i++) {
            pts[2 * i] = values.get(i).getX();
            pts[2 * i + 1] = values.get(i).getY() * mAnimator.getPhaseY();
        }
        Transformer t = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        t.pointValuesToPixel(pts);
        return pts;
    }

    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0 || !(set instanceof LineDataSet)) {
                continue;
            }
            LineDataSet line = (LineDataSet) set;
            float[] p = pixels(set);
            Path path = new Path();
            path.moveTo(p[0], p[1]);
            // STEPPED falls to straight segments here, and both bezier modes share one set of
            // horizontal control points, unlike the library, which draws each mode its own way.
            boolean cubic = line.getMode() == LineDataSet.Mode.CUBIC_BEZIER || line.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
            for (int i = 2; i + 1 < p.length; i += 2) {
                if (cubic) {
                    float k = line.getCubicIntensity();
                    float dx = (p[i] - p[i - 2]) * k;
                    path.cubicTo(p[i - 2] + dx, p[i - 1], p[i] - dx, p[i + 1], p[i], p[i + 1]);
                } else {
                    path.lineTo(p[i], p[i + 1]);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            // The width is held in dp and converted here, whereas the library's data set already
            // holds pixels.
            mRenderPaint.setStrokeWidth(dp(line.getLineWidth()));
            mRenderPaint.setColor(line.getColor());
            c.drawPath(path, mRenderPaint);
        }
    }

    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (!(set instanceof LineDataSet) || !((LineDataSet) set).isDrawCirclesEnabled()) {
                continue;
            }
            float[] p = pixels(set);
            for (int i = 0; i + 1 < p.length; i += 2) {
                drawCircle(c, (LineDataSet) set, p[i], p[i + 1]);
            }
        }
    }

    /** One point's circle, with its hole. */
    protected void drawCircle(Canvas c, LineDataSet set, float x, float y) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.getCircleColor());
        c.drawCircle(x, y, dp(set.getCircleRadius()), mRenderPaint);
        if (set.getCircleHoleRadius() > 0 && set.getCircleHoleRadius() < set.getCircleRadius()) {
            c.drawCircle(x, y, dp(set.getCircleHoleRadius()), mCirclePaintInner);
        }
    }
}
