/*
 * Holds a false flag and two strings that StringDecoder produces once, at class initialization.
 */
package unnamed;

public final class ThirdPartyConstants {
    public static final boolean flag05 = false;

    public static final String encodedConst22 = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String encodedConst23 = StringDecoder.decode(new byte[] {}, new byte[] {});
}
