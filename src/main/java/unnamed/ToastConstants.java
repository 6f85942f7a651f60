/*
 * Holds two groups of int constants in nested interfaces, each group defining zero and one.
 */
package unnamed;

public class ToastConstants {

    public interface ModeOne {
        int ZERO = 0;
        int ONE = 1;
    }

    public interface ModeTwo {
        int ZERO = 0;
        int ONE = 1;
    }
}
