/*
 * Appends log text to files on background threads and starts a file over once it grows past a size
 * limit. The two paths share no state. Static writeLog runs on a single-thread executor created on
 * first use. It appends a formatted timestamp, level, tag and message line to a file under
 * external storage, deleting the file first when it exceeds MAX_LOG_SIZE. Instance appendLog runs
 * on ThreadUtils' IO pool. It appends a raw line to a named file in the app files directory,
 * deleting the file first when it exceeds MAX_FILE_SIZE. Static log writes no file and only
 * forwards to DownloadLogWriter while debugging is on.
 */
package unnamed;

import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.app.Application;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ThreadUtils;

/**
 * 日志工具:
 * 1. 日志文件大小超出阈值时, 删除该文件后重新写入
 * 2. 调试模式下输出日志
 */
public class LogFileWriter {

  private static ExecutorService writerExecutor;
  /**
   * 512 * 1024 * 1024 = 536,870,912 bytes, which still fits in an int, so the product does not
   * overflow before widening to long.
   */
  public static final long MAX_LOG_SIZE = 512 * 1024 * 1024;
  private static final String LOG_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

  private static void writeLog(String level, String tag, String message) {
    if (null == writerExecutor) {
      // A single worker thread runs the writes one at a time, in the order they were submitted.
      writerExecutor = Executors.newSingleThreadExecutor();
    }
    writerExecutor.execute(() -> {
      File logFile = new File(Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigKeys.cfgIteration + StringDecoder.decode(new byte[]{}, new byte[]{}) + AppConfigKeys.cfgWeight + StringDecoder.decode(new byte[]{}, new byte[]{}) + LOG_FILE_NAME);
      // fileLength returns -1 for anything that is not a regular file, so only a regular file can
      // pass the size test and be deleted.
      if (logFile.exists() && fileLength(logFile) > MAX_LOG_SIZE) {
        FileUtils.delete(logFile);
      }
      // The true flag appends instead of overwriting; right after a delete, this call recreates
      // the file holding only this line.
      FileIOUtils.writeFileFromString(logFile, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getTimestamp(), level, tag, message), true);
    });
  }

  public static void log(String message) {
    if (DebugConfig.isDebugEnabled()) {
      StringDecoder.decode(new byte[]{}, new byte[]{});
      DownloadLogWriter.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
    }
  }

  private static long fileLength(File file) {
    if (!FileUtils.isFile(file)) {
      return -1;
    }
    return file.length();
  }

  private static String getTimestamp() {
    long now = System.currentTimeMillis();
    if (String.valueOf(now).length() < 13) { // 检查时间戳是否为13位
      now *= 1000; // 转换为毫秒
    }
    return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(now));
  }


    private final static String DEFAULT_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 1024 * 1024 * 256L = 268,435,456 bytes; the L suffix makes the final multiplication long.
     */
    private final static long MAX_FILE_SIZE = 1024 * 1024 * 256L;

    private final String fileName;

    public LogFileWriter(@Nullable String fileName) {
        // A null or empty name is replaced by a decoded default name.
        if (TextUtils.isEmpty(fileName)) {
            this.fileName = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            this.fileName = fileName;
        }
    }

    public void appendLog(final String str) {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                Application application = ServiceLocator.get(SdkConfig2.class).getApplication();
                // Without an Application the line is dropped, and the task returns null in both
                // cases.
                if (application == null) {
                    return null;
                }
                File path = FileUtils2.getAppFilesDir(application,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                File logFile = new File(path, fileName);
                long fs = FileUtils2.getFileSize(logFile);
                if (logFile.exists()) {
                    // 日志文件太大,删除旧版本
                    if (fs > MAX_FILE_SIZE) {
                        FileUtils2.deleteFile(logFile.getPath());
                    }
                }
                // Appends str plus a newline, creating the file if it was just deleted or never
                // existed.
                FileIOUtils.writeFileFromString(logFile, str + "\n", true);
                return null;
            }

            // The success, cancel and failure callbacks are all empty, so the caller never learns
            // whether a write failed.
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }
}
