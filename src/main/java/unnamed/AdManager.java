/*
 * Contract for an ad store keyed by ad name: set it up with a context, check whether an ad is
 * ready, request or fetch a config holder, and record that an ad of a given type was shown.
 */
package unnamed;

import android.content.Context;

/** 按广告位取配置与广告的入口：广告是否就绪、请求、取用与展示记录。 */
public interface AdManager {
    void init(Context context);

    boolean isAdReady(String adName);

    PositionConfigHolder requestAd(String adName, boolean forceRefresh);

    PositionConfigHolder fetchAd(String adName, int adType);

    void markShown(String adName, int adType);
}
