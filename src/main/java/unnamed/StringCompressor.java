/*
 * Converts text to deflate bytes and back through UTF-8, pumping data in 1 KiB buffers; nowrap
 * must match on both sides or inflating fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/** Deflates text to bytes and back (nowrap: raw deflate without the zlib header). */
public final class StringCompressor {
    private StringCompressor() {
    }

    public static byte[] compress(String content, int level, boolean nowrap) {
        Deflater deflater = new Deflater(level, nowrap);
        deflater.setInput(content.getBytes(StandardCharsets.UTF_8));
        // Without finish the deflater keeps waiting for more input and finished() never turns
        // true, so the loop below would not end.
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        // end frees the deflater's native memory now instead of leaving it to garbage collection.
        deflater.end();
        return out.toByteArray();
    }

    /** The level is the one the bytes were compressed with; inflating does not need it. */
    public static String decompress(byte[] data, int level, boolean nowrap) {
        Inflater inflater = new Inflater(nowrap);
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished()) {
                int count = inflater.inflate(buffer);
                // Truncated input or a preset dictionary would leave finished() false forever, so
                // a zero-byte step that needs more stops with the text so far.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, count);
            }
        } catch (DataFormatException e) {
            // Corrupt bytes yield an empty string, the same as compressed empty text.
            return "";
        } finally {
            inflater.end();
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
