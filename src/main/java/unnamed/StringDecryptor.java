/*
 * Forwards both arguments to StringCipher.decrypt and returns its text unchanged.
 */
package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class StringDecryptor {

    public static String decrypt(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
