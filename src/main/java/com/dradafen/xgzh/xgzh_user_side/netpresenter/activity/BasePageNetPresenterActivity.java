/*
 * Paging state for subclasses: page starts at 1, 20 items per page, plus a flag for whether more
 * pages exist.
 */
package com.dradafen.xgzh.xgzh_user_side.netpresenter.activity;

/**
 * 分页网络请求框架基类
 */
public abstract class BasePageNetPresenterActivity extends BaseNetPresenterActivity {

    protected int page = 1;

    protected int pageSize = 20;

    protected boolean hasMore;
}
