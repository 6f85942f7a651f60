/*
 * Binary int operation that takes left and right and returns one int.
 */
package unnamed;

public interface IntCombiner {
    int combine(int left, int right);
}
