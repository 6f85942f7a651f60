package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import com.syvetor.basis.utils.date.DateStyle;

/**
 * Splits a duration for display (BatteryMonitor's charging and remaining times), and the day bounds the step
 * counters and the click limit work with.
 */
public final class ArrayUtils {

    private static final long HOUR_MILLIS = 60 * 60 * 1000L;

    private ArrayUtils() {
    }

    /** Returns {hours, minutes} of the given number of seconds. */
    public static int[] splitSeconds(int seconds) {
        return new int[]{seconds / 3600, seconds % 3600 / 60};
    }

    /** Midnight that starts the day of the given date, in millis. */
    public static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Last millisecond of the day of the given date. */
    public static long endOfDay(Date date) {
        return getTomorrowStart(date) - 1;
    }

    /** Midnight that starts the day after the given date, in millis. */
    public static long getTomorrowStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startOfDay(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /** When a click lock that began with the click at the given time ends: an hour later. */
    public static long getUnlockTime(Date clickTime) {
        return clickTime.getTime() + HOUR_MILLIS;
    }

    /** Whole days between two yyyy-MM-dd dates (0 when either can't be read). */
    public static int daysBetween(String first, String second) {
        SimpleDateFormat parser = new SimpleDateFormat(DateStyle.YYYY_MM_DD.getValue(), Locale.getDefault());
        try {
            long millis = startOfDay(parser.parse(first)) - startOfDay(parser.parse(second));
            return (int) Math.abs(Math.round(millis / (24.0 * HOUR_MILLIS)));
        } catch (ParseException e) {
            return 0;
        }
    }
}
