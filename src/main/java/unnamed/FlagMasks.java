/*
 * Single-bit masks for bits 1 to 3, plus a bitwise test of whether a value contains a flag.
 */
package unnamed;

/**
 * 按位解析工具类
 */
public class FlagMasks {
    // 标志位定义
    public static final int FLAG_TWO = 1 << 1;    // 0x02
    public static final int FLAG_FOUR = 1 << 2;    // 0x04
    public static final int FLAG_EIGHT = 1 << 3;    // 0x08
    public static final int ALL_FLAGS = Integer.MAX_VALUE;

    /**
     * 检查是否包含指定标志位
     */
    public static boolean hasFlag(int value, int flag) {
        // Any overlap counts: value 0x02 with flag 0x06 is true, since 0x02 & 0x06 = 0x02.
        return (value & flag) != 0;
    }

}
