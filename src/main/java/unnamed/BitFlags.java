/*
 * Single-bit int flags and a test for whether a mask shares any bit with a given flag.
 */
package unnamed;

public class BitFlags {

    public static final int FLAG_1 = 0b1;
    public static final int FLAG_2 = 0b10;
    public static final int FLAG_4 = 0b100;
    public static final int FLAG_8 = 0b1000;

    /**
     * Sets bits 0 through 30, every bit except the sign bit.
     */
    public static final int ALL_FLAGS = 0x7F_FF_FF_FF;

    /**
     * For example, hasFlag(0b101, FLAG_4) is true. A multi-bit flag passes if any one of its bits
     * is set.
     */
    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }
}
