package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FileHeaderEntry extends ArchiveFormat.FileHeader {
	/**
	 * Reads two 4-byte values from the entry at {@code pos + index * 8}.
	 *
	 * @throws IOException If an I/O error occurs.
	 */
	public FileHeaderEntry(BufferReader buffer, ArchiveFormat.ArchiveReader ar, long pos,
						   int index) throws IOException {
		ByteBuffer bytes = ByteBuffer.allocate(4);
		bytes.order(ar.closed ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
		pos = pos + (index * 8);
		this.length = buffer.readInt(bytes, pos);
		this.offset = buffer.readInt(bytes, pos + 4);
	}
}
