/*
 * Reads one record header at pageIndex: the offset is basePosition plus pageIndex times pageSize.
 * For example, base 64, page size 4096 and index 2 give 8256. The tag, size, startOffset and
 * checksum are read at +0, +8, +16 and +40, big-endian when the archive is closed and
 * little-endian otherwise.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * {@link Archive} 的每个归档点的包头。
 */
public class RecordHeader extends ArchiveFormat.BlockHeader {
    public RecordHeader(BufferReader archiveBuf, ArchiveFormat.ArchiveReader header, long pageIndex) throws IOException {
        ByteBuffer memBuf = ByteBuffer.allocate(8);
        memBuf.order(header.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long pageSize = header.pageSize;
        long absolutePos = header.basePosition + pageIndex * pageSize;
        tag = archiveBuf.readLong(memBuf, absolutePos);
        size = archiveBuf.readInt(memBuf, absolutePos + 8L);
        startOffset = archiveBuf.readInt(memBuf, absolutePos + 16L);
        checksum = archiveBuf.readInt(memBuf, absolutePos + 40L);
    }
}
