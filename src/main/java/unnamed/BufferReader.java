/*
 * Reads 4- and 8-byte values at absolute file offsets through one FileChannel, reusing the
 * caller's buffer. read fills exactly the bytes asked for, then the getter decodes them in the
 * buffer's byte order. The buffer needs a capacity of at least 8 for readLong, or setting its
 * limit throws.
 */
package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads fixed-size values of a binary file at absolute positions, in the byte order of the buffer passed in. */
public class BufferReader {
    private final FileChannel channel;

    public BufferReader(File file) throws IOException {
        channel = new FileInputStream(file).getChannel();
    }

    public long readLong(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 8);
        return buffer.getLong();
    }

    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        // The mask keeps the value unsigned: bytes read as int -1 become 4294967295.
        return buffer.getInt() & 0xFFFFFFFFL;
    }

    public int readInt(ByteBuffer buffer, long offset) throws IOException {
        read(buffer, offset, 4);
        return buffer.getInt();
    }

    private void read(ByteBuffer buffer, long offset, int length) throws IOException {
        buffer.position(0);
        buffer.limit(length);
        long bytesRead = 0;
        // A positional read may return fewer bytes than asked for, so it loops until all of them
        // arrive. EOFException is thrown if the file ends first.
        while (bytesRead < length) {
            int read = channel.read(buffer, offset + bytesRead);
            if (read == -1) {
                throw new EOFException();
            }
            bytesRead += read;
        }
        buffer.position(0);
    }
}
