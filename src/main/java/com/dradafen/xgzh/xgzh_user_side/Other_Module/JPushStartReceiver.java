/*
 * Broadcast receiver with an empty onReceive, so any intent it receives has no effect.
 */
package com.dradafen.xgzh.xgzh_user_side.Other_Module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushStartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
