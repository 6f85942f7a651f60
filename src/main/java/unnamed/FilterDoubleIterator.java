/*
 * Lazily filters a primitive double iterator, yielding only source values the predicate accepts;
 * hasNext looks ahead to the next match and caches it, and nextDouble hands that value out.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilterDoubleIterator extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final DoublePredicate predicate;
    private double nextValue;
    private boolean hasNextValue;
    /**
     * Tells whether nextValue and hasNextValue hold a current lookahead; nextDouble clears it so
     * the following hasNext searches again.
     */
    private boolean hasPeeked;

    public FilterDoubleIterator(PrimitiveIterators2.DoubleIterator source, DoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /**
     * Consumes source values until one passes; rejected values are dropped for good, and an
     * exhausted source leaves hasNextValue false.
     */
    private void advance() {
        while (source.hasNext()) {
            double value = source.nextDouble();
            if (predicate.test(value)) {
                nextValue = value;
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!hasPeeked) {
            advance();
            hasPeeked = true;
        }
        return hasNextValue;
    }

    @Override
    public double nextDouble() {
        if (!hasPeeked) {
            hasNextValue = hasNext();
        }
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        hasPeeked = false;
        return nextValue;
    }
}
