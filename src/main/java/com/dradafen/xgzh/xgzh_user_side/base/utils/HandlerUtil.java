/*
 * Runs one-shot or repeating callbacks on the main looper through one Handler. It keeps at most
 * one pending Runnable and a tick counter that both start methods share. Each start calls clear
 * first, so starting again replaces the previous schedule and counting restarts at 1.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程定时工具：延时执行一次，或延时后按周期重复执行，clear 取消
 */
public class HandlerUtil {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable;
    private int tick;

    public interface MyHandlerListener {
        /**
         * @param tick 第几次触发，从 1 开始
         */
        void onTick(int tick);
    }

    /**
     * 延时 delayMillis 毫秒后回调一次
     */
    public void startDelayed(long delayMillis, final MyHandlerListener listener) {
        clear();
        runnable = new Runnable() {
            @Override
            public void run() {
                listener.onTick(++tick);
            }
        };
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * 延时 delayMillis 毫秒后第一次回调，之后每 periodMillis 毫秒回调一次，直到 clear
     */
    public void startPeriodicWithDelay(long delayMillis, final long periodMillis, final MyHandlerListener listener) {
        clear();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The next run is posted before onTick, so a listener that calls clear inside
                // onTick removes it and stops the cycle. With delay 1000 and period 500, ticks 1,
                // 2 and 3 fire at about 1000, 1500 and 2000 ms.
                handler.postDelayed(this, periodMillis);
                listener.onTick(++tick);
            }
        };
        handler.postDelayed(runnable, delayMillis);
    }

    public void clear() {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        tick = 0;
    }
}
