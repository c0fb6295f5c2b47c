package com.fm.openinstall;

import android.content.Intent;

import com.fm.openinstall.a.c_2;

/**
 * Stands in for the OpenInstall SDK's entry point, which asks the
 * OpenInstall service for the wake-up data of an intent. That service is not here, so no data
 * comes back and the listener is not called.
 */
public class a_2 {
    public static void b(Intent intent, c_2 listener) {
    }
}
