/*
 * Immutable holder of an Integer that may be absent. ofNullable(null) and empty() both return the
 * one shared EMPTY, so every empty instance is that same object.
 */
package unnamed;

/** An int value that may be absent. */
public final class IntOptional {
    private static final IntOptional EMPTY = new IntOptional(null);

    private final Integer value;

    private IntOptional(Integer value) {
        this.value = value;
    }

    public static IntOptional empty() {
        return EMPTY;
    }

    public static IntOptional ofNullable(Integer value) {
        return value == null ? EMPTY : new IntOptional(value);
    }
}
