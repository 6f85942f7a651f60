/*
 * Ad chain for bidding. showAd does nothing here, and onLoaderReady logs and drops loaders that
 * are not ready and passes ready ones to the base chain.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 竞价模式的普通广告链：加载好的广告交给竞价控制器比价，展示由控制器负责 */
public class BiddingLoaderChain extends AdChainRequest {

    public BiddingLoaderChain(ClientSettings settings) {
        super(settings);
    }

    @Override
    public void showAd(Activity activity, int showMode) {
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        if (!loader.isReady()) {
            AdLogger4.warn(logTag, logPrefix + loader);
            return;
        }
        super.onLoaderReady(loader);
    }
}
