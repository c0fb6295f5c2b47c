package com.fm.openinstall.activity;

import com.fm.openinstall.a.c_2;
import com.fm.openinstall.b.a_2;

/**
 * Stands in for the OpenInstall SDK's helper of OpenInstallAppCompatActivity
 * (the class it names as b_2 or c_2): hands wake-up data to the activity.
 */
class b_2 implements c_2 {
    private final OpenInstallAppCompatActivity activity;

    b_2(OpenInstallAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 appData) {
        activity.onOpenInstallData(appData);
    }
}
