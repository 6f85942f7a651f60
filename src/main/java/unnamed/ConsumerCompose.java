/*
 * compose holds the logic and andThen only delegates to it. Both use raw types, so nothing checks
 * at compile time that the two consumers accept the same value type.
 */
package unnamed;

import java.util.function.Consumer;

/** Runs two consumers one after the other on the same value. */
public final class ConsumerCompose {
    private ConsumerCompose() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Consumer compose(Consumer first, Consumer after) {
        // Only after is checked up front; a null first is not caught here and fails later, when
        // the returned consumer is called.
        if (after == null) throw new NullPointerException();
        return value -> {
            // If first throws, the exception propagates and after is never called for that value.
            first.accept(value);
            after.accept(value);
        };
    }

    @SuppressWarnings("rawtypes")
    public static Consumer andThen(Consumer first, Consumer after) { return compose(first, after); }
}
