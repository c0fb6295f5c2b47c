/*
 * Moves all its content vertically by scrolling itself to minus the panel offset, so a larger
 * offset shows the panel lower. Touches pass through dispatchTouchEvent, which refuses a down
 * outside the panel. onInterceptTouchEvent then uses the slop and the children's scroll state to
 * decide whether to take the gesture. onTouchEvent moves the panel by each finger delta, clamped
 * between minOffset and the exit position, and settle picks a resting state on release. Every
 * position change goes through moveTo, which stores currentOffset and reports progress. animateTo
 * drives moveTo with a ValueAnimator and sets the status only when that animation ends without
 * being canceled.
 */
package com.dradafen.xgzh.xgzh_user_side.base.widget.scrolllayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.dradafen.xgzh.xgzh_user_side.R;

/**
 * 可上下拖动的底部面板（如评论回复面板），内容为子控件，整体随面板上下移动。
 * 面板顶部相对本控件顶部的偏移决定状态：
 * <ul>
 * <li>CLOSED：停在 maxOffset，面板展示（openPanel 打开后的位置）；</li>
 * <li>OPENED：向上拖到 minOffset，面板完全展开；</li>
 * <li>EXIT：移出本控件底部，面板不可见，不拦截触摸（初始状态）。</li>
 * </ul>
 * 松手时停到最近的位置，向下拖动超过面板可见高度的三分之一即退出。
 * minOffset / maxOffset 取自布局属性 sl_minOffset / sl_maxOffset（默认 0），也可由 setMinOffset / setMaxOffset 设置后调用 init。
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        OPENED, CLOSED, EXIT
    }

    /**
     * Duration in milliseconds of every animated move, whether from settle or from the public open
     * and close methods.
     */
    private static final int ANIM_DURATION = 250;

    /**
     * Smallest panel top, the fully expanded position; onTouchEvent clamps drags so the offset
     * never goes above it on screen.
     */
    private int minOffset;
    private int maxOffset;
    /**
     * 退出时面板仍露出的高度（px），默认 0：完全移出底部
     */
    private int exitOffset;
    /**
     * Read only by settle, so it affects where a released drag ends, not the explicit exit
     * methods.
     */
    private boolean supportExit = true;
    private boolean allowHorizontalScroll = true;
    /**
     * Starts at EXIT, so until a panel method is called the panel sits below the bottom and every
     * down passes through to what lies underneath.
     */
    private Status currentStatus = Status.EXIT;
    /**
     * 面板顶部当前偏移（px），-1 表示尚未布局、按状态放置
     */
    private int currentOffset = -1;
    private OnScrollChangedListener onScrollChangedListener;
    private ValueAnimator animator;

    /**
     * System distance in px that a finger must move before it counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    /**
     * Set when a vertical drag of the panel starts, cleared on up or cancel; it also keeps
     * onLayout from snapping the panel during a gesture.
     */
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollLayout);
            // Missing attributes stay 0, which puts both positions at the top of this view.
            minOffset = ta.getDimensionPixelOffset(R.styleable.ScrollLayout_sl_minOffset, 0);
            maxOffset = ta.getDimensionPixelOffset(R.styleable.ScrollLayout_sl_maxOffset, 0);
            ta.recycle();
        }
        // Keeps minOffset <= maxOffset so CLOSED is never above OPENED; e.g. min 300 and max 100
        // becomes max 300.
        if (maxOffset < minOffset) maxOffset = minOffset;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }

    /**
     * Neither moves the panel nor checks the order against maxOffset; call init afterwards.
     */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    /**
     * Read each time exitOffset() runs, so it applies from the next move to EXIT.
     */
    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    /**
     * 为 false 时松手不会退出，最低停在 maxOffset
     */
    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    /**
     * 为 false 时横向拖动由本控件拦下，子控件不横向滚动
     */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    /**
     * 设置偏移后调用：按当前状态重新放置面板
     */
    public void init() {
        if (maxOffset < minOffset) maxOffset = minOffset;
        // The layout pass reaches onLayout, which places the panel at the offset of the current
        // status if nothing is animating or dragging.
        requestLayout();
    }

    /**
     * 展开面板：移到 minOffset，状态 OPENED
     */
    public void open() {
        animateTo(minOffset, Status.OPENED);
    }

    /**
     * 收起面板：移到 maxOffset，状态 CLOSED
     */
    public void close() {
        animateTo(maxOffset, Status.CLOSED);
    }

    /**
     * 打开面板：移到 maxOffset，状态 CLOSED
     */
    public void openPanel() {
        animateTo(maxOffset, Status.CLOSED);
    }

    /**
     * 关闭面板（关闭按钮）：移出底部，状态 EXIT
     */
    public void closePanel() {
        animateTo(exitOffset(), Status.EXIT);
    }

    /**
     * 退出面板：移出底部，状态 EXIT
     */
    public void exitPanel() {
        animateTo(exitOffset(), Status.EXIT);
    }

    /**
     * 立即（无动画）回到初始的退出状态
     */
    public void resetPanel() {
        // Cancelling first stops a running animation from moving the panel after the jump, and its
        // cancel flag keeps it from setting its own status.
        if (animator != null) animator.cancel();
        moveTo(exitOffset());
        setStatus(Status.EXIT);
    }

    /**
     * Puts the panel top exitOffset px above this view's bottom; e.g. height 1000 and exitOffset 0
     * give 1000, fully hidden. Before layout the height is 0, so the result is 0 or negative.
     */
    private int exitOffset() {
        return getHeight() - exitOffset;
    }

    private int offsetOf(Status status) {
        switch (status) {
            case OPENED:
                return minOffset;
            case CLOSED:
                return maxOffset;
            default:
                return exitOffset();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Before the first layout (and after a size change while resting) the panel is placed by
        // its status, since EXIT depends on the height.
        if (animator == null || !animator.isRunning()) {
            if (!dragging) moveTo(offsetOf(currentStatus));
        }
    }

    private void moveTo(int offset) {
        currentOffset = offset;
        // scrollTo with a negative y shifts the content down, so the panel top appears offset px
        // below this view's top.
        scrollTo(0, -offset);
        if (onScrollChangedListener != null) onScrollChangedListener.onScrollProgressChanged(progressOf(offset));
    }

    /**
     * 0 在 maxOffset（CLOSED），1 在退出位置；向上展开到 minOffset 时为负，-1 为完全展开
     */
    private float progressOf(int offset) {
        // Below maxOffset, e.g. max 400, height 1000, offset 700 gives (700-400)/600 = 0.5. Above
        // it, e.g. min 100, offset 250 gives -(400-250)/300 = -0.5. A zero or negative range
        // returns 0 instead of dividing.
        if (offset >= maxOffset) {
            int range = exitOffset() - maxOffset;
            return range <= 0 ? 0f : (float) (offset - maxOffset) / range;
        }
        int range = maxOffset - minOffset;
        return range <= 0 ? 0f : -(float) (maxOffset - offset) / range;
    }

    private void animateTo(int target, Status status) {
        if (animator != null) animator.cancel();
        if (getHeight() == 0) {
            // Not laid out yet: onLayout places the panel by its status.
            setStatus(status);
            return;
        }
        // currentOffset is -1 until the first moveTo, so an early animation starts from the exit
        // position.
        int from = currentOffset < 0 ? exitOffset() : currentOffset;
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(ANIM_DURATION);
        // Each frame goes through moveTo, so currentOffset and the progress callback follow the
        // animation.
        animator.addUpdateListener(a -> moveTo((Integer) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // Per animation: when a later animateTo or a drag cancels this one, onAnimationEnd
            // still runs but leaves the status to the newer action.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) setStatus(status);
            }
        });
        animator.start();
    }

    private void setStatus(Status status) {
        // Repeated statuses are ignored, so onStatusChanged fires only on a real change.
        if (currentStatus == status) return;
        currentStatus = status;
        if (onScrollChangedListener != null) onScrollChangedListener.onStatusChanged(status);
    }

    /**
     * 子控件（ContentScrollView）内容滚动时调用
     */
    public void onChildScroll(int top) {
        if (onScrollChangedListener != null) onScrollChangedListener.onChildScroll(top);
    }

    private boolean isOnPanel(float y) {
        // Downs at or below the current panel top count as on the panel; in EXIT no point does.
        return currentStatus != Status.EXIT && y >= currentOffset;
    }

    /**
     * 子控件在面板中可以继续向上滚动（内容未在顶部）时，向下拖动交给子控件
     */
    private boolean childCanScrollUp(View view) {
        // Direction -1 asks whether the view can still scroll toward its top. The search goes
        // depth-first through visible descendants, so any one of them not at its top keeps a
        // downward drag in the content.
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && childCanScrollUp(child)) return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While exited, or for touches above the panel, the touch goes to what lies underneath.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !isOnPanel(ev.getY())) return false;
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The down is recorded here too because a child may consume it, and the later
                // moves are measured from it.
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                // With sideways scrolling turned off, a mostly horizontal move past the slop is
                // taken from the children. dragging stays false, so onTouchEvent moves the panel
                // only after the vertical distance also passes the slop.
                if (!allowHorizontalScroll && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) return true;
                if (Math.abs(dy) > touchSlop) {
                    boolean down = dy > 0;
                    // Dragging down moves the panel once its content is at the top; dragging up
                    // expands it until it reaches minOffset.
                    if ((down && !childCanScrollUp(this)) || (!down && currentOffset > minOffset)) {
                        dragging = true;
                        // lastY restarts at the intercept point so the first panel move does not
                        // jump by the slop distance.
                        lastY = ev.getY();
                        // The finger takes over from any settle animation in progress.
                        if (animator != null) animator.cancel();
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                // Returning true keeps the later moves coming here when no child took the down.
                return isOnPanel(ev.getY());
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    // Moves by the finger delta since the last event; e.g. offset 400 and a finger
                    // moving from 500 to 530 give 430, then the result is clamped to
                    // minOffset..exitOffset().
                    int offset = currentOffset + (int) (ev.getY() - lastY);
                    offset = Math.max(minOffset, Math.min(exitOffset(), offset));
                    moveTo(offset);
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    private void settle() {
        // Visible panel height in CLOSED; e.g. height 1000 and max 400 give 600, so a release
        // below 400 + 200 = 600 exits.
        int shown = exitOffset() - maxOffset;
        if (supportExit && currentOffset > maxOffset + shown / 3) {
            animateTo(exitOffset(), Status.EXIT);
        } else if (currentOffset < (minOffset + maxOffset) / 2) {
            animateTo(minOffset, Status.OPENED);
        } else {
            animateTo(maxOffset, Status.CLOSED);
        }
    }

    public interface OnScrollChangedListener {
        /**
         * 面板位置变化，见 progressOf
         */
        void onScrollProgressChanged(float progress);

        /**
         * 面板停止在新状态
         */
        void onStatusChanged(Status status);

        /**
         * 面板内 ContentScrollView 滚动，top 为其滚动距离
         */
        void onChildScroll(int top);
    }
}
