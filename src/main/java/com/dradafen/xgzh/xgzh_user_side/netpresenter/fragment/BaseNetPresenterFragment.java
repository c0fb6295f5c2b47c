/*
 * Base fragment that binds itself to NetPresenter each time its view is created and unbinds when
 * the fragment is destroyed. Unlike the activity version, throwUtil attaches to the fragment's
 * rootView.
 */
package com.dradafen.xgzh.xgzh_user_side.netpresenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dradafen.xgzh.xgzh_user_side.base.fragment.RootFragment;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ThrowUtil;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

/**
 * 网络请求框架基类
 */
public abstract class BaseNetPresenterFragment extends RootFragment {

    protected NetBinder netBinder;

    protected ThrowUtil throwUtil;

    protected void initThrowUtil() {
        throwUtil = new ThrowUtil();
        throwUtil.attach(rootView);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // onCreateView can run more than once on the same fragment instance, so the earlier binder
        // is released first to keep a single active binding.
        if (netBinder != null) NetPresenter.unBind(netBinder);
        netBinder = NetPresenter.bind(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before any view was ever created.
        if (netBinder != null) NetPresenter.unBind(netBinder);
    }
}
