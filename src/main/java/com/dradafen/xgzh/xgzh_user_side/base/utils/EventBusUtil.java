/*
 * Sends each object to the default EventBus based on its kind. isSubscriber scans the class chain
 * for @Subscribe methods, and register and unregister branch on that result. post consults the
 * sticky store first. The IfRegistered helpers skip the scan and act only on subscribers, so
 * repeated register or unregister calls are harmless.
 */
package com.dradafen.xgzh.xgzh_user_side.base.utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * EventBus 工具。调用方按参数区分用途：
 * 参数是订阅者（类中有 @Subscribe 方法）时注册 / 注销它；
 * 参数是事件时发送它：register 普通发送，unregister 发送粘性事件，
 * post 在粘性事件的处理方法里调用时移除该粘性事件，否则普通发送。
 */
public class EventBusUtil {

    /**
     * 订阅者注册；事件则普通发送
     */
    public static void register(Object obj) {
        if (isSubscriber(obj)) {
            EventBus.getDefault().register(obj);
        } else {
            EventBus.getDefault().post(obj);
        }
    }

    /**
     * 订阅者注销；事件则作为粘性事件发送
     */
    public static void unregister(Object obj) {
        if (isSubscriber(obj)) {
            EventBus.getDefault().unregister(obj);
        } else {
            EventBus.getDefault().postSticky(obj);
        }
    }

    /**
     * 该事件正是当前的粘性事件时将其移除（已处理），否则普通发送
     */
    public static void post(Object event) {
        // removeStickyEvent returns true only when this exact object is the sticky event stored
        // for its class, so a handler can consume its own sticky event. Any other event falls
        // through to a normal post.
        if (!EventBus.getDefault().removeStickyEvent(event)) {
            EventBus.getDefault().post(event);
        }
    }

    public static void registerIfNotRegistered(Object subscriber) {
        // EventBus throws when an already registered subscriber registers again, and this check
        // avoids that.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregisterIfRegistered(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /**
     * 类或其父类（系统类除外）声明了 @Subscribe 方法即视为订阅者
     */
    private static boolean isSubscriber(Object obj) {
        // getDeclaredMethods also returns non-public methods, which getMethods would miss. Each
        // superclass is scanned in turn until a platform class, or the top of the chain, is
        // reached.
        for (Class<?> c = obj.getClass(); c != null && !isSystemClass(c.getName()); c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.")
                || name.startsWith("android.") || name.startsWith("androidx.");
    }
}
