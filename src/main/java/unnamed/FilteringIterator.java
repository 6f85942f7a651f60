/*
 * Wraps an IntegerIterator and yields only the values for which predicate.test returns true,
 * looking one matching element ahead. hasNext runs the search and records it in nextChecked, so
 * repeated hasNext calls consume no source elements. nextInt returns the cached value and clears
 * the flag so the next hasNext searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringIterator extends PrimitiveIterators2.IntegerIterator {
    private final PrimitiveIterators2.IntegerIterator sourceIterator;
    private final AdStateListener2 predicate;
    private int pendingValue;        // 下一个候选元素（满足条件）
    private boolean hasNextValue;
    private boolean nextChecked;

    public FilteringIterator(PrimitiveIterators2.IntegerIterator source, AdStateListener2 predicate) {
        this.sourceIterator = source;
        this.predicate = predicate;
    }

    // 提前计算下一个元素
    private void advance() {
        while (sourceIterator.hasNext()) {
            pendingValue = sourceIterator.nextInt();
            if (predicate.test(pendingValue)) {
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!nextChecked) {
            advance();
            nextChecked = true;
        }
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        if (!nextChecked) {
            hasNextValue = hasNext();  // 确保已执行 advance()
        }
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        nextChecked = false;  // 标记已消费当前元素
        return pendingValue;
    }
}
