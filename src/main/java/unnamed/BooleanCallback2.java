package unnamed;

public interface BooleanCallback2 {

    /**
     * Called with the result.
     *
     * @param success the boolean result
     */
    void onResult(boolean success);
}
