/*
 * Base activity that fixes the creation order for every screen. It keeps a reference to itself in
 * activity, binds ButterKnife views and registers the instance in ActivityStorage until it is
 * destroyed. It also offers toolbar setup with back-button closing, plus helpers that start other
 * activities with or without extras.
 */
package com.dradafen.xgzh.xgzh_user_side.base.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.widget.utils.status.StatusBarUtil;
import com.dradafen.xgzh.xgzh_user_side.utils.ActivityStorage;

import java.io.Serializable;
import java.util.List;

/**
 * 所有Activity需要继承的基类
 * 包含：
 * 关闭Activity
 * 布局初始化
 */
public abstract class RootActivity extends AppCompatActivity {

    protected Activity activity;
    protected Unbinder unbinder;


    protected void logActivityInfo() {
        LogUtils.d("当activity是" + activity.getPackageName() + activity.getLocalClassName());
    }

    /**
     * 初始化toolbar
     */
    public void initToolbar() {
        try {
            // Exceptions are swallowed, so a layout without title_tb only prints a stack trace:
            // setSupportActionBar accepts null, but the listener call on the null toolbar then
            // throws.
            setupToolbar(activity.findViewById(R.id.title_tb));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 子类实现，传过来layoutid
     */

    @LayoutRes
    protected abstract int getLayoutResId();

    /**
     * 设置toolbar
     */
    public void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    protected void prepareData() {

    }

    protected void initStatusBar() {
        StatusBarUtil.applyStatusBar(activity);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be set before logActivityInfo, which reads it, and before subclasses use
        // it.
        activity = this;
        logActivityInfo();
        // prepareData runs before the layout is inflated, so views are not available to it yet.
        prepareData();
        setContentView(getLayoutResId());
        //钩进集合
        unbinder = ButterKnife.bind(this);
        // The binding above must follow setContentView so annotated views exist; the activity
        // stays in ActivityStorage until onDestroy removes it.
        ActivityStorage.getInstance().addActivity(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        ActivityStorage.getInstance().removeActivity(this);
    }

    /**
     * 注意，并非所有的activity都需要finish，回退栈也是很有用的
     * 无参跳转
     */
    public void navigateTo(Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        startActivity(intent);
    }

    /**
     * 多组件同时传值的跳转
     */
    public void navigateWithExtras(Class<?> clazz, List<String> keys, List<String> values) {
        Intent intent = new Intent(activity, clazz);
        // Keys and values are paired by index: values needs at least as many entries as keys, or
        // get throws, and any extra values are ignored.
        for (int i = 0; i < keys.size(); i++) {
            intent.putExtra(keys.get(i), values.get(i));
        }
        startActivity(intent);
    }

    /**
     * 单组件传值的跳转
     */
    public void navigateWithExtra(Class<?> clazz, String key, Object value) {
        // Order matters: Integer, Long and Boolean are tested before Serializable, which they also
        // implement, so they are stored as primitive extras. Any other value that is neither
        // Parcelable nor Serializable falls to the String cast, which throws ClassCastException
        // for non-String types. A null value matches no test and is stored as a null String.
        Intent intent = new Intent(activity, clazz);
        //将value强转下类型
        if (value instanceof Integer) {
            intent.putExtra(key, (int) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (long) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, (String) value);
        }
        startActivity(intent);
    }


}
