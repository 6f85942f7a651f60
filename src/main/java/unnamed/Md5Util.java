/*
 * Produces hexadecimal digests of strings and files with the algorithm named by a decoded string.
 * Strings go through a table-based hex encoder, and files go through memory mapping and
 * BigInteger.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

public class Md5Util {
    private static final String[] HEX_DIGITS = {};

    /**
     * A null input makes the copy throw, so null is returned. If a later step throws, the unhashed
     * copy is returned. getBytes uses the platform default charset.
     */
    public static String md5(String rawText) {
        String digest = null;
        try {
            digest = new String(rawText);
            digest = Md5Util.bytesToHex(MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{})).digest(digest.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return digest;
    }

    /**
     * Negative bytes are shifted into 0..255 first; for example, -1 becomes 255, which gives table
     * indexes 15 and 15.
     */
    private static String byteToHex(byte b) {
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String bytesToHex(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            buf.append(byteToHex(b[i]));
        }
        return buf.toString();
    }

    public static String fileMd5(File file) {
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            // The whole file is mapped read-only in one step, and the stream is closed in finally.
            // Errors are printed, and the method then returns null.
            MappedByteBuffer byteBuffer = is.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            // toString(16) drops leading zeros, so a digest starting with byte 0x0A gives one
            // digit fewer than twice its byte length.
            return bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
