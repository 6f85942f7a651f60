/*
 * Carries one available ad to its listeners: the ad info, where it came from, its ad type and its
 * price.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 一条可用广告的通知：缓存里已加载好的广告（来源 1），或高价广告池加载好的广告（来源 2） */
public class PrefetchEvent {
    public final AdInfo adInfo;
    public final int source;
    public final int adType;
    /** 广告的价格，高价池的通知不带价格 */
    public final double ecpm;

    /**
     * Events built through this constructor carry an ecpm of 0, so sorting by price puts them
     * after every priced ad.
     */
    public PrefetchEvent(AdInfo adInfo, int source, int adType) {
        this(adInfo, source, adType, 0);
    }

    public PrefetchEvent(AdLoader loader) {
        // Events built from a loader are always source 1 and copy the loader's id, type and ecpm
        // when constructed.
        this(new AdInfo(loader.getSourceId()), 1, loader.getType(), loader.getEcpm());
    }

    private PrefetchEvent(AdInfo adInfo, int source, int adType, double ecpm) {
        this.adInfo = adInfo;
        this.source = source;
        this.adType = adType;
        this.ecpm = ecpm;
    }
}
