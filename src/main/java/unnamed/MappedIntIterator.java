/*
 * Maps each int of an indexed iterator through mapper.combine(index, value), and ends when the
 * source ends.
 */
package unnamed;

public class MappedIntIterator extends PrimitiveIterators2.IntegerIterator {
    private final IteratorAdapters.IndexedIntIterator iterator;

    private final IntCombiner mapper;

    public MappedIntIterator(IteratorAdapters.IndexedIntIterator iterator, IntCombiner mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public int nextInt() {
        // Arguments are evaluated left to right, so getIndex is read before next advances the
        // source.
        return this.mapper.combine(this.iterator.getIndex(), this.iterator.next());
    }
}
