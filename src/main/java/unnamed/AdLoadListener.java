/*
 * Callback contract for ad loading that delivers the loaded AdLoader and signals closing.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadListener {
    /**
     * 广告加载成功回调
     */
    void onAdLoaded(AdLoader ad);

    void onAdClosed();
}
