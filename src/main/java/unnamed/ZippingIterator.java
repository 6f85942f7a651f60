/*
 * Maps each element of a CountingIterator through combiner, paired with the source position read
 * just before that element is taken.
 */
package unnamed;

public class ZippingIterator<T, R> extends AbstractIterator<R> {
    private final CountingIterator<? extends T> source;
    private final IndexedFunction<? super T, ? extends R> combiner;

    public ZippingIterator(CountingIterator<? extends T> source, IndexedFunction<? super T, ? extends R> combiner) {
        this.source = source;
        this.combiner = combiner;
    }

    @Override
    public R computeNext() {
        // Java evaluates arguments left to right, so getPosition is read before next() advances
        // the source.
        return combiner.apply(source.getPosition(), source.next());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
