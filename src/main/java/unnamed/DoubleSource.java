/*
 * Supplies a new double on each call; DoubleSequence.generate reads from it through an iterator
 * adapter.
 */
package unnamed;

public interface DoubleSource {
    double next();
}
