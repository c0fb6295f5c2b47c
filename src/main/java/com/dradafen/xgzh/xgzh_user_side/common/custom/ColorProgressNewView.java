/*
 * Draws a square ring gauge: a full track circle, then a gradient arc starting at twelve o'clock
 * that spans sweepAngle degrees. The String setScroce parses a score out of 100, clamps
 * currentCount and animates sweepAngle up from 0 over one second. The int overload jumps straight
 * to the angle. onMeasure fixes the square size and builds the arc rectangle that onDraw needs, so
 * drawing depends on a prior measure. Text sizes and the track color come from XML attributes with
 * defaults, and the paints are configured once, in the constructor.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dradafen.xgzh.xgzh_user_side.R;

public class ColorProgressNewView extends View {
    private Paint progressPaint;
    private Paint trackPaint;

    private Paint textPaint;
    /**
     * 圆弧的宽、高 正方形所以为一个
     */
    private int width;
    private int height;
    /**
     * Last score given to setScroce; within this class it is only read back by getScore.
     */
    private int score;

    /**
     * 画笔线条渐变颜色的所有颜色值
     */
    private int[] colors = {0xff9ebbfb, 0xffaaf0ff};
    /**
     * 最大进度条的值
     */
    private float maxCount = 100;
    /**
     * 当前进度值
     */
    private float currentCount = 0;
    /**
     * 画笔宽度
     */
    private int paintWidth = 4;
    /**
     * Arc length in degrees painted by onDraw; set directly by the int setScroce or frame by frame
     * by the animator.
     */
    private int sweepAngle;

    private int trackColor;
    /**
     * 边距
     */
    private float padding;

    private float bigTextSize;
    private float smallTextSize;
    /**
     * Built in onMeasure and inset by padding on every side; null before the first measure.
     */
    private RectF arcRect;


    public ColorProgressNewView(Context context) {
        this(context, null);
    }

    public ColorProgressNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorProgressNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 从XML布局文件中获取自定义属性的值
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Loan_ColorProgressView);
        // 获取自定义属性的值，如果没有设置则使用默认值
        bigTextSize = a.getDimension(R.styleable.Loan_ColorProgressView_colorProgressTxtBig, dpToPx(getContext(), 32));
        // Falls back to 12 dp rounded by dpToPx; when the shorter constructors pass a null attrs,
        // every default applies.
        smallTextSize = a.getDimension(R.styleable.Loan_ColorProgressView_colorProgressTxtSmall, dpToPx(getContext(), 12));
        trackColor = a.getColor(R.styleable.Loan_ColorProgressView_colorProgressTrack, getResources().getColor(R.color.white_ffffff));
        // 释放TypedArray
        a.recycle();
        //创建画笔
        initPaints(context);
        // Must follow initPaints, which creates the paints configured here and sets padding before
        // onMeasure reads it.
        configurePaints();
    }


    /**
     * Animates sweepAngle from 0 to the target over 1000 ms with the default easing, storing each
     * frame's value and invalidating.
     */
    private void animateSweep(int sweep) {
        // 创建ValueAnimator对象，以及动画时间
        ValueAnimator animator = ObjectAnimator.ofInt(0, sweep);
        animator.setDuration(1000); // 设置动画持续时间为1秒

        // 添加动画监听器，在每一帧更新时刷新View
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt animates an int, so getAnimatedValue returns an Integer that this cast
                // unboxes.
                sweepAngle = (int) animation.getAnimatedValue();
                invalidate(); // 刷新View
            }
        });

        // 启动动画
        animator.start();
    }

    public float getCurrentCount() {
        return currentCount;
    }

    public float getMaxCount() {
        return maxCount;
    }

    public int getScore() {
        return score;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track is drawn first so the progress arc, drawn last, paints over it.
        super.onDraw(canvas);
        //绘制背景圆环
        canvas.drawArc(arcRect, 0, 360, false, trackPaint); // false 表示不填充

        // With a shader set, the paint's color counts only for its alpha, so opaque black lets the
        // gradient show; the TRANSPARENT from configurePaints would give alpha zero.
        progressPaint.setColor(0xFF000000);

        textPaint.setTextSize(bigTextSize);
        Paint.FontMetrics fontMetrics = new TextPaint(textPaint).getFontMetrics();
        textPaint.setTextSize(smallTextSize);

        // 绘制进度区域
        drawingRegion(canvas);

    }

    /**
     * 绘制进度条
     *
     * @param canvas
     */
    private void drawingRegion(Canvas canvas) {
        // 创建渐变效果
        Shader shader = new LinearGradient(
                0, height / 2, width, height / 2,
                colors, // 颜色数组
                null,
                Shader.TileMode.MIRROR
        );
        // The gradient runs left to right at mid-height and mirrors past its ends. It is rebuilt
        // on every draw, so a new colors array or size takes effect. LinearGradient needs at least
        // two colors.
        progressPaint.setShader(shader); // 设置画笔的渐变效果
        canvas.save();
        // Rotating by -90 degrees about the center moves drawArc's zero angle from three o'clock
        // to twelve, so the arc grows clockwise from the top; save and restore keep the rotation
        // off later drawing.
        canvas.rotate(-90, width / 2, height / 2);
        double cos = Math.cos(sweepAngle * Math.PI / 180);
        double sin = Math.sin(sweepAngle * Math.PI / 180);
        canvas.drawArc(arcRect, 0, sweepAngle, false, progressPaint);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureMode = getMode(widthMeasureSpec);
        int widthMeasureSize = getSize(widthMeasureSpec);

        int heightMeasureMode = getMode(heightMeasureSpec);
        int heightMeasuteSize = getSize(heightMeasureSpec);
        //宽度处理，宽度为最小值是最保险的
        if (widthMeasureMode == MeasureSpec.EXACTLY || widthMeasureMode == MeasureSpec.AT_MOST) {
            width = widthMeasureSize;
        } else {
            // An UNSPECIFIED width becomes 0, and the min below then makes the whole view 0 by 0.
            width = 0;
        }
        //高度未确定时使用默认高度
        if (heightMeasureMode == MeasureSpec.AT_MOST || heightMeasureMode == MeasureSpec.UNSPECIFIED) {
            // An AT_MOST or UNSPECIFIED height defaults to 15 dp; at density 3.0 that is 45.5
            // truncated to 45 px, and an exact 200 px width then yields a 45 px square.
            height = dpToPxInt(15);
        } else {
            height = heightMeasuteSize;
        }
        // The view is square at the smaller side, and the arc rectangle uses the same square, so
        // the ring stays inside the measured bounds.
        width = height = Math.min(width, height);
        setMeasuredDimension(width, height);//最终设置宽高，保证宽高一样
        // For example, a 45 px square with 15 px padding (5 dp at density 3.0) gives a rectangle
        // from 15 to 30 on both axes.
        arcRect = new RectF(padding, padding, width - padding, height - padding);
    }

    /**
     * 获取模式
     *
     * @param measureSpec
     * @return
     */
    private int getMode(int measureSpec) {
        return MeasureSpec.getMode(measureSpec);
    }

    /**
     * 获取尺寸
     */
    private int getSize(int measureSpec) {
        return MeasureSpec.getSize(measureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * Creates the three paints and the 5 dp padding; configurePaints then sets their styles.
     */
    private void initPaints(Context context) {
        progressPaint = new Paint();
        trackPaint = new Paint();
        textPaint = new Paint();
        padding = dpToPx(getContext(), 5);
    }

    /**
     * 配置画笔
     */
    private void configurePaints() {
        // 设置画笔
        progressPaint.setAntiAlias(true); // 抗锯齿
        // Stroke width is converted from paintWidth only here, during construction; setPaintWidth
        // stores a new value without touching the paints.
        progressPaint.setStrokeWidth(dpToPx(getContext(), paintWidth)); // 画笔的宽度
        progressPaint.setStyle(Paint.Style.STROKE); // 空心圆弧
        progressPaint.setStrokeCap(Paint.Cap.ROUND); // 设置画笔笔头为圆头
        progressPaint.setColor(Color.TRANSPARENT);

        // 创建背景画笔并设置属性
        trackPaint.setAntiAlias(true); // 抗锯齿
        trackPaint.setStrokeWidth(dpToPx(getContext(), paintWidth)); // 圆弧的宽度
        trackPaint.setStyle(Paint.Style.STROKE); // 空心圆弧
        trackPaint.setStrokeCap(Paint.Cap.ROUND); // 设置画笔笔头为圆头
        trackPaint.setColor(trackColor);


        // 创建文本画笔并设置属性
        textPaint.setAntiAlias(true); // 抗锯齿
        textPaint.setStrokeWidth(8); // 画笔的宽度
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文本居中
        textPaint.setTextSize(80); // 设置文本的字号大小
        textPaint.setColor(Color.WHITE); // 设置文本为白色
    }

    /**
     * 设置颜色
     *
     * @param colors 传入颜色数组
     */
    public void setColors(int[] colors) {
        // The array needs at least two colors for the gradient; it is read at the next draw, which
        // this method does not request.
        this.colors = colors;
    }

    /**
     * 传入当前进度值 重新绘制圆弧
     *
     * @param currentCount
     */
    public void setCurrentCount(float currentCount) {
        // Clamps to maxCount; for example, 120 with the default maximum of 100 stores 100, while
        // values below zero are kept.
        this.currentCount = (currentCount > maxCount ? maxCount : currentCount);
        invalidate();
    }


    /**
     * 设置总进度
     *
     * @param maxCount
     */
    public void setMaxCount(float maxCount) {
        // Leaves currentCount as it is, without clamping it to the new maximum.
        this.maxCount = maxCount;
    }

    /**
     * 设置线宽
     *
     * @param paintWidth
     */
    public void setPaintWidth(int paintWidth) {
        this.paintWidth = paintWidth;
    }

    /**
     * 设置分数并以动画显示进度
     *
     * @param score
     */
    public void setScroce(String score) {
        // A null or empty string is ignored; other text that is not an integer makes parseInt
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(score)) {
            this.score = Integer.parseInt(score);
            float maxCount = 100;
            setMaxCount(maxCount);
            setCurrentCount(Integer.parseInt(score) > maxCount ? maxCount : Integer.parseInt(score));
            // Example: "75" gives 75 / 100 * 360 = 270 degrees, reached through animateSweep.
            int sweep = (int) ((float) (Integer.parseInt(score)) / maxCount * 360);
            animateSweep(sweep);
        }

    }

    public void setScroce(int score) {
        // Sets the angle at once without animating and leaves currentCount unchanged; for example,
        // 30 gives 30 / 100 * 360 = 108 degrees.
        this.score = score;
        int sweep = (int) ((float) score / 100 * 360);
        sweepAngle = sweep;
        invalidate();
    }

    /**
     * 转换为int 类型
     */
    private int dpToPxInt(int dp) {
        // Adds 0.5 away from zero, then truncates, so halves round outward; 15 dp at density 1.5
        // is 22.5 + 0.5, which truncates to 23.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + (dp >= 0 ? 0.5f : -0.5f));
    }

    public int dpToPx(Context context, float dpValue) {
        // The constructor uses it for defaults, padding and stroke widths; adding 0.5 rounds
        // non-negative results, so 5 dp at density 2.75 is 13.75 + 0.5, truncated to 14.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);//四舍五入取整

    }


}
