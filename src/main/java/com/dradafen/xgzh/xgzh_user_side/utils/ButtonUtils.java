/*
 * Two independent click throttles, each with its own static timestamp, so calls to one never
 * affect the other.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

/**
 * 按钮点击事件快速点击的工具类
 */

public class ButtonUtils {
    private static long lastCheckTime = 0;
    private static long lastClickTime = 0;

    //连续点击
    public static synchronized boolean isNotFastClick(int duration) {
        long currentTime = System.currentTimeMillis();
        // The time is stored even when a click is refused. With 500 ms, clicks arriving 300 ms
        // apart after the first all return false.
        if ((currentTime - lastCheckTime) < duration) {
            lastCheckTime = currentTime;
            return false;
        }
        lastCheckTime = currentTime;
        return true;
    }

    //快速点击
    public static synchronized boolean isFastClick(int duration) {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Only an accepted click, which returns false, moves the timestamp. With 500 ms and a
        // click accepted at 0 ms, clicks at 300 and 600 ms return true and then false, since both
        // are measured from 0.
        if ((currentClickTime - lastClickTime) >= duration) {
            flag = false;
            lastClickTime = currentClickTime;
        }
        return flag;
    }
}
