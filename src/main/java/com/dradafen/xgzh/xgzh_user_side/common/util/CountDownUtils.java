package com.dradafen.xgzh.xgzh_user_side.common.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * One shared countdown shown in a TextView as "d天HH:mm:ss" (days only when there are any),
 * ticking each second down to 00:00:00.
 */
public class CountDownUtils {

    private static CountDownTimer timer;

    private CountDownUtils() {
    }

    /**
     * Starts a countdown of the given seconds, replacing any running one. A zero or negative
     * value shows 00:00:00 at once.
     */
    public static void startCountDown(long seconds, final TextView textView) {
        cancelCountDown();
        if (seconds <= 0) {
            textView.setText(format(0));
            return;
        }
        textView.setText(format(seconds));
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(format((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                textView.setText(format(0));
            }
        };
        timer.start();
    }

    public static void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static String format(long seconds) {
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (days > 0) {
            return String.format(Locale.CHINA, "%d天%02d:%02d:%02d", days, hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
    }
}
