/*
 * Maps a value to another of the same type T.
 */
package unnamed;

public interface ValueMapper<T> {
    T apply(T value);
}
