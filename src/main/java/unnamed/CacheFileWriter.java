package unnamed;

import java.io.IOException;

/**
 * Writes data to a file being created.
 */
public interface CacheFileWriter {
    /**
     * Moves the current writing position to the specified {@code position} in the file being
     * created.
     *
     * @param position The position for the next write.
     * @throws IOException If a filesystem error occurs.
     */
    void seek(long position) throws IOException, IllegalAccessException;

    /**
     *  Sets the length of the file being created.
     *
     * @param length The length of the file being created.
     * @throws IOException If a filesystem error occurs.
     */
    void setLength(long length) throws IOException, IllegalAccessException;

    /**
     * Called to write some data to the file being created.
     *
     * @param buffer The source of the data.
     * @param offset The position at which the data to write begins in {@code buffer}.
     * @param length The length of the data to write.
     * @throws IOException If a filesystem error occurs.
     */
    void write(byte[] buffer, int offset, int length) throws IOException;

    /**
     * Called to flush the data to the file being created.
     *
     * @throws IOException If a filesystem error occurs.
     */
    void flush() throws IOException;

    /**
     * Called to close the file being created.
     *
     * @throws IOException If a filesystem error occurs.
     */
    void close() throws IOException;

}
