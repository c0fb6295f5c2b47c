// Stand-in for LeafChart's LeafLineChart (com.beiing.leafchart, github beiing/LeafChart), which the
// registry does not serve: a line chart that draws its X and Y axes with their labels spread evenly,
// then each Line through its points (x and y are fractions of the plot area), with point dots, point
// labels and an optional fill. A tap reports the nearest X position. Written from the app's calls.
package com.beiing.leafchart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;

import java.util.ArrayList;
import java.util.List;

public class LeafLineChart extends View {

    /** Told the index of the X label nearest to a tap. */
    public interface OnXLineOnClickListener {
        void onClick(int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Axis axisX;
    private Axis axisY;
    private List<Line> lines = new ArrayList<>();
    private OnXLineOnClickListener onXLineOnClickListener;
    /** Share of each line drawn so far (0 to 1), for the entry animation. */
    private float progress = 1f;

    public LeafLineChart(Context context) {
        this(context, null);
    }

    public LeafLineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeafLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAxisX(Axis axisX) {
        this.axisX = axisX;
        invalidate();
    }

    public void setAxisY(Axis axisY) {
        this.axisY = axisY;
        invalidate();
    }

    public void setChartData(List<Line> lines) {
        this.lines = lines == null ? new ArrayList<>() : lines;
        invalidate();
    }

    public void setOnXLineOnClickListener(OnXLineOnClickListener listener) {
        this.onXLineOnClickListener = listener;
    }

    /** Draws the lines growing from left to right over the given time in ms. */
    public void showWithAnimation(int duration) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float sp(float v) {
        return v * getResources().getDisplayMetrics().scaledDensity;
    }

    private float left() {
        return getPaddingLeft() + dp(40);
    }

    private float right() {
        return getWidth() - getPaddingRight() - dp(16);
    }

    private float top() {
        return getPaddingTop() + dp(16);
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - dp(28);
    }

    private float xAt(float fraction) {
        return left() + (right() - left()) * fraction;
    }

    private float yAt(float fraction) {
        return bottom() - (bottom() - top()) * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (right() <= left() || bottom() <= top()) {
            return;
        }
        drawAxes(canvas);
        for (Line line : lines) {
            drawLine(canvas, line);
        }
    }

    private void drawAxes(Canvas canvas) {
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1));
        if (axisX != null) {
            paint.setColor(axisX.getAxisColor());
            canvas.drawLine(left(), bottom(), right(), bottom(), paint);
            int n = axisX.getValues() == null ? 0 : axisX.getValues().size();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(sp(axisX.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < n; i++) {
                float x = xAt(n > 1 ? i / (float) (n - 1) : 0f);
                if (axisX.isHasLines()) {
                    paint.setColor(axisX.getAxisColor());
                    canvas.drawLine(x, top(), x, bottom(), paint);
                }
                if (axisX.isShowText() && axisX.getValues().get(i).getLabel() != null) {
                    paint.setColor(axisX.getTextColor());
                    canvas.drawText(axisX.getValues().get(i).getLabel(), x, bottom() + sp(axisX.getTextSize()) + dp(6), paint);
                }
            }
        }
        if (axisY != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(axisY.getAxisColor());
            canvas.drawLine(left(), top(), left(), bottom(), paint);
            int n = axisY.getValues() == null ? 0 : axisY.getValues().size();
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(sp(axisY.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < n; i++) {
                float y = yAt(n > 1 ? i / (float) (n - 1) : 0f);
                if (axisY.isHasLines()) {
                    paint.setColor(axisY.getAxisColor());
                    canvas.drawLine(left(), y, right(), y, paint);
                }
                if (axisY.isShowText() && axisY.getValues().get(i).getLabel() != null) {
                    paint.setColor(axisY.getTextColor());
                    canvas.drawText(axisY.getValues().get(i).getLabel(), left() - dp(4), y + sp(axisY.getTextSize()) / 3, paint);
                }
            }
        }
    }

    private void drawLine(Canvas canvas, Line line) {
        List<PointValue> points = line.getValues();
        if (points == null || points.isEmpty()) {
            return;
        }
        int count = Math.max(1, Math.round(points.size() * progress));
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            float x = xAt(points.get(i).getX());
            float y = yAt(points.get(i).getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (line.isCubic()) {
                float px = xAt(points.get(i - 1).getX());
                float py = yAt(points.get(i - 1).getY());
                path.cubicTo((px + x) / 2, py, (px + x) / 2, y, x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        if (line.isFill() && count > 1) {
            Path area = new Path(path);
            area.lineTo(xAt(points.get(count - 1).getX()), bottom());
            area.lineTo(xAt(points.get(0).getX()), bottom());
            area.close();
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getFillColor());
            canvas.drawPath(area, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(line.getLineWidth()));
        paint.setColor(line.getLineColor());
        paint.setPathEffect(line.isDashed() ? new DashPathEffect(new float[]{dp(4), dp(4)}, 0) : null);
        if (line.isHasLines()) {
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(line.getLabelTextSize()));
        for (int i = 0; i < count; i++) {
            float x = xAt(points.get(i).getX());
            float y = yAt(points.get(i).getY());
            if (line.isHasPoints()) {
                paint.setColor(line.getPointColor());
                canvas.drawCircle(x, y, dp(line.getPointRadius()), paint);
            }
            if (line.isHasLabels() && points.get(i).getLabel() != null) {
                String label = points.get(i).getLabel();
                float baseline = y - dp(line.getPointRadius()) - dp(6);
                float half = paint.measureText(label) / 2 + dp(4);
                paint.setColor((line.getPointColor() & 0x00FFFFFF) | 0x33000000);
                canvas.drawRoundRect(new android.graphics.RectF(x - half, baseline - paint.getTextSize(), x + half, baseline + dp(4)),
                        dp(line.getLabelRadius()), dp(line.getLabelRadius()), paint);
                paint.setColor(line.getLabelColor());
                canvas.drawText(label, x, baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onXLineOnClickListener != null && axisX != null
                && axisX.getValues() != null && !axisX.getValues().isEmpty()) {
            int n = axisX.getValues().size();
            float fraction = (event.getX() - left()) / Math.max(1f, right() - left());
            int position = n > 1 ? Math.round(Math.max(0f, Math.min(1f, fraction)) * (n - 1)) : 0;
            onXLineOnClickListener.onClick(position);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
