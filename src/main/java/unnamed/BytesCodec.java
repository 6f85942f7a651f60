/*
 * Converts bytes to Base64 text and back without line breaks (NO_WRAP). The decoder comes from a
 * static method, while the encoder comes from the shared instance returned by getCodec.
 */
package unnamed;

import android.util.Base64;

/** Base64 text for the bytes the ciphers produce. */
public final class BytesCodec {
    private static final BytesCodec CODEC = new BytesCodec();

    public interface Decoder {
        byte[] decode(String text);
    }

    public interface Encoder {
        String encode(byte[] bytes);
    }

    public static Decoder getDecoder() {
        return text -> Base64.decode(text, Base64.NO_WRAP);
    }

    public static BytesCodec getCodec() {
        return CODEC;
    }

    public Encoder getEncoder() {
        return bytes -> Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
