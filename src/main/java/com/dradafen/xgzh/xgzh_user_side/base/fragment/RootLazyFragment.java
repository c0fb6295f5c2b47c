/*
 * Variant of RootFragment that delays initViews until the fragment is both visible and resumed,
 * then runs it once per created view. Visibility comes from onHiddenChanged for show and hide, and
 * from setUserVisibleHint for pager-style hosts. Once setUserVisibleHint has been called, onResume
 * stops taking visibility from the hidden state. Every path leads to tryLazyInit, and
 * onDestroyView clears the flags so a recreated view is initialised again.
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
public abstract class RootLazyFragment extends Fragment {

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
        // Same type order as RootFragment: Parcelable wins over Serializable, and String values go
        // through the Serializable branch.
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

    // Fragment 是否对用户可见标记（未被隐藏）
    private boolean isVisibleToUser = true;
    // 是否已经懒加载的标记
    private boolean lazyInitDone = false;
    // fragment 是否可见
    private boolean isVisibleFlag = false;
    // 是否已执行 onResume
    private boolean isResumed = false;
    // 是否调用过 setUserVisibleHint(boolean isVisibleToUser) 方法
    private boolean userVisibleHintSet = false;

    /**
     * 尝试懒加载：尚未初始化、可见且已执行 onResume 时初始化一次
     */
    private void tryLazyInit() {
        // All three conditions must hold. A fragment resumed while hidden has isVisibleFlag false
        // and waits until onHiddenChanged(false) calls here again. lazyInitDone turns repeat calls
        // into no-ops until onDestroyView resets it.
        if (!lazyInitDone && isVisibleFlag && isResumed) {
            printFragmentInfo();
            LogUtils.d("lazyinit");
            initViews();
            lazyInitDone = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Unlike RootFragment, initViews is not called here; tryLazyInit calls it instead.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated once per instance and reused on later view creation, after being detached from
        // any old parent.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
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
        try {
            if (unbinder != null) {
                unbinder.unbind();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this reset, the next onCreateView on the reused root repeats lazy initialisation.
        // isVisibleToUser is not reset, so the last hidden state carries over.
        lazyInitDone = false;
        isVisibleFlag = false;
        userVisibleHintSet = false;
        isResumed = false;
    }

    /**
     * show 或 hide 时更新可见标记并尝试懒加载
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Both flags follow the hidden state: hide() gives false, and show() gives true, which
        // triggers the first init if the fragment is already resumed. This overwrites any value
        // set by setUserVisibleHint.
        this.isVisibleToUser = !hidden;
        isVisibleFlag = this.isVisibleToUser;
        tryLazyInit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the visibility check so that tryLazyInit sees this resume. It is cleared only
        // in onDestroyView, never on pause.
        isResumed = true;
        // 未调用过 setUserVisibleHint 时在这里更新可见标记
        if (!userVisibleHintSet) {
            // isVisibleToUser already means "not hidden", so it is used directly as the visible
            // flag.
            isVisibleFlag = isVisibleToUser;
        }
        tryLazyInit();
    }

    /**
     * 记录可见状态，作为懒加载的辅助标记
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // If this arrives before onResume, isResumed is still false and init waits for onResume.
        // Setting userVisibleHintSet makes later onResume calls keep this value instead of the
        // hidden state.
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleFlag = isVisibleToUser;
        userVisibleHintSet = true;
        tryLazyInit();
    }
}
