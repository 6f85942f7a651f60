package unnamed;

/**
 * Receives a value together with a number.
 */
public interface ValueCallback2<T> {

    /**
     * Handles the given value.
     *
     * @param t     the value
     * @param value the accompanying number
     */
    void onValue(T t, double value);

}
