/*
 * Wraps an int iterator so that each value it yields goes to a callback before it is returned.
 * Iteration order and the end of iteration stay those of the wrapped iterator.
 */
package unnamed;

public class CountingIterator2 extends PrimitiveIterators2.IntegerIterator {

    private final PrimitiveIterators2.IntegerIterator delegate;
    private final IntConsumer callback;

    public CountingIterator2(PrimitiveIterators2.IntegerIterator delegate, IntConsumer callback) {
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public int nextInt() {
        int value = delegate.nextInt();
        // The callback runs before the return, so it sees every value the caller gets, in the same
        // order.
        callback.accept(value);
        return value;
    }
}
