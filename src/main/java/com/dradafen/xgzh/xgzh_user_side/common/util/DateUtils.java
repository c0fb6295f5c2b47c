/*
 * Static helpers over java.util.Date that shift, set, round to period bounds, compare and format
 * times; methods build their own Calendar, in the default time zone, and their own
 * SimpleDateFormat on each call, so nothing is kept between calls. Overloads without a Date use
 * the current time and forward to the Date overload; additions funnel into addFields, field
 * setters into setDateTime with -1 meaning keep, and formatting into formatShifted. Week helpers
 * treat Monday as the first day, except isSameWeek, which follows the locale. Interval helpers
 * work on raw milliseconds and truncate toward zero.
 */
package com.dradafen.xgzh.xgzh_user_side.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日期时间工具类: 时间格式大写HH为24小时制。小写hh为12小时制
 */
public class DateUtils {
	/**
	 * Shared by the format helpers that take no pattern, such as formatNow and formatEndOfDay, and
	 * by printRelativeSample.
	 */
	private final static String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";
	public static String formatNow() {
		Date date = new Date();
		return formatDate(date, DEFAULT_PATTERN);
	}
	public static Date addMonths(int months) {
		return addMonths(new Date(), months);
	}
	public static Date addSeconds(int seconds) {

		return addSeconds(new Date(), seconds);
	}
	public static Date setSecond(int second) {
		return setSecond(new Date(), second);
	}
	/**
	 * Calendar is lenient by default, so an out-of-range day rolls over: day 0 gives the last day
	 * of the previous month, day 32 in a 30-day month gives the 2nd of the next.
	 */
	public static Date setDayOfMonth(Date date, int dayOfMonth) {
		// 得到日历
		Calendar calendar = Calendar.getInstance();
		// 把指定时间赋给日历
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		return calendar.getTime();
	}
	public static Date parseDate(String dateString, String pattern)
			throws ParseException {
		// Parses with the default locale and time zone; ParseException comes only when no date can
		// be read from the start of the string, and trailing text is ignored.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.parse(dateString);
	}
	public static long parseMillis(String dateString, String pattern)
			throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.parse(dateString).getTime();
	}

	public static Date startOfHour(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Keeps the hour and zeroes minutes and seconds; milliseconds are kept.
		cal.set(cal.MINUTE, 0);
		cal.set(cal.SECOND, 0);
		return cal.getTime();
	}
	public static String formatStartOfHour(Date date) {
		return formatDate(startOfHour(date), DEFAULT_PATTERN);
	}
	public static Date startOfMonth(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Only day and the time down to seconds are reset; milliseconds of the input remain.
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTime();
	}

	public static Date startOfWeek(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// Converts Calendar's Sunday=1 numbering to Monday=1 through Sunday=7, so weeks here start
		// on Monday whatever the locale.
		int t = c.get(Calendar.DAY_OF_WEEK) - 1;

		if (t == 0) {
			t = 7;
		}

		// Steps back t-1 days: a Wednesday (t=3) moves back 2 days to Monday, a Sunday (t=7) moves
		// back 6.
		c.add(Calendar.DATE, -t + 1);

		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		return c.getTime();
	}
	public static Date startOfYear(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// Month 0 is January; milliseconds are left unchanged, as in the other start helpers.
		c.set(Calendar.MONTH, 0);
		c.set(Calendar.DAY_OF_MONTH, 1);

		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		return c.getTime();
	}
	public static boolean isSameWeek(Date date) {
		Calendar c = Calendar.getInstance();
		// Compares the first day (year and day of year) of the week each date falls in.
		c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
		// Packs year and day of year into one number, e.g. day 45 becomes year*1000+45; day of
		// year never reaches 1000, so keys cannot collide. Unlike startOfWeek, the week start here
		// follows the locale.
		int currentWeekStart = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);

		c.setTime(date);
		c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
		int checkDateWeekStart = c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);

		return currentWeekStart == checkDateWeekStart;
	}
	public static boolean isToday(Date date) {
		Date today = new Date();

		// Compares the calendar day in the default time zone, so any two times on the same day
		// match.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		String currentDateText = sdf.format(today);
		String checkDateText = sdf.format(date);

		return checkDateText.equals(currentDateText);
	}

	public static String formatNow(String pattern) {
		Date date = new Date();
		return formatDate(date, pattern);
	}
	public static Date addMonths(Date date, int months) {

		return addFields(date, 0, months, 0, 0, 0, 0);
	}
	public static Date addSeconds(Date date, int seconds) {

		return addFields(date, 0, 0, 0, 0, 0, seconds);
	}
	public static Date setSecond(Date date, int second) {
		// -1 tells setDateTime to keep year, month, day, hour and minute from the input.
		return setDateTime(date, -1, -1, -1, -1, -1, second);
	}
	public static String formatShifted(String pattern, int field, int amount) {
		return formatShifted(new Date(), pattern, field, amount);
	}
	public static Date setMinuteAndSecond(int minute, int second) {
		return setMinuteAndSecond(new Date(), minute, second);
	}

	public static String formatNowStartOfHour() {
		Date now = new Date();
		Date date = startOfHour(now);
		return formatDate(date, DEFAULT_PATTERN);
	}

	public static String formatStartOfWeek(Date date, String pattern) {
		return formatDate(startOfWeek(date), pattern);
	}

	public static Date endOfWeek(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);

		int t = c.get(Calendar.DAY_OF_WEEK) - 1;

		if (t == 0) {
			t = 7;
		}

		// Moves forward 7-t days to Sunday: Monday (t=1) moves 6 days, Sunday (t=7) stays.
		c.add(Calendar.DATE, -t + 7);

		// Milliseconds are kept, so the result lies within the last second of the day rather than
		// on its exact end; endOfDay, endOfMonth and endOfYear behave the same.
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);

		return c.getTime();
	}

	public static String formatDate(Date date, String pattern) {
		// Field -1 makes formatShifted skip the shift and only format.
		return formatShifted(date, pattern, -1, 0);
	}
	public static Date setTimeOfDay(int hour, int minute, int second) {
		return setTimeOfDay(new Date(), hour, minute, second);
	}
	public static Date endOfDay(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(cal.HOUR_OF_DAY, 23);
		cal.set(cal.MINUTE, 59);
		cal.set(cal.SECOND, 59);
		return cal.getTime();
	}

	public static Date endOfYear(Date date) {

		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// Calendar months are 0-based, so 11 is December, whose actual maximum gives day 31.
		c.set(Calendar.MONTH, 11);
		int day = c.getActualMaximum(Calendar.DATE);
		c.set(Calendar.DAY_OF_MONTH, day);

		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);

		return c.getTime();
	}

	public static String formatMillis(long millis, String pattern) {
		Calendar c = Calendar.getInstance();
		// millis counts from the Unix epoch; the text uses the default time zone.
		c.setTimeInMillis(millis);
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(c.getTime());
	}
	public static Date setDayTime(int day, int hour, int minute, int second) {
		return setDayTime(new Date(), day, hour, minute, second);
	}
	public static String formatStartOfHour(Date date, String pattern) {
		return formatDate(startOfHour(date), pattern);
	}
	public static Date endOfMonth(Date date) {

		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// getActualMaximum uses the month and year held in the calendar, so February gives 28 or
		// 29.
		int day = c.getActualMaximum(Calendar.DATE);
		c.set(Calendar.DAY_OF_MONTH, day);

		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);

		return c.getTime();
	}
	public static Date setMonthTime(int month, int day, int hour, int minute, int second) {
		return setMonthTime(new Date(), month, day, hour, minute, second);
	}
	public static Date setDateTime(int year, int month, int day, int hour, int minute, int second) {
		return setDateTime(new Date(), year, month, day, hour, minute, second);
	}
	public static String formatEndOfDay(Date date) {
		return formatDate(endOfDay(date), DEFAULT_PATTERN);
	}
	public static Date setMinuteAndSecond(Date date, int minute, int second) {
		return setDateTime(date, -1, -1, -1, -1, minute, second);
	}
	public static Date parseStartOfWeek(String dateString, String pattern) throws ParseException {
		return startOfWeek(parseDate(dateString, pattern));
	}
	/**
	 * For example field Calendar.DAY_OF_MONTH with amount -1 formats the same time one day
	 * earlier; month shifts clamp the day, so the 31st minus one month lands on the last day of a
	 * shorter month.
	 */
	public static String formatShifted(Date date, String pattern, int field, int amount) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// field 为 Calendar 字段常量，-1 表示不偏移
		if (field != -1)
			calendar.add(field, amount);
		return new SimpleDateFormat(pattern).format(calendar.getTime());
	}
	public static Date setTimeOfDay(Date date, int hour, int minute, int second) {
		return setDateTime(date, -1, -1, -1, hour, minute, second);
	}
	public static Date setDayTime(Date date, int day, int hour, int minute, int second) {
		return setDateTime(date, -1, -1, day, hour, minute, second);
	}
	public static Date setMonthTime(Date date, int month, int day, int hour, int minute, int second) {
		return setDateTime(date, -1, month, day, hour, minute, second);
	}
	/**
	 * month is 0-based as in Calendar.MONTH and hour uses the 24-hour clock; the lenient Calendar
	 * rolls out-of-range values over, so second 75 becomes 15 seconds into the next minute.
	 */
	public static Date setDateTime(Date date, int year, int month, int day, int hour, int minute,
			int second) {
		// 得到日历
		Calendar calendar = Calendar.getInstance();
		// 把指定时间赋给日历
		calendar.setTime(date);

		// Because -1 means keep, no field can be set to -1 through this method.
		if (year != -1)
			calendar.set(Calendar.YEAR, year);
		if (month != -1)
			calendar.set(Calendar.MONTH, month);
		if (day != -1)
			calendar.set(Calendar.DAY_OF_MONTH, day);
		if (hour != -1)
			calendar.set(Calendar.HOUR_OF_DAY, hour);
		if (minute != -1)
			calendar.set(Calendar.MINUTE, minute);
		if (second != -1)
			calendar.set(Calendar.SECOND, second);

		return calendar.getTime();
	}
	public static Date parseStartOfMonth(String dateString, String pattern) throws ParseException {

		Calendar c = Calendar.getInstance();
		// Parses with the given pattern, then resets day and time like startOfMonth.
		c.setTime(new SimpleDateFormat(pattern).parse(dateString));

		c.set(Calendar.DAY_OF_MONTH, 1);

		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);

		return c.getTime();
	}
	public static long minutesBetween(Date fromDate, Date toDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);
		long startMillis = cal.getTimeInMillis();
		cal.setTime(toDate);
		long endMillis = cal.getTimeInMillis();
		// Integer division truncates before abs, so 90 seconds apart gives 1 minute, and argument
		// order does not matter.
		return Math.abs((endMillis - startMillis) / (60 * 1000));
	}
	public static List<Date> listDates(Date fromDate, Date toDate) {
		// Both endpoints are left out; see listDatesInclusive.
		return listDatesInclusive(fromDate, toDate, false);
	}
	public static Date addDays(int days) {
		return addDays(new Date(), days);
	}
	public static Date addDays(Date date, int days) {
		return addFields(date, 0, 0, days, 0, 0, 0);
	}
	public static Date addMinutesSeconds(int minutes, int seconds){
		return addMinutesSeconds(new Date(), minutes, seconds);
	}
	public static String formatDayOffset(int daysOffset) {
		Date now = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		// Shifts from the current moment; -1 gives yesterday and 1 tomorrow as yyyy-MM-dd.
		c.add(Calendar.DAY_OF_MONTH, daysOffset);
		Date date = c.getTime();
		return sdf.format(date);
	}
	public static Date addHoursMinutesSeconds(int hours, int minutes, int seconds){
		return addHoursMinutesSeconds(new Date(), hours, minutes, seconds);
	}
	public static Date addDaysToSeconds(int days, int hours, int minutes, int seconds)
	{
		return addDaysToSeconds(new Date(), days, hours, minutes, seconds);
	}
	public static Date addMonthsToSeconds(int months, int days, int hours, int minutes, int seconds)
	{
		return addMonthsToSeconds(new Date(), months, days, hours, minutes, seconds);
	}
	public static Date addFields(int years, int months, int days, int hours, int minutes, int seconds) {
		return addFields(new Date(), years, months, days, hours, minutes, seconds);
	}
	public static List<String> listDateStrings(String fromDate, String toDate)
			throws ParseException {
		return listDateStrings(fromDate, toDate, false, "yyyy-MM-dd");
	}
	public static Date addHoursMinutesSeconds(Date date, int hours, int minutes, int seconds){
		return addFields(date, 0, 0, 0, hours, minutes, seconds);
	}
	public static Date addMinutesSeconds(Date date, int minutes, int seconds){
		return addFields(date, 0, 0, 0, 0, minutes, seconds);
	}
	public static String formatEndOfDay(Date date, String pattern) {
		return formatDate(endOfDay(date), pattern);
	}

	public static String formatEndOfWeek(Date date, String pattern) {
		return formatDate(endOfWeek(date), pattern);
	}

	public static long daysBetween(Date fromDate, Date toDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);
		long startMillis = cal.getTimeInMillis();
		cal.setTime(toDate);
		long endMillis = cal.getTimeInMillis();
		// Counts whole 24-hour periods, not calendar days: 23:00 to 01:00 the next morning gives
		// 0. calendarDaysBetween counts calendar days.
		return Math.abs((endMillis - startMillis) / (24 * 60 * 60 * 1000));
	}

	public static Date addDaysToSeconds(Date date, int days, int hours, int minutes, int seconds)
	{
		return addFields(date, 0, 0, days, hours, minutes, seconds);
	}
	public static Date addMonthsToSeconds(Date date, int months, int days, int hours, int minutes, int seconds)
	{
		return addFields(date, 0, months, days, hours, minutes, seconds);
	}
	public static String formatNowEndOfDay() {
		Date date = endOfDay(new Date());
		return formatDate(date, DEFAULT_PATTERN);
	}

	/**
	 * Checks run in order, so any time today shows as HH:mm rather than a weekday; daysBetween
	 * truncates, so a past date up to just under 8 days back still gets a weekday name.
	 */
	public static String formatRelative(Date date) {
		// Only a past date within 7 days shows a weekday name; future dates show the full date.
		if (isToday(date))
			return formatDate(date, "HH:mm");
		else if (date.before(new Date()) && daysBetween(date, new Date()) <= 7)
			return weekdayName(date);
		else
			return formatDate(date, "yyyy-MM-dd");
	}

	public static long daysFromTo(Date fromDate, Date toDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);
		long startMillis = cal.getTimeInMillis();
		cal.setTime(toDate);
		long endMillis = cal.getTimeInMillis();
		// Signed and truncated toward zero: toDate 36 hours before fromDate gives -1.
		return ((endMillis - startMillis) / (24 * 60 * 60 * 1000));
	}
	public static Date addFields(Date date, int years, int months, int days, int hours, int minutes, int seconds) {

		// 得到日历
		Calendar calendar = Calendar.getInstance();
		// 把指定时间赋给日历
		calendar.setTime(date);

		// Order matters: months are added before days, so the 31st before a 30-day month, plus one
		// month and one day, clamps to the 30th first and then moves to the 1st.
		calendar.add(Calendar.YEAR, years);
		calendar.add(Calendar.MONTH, months);
		calendar.add(Calendar.DAY_OF_MONTH, days);
		calendar.add(Calendar.HOUR_OF_DAY, hours);
		calendar.add(Calendar.MINUTE, minutes);
		calendar.add(Calendar.SECOND, seconds);

		return calendar.getTime();
	}
	public static List<String> listDateStrings(String fromDate, String toDate, String pattern)
			throws ParseException {
		return listDateStrings(fromDate, toDate, false, pattern);
	}
	public static Date parseEndOfMonth(String dateString, String pattern) throws ParseException {

		Calendar c = Calendar.getInstance();
		c.setTime(new SimpleDateFormat(pattern).parse(dateString));

		// The last day is read after parsing, so it matches the parsed month and year.
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DATE));

		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);

		return c.getTime();
	}
	public static long secondsBetween(Date fromDate, Date toDate) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);

		long startMillis = cal.getTimeInMillis();
		cal.setTime(toDate);
		long endMillis = cal.getTimeInMillis();

		// Truncates to whole seconds, so 1999 ms gives 1.
		return Math.abs((endMillis - startMillis) / (1000));
	}
	public static Date parseEndOfWeek(String dateString, String pattern) throws ParseException {

		SimpleDateFormat df = new SimpleDateFormat(pattern);
		Date date = df.parse(dateString);
		return endOfWeek(date);
	}
	public static long hoursBetween(Date fromDate, Date toDate) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);
		long startMillis = cal.getTimeInMillis();
		cal.setTime(toDate);
		long endMillis = cal.getTimeInMillis();
		// Whole hours only; 119 minutes gives 1.
		return Math.abs((endMillis - startMillis) / (60 * 60 * 1000));
	}
	public static String weekdayName(Date date) {
		String s = "";

		Calendar c = Calendar.getInstance();
		c.setTime(date);

		// Reads the weekday in the default time zone and returns its Chinese short name.
		switch (c.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.SUNDAY:
				s = "周日";
				break;
			case Calendar.MONDAY:
				s = "周一";
				break;
			case Calendar.TUESDAY:
				s = "周二";
				break;
			case Calendar.WEDNESDAY:
				s = "周三";
				break;
			case Calendar.THURSDAY:
				s = "周四";
				break;
			case Calendar.FRIDAY:
				s = "周五";
				break;
			case Calendar.SATURDAY:
				s = "周六";
				break;
		}

		return s;
	}
	/**
	 * Steps one day at a time from fromDate, keeping its time of day, and adds each step strictly
	 * before toDate; 10:00 on the 1st to 10:00 on the 4th gives the 2nd and 3rd, plus the 1st and
	 * 4th when includeFromAndTo is true.
	 */
	public static List<Date> listDatesInclusive(Date fromDate, Date toDate, boolean includeFromAndTo) {
		List<Date> ret = new ArrayList<Date>();

		if (includeFromAndTo)
			ret.add(fromDate);

		Calendar cal = Calendar.getInstance();
		cal.setTime(fromDate);

		// Stops at the first step not before toDate; when toDate is before or within a day after
		// fromDate the loop adds nothing, and with includeFromAndTo the list is just fromDate and
		// toDate.
		while (true) {
			cal.add(Calendar.DAY_OF_MONTH, 1);
			if (toDate.after(cal.getTime()))
				ret.add(cal.getTime());
			else
				break;
		}

		if (includeFromAndTo)
			ret.add(toDate);

		return ret;
	}

	/**
	 * Works like listDatesInclusive on parsed strings; steps are formatted with pattern, while the
	 * two endpoints are added as given, not reformatted.
	 */
	public static List<String> listDateStrings(String fromDate, String toDate, boolean includeFromAndTo,
											   String pattern) throws ParseException {
		List<String> ret = new ArrayList<String>();

		if (includeFromAndTo)
			ret.add(fromDate);

		Calendar cal = Calendar.getInstance();
		cal.setTime(parseDate(fromDate, pattern));

		while (true) {
			cal.add(Calendar.DAY_OF_MONTH, 1);
			// toDate is parsed again on each step, so an unparsable toDate throws ParseException
			// here, after fromDate parsed.
			if (parseDate(toDate, pattern).after(cal.getTime()))
				ret.add(formatDate(cal.getTime(), pattern));
			else
				break;
		}

		if (includeFromAndTo)
			ret.add(toDate);

		return ret;
	}

	public static void printRelativeSample(String[] args) throws ParseException {
		// Prints formatRelative for a fixed sample time, which shows the full date unless that
		// time falls within the last week.
		System.out.println(formatRelative(parseDate("2019-10-05 00:00:00", DEFAULT_PATTERN)));
	}

	public static long daysBetweenStrings(String fromDateString, String toDateString, String pattern) {
		long intervalDays = 0;
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		try {
			Date fromDate = sdf.parse(fromDateString);
			Date toDate = sdf.parse(toDateString);
			intervalDays = Math.abs((fromDate.getTime() - toDate.getTime()) / (24 * 60 * 60 * 1000));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return intervalDays;
	}
	public static long daysBetween(long fromDate, long toDate) {
		// Same truncated day count as daysBetween(Date, Date), on epoch milliseconds.
		return Math.abs((fromDate - toDate) / (24 * 60 * 60 * 1000));
	}
	public static int calendarDaysBetween(Date fromDate, Date toDate) throws ParseException {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// Formatting then parsing as yyyy-MM-dd drops the time, leaving each date at local
		// midnight; 23:00 to 01:00 the next day thus gives 1.
		fromDate = sdf.parse(sdf.format(fromDate));
		toDate = sdf.parse(sdf.format(toDate));

		Calendar cal1 = Calendar.getInstance();
		cal1.setTime(fromDate);
		long time1 = cal1.getTimeInMillis();

		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(toDate);
		long time2 = cal2.getTimeInMillis();

		// Rounded, so a daylight-saving day one hour short or long still counts as one day.
		long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

		// Signed: toDate before fromDate gives a negative count.
		return Integer.parseInt(String.valueOf(between_days));
	}
}
