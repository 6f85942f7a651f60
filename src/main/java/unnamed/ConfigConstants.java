/*
 * Build-wide constants: a debug flag fixed to false, the SDK version code 30310, and three strings
 * produced by StringDecoder when the class initializes.
 */
package unnamed;

public final class ConfigConstants {
    // 设置是否为debug包
    public static final boolean DEBUG = false;
    // 版本号
    public static final int SDK_VERSION_CODE = 30310;

    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIG_VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
}
