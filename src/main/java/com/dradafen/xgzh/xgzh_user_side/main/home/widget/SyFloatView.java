/*
 * Manages one floating ball window over an activity: it can be dragged, snaps to the nearer side
 * edge when let go, and reports taps and closing to a FloatingLayerListener. getInstance builds
 * the single instance from the first context passed. show posts GetTokenRunnable, which waits for
 * the activity's window token and adds the view through WindowManager, with ten attempts at most,
 * 500 ms apart. Dragging moves layoutParams directly. Release starts a Timer whose
 * AnimationTimerTask steps x toward the edge on the handler's thread. dismiss removes the window,
 * while release only clears the static state.
 */
package com.dradafen.xgzh.xgzh_user_side.main.home.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.utils.DisplayUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @类名: SyFloatView
 */
public class SyFloatView {

    private static SyFloatView instance;
    /**
     * Static and shared; show sets it at once, before the window token has arrived, and both
     * dismiss and release clear it.
     */
    public static boolean isShown = false;
    private ImageView        mBallView;
    private GetTokenRunnable tokenRunnable;
    private static final String TAG = "SyFloatView";
    private WindowManager        windowManager;
    private WindowManager.LayoutParams layoutParams;
    private Context context;
    /**
     * 是否靠左
     */
    private static boolean isDockedLeft = true;
    /**
     * Screen size in pixels, read once in initLayoutParams and used for the drag limits and for
     * choosing the docking side.
     */
    private int screenWidth;
    private int screenHeight;
    private float lastRawX;
    private float downRawX;
    private float movedRawX;
    private float lastRawY;
    private float downRawY;
    private float movedRawY;
    /**
     * Wall-clock time of ACTION_DOWN, which isClickGesture compares against at ACTION_UP.
     */
    private long  pressTime;

    private final int clickThresholdMs = 150; // 点击和拖动的时间闭值(ms)

    private Timer               animationTimer;
    private AnimationTimerTask  animationTask;
    /**
     * 动画时长（ms）
     * FPS:120 >> 8ms
     * FPS:90 >> 11ms
     * FPS:60 >> 16ms
     * FPS:30 >> 32ms
     */
    private int animationPeriodMs = 16;
    /**
     * A Handler made with no arguments binds to the constructing thread's looper, so getInstance
     * must first be called on a thread that has one, normally the main thread.
     */
    private Handler handler;

    private View floatView;
    private FloatingLayerListener listener;
    /**
     * Time of the last tap accepted as a click, kept by isRepeatedTap.
     */
    private long lastClickTime;

    /**
     * initFloatView runs first because initTouchListener attaches to floatView; the context must
     * be an Activity, since initFloatView and show cast it.
     */
    private SyFloatView(Context context) {
        handler = new Handler();
        this.context = context;
        initFloatView();
        initWindowManager();
        initLayoutParams();
        initTouchListener();
    }

