/*
 * Fallback AdLoader that reports its type as AdSourceType.ERROR. When asked to handle a load
 * error, it logs the position id and records a message built from position, source name and
 * platform, then passes control to the next loader. attachActivity does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PositionAdLoader2 extends AdLoader {

    public String sourceName;
    public String platform;
    public AdRequest2 sourceConfig;

    public PositionAdLoader2(Context context, AdRequest2 adConfig, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, ListItemState itemState, String position) {
        super(context, adConfig, configItem, listener, itemState, position);
        // A null adConfig gives an empty source name, but configItem is dereferenced unchecked and
        // must be non-null.
        this.sourceName = adConfig != null ? adConfig.getSourceName() : ""; // adConfig 可能为空
        this.platform = configItem.getAdPlatform();
        // 确保 sourceConfig 不为 null
        this.sourceConfig = adConfig == null ? new DefaultAdStrategy() : adConfig;
    }

    @Override
    public AdRequest2 getSource() {
        return this.sourceConfig;
    }

    @Override
    public void handleLoadError() {
        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Called after recording, so the error is stored before the chain advances.
        loadNext();
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.ERROR;
    }

    @Override
    public void attachActivity(Activity activity) {
    }
}
