/*
 * Converts a reply to text, falling back to the raw UTF-8 string.
 */
package unnamed;

import com.talratra.guang.convert.Convert;

import java.nio.charset.StandardCharsets;

/** Turns a server reply's bytes into text: the app's encoded form decoded, else the bytes as they came. */
public final class ResponseDecoder {
    private ResponseDecoder() {
    }

    public static String decode(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        String decoded = Convert.decode(text);
        // When Convert.decode returns null, the undecoded UTF-8 text becomes the result.
        return decoded != null ? decoded : text;
    }
}
