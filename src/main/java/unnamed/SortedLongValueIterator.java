package unnamed;

import java.util.Arrays;

public class SortedLongValueIterator extends AbstractLazyIterator.LongLazy {
    private final ItemSource.LongSource source;

    private long[] sortedValues;

    private int index;

    public SortedLongValueIterator(ItemSource.LongSource source) {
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
