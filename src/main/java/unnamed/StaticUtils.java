package unnamed;

public final class StaticUtils {


    /**
     * Constructor to prevent instantiation of this class.
     *
     */
    private StaticUtils() {
    }
}
