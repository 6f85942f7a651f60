/*
 * Singleton around System.currentTimeMillis; currentMillis calls currentTimeMillis, so a subclass
 * overriding the latter changes both.
 */
package unnamed;

/**
 * The app's clock: the time the date keys and refresh blocks are computed from.
 */
public class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long currentMillis() {
        return currentTimeMillis();
    }
}
