/*
 * Holds a boolean that may be absent, with a null Boolean meaning absence. empty() shares one
 * instance, and of() boxes the value into a new holder.
 */
package unnamed;

/** A boolean value that may be absent. */
public final class OptionalLongAlt {
    private static final OptionalLongAlt EMPTY = new OptionalLongAlt(null);

    private final Boolean value;

    private OptionalLongAlt(Boolean value) {
        this.value = value;
    }

    public static OptionalLongAlt empty() {
        return EMPTY;
    }

    public static OptionalLongAlt of(boolean value) {
        return new OptionalLongAlt(value);
    }
}
