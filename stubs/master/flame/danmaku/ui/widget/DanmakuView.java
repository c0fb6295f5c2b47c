// Stand-in for DanmakuFlameMaster (com.github.ctiao:DanmakuFlameMaster): a transparent view that
// flies added comments from right to left in lines. Each comment appears once the view's clock
// reaches its time (live comments at once), takes the first line with room, and crosses in about
// 3.8 s times the context's speed factor. The clock runs between start/resume and pause.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {

    private static final long BASE_DURATION_MS = 3800;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BaseDanmaku> waiting = new ArrayList<>();
    private final List<Flying> flying = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private DanmakuContext context = DanmakuContext.create();
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean shown = true;
    private long clockBase;
    private long lastFrame;
    private boolean finished;

    private static class Flying {
        final BaseDanmaku danmaku;
        final float width;
        final int line;
        float x;

        Flying(BaseDanmaku danmaku, float width, int line, float x) {
            this.danmaku = danmaku;
            this.width = width;
            this.line = line;
            this.x = x;
        }
    }

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /** Takes the settings and the parser's comments; the callback hears prepared() once done. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext danmakuContext) {
        if (danmakuContext != null) {
            this.context = danmakuContext;
        }
        waiting.clear();
        flying.clear();
        if (parser != null) {
            IDanmakus initial = parser.getDanmakus();
            if (initial != null) {
                for (BaseDanmaku item : initial.getItems()) {
                    addDanmaku(item);
                }
            }
        }
        prepared = true;
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) callback.prepared();
                }
            });
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
        started = true;
        paused = false;
        clockBase = SystemClock.uptimeMillis();
        lastFrame = clockBase;
        timer.currMillisecond = 0;
        postInvalidateOnAnimation();
    }

    public void pause() {
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void resume() {
        if (!prepared) {
            return;
        }
        if (!started) {
            start();
            return;
        }
        if (paused) {
            paused = false;
            long now = SystemClock.uptimeMillis();
            clockBase = now - timer.currMillisecond;
            lastFrame = now;
            postInvalidateOnAnimation();
        }
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        shown = false;
        setVisibility(INVISIBLE);
    }

    public void release() {
        started = false;
        prepared = false;
        waiting.clear();
        flying.clear();
        invalidate();
    }

    public long getCurrentTime() {
        return timer.currMillisecond;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (item == null || item.text == null) {
            return;
        }
        if (context.isDuplicateMergingEnabled()) {
            for (Flying f : flying) {
                if (item.text.toString().contentEquals(f.danmaku.text)) {
                    return;
                }
            }
        }
        waiting.add(item);
        invalidate();
    }

    // ---- drawing ----

    private float lineHeight() {
        return textPaint.getFontSpacing() + 4 * getResources().getDisplayMetrics().density;
    }

    private void applyStyle(BaseDanmaku d) {
        textPaint.setTextSize(d.textSize * context.getScaleTextSize());
        textPaint.setColor(d.textColor);
        textPaint.setShadowLayer(2f, 1f, 1f, d.textShadowColor);
    }

    /** The first line whose last comment has moved far enough in, or -1 when all are busy. */
    private int freeLine(float width, int type) {
        float height = lineHeight();
        int lines = Math.max(1, (int) (getHeight() / height));
        int max = context.getMaximumLines(type);
        if (max > 0) {
            lines = Math.min(lines, max);
        }
        for (int line = 0; line < lines; line++) {
            boolean free = true;
            for (Flying f : flying) {
                if (f.line == line && f.x + f.width + 16 > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return line;
            }
        }
        return context.isPreventOverlapping(type) ? -1 : (int) (Math.random() * lines);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!prepared || !started) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        // Frames stop while nothing flies, so a long gap is not counted as movement.
        long dt = paused ? 0 : Math.min(now - lastFrame, 50);
        lastFrame = now;
        if (!paused) {
            timer.currMillisecond = now - clockBase;
            if (callback != null) {
                callback.updateTimer(timer);
            }
        }
        long duration = (long) (BASE_DURATION_MS * Math.max(0.1f, context.getScrollSpeedFactor()));

        Iterator<BaseDanmaku> pending = waiting.iterator();
        while (pending.hasNext()) {
            BaseDanmaku d = pending.next();
            if (!d.isLive && d.getTime() > timer.currMillisecond) {
                continue;
            }
            applyStyle(d);
            float width = textPaint.measureText(d.text.toString()) + 2 * d.padding;
            // Every type, not only TYPE_SCROLL_RL, gets a scrolling line here, whereas the library
            // keeps top and bottom comments in place.
            int line = freeLine(width, d.getType());
            if (line < 0) {
                continue;
            }
            pending.remove();
            // A comment whose time passed long ago still enters from the right edge here, whereas
            // the library places it by elapsed time and skips it once its duration is over.
            flying.add(new Flying(d, width, line, getWidth()));
            if (callback != null) {
                callback.danmakuShown(d);
            }
        }

        float height = lineHeight();
        Iterator<Flying> it = flying.iterator();
        while (it.hasNext()) {
            Flying f = it.next();
            // Position moves by frame time capped at 50 ms, so a frame 200 ms late moves comments
            // as if 50 ms had passed and they fall behind the clock; the library works out each
            // position from the clock and the comment's time.
            f.x -= (getWidth() + f.width) * dt / (float) duration;
            if (f.x + f.width < 0) {
                it.remove();
                continue;
            }
            if (shown) {
                applyStyle(f.danmaku);
                float top = f.line * height;
                float baseline = top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
                canvas.drawText(f.danmaku.text.toString(), f.x + f.danmaku.padding, baseline, textPaint);
                if (f.danmaku.borderColor != 0) {
                    borderPaint.setColor(f.danmaku.borderColor);
                    canvas.drawRect(f.x, top, f.x + f.width, top + height, borderPaint);
                }
            }
        }

        boolean idle = flying.isEmpty() && waiting.isEmpty();
        if (idle && !finished && callback != null) {
            callback.drawingFinished();
        }
        finished = idle;
        if (!paused && (!flying.isEmpty() || !waiting.isEmpty())) {
            postInvalidateOnAnimation();
        }
    }
}
