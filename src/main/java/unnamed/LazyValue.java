/*
 * Creates the value once, on the first get, with double-checked locking; later arguments are
 * ignored, and a null result is retried on the next get.
 */
package unnamed;

public abstract class LazyValue<T> {
    public volatile T value;

    public abstract T create(Object... args);

    public final T get(Object... args) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = create(args);
                }
            }
        }
        return value;
    }
}
