/*
 * Formats doubles as strings and converts a millisecond count given as text to whole seconds.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberOfDigitsUtils {

    /**
     * 至少保留小数点后两位
     */
    public static String formatWithTwoDecimals(double d) {
        // getInstance uses the default locale for grouping and separators and keeps its default of
        // at most three fraction digits. In an English locale, 1234.5 gives 1,234.50 and 1.23456
        // gives 1.235.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumFractionDigits(2);
        return nf.format(d);
    }

    /**
     * 不强制保留小数位
     */
    public static String formatWithoutDecimals(double d) {
        NumberFormat nf = NumberFormat.getInstance();
        // With no minimum, trailing zeros are dropped: 2.0 gives 2, and 2.5 gives 2.5.
        nf.setMinimumFractionDigits(0);
        return nf.format(d);
    }

    /**
     * 取整，不保留小数
     */
    public static String formatAsInteger(double d) {
        // Rounds half to even with no grouping: 2.5 gives 2, 3.5 gives 4, and 1234567.8 gives
        // 1234568.
        DecimalFormat df = new DecimalFormat("######0");
        return df.format(d);
    }

    /**
     * 将毫秒转为秒
     *
     * @param time 毫秒数
     * @return 秒数
     */
    public static long parseSecondsFromMillis(String time) {
        Long duration = Long.parseLong(time);
        // Dividing by a float and then rounding gives the nearest second: 1500 ms gives 2 and 1499
        // ms gives 1. Text that is not a number throws NumberFormatException.
        return Math.round(duration / 1000F);
    }


}
