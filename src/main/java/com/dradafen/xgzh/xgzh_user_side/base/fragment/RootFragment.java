/*
 * Base for fragments that inflate one layout, bind it with ButterKnife and build their views once
 * the host activity exists. onCreate caches the activity, onCreateView inflates getLayoutId once
 * and reuses that root afterwards, and onActivityCreated calls initViews, so bound views are ready
 * there. onDestroy releases the binding, and the helper methods start activities, optionally with
 * one typed extra.
 */
package com.dradafen.xgzh.xgzh_user_side.base.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;

/**
 * 功能：Fragment 基类，使用了ButterKnife
 */
public abstract class RootFragment extends Fragment {

    //context对象
    protected Activity activity;
    //根view
    protected View rootView;
    //ButterKnife 解绑对象
    protected Unbinder unbinder;

    /**
     * 获取页面加载资源
     *
     * @return 布局资源id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化申明的view
     */
    protected abstract void initViews();


    /**
     * 打印Fragment信息
     */
    protected void printFragmentInfo() {
        // getName already returns the fully qualified class name, package included.
        String classPath = getClass().getName();
        LogUtils.d("当前Fragment是" + classPath);
    }

    /**
     * 启动activity
     *
     * @param cls 目标activity
     */

    public void openActivity(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        startActivity(intent);
    }

    /**
     * 启动activity
     *
     * @param intent 含有action的intent
     */
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    /**
     * 启动activity
     *
     * @param cls      目标activity
     * @param name     传值的参数名
     * @param paramVal 参数值
     */
    public void openActivityWithExtra(Class<?> cls, String name, Object paramVal) {
        Intent intent = new Intent(activity, cls);
        // Picks the putExtra overload by runtime type, in this order. An Integer 5 is stored as
        // int 5. Parcelable is checked before Serializable, so an object that is both goes as
        // Parcelable. String is Serializable, so String values take the Serializable branch. Only
        // null, or an object that is neither Parcelable nor Serializable, reaches the final String
        // cast.
        if (paramVal instanceof Integer) {
            intent.putExtra(name, ((Integer) paramVal).intValue());
        } else if (paramVal instanceof Long) {
            intent.putExtra(name, ((Long) paramVal).longValue());
        } else if (paramVal instanceof Boolean) {
            intent.putExtra(name, ((Boolean) paramVal).booleanValue());
        } else if (paramVal instanceof Parcelable) {
            intent.putExtra(name, (Parcelable) paramVal);
        } else if (paramVal instanceof Serializable) {
            intent.putExtra(name, (Serializable) paramVal);
        } else {
            intent.putExtra(name, (String) paramVal);
        }
        startActivity(intent);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once here and used by the open helpers as the intent's context.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated only once per instance, so a recreated view reuses it along with
        // its view state.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // A reused root may still sit in its old container, and a view that already has a parent
        // cannot be added again, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding runs after super.onDestroy, and any exception is printed rather than rethrown.
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
