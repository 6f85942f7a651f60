/*
 * Ad strategy for one position that reports itself always showable, never package-matching and
 * never cache-valid. It passes only ready loaders on to the base class. Offered loaders are
 * appended to the chain from headLoader before the base offerLoader runs.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoader extends AdStrategyBase {


    public PositionAdLoader(ClientSettings settings, PositionConfigBean config) {
        super(settings, config);
        // The prefix joins decoded text with the ad type, settings title and position key, and is
        // put before later log lines.
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionKey + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public boolean shouldShowNow() {
        return true;
    }

    @Override
    public boolean matchesPackage(AdLoader loader) {
        return false;
    }

    @Override
    public void onLoaderReady(AdLoader loader) {
        // A loader that is not ready is logged and dropped here, so the base onLoaderReady only
        // sees ready loaders.
        if (!loader.isReady()) {
            AdLogger4.info(this.logTag, this.logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.onLoaderReady(loader);
    }

    @Override
    public void showAd(Activity activity, int index) {

    }

    @Override
    public void offerLoader(AdLoader loader) {
        AdLogger4.info(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.startTime);
        if (this.candidateLoader == null) {
            appendChain(this.headLoader, loader);
        } else {
            this.logBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(loader, false);
            appendChain(this.headLoader, loader);
            finishLoader(loader);
        }
        super.offerLoader(loader);
    }

    @Override
    public boolean isCacheValid() {
        return false;
    }
}
