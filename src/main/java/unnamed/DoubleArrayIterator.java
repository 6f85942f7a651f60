/*
 * Yields each element of the given array once, in order from index 0. The array is held without
 * being copied.
 */
package unnamed;

public class DoubleArrayIterator extends PrimitiveIterators2.DoubleIterator {
    private final double[] array;
    private int index;

    public DoubleArrayIterator(final double[] array) {
        this.array = array;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public double nextDouble() {
        // Calling past the end throws ArrayIndexOutOfBoundsException.
        return array[index++];
    }
}
