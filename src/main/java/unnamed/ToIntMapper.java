/*
 * Maps a T to a primitive int, avoiding an Integer box per call.
 */
package unnamed;

public interface ToIntMapper<T> {
    int apply(T value);
}
