/*
 * Acts as an entry point for a VIEW intent. With a logged-in user it launches the launcher
 * activity of a fixed package; otherwise it opens WelComeActivity. In both cases it then finishes
 * itself. The launch path runs isAppInstalled, then launchApp, which pairs a package context from
 * getPackageContext with an intent from createLaunchIntent and starts only when both are non-null.
 */
package com.dradafen.xgzh.xgzh_user_side.live.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.dradafen.xgzh.xgzh_user_side.Login_Module.view.WelComeActivity;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.AppManager;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.StatusBarUtils;
import com.dradafen.xgzh.xgzh_user_side.MyUtils.androidCodeUtils.LogUtils;
import com.dradafen.xgzh.xgzh_user_side.R;
import com.dradafen.xgzh.xgzh_user_side.base.activity.RootActivity;

import java.util.List;

public class TmepHomeActivity extends RootActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparent(this);
        // Runs after super.onCreate, so the base activity is fully set up before openActivity or
        // finish may be called.
        handleViewIntent();
    }

    private void handleViewIntent() {
        String action = getIntent().getAction();
        LogUtils.e("======tiaozhuan Home==========");
        // Only ACTION_VIEW is handled; a null or any other action leaves this activity showing its
        // layout and not finished.
        if (Intent.ACTION_VIEW.equals(action)) {
            if (AppManager.getInstance().isLogin()) {
                boolean appInstalled = isAppInstalled("com.dradafen.xgzh.xgzh_user_side");
                if (appInstalled) {
                    // The boolean result of launchApp is not checked, so a failed lookup ends the
                    // same way as a successful start.
                    launchApp(this, "com.dradafen.xgzh.xgzh_user_side");
                } else {
                    Toast.makeText(TmepHomeActivity.this, "没有安装", Toast.LENGTH_LONG).show();
                }
                // finish runs whether the launch was attempted or the not-installed toast was
                // shown, so a logged-in VIEW intent never leaves this activity open.
                finish();
            } else {
                openActivity(WelComeActivity.class);
                finish();
            }
        }
    }

    // 判断指定包名的应用是否已安装
    private boolean isAppInstalled(String uri) {
        PackageInfo pi = null;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; the catch leaves
            // pi null, so the method returns false instead of propagating.
            pi = getPackageManager().getPackageInfo(uri, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi != null;
    }

    // 构建启动目标应用入口Activity的Intent（包名 = userappUri，类名 = 入口activity的完整路径）
    public Intent createLaunchIntent(Context context, String userappUri) {
        final PackageManager packageManager = context.getPackageManager();
        Intent queryIntent = new Intent(Intent.ACTION_MAIN);
        queryIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // These flags stay on the returned intent; NEW_TASK is what allows it to be started from a
        // non-activity context.
        queryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        final List<ResolveInfo> list = packageManager.queryIntentActivities(queryIntent, PackageManager.GET_ACTIVITIES);
        String className = null;
        // The first match wins, so if the package has several launcher activities, the order
        // returned by the PackageManager decides which one is used.
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(userappUri)) {
                className = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(className)) {
            // 没有找到对应的
            return null;
        }
        // Reuses the query intent, so the result keeps the MAIN action, LAUNCHER category and task
        // flags but now targets one explicit component.
        queryIntent.setComponent(new ComponentName(userappUri, className));
        return queryIntent;
    }

    // 获取目标app的context
    public Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        // When the package is this app's own, the given context is returned as is instead of
        // creating a new one.
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            // 创建第三方应用的上下文环境
            try {
                // A missing package makes this throw NameNotFoundException, which is caught and
                // leaves pkgContext null.
                pkgContext = context.createPackageContext(packageName,
                        Context.CONTEXT_INCLUDE_CODE
                                | Context.CONTEXT_IGNORE_SECURITY);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }


    public boolean launchApp(Context context, String packageName) {
        Context packageContext = getPackageContext(context, packageName);
        Intent intent = createLaunchIntent(context, packageName);
        if (packageContext != null && intent != null) {
            // The activity is started through the package context, not through this activity.
            packageContext.startActivity(intent);
            return true;
        }
        return false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wel_come;
    }
}
