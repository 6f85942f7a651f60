/*
 * Maps an ad request and its position config to one concrete ad loader. The request's source name
 * is checked against a single decoded key. Only on a match is the config item's ad type used to
 * pick the loader class, and every loader gets the same six arguments passed straight through. Any
 * other source, an unlisted type or a null input yields null, so callers must handle a missing
 * loader.
 */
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
        // A null request is read as an empty source name rather than throwing.
        String adSourceKey = request != null ? request.getSourceName() : "";
        // A null item gives type -1, which no case matches, so the default branch returns null.
        int type = (item != null) ? item.getAdType() : -1;
        // adSourceKey is never null here, so calling equals on it cannot throw.
        if (adSourceKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Types 12 and 15 both build a BiddingAdAgent; codes without a case, such as 3 or 9,
            // return null.
            switch (type) {
                case 1:
                    return new TouTiaoExpressAdapter(context, request, item, listener, itemState, posId);
                case 2:
                    return new RewardVideoAdLoader(context, request, item, listener, itemState, posId);
                case 4:
                    return new FeedAdLoader(context, request, item, listener, itemState, posId);
                case 5:
                    return new FullScreenVideoAdapter(context, request, item, listener, itemState, posId);
                case 6:
                    return new ToutiaoFeedAd(context, request, item, listener, itemState, posId);
                case 7:
                    return new CsjSplashAdapter(context, request, item, listener, itemState, posId);
                case 8:
                    return new NativeExpressAdLoader(context, request, item, listener, itemState, posId);
                case 12:
                    return new BiddingAdAgent(context, request, item, listener, itemState, posId);
                case 15:
                    return new BiddingAdAgent(context, request, item, listener, itemState, posId);
                case 16:
                    return new DrawFeedAdLoader(context, request, item, listener, itemState, posId);
                case 17:
                    return new TemplateExpressAd(context, request, item, listener, itemState, posId);
                case 20:
                    return new CsjExpressBannerAd(context, request, item, listener, itemState, posId);
                case 21:
                    return new TtNativeAdProvider(context, request, item, listener, itemState, posId);
                case 22:
                    return new NativeExpressFeedAd(context, request, item, listener, itemState, posId);
                case 23:
                    return new ShowableFeedAdLoader(context, request, item, listener, itemState, posId);
                case 25:
                    return new FullScreenVideoAdLoader(context, request, item, listener, itemState, posId);
                case 26:
                    return new FullScreenVideoLoader(context, request, item, listener, itemState, posId);
                case 27:
                    return new SplashAdAdapter(context, request, item, listener, itemState, posId);
                case 29:
                    return new InteractionVideoAd(context, request, item, listener, itemState, posId);
                default:
                    return null;
            }
        }
        // Reached when the source name differs from the key; no loader is built for other sources.
        return null;
    }
}
