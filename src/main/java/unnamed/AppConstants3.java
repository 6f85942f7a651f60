/*
 * Holds app-wide constants: an internal version code, a debug flag set to false, and three strings
 * built by StringDecoder.decode at class initialization.
 */
package unnamed;

public final class AppConstants3 {

    /**
     * 内部版本号
     */
    public static final int VERSION_CODE = 6000001;

    public static final String CONST_STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 是否 debug 模式
     */
    public static final boolean DEBUG_MODE = false;

    public static final String CONST_STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONST_STR_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
}
