/*
 * Appends timestamped log entries to a file in the Downloads folder, but only when DebugConfig is
 * enabled. Each entry is handed to one background thread. On Android Q and later, the thread gets
 * a MediaStore download URI, reads the existing content back and writes it out again with the new
 * entry at the end. On older versions it appends straight to a file under external storage and
 * deletes the file first once it grows past MAX_FILE_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载日志记录工具类 - 异步版本
 */
public class DownloadLogWriter {

    /**
     * 最大文件大小
     */
    public static final long MAX_FILE_SIZE = 512 * 1024 * 1024;

    /**
     * Number of chars copied per read when existing log content is carried over into the rewritten
     * file.
     */
    private static final int BUFFER_SIZE = 512 * 1024;
    /**
     * Built once at class load using the current time, so every entry from one process run goes to
     * the same file.
     */
    private static final String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logDirPath = Environment.DIRECTORY_DOWNLOADS + File.separator + AppConfigKeys.cfgWeight + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on first use. Because it is a single-thread executor, entries are written one at a
     * time in the order they were submitted.
     */
    private static ExecutorService writerExecutor;

    /**
     * 异步写入下载日志
     *
     * @param tag 日志标签
     * @param level 日志级别
     * @param content 日志内容
     */
    private static void writeLogAsync(String tag, String level, String content) {
        if (writerExecutor == null) {
            writerExecutor = Executors.newSingleThreadExecutor();
        }
        
        writerExecutor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When no URI is returned, the entry is dropped without being written.
                var uri = MediaStoreHelper.insertDownload(logFileName, logFileName, logDirPath, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (uri != null) {
                    ContentResolver resolver = AppContextProvider.getContext().getContentResolver();
                    InputStreamReader reader = null;
                    OutputStreamWriter writer;
                    try {
                        var inputStream = resolver.openInputStream(uri);
                        // available() serves as the size estimate here. Old content is read back
                        // only if the stream opened and is under MAX_FILE_SIZE. Otherwise reader
                        // stays null and only the new entry is written.
                        if (inputStream != null && inputStream.available() < MAX_FILE_SIZE) {
                            reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        writer = new OutputStreamWriter(new BufferedOutputStream(resolver.openOutputStream(uri)), StandardCharsets.UTF_8);
                    } catch (Exception e) {
                        writer = null;
                    }
                    if (writer != null) {
                        var newContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), level, tag, content);
                        char[] buffer = new char[BUFFER_SIZE];
                        try {
                            int readLen;
                            if (reader != null) {
                                // Copies the earlier content ahead of the new entry in chunks of
                                // BUFFER_SIZE chars.
                                while ((readLen = reader.read(buffer)) != -1) {
                                    writer.write(buffer, 0, readLen);
                                }
                            }
                            writer.write(newContent);
                        } catch (IOException e) {
                        } finally {
                            try {
                                // Closing the writer flushes the buffered output to the URI. I/O
                                // errors during the write or the close are ignored.
                                writer.close();
                            } catch (IOException e) {
                            }
                            if (reader != null) {
                                try {
                                    reader.close();
                                } catch (IOException e) {
                                }
                            }
                        }
                    }
                }
            } else {
                // Builds the file path directly under external storage, matching the folder layout
                // used by the MediaStore path.
                var logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AppConfigKeys.cfgWeight + File.separator + logFileName);
                // 文件过大时先删除再写入
                if (logFile.exists() && fileLength(logFile) > MAX_FILE_SIZE) {
                    FileUtils.delete(logFile);
                }
                var newContent = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp(), level, tag, content);
                // The true flag appends, so earlier entries are kept unless the size check above
                // deleted the file.
                FileIOUtils.writeFileFromString(logFile, newContent, true);
            }
        });
    }

    /**
     * 写入一条日志
     *
     * @param tag 日志标签
     * @param content 日志内容
     */
    public static void logInfo(String tag, String content) {
        // Returns before anything is queued, so with debugging off no executor is ever created.
        if (!DebugConfig.isEnabled()) {
            return;
        }
        writeLogAsync(tag, StringDecoder.decode(new byte[]{}, new byte[]{}), content);
    }


    private static long fileLength(File file) {
        if (!FileUtils.isFile(file)) {
            return -1;
        }
        return file.length();
    }

    private static String currentTimestamp() {
        long time = System.currentTimeMillis();
        // A value under 13 digits is treated as seconds and scaled to milliseconds; for example,
        // 1,700,000,000 (10 digits) becomes 1,700,000,000,000.
        if (String.valueOf(time).length() < 13) {
            time *= 1000;
        }
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between threads.
        var format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format.format(new Date(time));
    }
}
