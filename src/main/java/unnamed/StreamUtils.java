/*
 * Static helpers that copy streams under a progress listener that can stop the copy, close without
 * throwing, and drain a stream to its end. copyStream fixes the buffer size and delegates to
 * copyStreamWithBufferSize. That method measures progress against an estimated total and consults
 * shouldAbort before the first read and after each chunk.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

    /**
     * Used as the total when available() reports nothing; it is 512 * 1000, not 512 * 1024.
     */
    public static final int DEFAULT_ESTIMATED_SIZE = 512 * 1000;
    public static final int DEFAULT_BUFFER_SIZE = 32 * 1024;

    public static final int MIN_PROGRESS_PERCENT = 75;

    private StreamUtils() {
    }


    public interface ProgressListener {
        boolean onBytesCopied(int copiedBytes, int totalBytes);
    }

    // Aborts only when the listener declines and less than MIN_PROGRESS_PERCENT has been copied.
    private static boolean shouldAbort(ProgressListener listener, int copiedBytes, int totalByte) {
        if (listener != null && !listener.onBytesCopied(copiedBytes, totalByte)) {
            // For example, 300 of 512000 bytes is 0 percent, so a refusal aborts, while from
            // 384000 bytes on a refusal is ignored. The product is int arithmetic and leaves the
            // int range once copiedBytes passes 21474836.
            return (copiedBytes * 100) / totalByte < MIN_PROGRESS_PERCENT;
        }
        return false;
    }


    public static void closeQuietly(Closeable closeable) {
        try {
            // A null argument is skipped, and any exception from close is swallowed.
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception ignored) {
        }
    }


    public static boolean copyStreamWithBufferSize(InputStream input, OutputStream output,
                                                ProgressListener listener, int bufferSize) throws IOException {
        // available() counts only the bytes readable without blocking, so the total is an
        // estimate, and the percentage can pass 100 when more data follows.
        int totalBytes = input.available();
        if (totalBytes <= 0) {
            totalBytes = DEFAULT_ESTIMATED_SIZE;
        }

        byte[] buffer = new byte[bufferSize];
        // The listener is first asked with zero copied; since 0 percent is below the threshold, a
        // refusal here always aborts.
        if (shouldAbort(listener, 0, totalBytes)) {
            return false;
        }
        int totalReadBytes = 0;
        int bytesRead;
        // bufferSize must be positive: with zero, read returns 0 rather than -1 and the loop never
        // ends.
        while ((bytesRead = input.read(buffer, 0, bufferSize)) != -1) {
            output.write(buffer, 0, bytesRead);
            totalReadBytes += bytesRead;
            if (shouldAbort(listener, totalReadBytes, totalBytes)) {
                // On abort the output is not flushed and neither stream is closed; the caller owns
                // both.
                return false;
            }
        }
        output.flush();
        return true;
    }


    public static boolean copyStream(InputStream input, OutputStream output,
                                     ProgressListener listener) throws IOException {
        return copyStreamWithBufferSize(input, output, listener, DEFAULT_BUFFER_SIZE);
    }


    /**
     * Reads and discards everything up to end of stream and swallows any IOException. The stream
     * is closed in every case.
     */
    public static void drain(InputStream inputStream) {
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        try {
            while (true) {
                if (!(inputStream.read(buffer, 0, buffer.length) != -1)) break;
            }
        } catch (IOException e) {
        } finally {
            closeQuietly(inputStream);
        }
    }
}
