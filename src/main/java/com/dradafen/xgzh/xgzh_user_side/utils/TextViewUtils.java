package com.dradafen.xgzh.xgzh_user_side.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Measures a text with a TextView's paint against the width one line of that view offers. Rows
 * that are not laid out yet (width 0) use the screen width.
 */
public class TextViewUtils {

    private TextViewUtils() {
    }

    /**
     * How many lines' width the text needs in the view, e.g. 0.5 for half a line, 1.2 for a bit
     * more than one.
     */
    public static float measureTextRatio(Activity activity, TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        return textView.getPaint().measureText(text) / lineWidth(activity, textView);
    }

    /**
     * The text cut with an ellipsis at the end so that it fits in the given number of lines.
     */
    public static CharSequence ellipsizeText(Activity activity, TextView textView, String text, int lines) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return TextUtils.ellipsize(text, textView.getPaint(), lineWidth(activity, textView) * lines,
                TextUtils.TruncateAt.END);
    }

    private static float lineWidth(Activity activity, TextView textView) {
        int width = textView.getWidth();
        if (width <= 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
        }
        return Math.max(1, width - textView.getPaddingLeft() - textView.getPaddingRight());
    }
}
