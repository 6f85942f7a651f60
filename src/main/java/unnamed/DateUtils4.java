/*
 * Converts between Date and text using a fixed "yyyy-MM-dd HH:mm:ss" pattern, HTTP-style GMT dates
 * or epoch seconds. Failures return null, or false for comparisons, instead of throwing.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils4 {

    private static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date parseDate(String date) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe and
        // cannot be shared across callers.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean isAfter(Date first, Date second) {
        if (first != null && second != null) {
            long t = first.getTime() - second.getTime();
            // The comparison is strict: equal instants give false, and so does a null on either
            // side.
            return t > 0;
        }
        return false;
    }

    public static String now() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        return sdf.format(new Date());
    }

    public static Date parseHttpDate(String date) {
        // Text without "GMT" is read as epoch seconds. For example, "1000" gives a Date at
        // 1,000,000 ms, and a non-number gives null.
        if (date.indexOf("GMT") < 0) {
            try {
                long l = Long.valueOf(date);
                return new Date(l * 1000L);
            } catch (Exception e) {
                return null;
            }
        }
        // Locale.US makes English day and month names parse whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        try {
            return sdf.parse(date.trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Date fromSeconds(Long seconds) {
        try {
            // A null argument fails when unboxed, so it is caught and returns null.
            return new Date(seconds * 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
