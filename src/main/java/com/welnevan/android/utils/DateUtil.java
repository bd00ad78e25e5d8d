/*
 * Formats, parses and compares dates in the device's default time zone, using Locale.CHINA for the
 * patterns. The day counts in getTwoDateInterval2 and getFriendlyDate come from daysBetween, which
 * compares the local midnights of both dates. They therefore count calendar days crossed, not
 * 24-hour spans.
 */
package com.welnevan.android.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    static final DateUtil INSTANCE = new DateUtil();

    /**
     * All three spans are in milliseconds, to match Date.getTime().
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public long getTime() {
        return System.currentTimeMillis();
    }

    public Date getCurTimeDate() {
        return new Date();
    }

    public String getDateStrByDate(Date date) {
        return getDateStrByDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A null date gives "".
     */
    public String getDateStrByDate(Date date, String pattern) {
        if (date == null) return "";
        // A new formatter is built on each call; SimpleDateFormat instances are not safe to share
        // between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * An empty or unparsable string gives null.
     */
    public Date getDateByDateStr(String dateStr, String pattern) {
        if (dateStr == null || dateStr.isEmpty()) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Whole calendar days from start to end as "N天"; negative when end lies before start.
     */
    public String getTwoDateInterval2(Date start, Date end) {
        if (start == null || end == null) return "0天";
        // Counts calendar days, so 23:00 one day to 01:00 the next gives "1天" though only two
        // hours pass.
        long days = daysBetween(start, end);
        return days + "天";
    }

    /**
     * Age in full years at today's date; a null birthday gives 0.
     */
    public int getAge(Date birthday) {
        if (birthday == null) return 0;
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // A birthday in the future gives 0 rather than a negative age.
        if (birth.after(now)) return 0;
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One year is taken off when this year's birthday hasn't come yet: born on day 5 of a
        // month, and today is day 4 of that same month, gives one less.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * "刚刚", "N分钟前", "N小时前", "昨天", "N天前" (up to a week), else the date.
     */
    public String getFriendlyDate(Date date) {
        if (date == null) return "";
        long now = System.currentTimeMillis();
        long diff = now - date.getTime();
        // A time in the future skips the relative wording and shows the plain date.
        if (diff < 0) return getDateStrByDate(date, "yyyy-MM-dd");
        if (diff < MINUTE) return "刚刚";
        // Integer division drops the remainder: 150 seconds gives "2分钟前".
        if (diff < HOUR) return diff / MINUTE + "分钟前";
        long days = daysBetween(date, new Date(now));
        // The same calendar day and at least an hour ago: 3 h 20 min gives "3小时前".
        if (days == 0) return diff / HOUR + "小时前";
        // Any time on the previous calendar day counts as yesterday: 23:30 seen at 00:45 is only
        // 75 minutes earlier but gives "昨天".
        if (days == 1) return "昨天";
        if (days < 7) return days + "天前";
        return getDateStrByDate(date, "yyyy-MM-dd");
    }

    /**
     * The result is positive when "to" falls on a later calendar day than "from".
     */
    private long daysBetween(Date from, Date to) {
        // Rounded, so a 23- or 25-hour daylight-saving day still counts as one.
        return Math.round((startOfDay(to) - startOfDay(from)) / (double) DAY);
    }

    /**
     * Local midnight of the date's day, in the default time zone.
     */
    private long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
