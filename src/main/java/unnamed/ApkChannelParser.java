/*
 * Locates the End of Central Directory record, reads the central directory offset from it, and
 * checks the signing-block footer that must sit just before that offset. It then walks the block's
 * length-prefixed ID/value pairs for the wanted ID. Every lookup opens the file afresh. Failures
 * come back as null rather than as exceptions, except from nothing.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel values that packaging writes into the APK Signing Block (the block between the zip entries
 * and the central directory) as one JSON object under its own block ID.
 */
public final class ApkChannelParser {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"
    /**
     * Size of the End of Central Directory record without its trailing comment.
     */
    private static final int EOCD_SIZE = 22;

    private ApkChannelParser() {
    }

    public static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> map = readChannelMap(apk);
        // Null means the block is missing, the file is unreadable or the JSON is bad. A block
        // without a channel key still yields a ChannelInfo holding null.
        if (map == null) return null;
        return new ChannelInfo(map.get(CHANNEL_KEY));
    }

    public static Map<String, String> readChannelMap(File apk) {
        try {
            String json = readBlock(apk, CHANNEL_BLOCK_ID);
            if (json == null) return null;
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (Exception e) {
            // Any failure in reading or parsing makes the whole map null, never a partial map.
            return null;
        }
    }

    /** The values stored under the given block IDs, in order (null where one is missing); null when the APK can't be read. */
    public static String[] readChannelInfo(File apk, int[] ids) {
        String[] values = new String[ids.length];
        try {
            // Each ID rescans the file. Values come back as raw UTF-8 text and are not parsed as
            // JSON.
            for (int i = 0; i < ids.length; i++) values[i] = readBlock(apk, ids[i]);
        } catch (IOException e) {
            return null;
        }
        return values;
    }

    private static String readBlock(File apk, int id) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = findCentralDirOffset(file);
            // -1 means no EOCD record was found; an offset below 32 can't hold the 8-byte leading
            // size plus the 24-byte footer.
            if (centralDirOffset < 32) return null;
            ByteBuffer footer = read(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong();
            if (footer.getLong() != SIG_BLOCK_MAGIC_LO || footer.getLong() != SIG_BLOCK_MAGIC_HI) return null;
            // The size counts everything after the leading 8-byte size field. For example, a
            // central directory at 10000 with size 200 puts the block start at 9792.
            long blockStart = centralDirOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) return null;
            // Skips the leading size field and stops before the footer; in the example that is 176
            // bytes, from 9800 to 9976.
            ByteBuffer pairs = read(file, blockStart + 8, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // A length shorter than the 4-byte ID, or one running past the end, marks the
                // block as malformed, and the search stops.
                if (length < 4 || length > pairs.remaining()) return null;
                // next is computed before the ID is read, so position(next) skips the ID and value
                // together; for example, length 20 covers a 4-byte ID and a 16-byte value.
                int next = pairs.position() + (int) length;
                if (pairs.getInt() == id) {
                    byte[] value = new byte[(int) length - 4];
                    pairs.get(value);
                    return new String(value, StandardCharsets.UTF_8);
                }
                pairs.position(next);
            }
            return null;
        }
    }

    /** The central directory's offset from the End of Central Directory record, which may end in a comment. */
    private static long findCentralDirOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        if (length < EOCD_SIZE) return -1;
        // A comment of up to 0xffff bytes may follow the record, so only the last 22 + 65535
        // bytes, or the whole of a shorter file, need scanning.
        int scan = (int) Math.min(length, EOCD_SIZE + 0xffff);
        ByteBuffer tail = read(file, length - scan, scan);
        for (int i = scan - EOCD_SIZE; i >= 0; i--) {
            // 0x06054b50 is the ZIP EOCD signature. The comment-length check accepts only a record
            // that ends exactly at the end of the file, so a file without a comment matches on the
            // first pass.
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xffff) == scan - EOCD_SIZE - i) {
                // The mask reads the 32-bit offset as unsigned, so offsets above 2 GiB stay
                // positive.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        // ZIP and the signing block store integers little-endian; readFully throws EOFException if
        // the file is too short.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
