/*
 * Subclasses build the download callback for a given update and the activity it belongs to.
 */
package unnamed;

import android.app.Activity;

/**
 * 为一次更新下载提供下载回调
 */
public abstract class DownloadCallbackProvider {
    public abstract DownloadCallback createDownloadCallback(UpdateInfo update, Activity activity);
}
