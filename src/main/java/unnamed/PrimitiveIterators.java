/*
 * Provides abstract iterators over double, long and int values that read one element ahead. A
 * subclass implements computeNext so that it loads the next element into value and sets
 * hasNextValue, or clears hasNextValue when the sequence ends. hasNext and the typed next methods
 * call it as needed.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class PrimitiveIterators {

    private PrimitiveIterators() {
    }

    public static abstract class DoubleIterator extends PrimitiveIterators2.DoubleIterator {

        public boolean fetched;
        public boolean hasNextValue;
        public double value;

        @Override
        public boolean hasNext() {
            // The first hasNext call fetches the first element. After that fetched stays true, and
            // hasNext only reports what is buffered.
            if (!fetched) {
                computeNext();
                fetched = true;
            }
            return hasNextValue;
        }

        @Override
        public double nextDouble() {
            if (!fetched) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            // The buffered value is saved before computeNext overwrites it. For 1.0, 2.0, the
            // first call loads 1.0; nextDouble then returns 1.0 and loads 2.0.
            double returnValue = value;
            computeNext();
            return returnValue;
        }

        public abstract void computeNext();

    }

    public static abstract class LongIterator extends PrimitiveIterators2.LongIterator {

        public boolean fetched;
        public boolean hasNextValue;
        public long value;

        @Override
        public boolean hasNext() {
            if (!fetched) {
                computeNext();
                fetched = true;
            }
            return hasNextValue;
        }

        @Override
        public long nextLong() {
            if (!fetched) {
                hasNext();
            }
            // Calling nextLong past the end throws NoSuchElementException, as in DoubleIterator.
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            long returnValue = value;
            computeNext();
            return returnValue;
        }

        public abstract void computeNext();

    }

    public static abstract class IntIterator extends PrimitiveIterators2.IntegerIterator {

        public boolean fetched;
        public boolean hasNextValue;
        public int value;

        @Override
        public boolean hasNext() {
            if (!fetched) {
                computeNext();
                fetched = true;
            }
            return hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!fetched) {
                hasNext();
            }
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            // Saves the value before advancing, following the same protocol as the other two
            // iterators.
            int returnValue = value;
            computeNext();
            return returnValue;
        }

        public abstract void computeNext();

    }

}
