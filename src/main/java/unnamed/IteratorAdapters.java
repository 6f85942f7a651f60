/*
 * Wraps double, long and int primitive iterators so that each also reports a running index. All
 * three classes work alike: the index starts at a given value and advances by a fixed step after
 * each element is taken, while hasNext is passed straight to the wrapped iterator.
 */
package unnamed;

public final class IteratorAdapters {

    private IteratorAdapters() {
    }

    public static class IndexedDoubleIterator extends PrimitiveIterators2.DoubleIterator {

        private final PrimitiveIterators2.DoubleIterator delegate;
        private final int step;
        /**
         * Index of the element the next call will return; with start 10 and step 2 it reads 10,
         * then 12 after one nextDouble, then 14.
         */
        private int index;

        public IndexedDoubleIterator(PrimitiveIterators2.DoubleIterator iterator) {
            // The defaults give plain zero-based positions: start 0, step 1.
            this(0, 1, iterator);
        }

        public IndexedDoubleIterator(int start, int step, PrimitiveIterators2.DoubleIterator iterator) {
            this.delegate = iterator;
            this.step = step;
            this.index = start;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        public int getIndex() {
            return index;
        }

        @Override
        public double nextDouble() {
            double next = delegate.next();
            // The index moves only after the delegate returns, so an exception from it leaves the
            // index unchanged; as an int, it wraps on overflow.
            index += step;
            return next;
        }
    }

    public static class IndexedLongIterator extends PrimitiveIterators2.LongIterator {

        private final PrimitiveIterators2.LongIterator delegate;
        private final int step;
        private int index;

        public IndexedLongIterator(PrimitiveIterators2.LongIterator iterator) {
            this(0, 1, iterator);
        }

        public IndexedLongIterator(int start, int step, PrimitiveIterators2.LongIterator iterator) {
            this.delegate = iterator;
            this.step = step;
            this.index = start;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        public int getIndex() {
            return index;
        }

        @Override
        public long nextLong() {
            long next = delegate.next();
            // Same counting as the double variant; the index tracks positions, not the long
            // values.
            index += step;
            return next;
        }
    }

    public static class IndexedIntIterator extends PrimitiveIterators2.IntegerIterator {

        private final PrimitiveIterators2.IntegerIterator delegate;
        private final int step;
        private int index;

        public IndexedIntIterator(PrimitiveIterators2.IntegerIterator iterator) {
            this(0, 1, iterator);
        }

        public IndexedIntIterator(int start, int step, PrimitiveIterators2.IntegerIterator iterator) {
            this.delegate = iterator;
            this.step = step;
            this.index = start;
        }

        @Override
        public boolean hasNext() {
            return delegate.hasNext();
        }

        public int getIndex() {
            return index;
        }

        @Override
        public int nextInt() {
            int next = delegate.next();
            // The step may be zero or negative, which gives a fixed or decreasing index.
            index += step;
            return next;
        }
    }
}
