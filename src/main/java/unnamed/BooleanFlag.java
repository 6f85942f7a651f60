/*
 * Wraps one boolean that is set at construction and returned unchanged.
 */
package unnamed;

public class BooleanFlag {
    private final boolean flag;

    public BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
