/*
 * Supplies primitive long values, one per call to next.
 */
package unnamed;

public interface LongSource {
    long next();
}
