/*
 * Implements AdLoaderFactory2 as a gate in front of AdLoaderFactory. It reads the source name from
 * the request and the ad type from the position config, and logs both under a tag built around
 * adTag. It calls AdLoaderFactory.createLoader only when the source name matches a fixed decoded
 * reference, ignoring case. A rejected source, a created loader and a null loader each get a log
 * line before returning.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderProvider implements AdLoaderFactory2 {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 通过广告请求参数创建对应的广告加载器
     *
     * @param context        上下文
     * @param request        广告请求参数
     * @param positionConfig 广告位配置项
     * @param eventListener  事件监听器
     * @param listItemState  可见性状态
     * @param adTag          广告标签
     * @return 广告加载器，如果广告ID不等于参考值或未能创建则返回null
     */
    @Override
    public AdLoader createLoader(Context context, AdRequest2 request,
                                 PositionConfigBean.PositionConfigItem positionConfig,
                                 AdEventListener3 eventListener,
                                 ListItemState listItemState, String adTag) {
        // A null request keeps this empty default, and that empty value is what the
        // case-insensitive check below compares.
        String adId = "";
        if (request != null) {
            adId = request.getSourceName();
        }
        // -1 marks a missing position config; the type only appears in log messages and never
        // affects which loader is chosen.
        int adType = -1;
        if (positionConfig != null) {
            adType = positionConfig.getAdType();
        }
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adTag + StringDecoder.decode(new byte[]{}, new byte[]{});
        AdLogger4.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // 判断广告ID是否等于参考值，如果不等于则返回null
        if (!adId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AdLogger4.warn(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A non-matching source returns null without consulting AdLoaderFactory, so callers
            // must handle a null loader.
            return null;
        }
        // 使用工厂方法创建加载器
        AdLoader loader = AdLoaderFactory.createLoader(context, request, positionConfig, eventListener, listItemState, adTag);
        if (loader != null) {
            AdLogger4.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            // A null from the factory is returned unchanged; logging the ad type shows which type
            // produced no loader.
            AdLogger4.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

}
