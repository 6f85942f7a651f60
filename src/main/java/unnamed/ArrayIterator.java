/*
 * Walks an array from index zero to its end, handing out each element once; hasNext compares the
 * cursor with the length.
 */
package unnamed;

public class ArrayIterator<T> extends AbstractIterator<T> {
    private final T[] items;
    private int index;

    public ArrayIterator(T[] array) {
        this.items = array;
        this.index = 0;
    }

    @Override
    public T computeNext() {
        return items[index++];
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }
}
