/*
 * Immutable holder of the ad source's ID config, fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

/** 一次广告请求的上下文：广告源的应用配置（{@link AppIdPayload} 取其中的 appId） */
public class AdContext {
    public final AdSourceIDConfig extras;

    public AdContext(AdSourceIDConfig extras) {
        this.extras = extras;
    }
}
