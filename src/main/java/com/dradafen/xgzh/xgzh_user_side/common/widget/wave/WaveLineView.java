/*
 * Draws three stacked sine waves across the view, all scaled by a volume clamped to 0..100. Each
 * wave has a sine envelope that pins its ends to the vertical centre and a smaller amplitude and
 * lower alpha than the one before. While running is set, each onDraw advances the phase and asks
 * for another frame, so startAnim and stopAnim start or end a self-driven animation.
 */
package com.dradafen.xgzh.xgzh_user_side.common.widget.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Voice-input wave: a few sine lines across the view whose height follows the last volume
 * (0..100) and which move while the animation runs.
 */
public class WaveLineView extends View {

    private static final int MAX_VOLUME = 100;
    /**
     * The number of entries sets how many lines are drawn, from opaque to faint.
     */
    private static final int[] LINE_ALPHAS = {255, 150, 80};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Starts slightly above zero so a resting wave is still drawn barely curved rather than flat.
     */
    private int volume = 2;
    private float phase;
    private boolean running;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.parseColor("#2F7CF6"));
    }

    public void setVolume(int volume) {
        // Out-of-range input is clamped; 150 becomes 100 and -5 becomes 0.
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        invalidate();
    }

    public void startAnim() {
        running = true;
        // Requests the first frame; onDraw then keeps the loop going.
        postInvalidateOnAnimation();
    }

    public void stopAnim() {
        running = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // A view that has not been laid out yet would divide by a zero width below, so nothing is
        // drawn.
        if (width == 0 || height == 0) {
            return;
        }
        float centerY = height / 2f;
        // Half the height minus the stroke keeps peaks inside the view; for height 100, stroke 4
        // and volume 50 the amplitude is (50 - 4) * 50 / 100 = 23.
        float amplitude = (height / 2f - paint.getStrokeWidth()) * volume / MAX_VOLUME;
        for (int line = 0; line < LINE_ALPHAS.length; line++) {
            paint.setAlpha(LINE_ALPHAS[line]);
            // The lines take 1, 0.7 and 0.4 of the amplitude, so at 23 the third line peaks at
            // about 9.2.
            float lineAmplitude = amplitude * (1f - line * 0.3f);
            path.reset();
            // Sampling every 4 px keeps the path short while staying smooth.
            for (int x = 0; x <= width; x += 4) {
                float t = (float) x / width;
                // The envelope keeps both ends of the line on the centre.
                float envelope = (float) Math.sin(Math.PI * t);
                // The 2 * 2 * PI factor fits two full periods across the width, and line * 0.8
                // offsets each line's phase so they do not overlap.
                float y = centerY + lineAmplitude * envelope
                        * (float) Math.sin(2 * Math.PI * 2 * t + phase + line * 0.8f);
                if (x == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            canvas.drawPath(path, paint);
        }
        // Each frame adds 0.15 radians of phase and schedules the next; after stopAnim the last
        // frame stays still.
        if (running) {
            phase += 0.15f;
            postInvalidateOnAnimation();
        }
    }
}
