/*
 * Converts a long time value to an int; each implementation defines the mapping.
 */
package unnamed;

public interface TimeConverter {

    int convert(long time);

}
