/*
 * Turns log callbacks into Handler messages, so that file writes run on the handler's looper
 * thread one message at a time. onResult puts the level in what and the text in obj, and ignores
 * the tag. LogFileHandler, when used as that handler, appends each text to a rolling CSV file in
 * its log directory. The files are named logs_0.csv, logs_1.csv and so on, and a new one is
 * started once the latest has reached maxFileSize bytes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 使用Handler作为消息传递，并通过同一线程保证日志写入的安全性
 */
public class HandlerLogSink implements ResultCallback6 {
    @NonNull
    private final Handler handler;

    public HandlerLogSink(@NonNull Handler handler) {
        this.handler = Preconditions.requireNonNull(handler);
    }

    @Override
    public void onResult(int level, @Nullable String tag, @NonNull String msg) {
        Preconditions.requireNonNull(msg);

        // level becomes Message.what and msg becomes Message.obj; handleMessage reads only obj and
        // casts it to String.
        Message message = handler.obtainMessage(level, msg);
        handler.sendMessage(message);
    }

    public static class LogFileHandler extends Handler {
        @NonNull
        private final String logDir;
        /**
         * Limit in bytes, compared with File.length(); zero or less makes every message go to a
         * new file.
         */
        private final int maxFileSize;

        public LogFileHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileSize) {
            super(Preconditions.requireNonNull(looper));
            this.logDir = Preconditions.requireNonNull(logDir);
            this.maxFileSize = maxFileSize;
        }

        private File getLogFile(@NonNull String logDir, @NonNull String fileName) {
            Preconditions.requireNonNull(logDir);
            Preconditions.requireNonNull(fileName);
            File dir = new File(logDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Scans upward from index 0 until the first missing name. For example, if logs_0 and
            // logs_1 exist, lastFile is logs_1.csv and file is logs_2.csv.
            File lastFile = null;
            int fileCount = 0;
            File file = new File(dir, String.format("%s_%s.csv", fileName, fileCount));
            while (file.exists()) {
                lastFile = file;
                fileCount++;
                file = new File(dir, String.format("%s_%s.csv", fileName, fileCount));
            }

            // Reuses the last file while it is under the limit; otherwise, or when no file exists
            // yet, returns the next unused name, which FileWriter creates. The size is checked
            // before writing, so a file can pass the limit by one line.
            if (lastFile != null && lastFile.length() < maxFileSize) {
                return lastFile;
            }
            return file;
        }

        private void appendLine(@NonNull FileWriter writer, @NonNull String line) throws IOException {
            Preconditions.requireNonNull(writer);
            Preconditions.requireNonNull(line);
            // Writes the text as given; no line separator is added.
            writer.append(line);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

            String content = (String) msg.obj;
            File logFile = getLogFile(this.logDir, "logs");
            FileWriter fw = null;

            try {
                // true opens the file in append mode so earlier lines are kept; the file is opened
                // and closed for each message.
                fw = new FileWriter(logFile, true);
                appendLine(fw, content);
                fw.flush();
                fw.close();
            } catch (IOException e) {
                // On an IOException, a second flush and close are attempted and their errors are
                // dropped, so the message is lost without notice.
                if (fw != null) {
                    try {
                        fw.flush();
                        fw.close();
                    } catch (IOException e1) {
                    }
                }
            }
        }
    }
}
