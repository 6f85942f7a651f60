/*
 * Maps a primitive double to a value of type R without boxing the input.
 */
package unnamed;

public interface DoubleMapper<R> {
    R map(double value);
}
