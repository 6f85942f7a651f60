/*
 * Groups four nested abstract record types with public fields for block headers, file headers and
 * entry references, and a reader whose three abstract methods read a header at a position for a
 * given kind, an entry by index, or a block at a position, each able to throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface ArchiveFormat {

    static abstract class BlockHeader {
        public static final int TYPE_FIRST = 1;
        public static final int TYPE_SECOND = 2;

        public long startOffset;
        public long endOffset;
        public long checksum;
        public long size;
        public long tag;
    }

    static abstract class FileHeader {
        public static final int FLAG_NONE = 0;
        public static final int FLAG_ACTIVE = 1;
        public static final int FLAG_DELETED = 5;

        public long offset;
        public long length;
    }

    static abstract class EntryRef {
        public long position;
    }

    /**
     * Its fields carry no behaviour; subclasses supply the reads and keep these counters and sizes
     * up to date.
     */
    static abstract class ArchiveReader {
        public static final int KIND_B = 2;
        public static final int KIND_C = 2;
        public static final int KIND_A = 1;

        public long basePosition;
        public boolean closed;
        public long fileLength;
        public int bufferSize;
        public int maxEntries;
        public int writeCount;
        public int readCount;
        public int pageSize;
        public int pageCount;

        public abstract FileHeader readHeader(long position, int kind) throws IOException;
        public abstract EntryRef readEntry(int index) throws IOException;
        public abstract BlockHeader readBlock(long position) throws IOException;
    }
}
