/*
 * Base activity that binds itself to NetPresenter once created and unbinds that same binder when
 * destroyed. This ties the network work that subclasses do to the activity's lifecycle.
 */
package com.dradafen.xgzh.xgzh_user_side.netpresenter.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ThrowUtil;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

/**
 * 网络请求框架基类
 */
public abstract class BaseNetPresenterActivity extends RootActivity {

    protected NetBinder netBinder;

    protected ThrowUtil throwUtil;

    /**
     * throwUtil stays null until a subclass calls this, and it attaches to the activity itself.
     */
    protected void initThrowUtil() {
        throwUtil = new ThrowUtil();
        throwUtil.attach(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound after super.onCreate, so the activity is fully set up before binding.
        netBinder = NetPresenter.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetPresenter.unBind(netBinder);
    }
}
