/*
 * Maps a value of type T to a primitive long.
 */
package unnamed;

public interface LongMapper<T> {
    long toLong(T t);
}
