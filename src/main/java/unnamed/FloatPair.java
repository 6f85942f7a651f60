/*
 * A mutable pair of floats that defaults to 1 and 1, can be reset in place and is compared by
 * exact equality against two given values.
 */
package unnamed;

public class FloatPair {

    private float first;
    private float second;

    public FloatPair() {
        this(1f, 1f);
    }

    public FloatPair(float firstValue, float secondValue) {
        first = firstValue;
        second = secondValue;
    }

    /**
     * Uses ==, so a NaN component never matches, and 0.0 matches -0.0.
     */
    public boolean matchesValues(float a, float b) {

        return first == a && second == b;
    }

    public float getSecond() {
        return second;
    }

    public float getFirst() {
        return first;
    }

    public void setValues(float firstValue, float secondValue) {
        first = firstValue;
        second = secondValue;

    }

    @Override
    public String toString() {
        // Joins the two values with no separator, so the default pair prints as 1.01.0.
        return getFirst() + "" + getSecond();
    }
}
