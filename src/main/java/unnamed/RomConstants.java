/*
 * Static constants: a disabled debug switch, three strings built by StringDecoder at class load,
 * and an integer request code.
 */
package unnamed;

public final class RomConstants {

    public static final boolean DEBUG = false;

    public static final String RAW_KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RAW_KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String RAW_KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final int REQUEST_CODE = 4_000_006;

}
