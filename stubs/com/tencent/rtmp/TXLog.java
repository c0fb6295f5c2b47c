// Stand-in for com.tencent.rtmp.TXLog (Tencent LiteAV player SDK): log lines, written to Android's log.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
