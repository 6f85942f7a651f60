/*
 * Decrypts and encrypts strings with a JCA Cipher whose key bytes come straight from a
 * 16-character key string. BytesCodec supplies the text form of the ciphertext. decrypt decodes
 * the text with BytesCodec, runs the cipher and reads the result as UTF-8. encrypt runs the cipher
 * over the cleartext bytes and returns BytesCodec's encoding. Both methods print a decoded message
 * and return an empty string when the key is null or not 16 characters long, and they also return
 * an empty string when any step throws.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher2 {

    /**
     * The arguments are source then key, the reverse of encrypt's order.
     */
    public static String decrypt(String sSrc, String sKey) {
        if (sKey == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        try {
            byte[] raw = sKey.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(raw, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            // Base text that BytesCodec cannot decode throws here, before doFinal, and also comes
            // back as "".
            byte[] encrypted = BytesCodec.getDecoder().decode(sSrc);
            byte[] original = cipher.doFinal(encrypted);
            return new String(original, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return "";
        }
    }

    public static String encrypt(String sKey, String cleartext) {
        if (sKey == null) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            System.out.print(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }

        try {
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sKey.getBytes(), StringDecoder.decode(new byte[]{}, new byte[]{})));
            byte[] res = cipher.doFinal(cleartext.getBytes());

            return BytesCodec.getCodec().getEncoder().encode(res);
        } catch (Exception e) {
        }
        return "";
    }
}
