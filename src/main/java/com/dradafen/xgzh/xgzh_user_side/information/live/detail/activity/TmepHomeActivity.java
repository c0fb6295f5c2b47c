/*
 * Handles an ACTION_VIEW launch that should bring the user to the app's home screen. When
 * MainActivity is already in ActivityStorage, it resolves the launcher activity of the package
 * com.dradafen.xgzh.xgzh_user_side and starts it through that package's context. Otherwise it opens
 * WelComeActivity, and in both cases it then finishes. isPackageInstalled, getPackageContext,
 * buildLaunchIntent and launchApp form that chain, and launchApp starts nothing when either the
 * context or the intent cannot be built.
 */
package com.dradafen.xgzh.xgzh_user_side.information.live.detail.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;
import com.dradafen.xgzh.xgzh_user_side.main.MainActivity;
import com.dradafen.xgzh.xgzh_user_side.main.WelComeActivity;
import com.dradafen.xgzh.xgzh_user_side.utils.ActivityStorage;
import com.dradafen.xgzh.xgzh_user_side.utils.StyleUtils;

import java.util.List;

public class TmepHomeActivity extends RootActivity
{

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        StyleUtils.setTransparentStatusBar(this);
        handleHomeIntent();
    }

    private void handleHomeIntent() {
        Intent intent = getIntent();
        String scheme = intent.getAction();
        LogUtils.d("======tiaozhuan Home==========");
        if (Intent.ACTION_VIEW.equals(scheme))//判断是外部打开
        {
            if (ActivityStorage.getInstance().hasActivity(MainActivity.class))
            {
                // Checks the package name written out here. If the lookup fails, a toast is shown
                // and nothing is launched, but the activity still finishes below.
                if (isPackageInstalled("com.dradafen.xgzh.xgzh_user_side"))
                {
                    launchApp(this,"com.dradafen.xgzh.xgzh_user_side");
                }
                else
                {
                    Toast.makeText(this,"没有安装",Toast.LENGTH_LONG).show();
                }
                finish();
            }
            else
            {
                navigateTo(WelComeActivity.class);
                finish();
            }
        }
    }


    /**
     * Returns true exactly when PackageManager finds the package. A NameNotFoundException is
     * printed and turns into false.
     */
    private boolean isPackageInstalled(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = this.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Queries every activity that handles MAIN with LAUNCHER and takes the first one whose package
     * matches. For example, if the package has two launcher entries, only the first in query order
     * is used, and with no match the method returns null. NEW_TASK is set because the intent is
     * started from a package context rather than an activity, and RESET_TASK_IF_NEEDED lets an
     * existing task of that package be brought forward and reset.
     */
    public Intent buildLaunchIntent(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        List<ResolveInfo> list = manager.queryIntentActivities(intent,
                PackageManager.GET_ACTIVITIES);
        String className = null;
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(packageName)) {
                className = info.activityInfo.name;
                break;
            }
        }
        // isEmpty covers both no match, where className stays null, and an empty activity name.
        if (TextUtils.isEmpty(className)) {
            return null;
        }
        ComponentName componentName = new ComponentName(packageName, className);
        intent.setComponent(componentName);
        return intent;
    }

    /**
     * For this app's own package the given context is returned unchanged. For any other package
     * createPackageContext is tried, and a NameNotFoundException leaves the result null.
     */
    public Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            try {
                pkgContext = context.createPackageContext(packageName,
                        Context.CONTEXT_INCLUDE_CODE
                                | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    /**
     * Returns false without starting anything when either the context or the intent is null. It
     * returns true once startActivity has been called.
     */
    public boolean launchApp(Context context, String packageName) {
        Context pkgContext = getPackageContext(context, packageName);
        Intent intent = buildLaunchIntent(context, packageName);
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_wel_come;
    }
}
