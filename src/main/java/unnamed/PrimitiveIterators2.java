/*
 * Supplies abstract Iterator bases for int, double and long. Each one's next boxes the value from
 * nextInt, nextDouble or nextLong, so subclasses write only hasNext and the primitive method, and
 * all three refuse remove. The private constructor keeps the outer holder from being instantiated.
 */
package unnamed;

import java.util.Iterator;

public final class PrimitiveIterators2 {

    private PrimitiveIterators2() {
    }

    public abstract static class IntegerIterator implements Iterator<Integer> {

        @Override
        public void remove() {
            // remove always throws, so these iterators are read-only for any caller using the
            // Iterator interface.
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public Integer next() {
            return Integer.valueOf(nextInt());
        }

        public abstract int nextInt();
    }

    public abstract static class DoubleIterator implements Iterator<Double> {

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public Double next() {
            return Double.valueOf(nextDouble());
        }

        public abstract double nextDouble();
    }

    public abstract static class LongIterator implements Iterator<Long> {

        @Override
        public void remove() {
            throw new UnsupportedOperationException("remove");
        }

        @Override
        public Long next() {
            return Long.valueOf(nextLong());
        }

        public abstract long nextLong();
    }

}
