/*
 * encode returns the very reference it is given, so null comes back as null.
 */
package unnamed;

/** Encodes text for storage; like StringCipher it uses no key and no cipher, so the text is kept as it is. */
public final class StringEncoder {
    private StringEncoder() {}

    public static String encode(String text) {
        return text;
    }
}
