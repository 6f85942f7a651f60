/*
 * Maps a double to an int, with rounding left to the implementation.
 */
package unnamed;

public interface IntConverter {
    int convert(double value);
}
