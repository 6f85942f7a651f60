/*
 * Immutable carrier for one int, one double and one long set together in the constructor; each
 * getter returns its field unchanged.
 */
package unnamed;

public class TypedValueHolder {
    private final int intValue;
    private final double doubleValue;
    private final long longValue;

    public TypedValueHolder(int intValue, double doubleValue, long longValue) {
        this.intValue = intValue;
        this.doubleValue = doubleValue;
        this.longValue = longValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public double getDoubleValue() {
        return doubleValue;
    }
}
