package unnamed;

/**
 * Splits a duration for display (BatteryMonitor's charging and remaining times).
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** Returns {hours, minutes} of the given number of seconds. */
    public static int[] splitSeconds(int seconds) {
        return new int[]{seconds / 3600, seconds % 3600 / 60};
    }
}
