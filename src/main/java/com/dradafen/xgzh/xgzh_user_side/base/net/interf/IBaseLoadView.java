/*
 * View contract for switching a page between the empty or error, loading, and content layouts.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net.interf;

public interface IBaseLoadView {

    /**
     * 显示 无数据或者  错误，这里为 页面 切换 布局
     */
    void showEmpty();

    /**
     * 显示加载动画
     */
    void showLoading();

    /**
     * 返回数据正常
     */
    void showContent();


}
