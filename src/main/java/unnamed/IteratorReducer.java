package unnamed;

import java.util.Iterator;

public class IteratorReducer<T, R> extends ComputingIterator<R> {
    private final Iterator<? extends T> iterator;
    private final R initialValue;
    private final Function2Like<? super R, ? super T, ? extends R> accumulator;

    public IteratorReducer(Iterator<? extends T> iterator, R initialValue, Function2Like<? super R, ? super T, ? extends R> accumulator) {
        this.iterator = iterator;
        this.initialValue = initialValue;
        this.accumulator = accumulator;
    }

    @Override
    public void computeNext() {
        if (!computed) {
            // First invocation: emit the initial value
            hasValue = true;
            nextValue = initialValue;
            return;
        }

        // Check if there are more elements
        if (hasValue = iterator.hasNext()) {
            T element = iterator.next();
            // Apply accumulator to the current reduced value and the next element
            nextValue = accumulator.apply(nextValue, element);
        }
    }
}
