/*
 * Yields the source's doubles only while predicate accepts them; the first rejected element ends
 * iteration and is not yielded.
 */
package unnamed;

/**
 * 只要元素匹配给定的 DoublePredicate 就继续迭代，遇到第一个不匹配的元素即结束
 */
public class StatFilterIterator extends PrimitiveIterators.DoubleIterator {

    private final PrimitiveIterators2.DoubleIterator iterator;
    private final DoublePredicate predicate;

    /**
     * @param iterator  源迭代器
     * @param predicate 元素需要满足的条件
     */
    public StatFilterIterator(PrimitiveIterators2.DoubleIterator iterator, DoublePredicate predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // value is assigned before the test, so it keeps the rejected element even though
        // hasNextValue becomes false.
        hasNextValue = iterator.hasNext() && predicate.test(value = iterator.next());
    }
}
