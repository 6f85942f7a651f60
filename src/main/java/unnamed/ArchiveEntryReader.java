package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ArchiveEntryReader extends ArchiveFormat.EntryRef {

    public ArchiveEntryReader(BufferReader bufferReader, ArchiveFormat.ArchiveReader archiveReader, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(archiveReader.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // reads the 4-byte value at offset 28 of the entry with the given index
        this.position = bufferReader.readWord(buffer, archiveReader.fileLength + index * archiveReader.readCount + 28L);
    }

}
