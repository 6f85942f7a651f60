package unnamed;

import java.util.Arrays;
import java.util.Collection;

/** Null checks and null-safe equals/hash for the stream and iterator copies. */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) throw new NullPointerException();
        return obj;
    }

    public static <T> T checkNotNull(T obj) {
        return requireNonNull(obj);
    }

    public static <T> void checkNoNullElements(Collection<T> collection) {
        for (T t : collection) {
            requireNonNull(t);
        }
    }

    public static boolean equal(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static int hashCode(Object o) {
        return o != null ? o.hashCode() : 0;
    }
}
