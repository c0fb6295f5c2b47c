// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a pie chart drawn on a Canvas.
// Slices start at the top and run clockwise, sized by their share of the total; an optional hole
// and lighter ring sit in the middle; slice values (as percents when enabled) and entry labels
// are written on the slices; the legend and description are drawn when enabled. Tapping a slice
// highlights it by moving it outwards.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Extends View directly, while MPAndroidChart's PieChart descends from PieRadarChartBase and
 * Chart, which is a ViewGroup, so this stub has none of the base-class methods such as animations
 * or offsets.
 */
public class PieChart extends View {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint legendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;

    private PieData data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private Highlight[] highlights;
    private boolean usePercentValues;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    /**
     * Only stored here: no method reads drawCenterText, and this stub has no center text to draw,
     * unlike MPAndroidChart, which writes center text inside the hole when this is on.
     */
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    /**
     * rotationEnabled and dragDecelerationEnabled are only stored; no code here reads them, so
     * dragging never turns the pie. In MPAndroidChart, an enabled chart rotates with the finger
     * and keeps spinning after release when deceleration is on.
     */
    private boolean rotationEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private boolean highlightPerTapEnabled = true;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = getResources().getDisplayMetrics().density;
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(10 * density);
        legendPaint.setTextSize(11 * density);
        legendPaint.setColor(Color.BLACK);
    }

    // ---- settings ----

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    /** Radius of the lighter ring around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        labelPaint.setColor(color);
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        this.dragDecelerationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setData(PieData data) {
        this.data = data;
        this.highlights = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Highlights the given slices; null or empty clears all highlights. */
    public void highlightValues(Highlight[] highs) {
        this.highlights = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) {
            return false;
        }
        for (Highlight h : highlights) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    // ---- geometry ----

    private float legendWidth() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || data == null
                || legend.getOrientation() != Legend.LegendOrientation.VERTICAL) {
            return 0;
        }
        float max = 0;
        PieDataSet set = data.getDataSet();
        for (PieEntry entry : set.getEntries()) {
            if (entry.getLabel() != null) {
                max = Math.max(max, legendPaint.measureText(entry.getLabel()));
            }
        }
        return max == 0 ? 0 : max + 20 * density;
    }

    private float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || data == null
                || legend.getOrientation() != Legend.LegendOrientation.HORIZONTAL) {
            return 0;
        }
        return 20 * density;
    }

    private void computeOval() {
        float lw = legendWidth();
        float lh = legendHeight();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            left += lw;
        } else {
            right -= lw;
        }
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += lh;
        } else {
            bottom -= lh;
        }
        float margin = 8 * density;
        float radius = Math.max(0, Math.min(right - left, bottom - top) / 2f - margin);
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data != null ? data.getDataSet() : null;
        float sum = set != null ? set.getValueSum() : 0;
        if (set == null || set.getEntryCount() == 0 || sum <= 0) {
            valuePaint.setColor(0xFFF7BD51);
            valuePaint.setTextSize(12 * density);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, valuePaint);
            return;
        }
        computeOval();
        float radius = oval.width() / 2f;
        float cx = oval.centerX();
        float cy = oval.centerY();
        float shift = 6 * density;

        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getValue()) / sum * 360f;
            slicePaint.setColor(set.getColor(i));
            // A highlighted slice is drawn with the same radius, moved 6 dp outwards along its
            // middle angle, and the oval is moved back so later slices keep the centre.
            // MPAndroidChart instead draws the slice with a radius enlarged by the data set's
            // selection shift.
            if (isHighlighted(i)) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = (float) Math.cos(mid) * shift;
                float dy = (float) Math.sin(mid) * shift;
                oval.offset(dx, dy);
                canvas.drawArc(oval, angle, sweep, true, slicePaint);
                oval.offset(-dx, -dy);
            } else {
                canvas.drawArc(oval, angle, sweep, true, slicePaint);
            }
            angle += sweep;
        }

        float holeRadius = 0;
        if (drawHole) {
            holeRadius = radius * holeRadiusPercent / 100f;
            float ringRadius = radius * transparentCircleRadiusPercent / 100f;
            if (ringRadius > holeRadius) {
                holePaint.setColor(holeColor);
                holePaint.setAlpha(100);
                canvas.drawCircle(cx, cy, ringRadius, holePaint);
            }
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, holePaint);
        }

        drawValues(canvas, set, sum, cx, cy, radius, holeRadius);
        drawLegend(canvas, set);
        drawDescription(canvas);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float sum, float cx, float cy, float radius, float holeRadius) {
        boolean values = data.isDrawValuesEnabled();
        if (!values && !drawEntryLabels) {
            return;
        }
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTextSize(data.getValueTextSize() * density);
        ValueFormatter formatter = data.getValueFormatter();
        float textRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.6f;
        float angle = 270f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntries().get(i);
            float share = Math.abs(entry.getValue()) / sum;
            float sweep = share * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            float shown = usePercentValues ? share * 100f : entry.getValue();
            if (values && sweep > 0) {
                String text = formatter != null ? formatter.getPieLabel(shown, entry) : String.valueOf(shown);
                canvas.drawText(text, x, y, valuePaint);
            }
            if (drawEntryLabels && entry.getLabel() != null && sweep > 0) {
                canvas.drawText(entry.getLabel(), x, y + labelPaint.getTextSize() * 1.2f, labelPaint);
            }
            angle += sweep;
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        if (!legend.isEnabled()) {
            return;
        }
        float box = 8 * density;
        float gap = 6 * density;
        float lineHeight = legendPaint.getTextSize() * 1.4f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float total = 0;
        for (PieEntry entry : set.getEntries()) {
            String label = entry.getLabel() != null ? entry.getLabel() : "";
            total += vertical ? lineHeight : box + gap + legendPaint.measureText(label) + 2 * gap;
        }
        float x;
        float y;
        float width = vertical ? legendWidth() : total;
        if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT) {
            x = getPaddingLeft();
        } else if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - getPaddingRight() - width;
        } else {
            x = (getWidth() - width) / 2f;
        }
        float height = vertical ? total : lineHeight;
        if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            y = getPaddingTop();
        } else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            y = getHeight() - getPaddingBottom() - height;
        } else {
            y = (getHeight() - height) / 2f;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntries().get(i).getLabel() != null ? set.getEntries().get(i).getLabel() : "";
            slicePaint.setColor(set.getColor(i));
            float mid = y + lineHeight / 2f;
            canvas.drawRect(x, mid - box / 2f, x + box, mid + box / 2f, slicePaint);
            canvas.drawText(label, x + box + gap, mid + legendPaint.getTextSize() / 3f, legendPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += box + gap + legendPaint.measureText(label) + 2 * gap;
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (description == null || !description.isEnabled() || description.getText() == null
                || description.getText().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(8 * density);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getText(), getWidth() - getPaddingRight() - 5 * density,
                getHeight() - getPaddingBottom() - 5 * density, paint);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap toggles one slice's highlight. There is no drag handling, whereas
        // MPAndroidChart's touch listener also rotates the chart when rotation is enabled.
        if (!highlightPerTapEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = sliceAt(event.getX(), event.getY());
            if (index < 0 || isHighlighted(index)) {
                highlightValues(null);
            } else {
                highlightValues(new Highlight[]{new Highlight(index, 0)});
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int sliceAt(float x, float y) {
        computeOval();
        float dx = x - oval.centerX();
        float dy = y - oval.centerY();
        double distance = Math.sqrt(dx * dx + dy * dy);
        float radius = oval.width() / 2f;
        float hole = drawHole ? radius * holeRadiusPercent / 100f : 0;
        if (distance > radius || distance < hole) {
            return -1;
        }
        double touchAngle = (Math.toDegrees(Math.atan2(dy, dx)) + 360 - 270) % 360;
        PieDataSet set = data.getDataSet();
        float sum = set.getValueSum();
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntries().get(i).getValue()) / sum * 360f;
            if (touchAngle >= start && touchAngle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }
}
