/*
 * Adds a typed success outcome and a string error outcome to the loading-state callbacks.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net.interf;

public interface NetBeanListener<T> extends IBaseLoadListener {

    void onSuc(T t);

    void onError(String errorTips);

}
