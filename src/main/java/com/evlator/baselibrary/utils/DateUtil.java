package com.evlator.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats the server's epoch-millisecond times and the countdowns. A null time gives "".
 */
public class DateUtil {

    public static final String DEFAULT_DATE_FMT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm:ss", e.g. "2020-05-01 08:30:00".
     */
    public static String formatLongData(Long time) {
        return formatLongData(time, DEFAULT_DATE_FMT);
    }

    public static String formatLongData(Long time, String pattern) {
        if (time == null) {
            return "";
        }
        return format(new Date(time), pattern);
    }

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Seconds as "HH:mm:ss". Hours do not wrap at a day, so 3699 gives "01:01:39" and 90000
     * gives "25:00:00". A negative value counts as 0.
     */
    public static String formatSeconds4(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * Whether the date falls on today. The text must be in the default pattern of
     * new SimpleDateFormat(), which is how the caller writes it.
     */
    public static boolean isToday(String date) throws ParseException {
        Calendar day = Calendar.getInstance();
        day.setTime(new SimpleDateFormat().parse(date));
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
    }
}
