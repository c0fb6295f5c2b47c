/*
 * Parses and compares yyyy-MM-dd date strings, and turns dates into Chinese day labels such as
 * today, tomorrow and yesterday. Each call builds its own SimpleDateFormat in the default time
 * zone, so no formatter is shared between threads. getDayLabel counts days through daysBetween,
 * while getRelativeDayLabel compares the year, month and day fields directly.
 */
package com.dradafen.xgzh.xgzh_user_side.utils;

import com.blankj.utilcode.util.TimeUtils;
import com.dradafen.xgzh.xgzh_user_side.base.bean.BaseDateBean;
import com.dradafen.xgzh.xgzh_user_side.base.utils.CollectionUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    static final String SEPARATOR = "-";

    public static BaseDateBean parseDate(String date) {
        return parseDateWithSeparator(date, SEPARATOR);
    }

    public static boolean isNotAfter(String d1, String d2) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(d1);
            date2 = sdf.parse(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns true when d1 is on or before d2. If either string fails to parse, the error is
        // only printed, and the null date then throws NullPointerException here.
        return !(date1.getTime() > date2.getTime());
    }

    public static boolean isNotBefore(String d1, String d2) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date1 = null;
        Date date2 = null;
        try {
            date1 = sdf.parse(d1);
            date2 = sdf.parse(d2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Returns true when d1 is on or after d2, so equal days pass both this check and
        // isNotAfter.
        return (date1.getTime() >= date2.getTime());
    }

    public static BaseDateBean parseDateWithSeparator(String date, String separator) {
        BaseDateBean dateItem = new BaseDateBean();
        // The separator is treated as a regular expression by split. One part leaves every field
        // unset, two parts set the year and month but not the day, and any parts beyond three are
        // ignored.
        String[] dateArray = date.split(separator);
        if (CollectionUtil.isNotEmpty(dateArray)) {
            if (dateArray.length >= 2) {
                dateItem.setYear(dateArray[0]);
                dateItem.setMonth(dateArray[1]);
            }
            if (dateArray.length >= 3) {
                dateItem.setDay(dateArray[2]);
            }
        }
        return dateItem;
    }

    public static String getDayLabel(String date) throws ParseException {
        String format = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = TimeUtils.string2Date(date, sdf);
        // daysBetween(today, d) is positive for future dates. A count of 0, 1 or 2 maps to today,
        // tomorrow or the day after. Any other count, past dates included, returns the input
        // string unchanged.
        int daysBetween = daysBetween(new Date(), d);
        if (daysBetween == 0) {
            return "今天";
        } else if (1 == daysBetween) {
            return "明天";
        } else if (2 == daysBetween) {
            return "后天";
        } else
            return date;
    }

    public static String getRelativeDayLabel(Date date) {
        int year = Integer.valueOf(new SimpleDateFormat("yyyy").format(date));
        int month = Integer.valueOf(new SimpleDateFormat("MM").format(date));
        int day = Integer.valueOf(new SimpleDateFormat("d").format(date));
        Date today = new Date(System.currentTimeMillis());
        int todayYear = Integer.valueOf(new SimpleDateFormat("yyyy").format(today));
        int todayMonth = Integer.valueOf(new SimpleDateFormat("MM").format(today));
        int todayDay = Integer.valueOf(new SimpleDateFormat("d").format(today));
        // Only dates in the current year and month get a label. A date on the last day of last
        // month, checked on the first of this month, therefore returns an empty string.
        if (todayYear - year != 0 || todayMonth - month != 0)
            return "";
        else {
            String label = "";
            // differ is today's day minus the date's day: 1 is yesterday, 0 is today and -1 is
            // tomorrow. Every other value leaves the label empty.
            int differ = todayDay - day;
            if (differ == 1) {
                label = "昨天";
            }
            if (differ == 0) {
                label = "今天";
            }
            if (differ == -1) {
                label = "明天";
            }
            if (differ > 1) {
                label = "";
            }
            return label;
        }
    }

    /**
     * 计算两个日期之间相差的天数
     * date2-date1
     *
     * @param date1
     * @param date2
     * @return 相差天数
     */
    public static int daysBetween(Date date1, Date date2)
            throws ParseException {
        // The format and reparse use the default time zone, so the cut falls at local midnight.
        // For example, 23:59 and 00:01 of the next day are one day apart.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long time1 = sdf.parse(sdf.format(date1)).getTime();
        long time2 = sdf.parse(sdf.format(date2)).getTime();
        // Both dates are first cut to midnight, so times of day are ignored. The quotient is
        // rounded, so a daylight-saving day one hour short or long still counts as one day.
        long betweenDays = Math.round((time2 - time1) / (1000.0 * 3600 * 24));
        // Positive when date2 is later than date1.
        return (int) betweenDays;
    }
}
