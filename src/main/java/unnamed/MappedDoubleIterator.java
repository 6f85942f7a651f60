/*
 * Adapts an Iterator of objects into a primitive double iterator: each element is converted
 * through the DoubleConverter only when nextDouble is called, and hasNext and exhaustion follow
 * the source iterator exactly.
 */
package unnamed;

import java.util.Iterator;

public class MappedDoubleIterator<T>
        extends PrimitiveIterators2.DoubleIterator {
    private final Iterator<? extends T> iterator;
    private final DoubleConverter<? super T> mapper;

    public MappedDoubleIterator(Iterator<? extends T> tIterator, DoubleConverter<? super T> doubleConverter) {
        this.iterator = tIterator;
        this.mapper = doubleConverter;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public double nextDouble() {
        return this.mapper.toDouble(this.iterator.next());
    }
}
