/*
 * An endless iterator of doubles: each nextDouble returns the current value and then replaces it
 * with decayFunction's result for it, so hasNext never ends the sequence.
 */
package unnamed;

public class DecayIterator extends PrimitiveIterators2.DoubleIterator {

    private final DoubleIdentityMapper decayFunction;
    private double currentValue;

    public DecayIterator(double initialValue, DoubleIdentityMapper decayFunction) {
        this.decayFunction = decayFunction;
        this.currentValue = initialValue;
    }

    @Override
    public double nextDouble() {
        double data = this.currentValue;
        this.currentValue = decayFunction.apply(this.currentValue);
        return data;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
