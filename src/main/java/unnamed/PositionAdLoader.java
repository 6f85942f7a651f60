package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAdLoader extends BaseAdLoader2 {


    public PositionAdLoader(ClientSettings settings, PositionConfigBean config) {
        super(settings, config);
        this.logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adType + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public boolean supportsReuse() {
        return true;
    }

    @Override
    public boolean canLoad(AdLoader loader) {
        return false;
    }

    @Override
    public void load(AdLoader loader) {
        if (!loader.isReady()) {
            AdLogger4.info(this.mLogTagInit, this.logPrefix + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.load(loader);
    }

    @Override
    public void showAd(Activity activity, int index) {

    }

    @Override
    public void onLoadSuccess(AdLoader loader) {
        Logger.logCost(this.mLogTagInit, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), this.startLoadTime);
        if (this.nextLoader == null) {
            bindLoader(this.primaryLoader, loader);
        } else {
            this.appendStack.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoader(loader, false);
            bindLoader(this.primaryLoader, loader);
            finishLoad(loader);
        }
        super.onLoadSuccess(loader);
    }

    @Override
    public boolean isCacheable() {
        return false;
    }
}
