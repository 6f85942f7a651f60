/*
 * Turns byte arrays into lowercase hex text and hashes bytes with a MessageDigest, returning the
 * digest as hex; digest returns null instead of throwing when input is empty or hashing fails.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Collections;

/**
 * 哈希编码工具
 */
public class DigestUtils {
    /**
     * Indexed by a nibble value from 0 to 15, so each byte becomes exactly two characters.
     */
    public static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Writes each byte high nibble first, so the result is always twice the input length; null
     * input is logged and yields null.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            AdLogger3.getInstance().warn(Collections.singletonList("DigestUtils"), "bytes is null");
            return null;
        }
        int off = 0;
        int len = bytes.length;

        if (0 + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        }

        char[] suffix = new char[2 * len];
        for (int out = 0, i = 0; i < len; i++) {
            // Masking turns a signed byte such as -89 into 167 (0xa7), giving 'a' then '7' and
            // keeping both indexes non-negative.
            int value = bytes[i + off] & 0xff;
            suffix[out++] = HEX_DIGITS[value >> 4];
            suffix[out++] = HEX_DIGITS[value & 0xf];
        }

        return new String(suffix, 0, 2 * len);
    }

    public static String digest(byte[] bytes) {
        try {
            if (bytes == null || bytes.length == 0) {
                return null;
            }
            // Any failure here, including an unknown algorithm name, is caught below and yields
            // null.
            MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.update(bytes);
            byte[] result = messageDigest.digest();
            return toHexString(result);
        } catch (Exception e) {
            //- Algorithm not available, do nothing
            return null;
        }
    }
}
