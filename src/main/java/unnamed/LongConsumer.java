/*
 * Callback that takes a primitive long, so no boxing to Long is needed.
 */
package unnamed;

public interface LongConsumer {
    void accept(long value);
}
