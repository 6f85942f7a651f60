/*
 * Static bit-flag tests on an int bitmap, built on one shared AND check.
 */
package unnamed;

public class BitMaskUtils {

    public static final int FLAG_ONE = 0x01;        // 0000 0000 0000 0000 0000 0000 0000 0001
    public static final int ALL_BITS = Integer.MAX_VALUE;   //0111 1111 1111 1111 1111 1111 1111 1111

    // 检查是否有标志位
    public static boolean hasFlag(int bitmap, int flag) {
        // True when any bit of flag is also set in bitmap, so 0x05 with FLAG_ONE gives true and a
        // flag of 0 always gives false.
        return (bitmap & flag) != 0;
    }

    // 检查是否有某个标志位（特定标志）
    public static boolean hasFirstFlag(int bitmap) {
        return hasFlag(bitmap, FLAG_ONE);
    }
}