    private void initTouchListener() {
        floatView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        // 手指按下的时间
                        pressTime = System.currentTimeMillis();
                        // 记录手指按下时的位置
                        lastRawX = event.getRawX();
                        downRawX = lastRawX;
                        lastRawY = event.getRawY();
                        downRawY = lastRawY;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // 获取手指移动的距离
                        float offsetX = event.getRawX() - lastRawX;
                        float offsetY = event.getRawY() - lastRawY;
                        // 移动悬浮窗
                        layoutParams.x += offsetX;
                        layoutParams.y += offsetY;

                        // 记录手指当前的位置
                        lastRawX = event.getRawX();
                        movedRawX = lastRawX;
                        lastRawY = event.getRawY();
                        movedRawY = lastRawY;
                        // Keeps x within 0 to screenWidth minus the view width, and y within 0 to
                        // screenHeight minus twice the view height; e.g. a height of 1920 and a
                        // ball of 150 give a top limit of 1620.
                        if (layoutParams.x < 0) {
                            layoutParams.x = 0;
                        }
                        if (layoutParams.x > (screenWidth - floatView.getWidth())) {
                            layoutParams.x = screenWidth - floatView.getWidth();
                        }
                        if (layoutParams.y < 0) {
                            layoutParams.y = 0;
                        }
                        if (layoutParams.y > (screenHeight - floatView.getHeight() * 2)) {
                            layoutParams.y = screenHeight - floatView.getHeight() * 2;
                        }
                        // updateViewLayout throws while the view is not attached, for example
                        // before the token has arrived, so the error is only logged.
                        try {
                            windowManager.updateViewLayout(floatView, layoutParams);
                        } catch (Exception e) {
                            Log.d(TAG, e.toString());
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        // 手指抬起时判断当前触摸时常，是点击还是拖动
                        if (action == MotionEvent.ACTION_UP && isClickGesture() && !isRepeatedTap()) {
                            if (listener != null) {
                                listener.onClick();
                            }
                        }
                        // 单开启一个 Timer 计时器，对 X轴 坐标进行位置调整
                        if (animationTimer != null) {
                            animationTimer.cancel();
                        }
                        animationTimer = new Timer();
                        animationTask = new AnimationTimerTask();
                        // Starts at once and repeats every 16 ms, about 60 steps a second.
                        animationTimer.schedule(animationTask, 0, animationPeriodMs);
                        break;
                    }
                }
                return false;
            }
        });
    }

    private void initLayoutParams() {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // An attached-dialog window needs the activity's window token, which GetTokenRunnable
        // supplies. Not-focusable leaves key input to the activity, and no-limits lets the window
        // reach past the screen bounds.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, PixelFormat.TRANSPARENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        // Starts 75 dp from the right edge, at two thirds of the height with integer division: a
        // height of 1000 gives 1000 / 3 * 2 = 666.
        layoutParams.x = screenWidth - DisplayUtil.dip2px(context, 75);
        layoutParams.y = (context.getResources().getDisplayMetrics().heightPixels) / 3 * 2;
    }


    private void initFloatView() {
        LayoutInflater layoutInflater = (LayoutInflater) ((Activity) context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        floatView = layoutInflater.inflate(R.layout.sy_floating_view, null);
        mBallView = (ImageView) floatView.findViewById(R.id.ball);
    }

    private void initWindowManager() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Returns true within 500 ms of the last accepted click without moving lastClickTime; e.g. a
     * click at 1000, then 1300 is refused and 1600 is accepted.
     */
    private boolean isRepeatedTap() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }

    public void hideBall() {
        if (mBallView != null) {
            mBallView.setVisibility(View.GONE);
        }
    }

    public void showBall() {
        if (mBallView != null) {
            mBallView.setVisibility(View.VISIBLE);
        }
    }

    class GetTokenRunnable implements Runnable {
        int retryCount = 0;
        private Activity activity;

        public GetTokenRunnable(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            if (activity == null) {
                return;
            }
            IBinder iBinder = null;
            try {
                // The decor view has no token until it is attached to a window, which is why a
                // null result is retried.
                iBinder = activity.getWindow().getDecorView().getWindowToken();
            } catch (Exception ignore) {
            }
            if (iBinder != null) {
                try {
                    // The token is set before addView; on success the activity reference is
                    // dropped and no retry is posted.
                    layoutParams.token = iBinder;
                    if (windowManager != null &&
                        floatView != null &&
                        layoutParams != null) {
                        windowManager.addView(floatView, layoutParams);
                    }
                    activity = null;
                    return;
                } catch (Exception ignore) {
                }
            }
            // Any failure counts as an attempt; with the first post from show this gives ten tries
            // in total, 500 ms apart.
            retryCount++;
            layoutParams.token = null;
            if (retryCount < 10 && layoutParams != null) {
                handler.postDelayed(tokenRunnable, 500);
            }
        }
    }

    public void show() {
        // Repeat calls while isShown is true post nothing new.
        if (!isShown) {
            tokenRunnable = new GetTokenRunnable((Activity) context);
            handler.postDelayed(tokenRunnable, 500);
            isShown = true;
        }
    }

    public void release() {
        // Only resets the static flag and the singleton; the window stays attached unless dismiss
        // ran first.
        isShown = false;
        instance = null;
    }

    public void showFloatView() {
        if (isShown) {
            if (floatView != null) {
                floatView.setVisibility(View.VISIBLE);
            }
        }
    }

    public ImageView getBallView() {
        return mBallView;
    }

    /**
     * INVISIBLE keeps the window's size and position, unlike the GONE that hideBall uses for the
     * ball image.
     */
    public void hideFloatView() {
        if (isShown) {
            if (floatView != null) {
                floatView.setVisibility(View.INVISIBLE);
            }
        }
    }

    protected boolean isClickGesture() {
        // Measured at the moment of ACTION_UP, so it is the hold time of the press that just
        // ended.
        long timeHold = System.currentTimeMillis() - pressTime;
        return timeHold < clickThresholdMs;
    }

    /**
     * The context of the first call is kept; later contexts are ignored until release clears
     * instance.
     */
    public static SyFloatView getInstance(Context context) {
        if (instance == null) {
            synchronized (SyFloatView.class) {
                if (instance == null) {
                    instance = new SyFloatView(context);
                }
            }
        }
        return instance;
    }

    public void dismiss() {
        try {
            if (isShown) {
                // Cancels any token retry still pending. If the view was never added, the removal
                // throws and is logged, so onClose is skipped even though isShown is already
                // false.
                handler.removeCallbacks(tokenRunnable);
                isShown = false;
                windowManager.removeViewImmediate(floatView);
                if (listener != null) {
                    listener.onClose();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    public SyFloatView setFloatingLayerListener(FloatingLayerListener listener) {
        // The listener is stored only while instance is set, and the return value is instance,
        // which is null after release.
        if (instance != null) {
            this.listener = listener;
        }
        return instance;
    }

    class AnimationTimerTask extends TimerTask {

        int targetX; // 将要到达的 x 位置
        int stepX;   // 每次移动的 x 距离

        public AnimationTimerTask() {
            // The side is chosen once, at release: with a width of 1080 and x 700 it docks right
            // with a step of (1080 - 700) / 10 = 38; with x 300 it docks left with a step of -30,
            // and x 5 still moves by -1.
            if (layoutParams.x > screenWidth / 2) {
                // 靠屏幕右边
                isDockedLeft = false;
                targetX = screenWidth - floatView.getWidth();
                stepX = (screenWidth - layoutParams.x) / 10;
            } else {
                // 靠屏幕左边
                isDockedLeft = true;
                targetX = 0;
                stepX = -Math.max(1, layoutParams.x / 10);
            }
        }

        @Override
        public void run() {
            // The timer runs off the UI thread, so each step is posted to the handler.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Cancelling a timer does not withdraw steps already posted, so steps from a
                    // replaced task exit here.
                    if (animationTask != AnimationTimerTask.this) {
                        return;
                    }
                    // Snaps straight to the target when within one step, to avoid overshoot: x 40
                    // with step -30 goes to 10, then to 0.
                    if (Math.abs(targetX - layoutParams.x) <= Math.abs(stepX)) {
                        layoutParams.x = targetX;
                    } else {
                        layoutParams.x = layoutParams.x + stepX;
                    }
                    try {
                        windowManager.updateViewLayout(floatView, layoutParams);
                    } catch (Exception e) {
                        Log.d(TAG, e.toString());
                    }
                    // Both the task and its timer are cancelled, so no further steps are posted.
                    if (layoutParams.x == targetX) {
                        // 停止 Timer
                        animationTask.cancel();
                        animationTimer.cancel();
                    }
                }
            });
        }
    }

    public interface FloatingLayerListener {
        void onClick();

        void onClose();
    }

}
