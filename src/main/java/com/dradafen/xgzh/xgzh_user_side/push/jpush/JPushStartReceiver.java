/*
 * Broadcast receiver whose onReceive ignores every intent, so receiving a broadcast causes no app
 * action.
 */
package com.dradafen.xgzh.xgzh_user_side.push.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushStartReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
