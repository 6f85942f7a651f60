package unnamed;

public class TakeWhileIterator<T> extends ComputingIterator<T> {
    private final CountingIterator<? extends T> source;
    private final IndexedPredicate<? super T> predicate;

    public TakeWhileIterator(CountingIterator<? extends T> source, IndexedPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // On the first call, skip leading elements while the predicate holds;
        // the first element that fails it becomes the next value.
        if (!computed) {
            while (hasValue = source.hasNext()) {
                int position = source.getPosition();
                T value = nextValue = source.next();
                if (!predicate.test(position, value)) {
                    return;
                }
            }
        }

        hasValue = hasValue && source.hasNext();
        if (!hasValue) {
            return;
        }
        nextValue = source.next();
    }
}
