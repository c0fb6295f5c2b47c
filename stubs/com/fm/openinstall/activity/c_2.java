package com.fm.openinstall.activity;

import com.fm.openinstall.b.a_2;

/**
 * Stands in for the OpenInstall SDK's helper of OpenInstallFragmentActivity
 * (the class it names as b_2 or c_2): hands wake-up data to the activity.
 */
class c_2 implements com.fm.openinstall.a.c_2 {
    private final OpenInstallFragmentActivity activity;

    c_2(OpenInstallFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 appData) {
        activity.onOpenInstallData(appData);
    }
}
