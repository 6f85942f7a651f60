/*
 * All day bounds are built from DateFormatter.startOfDayMillis, and the end of a day is the next
 * day's start minus one, so the bounds stay consistent with that helper.
 */
package unnamed;

import java.util.Date;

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
        // Whole hours and the leftover whole minutes, with seconds dropped; for example, 3725
        // gives {1, 2}. Negative input gives negative parts.
        return new int[]{seconds / 3600, seconds % 3600 / 60};
    }

    /** Midnight that starts the day of the given date, in millis. */
    public static long startOfDay(Date date) {
        return DateFormatter.startOfDayMillis(date.getTime());
    }

    /** Last millisecond of the day of the given date. */
    public static long endOfDay(Date date) {
        // The next day's midnight minus 1 ms; for a 24-hour day starting at 0 this gives
        // 86,399,999.
        return getTomorrowStart(date) - 1;
    }

    /** Midnight that starts the day after the given date, in millis. */
    public static long getTomorrowStart(Date date) {
        return startOfDay(DateFormatter.addDays(date, 1));
    }

    /** When a click lock that began with the click at the given time ends: an hour later. */
    public static long getUnlockTime(Date clickTime) {
        // Exactly 3,600,000 ms after the click, with no rounding to the hour.
        return clickTime.getTime() + HOUR_MILLIS;
    }

    /** Whole days between two yyyy-MM-dd dates. */
    public static int daysBetween(String first, String second) {
        // The long from DateFormatter is narrowed to int.
        return (int) DateFormatter.daysBetween(first, second);
    }
}
