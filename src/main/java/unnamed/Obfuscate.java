/*
 * Alias of StringCipher.decrypt: decode passes its data and salt through unchanged and returns the
 * result.
 */
package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class Obfuscate {

    public static String decode(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
