/*
 * Holds a double that may be absent. empty() always returns one shared instance whose present flag
 * is false and whose value is 0. of() builds a new present holder each time.
 */
package unnamed;

/** A double value that may be absent. */
public final class ObjectOptional {
    private static final ObjectOptional EMPTY = new ObjectOptional(false, 0);

    private final boolean present;
    private final double value;

    private ObjectOptional(boolean present, double value) {
        this.present = present;
        this.value = value;
    }

    public static ObjectOptional empty() {
        return EMPTY;
    }

    public static ObjectOptional of(double value) {
        return new ObjectOptional(true, value);
    }
}
