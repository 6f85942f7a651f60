/*
 * Yields the source's longs in ascending order. While the inherited fetched flag is false, the
 * source is drained into an array and sorted, and computeNext then hands out elements by index, so
 * 5, 1, 3 yields 1, 3, 5.
 */
package unnamed;

import java.util.Arrays;

public class SortedLongValueIterator extends PrimitiveIterators.LongIterator {
    private final PrimitiveIterators2.LongIterator source;

    private long[] sortedValues;

    private int index;

    public SortedLongValueIterator(PrimitiveIterators2.LongIterator source) {
        index = 0;
        this.source = source;
    }

    @Override
    public void computeNext() {
        if (!fetched) {
            sortedValues = IteratorArrays.toLongArray(source);
            Arrays.sort(sortedValues);
        }

        hasNextValue = index < sortedValues.length;
        if (hasNextValue) {
            value = sortedValues[index++];
        }
    }
}
