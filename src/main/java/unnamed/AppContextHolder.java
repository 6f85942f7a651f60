/*
 * Keeps one process-wide Application so static callers can get the application Context.
 * setApplication must run before getAppContext or getContext, which throw IllegalStateException
 * until it does.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppContextHolder {
    private static Application application;

    /**
     * 获取全局上下文
     */
    public static Context getAppContext() {
        if (application == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return application.getApplicationContext();
    }

    public static Context getContext() { return getAppContext(); }

    /**
     * 初始化全局Application
     */
    public static void setApplication(Application app) {
        AppContextHolder.application = app;

        // Path settings are rebuilt from the stored application on every call, so setting a new
        // application also refreshes them.
        PathConfig.PathHolder.refreshPaths(application);

    }
}
