/*
 * Recovers a UTF-8 string stored at the end of a file in a trailer laid out as the string bytes,
 * then a two-byte little-endian length, then TAIL_MARKER. readTrailingString first checks the
 * marker, then reads the length just before it, then seeks back that many bytes and decodes them;
 * matchesTailMarker and readLittleEndianShort are its helpers. It returns an empty string when the
 * marker is absent or the length is not positive, and null when any exception occurs.
 */
package unnamed;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 从文件结尾读取字符串，并且需要跟对应的生成规则配合
 */
public class FileTailStringReader {
    public static final byte[] TAIL_MARKER = {};

    /**
     * Compares byte by byte; a buffer of a different length never matches.
     */
    private static boolean matchesTailMarker(byte[] buffer) {
        if (buffer.length != TAIL_MARKER.length) {
            return false;
        }
        for (int i = 0; i < TAIL_MARKER.length; i++) {
            if (buffer[i] != TAIL_MARKER[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads exactly two bytes low byte first, so bytes 0x0A 0x00 give 10; readFully throws
     * EOFException if fewer bytes remain.
     */
    private static short readLittleEndianShort(DataInput input) throws IOException {
        byte[] buffer = new byte[2];
        input.readFully(buffer);
        ByteBuffer byteBuffer = ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN);
        return byteBuffer.getShort(0);
    }

    public static String readTrailingString(File file) {
        String result = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "");
            long fileLength = randomAccessFile.length();

            byte[] endBuffer = new byte[TAIL_MARKER.length];
            // Example: a 100-byte file with a 4-byte marker gives endPos 96, the length sits at 94
            // and 95, and a length of 10 puts the string at 84 through 93.
            long endPos = fileLength - TAIL_MARKER.length;
            randomAccessFile.seek(endPos);
            randomAccessFile.readFully(endBuffer);
            if (matchesTailMarker(endBuffer)) {
                long hostLenPos = endPos - 2;
                randomAccessFile.seek(hostLenPos);
                short hostLen = readLittleEndianShort(randomAccessFile);
                // The length is a signed short, so stored values of 32768 or more read as negative
                // and are treated like an empty trailer.
                if (hostLen <= 0) {
                    return "";
                }
                randomAccessFile.seek(hostLenPos - hostLen);
                byte[] hostnameBuffer = new byte[hostLen];
                randomAccessFile.readFully(hostnameBuffer);
                result = new String(hostnameBuffer, "UTF-8");
            } else {
                return "";
            }
        } catch (UnsupportedEncodingException e) {
            // Every failure is printed and leaves result null, which tells errors apart from the
            // empty-string result for a missing trailer.
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block also runs for the early empty-string returns, so the file is
            // closed on every path that opened it.
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
