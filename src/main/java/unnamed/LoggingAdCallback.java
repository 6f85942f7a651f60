package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoggingAdCallback extends BaseAdLoader {

    public LoggingAdCallback(ClientSettings clientSettings, PositionConfigBean positionConfigBean) {
        super(clientSettings, positionConfigBean);
        logPrefix = StringDecoder.decode(new byte[]{},new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{},new byte[]{}) + clientSettings.getTitle()  + StringDecoder.decode(new byte[]{},new byte[]{}) + adType + StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public boolean shouldPreload() {
        return false;
    }

    @Override
    public boolean isSingleUse() {
        return true;
    }

    @Override
    public boolean isExpired(AdLoader adLoader) {
        return false;
    }

    @Override
    public void onActivityAttached(Activity activity, int i) {
    }

    @Override
    public void onAdLoaded(AdLoader adLoader) {
        if (!adLoader.isAdAvailable()) {
            AdLogger4.warn(tag, logPrefix + adLoader + StringDecoder.decode(new byte[]{},new byte[]{}));
            return;
        }
        super.onAdLoaded(adLoader);
    }

    @Override
    public void onAdFailed(AdLoader adLoader) {
        AdLogger4.debug(tag, logPrefix + StringDecoder.decode(new byte[]{},new byte[]{}), detail);
        if (cachedLoader == null) {
            notifyListener(adListener, adLoader);
        } else {
            logBuilder.append(StringDecoder.decode(new byte[]{},new byte[]{}));
            updateLoaderState(adLoader, false);
            notifyListener(adListener, adLoader);
            finishLoad(adLoader);
        }
        super.onAdFailed(adLoader);
    }
}
