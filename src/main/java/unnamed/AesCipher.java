/*
 * Encrypts and decrypts text with a javax.crypto cipher whose key and IV both come from caller
 * strings that padKey first brings to 16 characters. encrypt turns UTF-8 text into single-line
 * Base64, and decrypt reverses that, so both sides must pass the same password and offset.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    /**
     * Left-pads a shorter key to 16 characters, or truncates a longer one to 16.
     */
    private static String padKey(String key) {
        // A negative diff means the key is short by -diff characters. For example, a 10-character
        // key gives diff -6, so six copies of the decoded pad piece are prepended; a 20-character
        // key gives diff 4 and keeps its first 16 characters. A null key throws here.
        int diff = key.length() - 16;
        if (diff < 0) {
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < -diff; i++) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return sb + key;
        }
        return diff > 0 ? key.substring(0, 16) : key;
    }

    public static String encrypt(String content, String password, String offset) throws Exception {
        offset = padKey(offset);
        // getBytes() uses the platform default charset, so non-ASCII characters in the password or
        // offset can give key or IV bytes longer than 16.
        byte[] key = padKey(password).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(offset.getBytes()));
        byte[] encrypted = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // NO_WRAP keeps the output on one line, and trim removes any edge whitespace.
        return new String(Base64.encode(encrypted, Base64.NO_WRAP), StandardCharsets.UTF_8).trim();
    }

    public static String decrypt(String content, String password, String offset) throws Exception {
        offset = padKey(offset);
        byte[] key = padKey(password).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(key, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
    cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(offset.getBytes()));
        // Base64.DEFAULT also accepts wrapped input, and malformed Base64 throws before doFinal
        // runs.
        byte[] encrypted = cipher.doFinal(Base64.decode(content, Base64.DEFAULT));
        return new String(encrypted, StandardCharsets.UTF_8);
    }

}
