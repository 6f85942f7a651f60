/*
 * Static helpers. checkNotNull throws a NullPointerException with no message, or else returns its
 * argument for chaining, and requireNonNull runs the same check.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/** Null checks and the equality/hash helpers the value holders use. */
public final class Preconditions {
    private Preconditions() {}

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T requireNonNull(T value) { return checkNotNull(value); }

    public static <T extends Collection<?>> T checkNoNullElements(T values) {
        // The collection itself is checked first and then each element. The same collection is
        // returned.
        for (Object value : checkNotNull(values)) {
            checkNotNull(value);
        }
        return values;
    }

    public static boolean equal(Object a, Object b) { return a == null ? b == null : a.equals(b); }

    public static int hash(Object... values) { return Arrays.hashCode(values); }

    /**
     * Folds the high 32 bits into the low ones: 1L << 32 hashes to 1, and 5 hashes to 5.
     */
    public static int hashCode(long value) { return (int) (value ^ (value >>> 32)); }

    /**
     * null hashes to 0 rather than throwing.
     */
    public static int hashCode(Object o) { return o != null ? o.hashCode() : 0; }
}
