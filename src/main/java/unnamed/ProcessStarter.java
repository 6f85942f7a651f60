/*
 * On Android 9 and later, gives each non-main process its own WebView data directory, suffixed
 * with the process name.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.webkit.WebView;

/**
 * 进程启动准备：非主进程的 WebView 用自己的数据目录（Android 9 起不同进程不能共用）
 */
public class ProcessStarter {

    public static void prepare() {
        // Must run before any WebView is created in the process. The main process keeps the
        // default directory, and nothing changes below Android 9.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (processName != null && !processName.equals(AppContextProvider.getContext().getPackageName())) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
