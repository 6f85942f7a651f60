package unnamed;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;

public class LogFileWriter {

    private final static String DEFAULT_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final static long MAX_FILE_SIZE = 1024 * 1024 * 256L;

    private final String fileName;

    public LogFileWriter(@Nullable String fileName) {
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
                if (application == null) {
                    return null;
                }
                String path = FileUtils2.getAppFilesDir(application,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                File logFile = new File(path, fileName);
                long fs = FileUtils2.getFileSize(logFile);
                if (logFile.exists()) {
                    // 日志文件太大,删除旧版本
                    if (fs > MAX_FILE_SIZE) {
                        FileUtils2.deleteFile(logFile.getPath());
                    }
                }
                FileIOUtils.writeFileFromString(logFile, str + "\n", true);
                return null;
            }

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
