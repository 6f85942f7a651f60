/*
 * Yields an int array's values in order as primitive ints; the cursor starts at zero and advances
 * once per nextInt.
 */
package unnamed;

public class IntArrayIterator extends PrimitiveIterators2.IntegerIterator {
    private final int[] array;
    private int index;

    public IntArrayIterator(int[] array) {
        this.array = array;
        this.index = 0;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public int nextInt() {
        return array[index++];
    }
}
