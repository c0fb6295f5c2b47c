// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a line chart view. It lays the
// data out between its axes, draws grid, limit lines, lines, circles and labels, and on a tap
// selects the nearest point, draws the marker there and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View implements LineDataProvider {

    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineChartRenderer renderer;
    private LineData data;
    private MarkerView marker;
    private OnChartValueSelectedListener listener;
    private String noDataText = "No chart data available.";
    private float extraBottomOffset;
    private boolean touchEnabled = true;
    private Entry highlighted;
    private Highlight highlight;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        renderer = new LineChartRenderer(this, animator, viewPortHandler);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setRenderer(LineChartRenderer renderer) {
        if (renderer != null) {
            this.renderer = renderer;
        }
    }

    public LineChartRenderer getRenderer() {
        return renderer;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** The stand-in draws no grid background either way. */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    /** Dragging and scaling: the stand-in shows the whole data and does not pan or zoom. */
    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space under the x labels, in dp. */
    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /**
     * The argument is ignored here; in MPAndroidChart it decides whether values may be drawn
     * outside the content area.
     */
    public void setClipDataToContent(boolean enabled) {
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /**
     * The right axis is never drawn here and plays no part in the y range; MPAndroidChart draws it
     * when it is enabled, which is its default.
     */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    /**
     * Both axes get the same transformer here, scaled to the left axis range; MPAndroidChart keeps
     * a separate transformer for each axis dependency.
     */
    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return transformer;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    private boolean hasData() {
        if (data == null) {
            return false;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void layoutContent() {
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float left = axisLeft.isEnabled() ? paint.measureText(axisLeft.label(yMax())) + dp(8) : dp(8);
        paint.setTextSize(dp(xAxis.getTextSize()));
        float bottom = xAxis.isEnabled() ? paint.getFontSpacing() + dp(6) : dp(4);
        viewPortHandler.setContent(left, dp(8), getWidth() - dp(12), getHeight() - bottom - dp(extraBottomOffset));
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        transformer.prepareMatrixValuePx(xMin, xMax - xMin, yMax() - yMin(), yMin());
    }

    private float yMin() {
        return axisLeft.getAxisMinimum(Math.min(0, data.getYMin()));
    }

    private float yMax() {
        float max = axisLeft.getAxisMaximum(data.getYMax());
        return max <= yMin() ? yMin() + 1 : max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            paint.setColor(0xFF999999);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        layoutContent();
        float l = viewPortHandler.contentLeft();
        float r = viewPortHandler.contentRight();
        float t = viewPortHandler.contentTop();
        float b = viewPortHandler.contentBottom();
        int count = axisLeft.getLabelCount();
        // horizontal grid lines and left labels
        for (int i = 0; i < count; i++) {
            // Labels split the exact range into equal steps; MPAndroidChart rounds the step to a
            // readable interval unless the label count is forced.
            float value = yMin() + (yMax() - yMin()) * i / (count - 1);
            float y = b - (b - t) * i / (count - 1);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
                canvas.drawLine(l, y, r, y, paint);
            }
            if (axisLeft.isEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                paint.setTextSize(dp(axisLeft.getTextSize()));
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(axisLeft.label(value), l - dp(4), y + paint.getTextSize() / 3, paint);
                paint.setTextAlign(Paint.Align.LEFT);
            }
        }
        drawLimitLines(canvas);
        renderer.drawData(canvas);
        renderer.drawExtras(canvas);
        // bottom labels, spread over the x range
        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            int xCount = xAxis.getLabelCount();
            for (int i = 0; i < xCount; i++) {
                float value = data.getXMin() + (data.getXMax() - data.getXMin()) * i / (xCount - 1);
                float x = l + (r - l) * i / (xCount - 1);
                canvas.drawText(xAxis.label(value), x, b + paint.getFontSpacing(), paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
        drawHighlight(canvas);
    }

    private void drawLimitLines(Canvas canvas) {
        for (LimitLine line : axisLeft.getLimitLines()) {
            float[] p = {data.getXMin(), line.getLimit()};
            transformer.pointValuesToPixel(p);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            canvas.drawLine(viewPortHandler.contentLeft(), p[1], viewPortHandler.contentRight(), p[1], paint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlighted == null || highlight == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
        float[] p = {highlighted.getX(), highlighted.getY()};
        transformer.pointValuesToPixel(p);
        if (set instanceof LineDataSet && ((LineDataSet) set).isDrawHighlightIndicatorsEnabled()) {
            LineDataSet line = (LineDataSet) set;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getHighLightColor());
            paint.setStrokeWidth(dp(line.getHighlightLineWidth()));
            float[] dash = line.getHighlightDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            // Only a vertical highlight line is drawn; MPAndroidChart's line data sets also draw a
            // horizontal one by default.
            canvas.drawLine(p[0], viewPortHandler.contentTop(), p[0], viewPortHandler.contentBottom(), paint);
            paint.setPathEffect(null);
        }
        if (marker != null) {
            marker.refreshContent(highlighted, highlight);
            marker.draw(canvas, p[0], p[1]);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        // A tap is taken only when the finger lifts, with no distance limit; MPAndroidChart
        // ignores taps farther from a value than its maximum highlight distance.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            layoutContent();
            selectNearest(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the point of the first line nearest to a pixel column; a second tap on it clears the selection. */
    private void selectNearest(float px) {
        // Only the first data set is searched; MPAndroidChart's highlighter looks across every
        // visible data set.
        ILineDataSet set = data.getDataSetByIndex(0);
        Entry nearest = null;
        float best = Float.MAX_VALUE;
        for (Entry e : set.getValues()) {
            float[] p = {e.getX(), e.getY()};
            transformer.pointValuesToPixel(p);
            if (Math.abs(p[0] - px) < best) {
                best = Math.abs(p[0] - px);
                nearest = e;
            }
        }
        if (nearest == null || nearest == highlighted) {
            highlighted = null;
            highlight = null;
            if (listener != null) {
                listener.onNothingSelected();
            }
        } else {
            highlighted = nearest;
            highlight = new Highlight(nearest.getX(), 0);
            if (listener != null) {
                listener.onValueSelected(nearest, highlight);
            }
        }
        invalidate();
    }
}
