/*
 * Gates loader creation on the request's source name, then delegates to AdLoaderFactory and logs
 * the outcome. A null request counts as an empty source name and a null position config as ad type
 * -1, so neither throws before the name check. Every log line uses a tag built around the ad
 * position id.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * <p>
 * 广告加载器工厂类
 *
 */
public class AdLoaderFactory5 implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem adPositionConfig,
                                 AdEventListener3 adEventListener, ListItemState itemState, String adPosId) {
        //requestName
        String requestName = adRequest != null ? adRequest.getSourceName() : "";
        int adType = adPositionConfig != null ? adPositionConfig.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{},
                new byte[]{});
        AdLogger4.i(tag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + requestName + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adType);
        // Only a source name equal to the decoded constant, ignoring case, proceeds; any other is
        // logged as a warning and yields null.
        if (!requestName.equalsIgnoreCase(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            AdLogger4.w(tag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + requestName + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return null;
        }
        AdLoader adLoader = AdLoaderFactory.createLoader(context, adRequest, adPositionConfig, adEventListener, itemState, adPosId);
        if (adLoader != null) {
            AdLogger4.i(tag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            // A null from the delegate is returned unchanged, after an error log that records the
            // ad type.
            AdLogger4.e(tag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + adType + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return adLoader;
    }
}
