/*
 * Wraps an int iterator and passes each value through an IntIdentityMapper as it is pulled, so
 * hasNext follows the wrapped iterator and nextInt returns the mapped value.
 */
package unnamed;

public class MappingIterator extends PrimitiveIterators2.IntegerIterator {

    private final PrimitiveIterators2.IntegerIterator iterator;
    private final IntIdentityMapper converter;

    public MappingIterator(PrimitiveIterators2.IntegerIterator iterator, IntIdentityMapper converter) {
        this.iterator = iterator;
        this.converter = converter;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        // The mapping is applied lazily, one element per call, and nothing is buffered.
        return converter.apply(iterator.nextInt());
    }
}
