/*
 * Handles the install-referrer broadcast: it passes a receipt message to c_2.a when the c_2.a flag
 * is true, then hands any referrer extra to b.a.d_2 for this context.
 */
package com.fm.openinstall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import b.a.j.c_2;
import b.a.j.d_2;

public class InstallReferrerReceiver extends BroadcastReceiver {

    d_2 logger = d_2.a(InstallReferrerReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (c_2.a) {
            c_2.a("receive INSTALL_REFERRER Broadcast");
        }
        String referrer = intent.getStringExtra("referrer");
        // A missing or empty referrer extra is ignored.
        if (!TextUtils.isEmpty(referrer)) {
            b.a.d_2.a(context).b(referrer);
        }
    }

}
