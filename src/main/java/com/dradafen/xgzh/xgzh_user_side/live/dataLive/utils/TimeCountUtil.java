/*
 * Runs a TimerTask that starts at once and repeats every delay milliseconds. Each run passes the
 * listener a tick count that starts at 0 and grows by one per run, on the timer's background
 * thread. stop cancels both the task and the Timer, and an instance cannot be restarted
 * afterwards.
 */
package com.dradafen.xgzh.xgzh_user_side.live.dataLive.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 这是一个使用Timer实现计时的工具类
 */
public class TimeCountUtil {
    private Timer timer;
    private TimerTask task;
    private MyTimeCountListener listener;
    /**
     * The count grows even on runs where no listener is set, so those ticks are skipped and never
     * replayed.
     */
    private int count;

    /**
     * 初始化计时器，会传入默认的间距
     */
    public TimeCountUtil(long delay) {
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onTick(count);
                }
                count++;
            }
        };
        // Timer.schedule throws IllegalArgumentException unless delay is positive.
        timer.schedule(task, 0, delay);
    }

    /**
     * 设置计时回调
     */
    public void setListener(MyTimeCountListener listener) {
        this.listener = listener;
    }

    /**
     * 停止
     */
    public void stop() {
        // The null checks make repeated stop calls harmless.
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    public interface MyTimeCountListener {
        void onTick(int count);
    }
}
