/*
 * Base activity that records the launch intent in onCreate, replaces it in onNewIntent, and on
 * each onStart hands it with a c_2 helper to a_2.b. Intents started through startActivityForResult
 * carry an "openinstall_intent" extra, which onStop removes from getIntent(). Subclasses implement
 * onOpenInstallData.
 */
package com.fm.openinstall.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

/**
 * 如果你的Activity继承自FragmentActivity,可以继承此类获取OpenInstall数据
 */
public abstract class OpenInstallFragmentActivity extends FragmentActivity {
    Intent intent;

    com.fm.openinstall.a.c_2 openInstallHelper;

    protected abstract void onOpenInstallData(com.fm.openinstall.b.a_2 appData);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openInstallHelper = new c_2(this);
        //记录启动intent
        intent = getIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        intent = null;
        openInstallHelper = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.intent = intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        //交给SDK处理当前intent
        com.fm.openinstall.a_2.b(intent, openInstallHelper);
    }
    @Override
    protected void onStop() {
        super.onStop();
        //清除跳转标记
        getIntent().removeExtra("openinstall_intent");
    }
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        //标记跳转
        intent.putExtra("openinstall_intent", true);
        super.startActivityForResult(intent, requestCode, options);
    }
}
