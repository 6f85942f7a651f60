/*
 * Formats one byte as two lowercase hex digits, left-padded with zeros to minLength.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class HexUtil {
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

    public static String toHex(byte b, int minLength) {
        byte[] bArr = new byte[2];
        // Masking with 255 keeps the index non-negative, so -1 becomes ff.
        int unsignedByte = b & 255;
        bArr[0] = HEX_DIGITS[unsignedByte >>> 4];
        bArr[1] = HEX_DIGITS[unsignedByte & 15];
        try {
            String hex = new String(bArr, "ASCII");
            StringBuilder sb = new StringBuilder();
            // The hex part is always two characters, so padding applies only when minLength
            // exceeds 2; 0x0a with 4 gives 000a.
            if (hex.length() < minLength) {
                int length = minLength - hex.length();
                while (length > 0) {
                    sb.append('0');
                    length--;
                }
            }
            sb.append(hex);
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
