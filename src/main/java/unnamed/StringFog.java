/*
 * Delegates to StringCipher.decrypt, so it yields exactly the same text as StringDecryptor.
 */
package unnamed;

/** Another name under which the code calls the app's string decoder. */
public final class StringFog {

    public static String decrypt(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
