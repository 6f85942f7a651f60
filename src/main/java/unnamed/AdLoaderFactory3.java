/*
 * Chooses an ad loader from the request's source name and the position config's ad type. A
 * PositionAdLoader2 comes back only for the one matching source name combined with ad type 1.
 * Every other case returns null, including a null request or a null config.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {
    public static AdLoader createAdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 eventListener, ListItemState state, String cityCode) {
        String loaderType = adRequest != null ? adRequest.getSourceName() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;
        // The hash comparison runs first and skips the equals call on a mismatch; a null request
        // has already become an empty name.
        if (loaderType.hashCode() == -2123480495 && loaderType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (adType == 1) {
                return new PositionAdLoader2(context, adRequest, configItem, eventListener, state, cityCode);
            }
        }
        return null;
    }
}
