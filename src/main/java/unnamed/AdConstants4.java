/*
 * Holds app-wide constants: a numeric version code, a debug flag, and ten text constants, each
 * computed once by StringDecoder.decode from two byte arrays.
 */
package unnamed;

/**
 * 常量定义
 */
public final class AdConstants4 {

    /**
     * 版本编号
     */
    public static final int VERSION_CODE = 6000013;

    /**
     * 调试模式开关
     */
    public static final boolean DEBUG_ENABLED = false;

    /**
     * The text constants are computed when the class initializes. Any failure inside
     * StringDecoder.decode therefore appears as a class initialization error the first time one of
     * them is read.
     */
    public static final String FIRST_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String SECOND_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String THIRD_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String FOURTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String FIFTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SIXTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SEVENTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EIGHTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String NINTH_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String TENTH_TEXT = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
