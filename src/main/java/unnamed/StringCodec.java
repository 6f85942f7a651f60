/*
 * Converts strings to and from a Base64 text form. encode takes the string's bytes in a decoded
 * charset, passes them through ByteCipher.transform with mode 1, then Base64-encodes them; decode
 * undoes these steps with ByteCipher.inverse. Both return null when the charset is not supported.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class StringCodec {

    /**
     * 字符串编码
     */
    public static String encode(String str) {
        try {
            byte[] bytes = encrypt(str.getBytes(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after an UnsupportedEncodingException, which is printed instead of thrown.
        return null;
    }

    /**
     * 字符串解码
     */
    public static String decode(String str) {
        try {
            byte[] bytes = decrypt(Base64.decode(str, Base64.DEFAULT));
            return new String(bytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Passes both arrays straight to StringDecoder.decode.
     */
    public static String decode(byte[] data, byte[] salt) {
        return StringDecoder.decode(data, salt);
    }

    public static byte[] encrypt(byte[] bytes) {
        return ByteCipher.transform(bytes, 1);
    }

    public static byte[] decrypt(byte[] bytes) {
        return ByteCipher.inverse(bytes);
    }

    /**
     * Decodes one stored string and prints the result.
     */
    public static void main(String[] args) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        String decode = StringCodec.decode(str);

        System.out.println(decode);
    }
}
