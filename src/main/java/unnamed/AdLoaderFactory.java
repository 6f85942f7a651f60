package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂类，用于根据广告源和广告类型创建对应的广告加载器。
 */
public class AdLoaderFactory {
    /**
     * 根据配置信息创建对应的广告加载器。
     */
    public static AdLoader createLoader(
            Context context,
            AdRequest2 request,
            PositionConfigBean.PositionConfigItem item,
            AdEventListener3 listener,
            ListItemState itemState,
            String posId) {
        String adSourceKey = request != null ? request.getSourceName() : "";
        int type = (item != null) ? item.getAdType() : -1;
        if (adSourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            switch (type) {
                case 1:
                    return new AdLoaderType1(context, request, item, listener, itemState, posId);
                case 2:
                    return new AdLoaderType2(context, request, item, listener, itemState, posId);
                case 4:
                    return new AdLoaderType4(context, request, item, listener, itemState, posId);
                case 5:
                    return new AdLoaderType5(context, request, item, listener, itemState, posId);
                case 6:
                    return new AdLoaderType6(context, request, item, listener, itemState, posId);
                case 7:
                    return new AdLoaderType7(context, request, item, listener, itemState, posId);
                case 8:
                    return new AdLoaderType8(context, request, item, listener, itemState, posId);
                case 12:
                    return new AdLoaderType12(context, request, item, listener, itemState, posId);
                case 15:
                    return new AdLoaderType15(context, request, item, listener, itemState, posId);
                case 16:
                    return new AdLoaderType16(context, request, item, listener, itemState, posId);
                case 17:
                    return new AdLoaderType17(context, request, item, listener, itemState, posId);
                case 20:
                    return new AdLoaderType20(context, request, item, listener, itemState, posId);
                case 21:
                    return new AdLoaderType21(context, request, item, listener, itemState, posId);
                case 22:
                    return new AdLoaderType22(context, request, item, listener, itemState, posId);
                case 23:
                    return new AdLoaderType23(context, request, item, listener, itemState, posId);
                case 25:
                    return new AdLoaderType25(context, request, item, listener, itemState, posId);
                case 26:
                    return new AdLoaderType26(context, request, item, listener, itemState, posId);
                case 27:
                    return new AdLoaderType27(context, request, item, listener, itemState, posId);
                case 29:
                    return new AdLoaderType29(context, request, item, listener, itemState, posId);
                default:
                    return null;
            }
        }
        return null;
    }
}
