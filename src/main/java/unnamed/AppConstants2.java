/*
 * Holds app-wide constants: a debug flag that is always off, three configuration keys decoded
 * through StringDecoder when the class loads, and a fixed integer version code.
 */
package unnamed;

public final class AppConstants2 {

    public static final boolean DEBUG = false;

    public static final String CONFIG_KEY_A = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String CONFIG_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int VERSION_CODE = 6000010;
}
