/*
 * Loading-state callbacks: a failure with title and message, finish, and load end.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net.interf;

public interface IBaseLoadListener {
    /**
     * 加载失败
     */
    void onLoadFailed(String title, String failedMsg);

    void onFinish();

    void onLoadEnd();
}
