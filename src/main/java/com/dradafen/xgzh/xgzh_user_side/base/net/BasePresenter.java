/*
 * Base presenter that ties a view to one or more models. attachView or attachFragmentView must run
 * first: it sets context and view by casting the Activity or Fragment to V, attaches a ThrowUtil,
 * and then calls createModel so subclasses build their models with a live context. detach cancels
 * every model and drops the view and context references.
 */
package com.dradafen.xgzh.xgzh_user_side.base.net;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.ThrowUtil;

/**
 * Presenter基类，处理具体的业务逻辑
 * 通过绑定view对model中返回的数据进行具体的处理
 */
public abstract class BasePresenter<V, M extends BaseModel> {
    public V view;
    public M model;
    public M[] models;
    public ThrowUtil throwUtil;

    public Context context;


    /**
     * 初始化设置 view 和 throwUtil
     */
    public void attachView(Context context) {
        this.context = context;
        view = (V) context;
        throwUtil = new ThrowUtil();
        throwUtil.attach(context);
        createModel();
    }

    protected abstract void createModel();

    public void detach() {
        //取消所有在进行中的请求
        if (model != null) model.cancel();
        if (models != null && models.length > 0) {
            for (M model : models) {
                // Every entry in models must be non-null here; only the single model field gets a
                // null check.
                model.cancel();
            }
        }
        if (context != null) {
            context = null;
        }
        if (view != null) {
            view = null;
        }
    }

    public void attachFragmentView(View rootView, Fragment fragment) {
        context = fragment.getActivity();
        view = (V) fragment;
        throwUtil = new ThrowUtil();
        throwUtil.attach(rootView);
        createModel();
    }

    public void setModels(M... models) {
        this.models = models;
    }

    public void setModel(M model) {
        this.model = model;
    }
}
