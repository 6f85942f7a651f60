/*
 * Gates ad loader creation on the request's source name. It logs the source and the item's ad
 * type, then returns null unless the source matches one expected name. Otherwise it delegates to
 * AdLoaderFactory and logs which loader class came back, or that none did. Every log line is
 * tagged with decrypted text around the position id.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderCreator implements AdLoaderFactory2 {

    @Override
    public AdLoader createLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem item,
                                 AdEventListener3 l, ListItemState itemState, String positionId) {
        // A null request becomes an empty source and a null item becomes ad type -1, so the
        // logging below never dereferences null.
        String channel = request != null ? request.getSourceName() : "";
        int adSource = (item != null) ? item.getAdType() : -1;
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AdLogger4.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channel
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adSource);
        // The match ignores case; any other source is logged as a warning and gets null instead of
        // a loader.
        if (!channel.equalsIgnoreCase(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AdLogger4.warn(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + channel
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        // The factory may return null; that case is logged as an error with the ad type and passed
        // on to the caller unchanged.
        AdLoader adLoader = AdLoaderFactory.createLoader(context, request, item, l, itemState, positionId);
        if (adLoader != null) {
            AdLogger4.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AdLogger4.error(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adSource
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
