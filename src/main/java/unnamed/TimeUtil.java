/*
 * Compares two epoch-millisecond times by calendar day in the default time zone.
 */
package unnamed;

import java.util.Calendar;

/** Day checks for cached values: a value cached today is still good. */
public final class TimeUtil {
    private TimeUtil() {
    }

    /** True when both times fall on the same calendar day. */
    public static boolean isWithin(long time, long cachedTime) {
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(time);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(cachedTime);
        // Year and day-of-year must both match: 23:59 and 00:01 the next day differ, while 08:00
        // and 20:00 the same day match.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
