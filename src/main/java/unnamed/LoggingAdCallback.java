/*
 * Ad strategy that never treats its cache as valid, always wants to show immediately, matches no
 * loader by package and shows nothing itself. Its work is logging and chaining the loaders handed
 * to it, and it logs and drops loaders that are not ready before they reach the base class.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoggingAdCallback extends AdStrategyBase {

    public LoggingAdCallback(ClientSettings clientSettings, PositionConfigBean positionConfigBean) {
        super(clientSettings, positionConfigBean);
        // The log prefix is assembled once from the inherited position key, the settings title and
        // the ad type, joined by StringDecoder strings.
        logPrefix = StringDecoder.decode(new byte[]{},new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{},new byte[]{}) + clientSettings.getTitle()  + StringDecoder.decode(new byte[]{},new byte[]{}) + adType + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public boolean isCacheValid() {
        return false;
    }

    @Override
    public boolean shouldShowNow() {
        return true;
    }

    @Override
    public boolean matchesPackage(AdLoader adLoader) {
        return false;
    }

    @Override
    public void showAd(Activity activity, int i) {
    }

    @Override
    public void onLoaderReady(AdLoader adLoader) {
        if (!adLoader.isReady()) {
            AdLogger4.warn(logTag, logPrefix + adLoader + StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        super.onLoaderReady(adLoader);
    }

    @Override
    public void offerLoader(AdLoader adLoader) {
        AdLogger4.debug(logTag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}), priorityFlag);
        if (candidateLoader == null) {
            // No candidate yet: the offered loader is simply appended after headLoader.
            appendChain(headLoader, adLoader);
        } else {
            // A candidate already exists: the loader is removed, appended again and finished, and
            // in both branches it is then passed on to the base class.
            logBuffer.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            removeLoader(adLoader, false);
            appendChain(headLoader, adLoader);
            finishLoader(adLoader);
        }
        super.offerLoader(adLoader);
    }
}
