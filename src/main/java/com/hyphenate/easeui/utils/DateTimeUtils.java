package com.hyphenate.easeui.utils;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {

    /** Whole minutes in a span of milliseconds, e.g. 125000 gives 2. */
    public static long toMinute(long millis) {
        return millis / DateUtils.MINUTE_IN_MILLIS;
    }

    /** Time shown above a chat row: "HH:mm" today, "MM-dd HH:mm" this year, else the full date. */
    public static String getTimestampString(Date messageDate) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(messageDate);
        String pattern;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(messageDate);
    }

    /** True when the two times are less than five minutes apart. */
    public static boolean isCloseEnough(long time1, long time2) {
        return Math.abs(time1 - time2) < 5 * DateUtils.MINUTE_IN_MILLIS;
    }
}
