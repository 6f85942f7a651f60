/*
 * Maps an int state to a long duration value through one method.
 */
package unnamed;

public interface DurationProvider {
    long getDuration(int state);
}
