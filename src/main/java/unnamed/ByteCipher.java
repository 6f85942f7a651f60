/*
 * transform adds the key to every byte and wraps on overflow, so transform({127}, 1) gives {-128}.
 * inverse subtracts one, which undoes transform with key 1.
 */
package unnamed;

/** The byte shift {@link StringCodec} encodes with: each byte moved by the key, and moved back. */
public class ByteCipher {

    public static byte[] transform(byte[] bytes, int key) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) out[i] = (byte) (bytes[i] + key);
        return out;
    }

    public static byte[] inverse(byte[] bytes) {
        return transform(bytes, -1);
    }
}
