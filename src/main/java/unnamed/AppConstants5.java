/*
 * Holds build-wide constants: a debug switch fixed off, three string keys that StringDecoder
 * produces when the class initializes, and a numeric version code.
 */
package unnamed;

public final class AppConstants5 {
    public static final boolean debugEnabled =
            false;
    public static final String keyOne =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyTwo =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyThree =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int versionCode = 30200;
}
