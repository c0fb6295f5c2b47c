/*
 * Holds one shared thread pool for the process. getInstance builds it lazily with double-checked
 * locking, execute passes tasks to the pool, and release shuts the pool down and drops the
 * instance, so the next getInstance builds a fresh one. A caller still holding an old instance
 * after release has its tasks dropped, because execute skips a null executor.
 */
package com.dradafen.xgzh.xgzh_user_side.map.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtil {
    /**
     * volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    private static volatile ThreadUtil instance;
    /**
     * This queue has no capacity bound, so ThreadPoolExecutor queues extra tasks instead of
     * starting threads beyond the core count. The maximum size only comes into play when a queue
     * refuses an offer.
     */
    private BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private ExecutorService executor = null;

    public static ThreadUtil getInstance() {
        if (instance == null) {
            synchronized (ThreadUtil.class) {
                if (instance == null) {
                    instance = new ThreadUtil();
                }
            }
        }
        return instance;
    }

    public static void release() {
        if (instance != null) {
            // shutdownNow interrupts running tasks and returns the queued ones without running
            // them; that returned list is discarded here.
            instance.executor.shutdownNow();
            instance.executor = null;
            instance = null;
        }
    }

    public void execute(Runnable command) {
        // local copy so a concurrent release() cannot null it between check and use
        ExecutorService executor = this.executor;
        if (executor != null) {
            executor.execute(command);
        }
    }

    private ThreadUtil() {
        // Example: with 4 processors, the core size is 4 and the maximum is 8.
        int cores = Runtime.getRuntime().availableProcessors();
        // The keep-alive applies only to threads above the core count; with one second, such idle
        // threads end quickly.
        int KEEP_ALIVE_TIME = 1;
        TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
        executor = new ThreadPoolExecutor(cores, cores * 2, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME_UNIT,
                workQueue, new ThreadPoolExecutor.AbortPolicy());
    }
}
