/*
 * Returns the next int on each call, and IntStream.generate wraps it as an endless stream.
 */
package unnamed;

/** Endless source of int values. */
public interface ItemSource {
    int next();
}
