/*
 * Receives the SDK's download callbacks for an ad's app; the idle, progress, pause, failure and
 * finish callbacks do nothing, and only a finished install is logged. The AdLoader passed in is
 * not stored.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告下载的进度回调
 */
public class AdDownloadListener implements TTAppDownloadListener {
    public AdDownloadListener(final AdLoader adLoader) {
    }

    @Override
    public void onIdle() {

    }

    @Override
    public void onDownloadActive(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadPaused(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFailed(long l, long l1, String s, String s1) {

    }

    @Override
    public void onDownloadFinished(long l, String s, String s1) {

    }

    @Override
    public void onInstalled(String fileName, String appName) {
        // Logs the installed file name and app name, joined by a decoded separator, under a
        // decoded tag.
        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName);
    }
}
