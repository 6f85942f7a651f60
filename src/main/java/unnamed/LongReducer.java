/*
 * Binary operation on primitive longs that returns their combined value.
 */
package unnamed;

public interface LongReducer {
    long combine(long left, long right);
}
