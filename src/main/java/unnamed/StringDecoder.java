/*
 * Static helpers that all delegate to one shared StringCipher's decrypt. next and stringDecode
 * behave exactly like the byte-array decode.
 */
package unnamed;

public final class StringDecoder {
    private final static StringCipher decoder = new StringCipher();

    public static String decode(byte[] data, byte[] salt) {
        return decoder.decrypt(data, salt);
    }

    public static String decode(String data, String salt) {
        // getBytes uses the platform default charset, and a null argument throws
        // NullPointerException.
        return decode(data.getBytes(), salt.getBytes());
    }

    public static String next(byte[] data, byte[] salt) {
        return decode(data, salt);
    }

    public static String stringDecode(byte[] data, byte[] salt) {
        return decode(data, salt);
    }
}
