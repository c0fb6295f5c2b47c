/*
 * Measures the drawn width and height of a TextView's text and caps each by the view's size less
 * padding, through a lazily created singleton. Width is the widest newline-separated line as
 * measured by the view's own paint. Height is the font line height times the laid-out line count.
 */
package com.dradafen.xgzh.xgzh_user_side.common.custom.R_custom.utils;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class TextViewUtils {

    private TextViewUtils() {

    }

    /**
     * Created lazily by getInstance under a lock on the class.
     */
    private static TextViewUtils instance;

    public static TextViewUtils getInstance() {
        if (instance == null) {
            synchronized (TextViewUtils.class) {
                if (instance == null) {
                    instance = new TextViewUtils();
                }
            }
        }
        return instance;
    }


    public float measureTextWidth(TextView text, int paddingLeft, int paddingRigth, int paddingTop, int paddingBottom) {


        // A null view measures as zero.
        if (text == null) return 0;

        float textWidth;
        String content = text.getText().toString();

        // Each line is measured on its own and the widest one wins; for example, lines of width 40
        // and 90 give 90.
        if (content.contains("\n")) {
            String[] lines = content.split("\n");
            int len = lines.length;
            ArrayList<Float> widths = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                widths.add(text.getPaint().measureText(lines[i]));
            }
            textWidth = widths.isEmpty() ? 0 : Collections.max(widths);
        } else {
            textWidth = text.getPaint().measureText(text.getText().toString());
        }

        // All four padding arguments are taken off the view width; for example, width 200 with
        // paddings 10, 10, 5 and 5 caps at 170.
        float textViewMaxWidth = text.getWidth() - paddingLeft - paddingRigth - paddingTop - paddingBottom;

        return textWidth > textViewMaxWidth ? textViewMaxWidth : textWidth;

    }

    /**
     * Height is line height times getLineCount, capped at view height minus the top and bottom
     * padding values.
     */
    public float measureTextHeight(TextView text, int paddingLeft, int paddingRigth, int paddingTop, int paddingBottom) {
        if (text == null) return 0;

        float font = 0L;
        Paint.FontMetrics fontMetrics = text.getPaint().getFontMetrics();
        // One line's height is the distance between the font's top and bottom metrics.
        font = Math.abs(fontMetrics.bottom - fontMetrics.top);

        float textHeight = 0L;
        // getLineCount is zero before the view has a layout, so the height is zero then.
        int length = text.getLineCount();
        textHeight = font * length;

        // For example, height 100 with top and bottom padding of 8 each caps at 84.
        float textViewMaxHeight = text.getHeight() - paddingTop - paddingBottom;

        return textHeight > textViewMaxHeight ? textViewMaxHeight : textHeight;
    }
}
