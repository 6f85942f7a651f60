/*
 * Turns strings into hex digests: hashString digests the string's bytes and hands them to
 * bytesToHex, which writes two hex digits per byte; hashToUpperHex forces upper case.
 */
package unnamed;

import java.security.MessageDigest;

public class HashUtils {
    public static String bytesToHex(byte[] bytes, boolean upperCase) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int b = 0; b < bytes.length; ++b) {
            // Java bytes are signed, so adding 256 maps a negative byte such as -1 to 255, giving
            // "ff".
            int value = bytes[b];
            if (bytes[b] < 0) {
                value += 256;
            }
            // Pads values below 16, so 10 becomes "0a" and each byte yields exactly two digits.
            if (value < 16) {
                stringBuffer.append("0");
            }
            stringBuffer.append(Integer.toHexString(value));
        }
        if (upperCase) {
            return stringBuffer.toString().toUpperCase();
        }
        return stringBuffer.toString().toLowerCase();
    }

    public static String hashString(String str, boolean upperCase) {
        String newStr = "";
        try {
            // getBytes uses the platform default charset; if the digest lookup or hashing throws,
            // the trace is printed and the initial value is returned.
            newStr = bytesToHex(MessageDigest.getInstance("").digest(str.getBytes()), upperCase);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return newStr;
    }

    public static String hashToUpperHex(String str) {
        return hashString(str, true);
    }
}
