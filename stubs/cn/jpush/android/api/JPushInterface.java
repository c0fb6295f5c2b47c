// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK; no push service here). init() gives this
// installation a registration id of its own, kept in the app's preferences, so the device can be
// registered with the app's server; no pushes arrive.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static final String KEY_ID = "registrationId";
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (sp.getString(KEY_ID, null) == null) {
            sp.edit().putString(KEY_ID, UUID.randomUUID().toString().replace("-", "").substring(0, 20)).apply();
        }
    }

    /** The registration id, or "" while init() has not run. */
    public static String getRegistrationID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_ID, "");
    }
}
