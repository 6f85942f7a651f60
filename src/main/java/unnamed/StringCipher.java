/*
 * Turns bytes into text by reading them as UTF-8; decode just calls decrypt, so both give the same
 * result for the same input.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The app's string decoder. It has no key and no cipher: it returns the bytes it is given as text.
 */
public final class StringCipher {

    public static String decrypt(byte[] data, byte[] salt) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data, byte[] salt) {
        return decrypt(data, salt);
    }
}
