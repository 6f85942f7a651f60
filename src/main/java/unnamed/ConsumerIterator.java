/*
 * Wraps an iterator so each element is handed to a ValueConsumer2 as it is pulled and then
 * returned unchanged, while hasNext defers to the source.
 */
package unnamed;

import java.util.Iterator;

public class ConsumerIterator<T> extends AbstractIterator<T> {

    private final Iterator<? extends T> source;
    private final ValueConsumer2<? super T> consumer;

    public ConsumerIterator(Iterator<? extends T> source, ValueConsumer2<? super T> consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public T computeNext() {
        // The consumer sees an element only when computeNext pulls it, so elements that are never
        // read are never consumed.
        T element = source.next();
        consumer.accept(element);
        return element;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

}
