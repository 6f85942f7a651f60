/*
 * Loads one native feed ad from the Baidu SDK for the given position id and prepares it for
 * display. The manager is built once in the constructor, and each `loadAd` call sets the app sid
 * and then issues a feed request. A successful callback keeps the first response and wraps it in a
 * `BaiduNativeAd3` renderer before signalling `onAdLoaded`. Every failure callback records the
 * message and calls `handleLoadError`. `show` only has a renderer to configure after a successful
 * load, so the expected order is `loadAd`, then `show`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdLoader extends BiddingAdLoader {
  private final BaiduNativeManager baiduNativeManager;
  /**
   * Null until `onNativeLoad` delivers a non-empty list; a failed later load leaves the previous
   * response in place. `getAdObject` and `getSdkAdObject` both read it.
   */
  private NativeResponse nativeResponse;

  public BaiduFeedAdLoader(Context context, final AdRequest2 adSlot,
      PositionConfigBean.PositionConfigItem item,
      AdEventListener3 adEventListener, ListItemState itemState, String positionId) {
    super(context, adSlot, item, adEventListener, itemState, positionId);
    baiduNativeManager = new BaiduNativeManager(context, positionId);
  }

  @Override
  public void show(final Activity activity) {
    // If `show` runs before a successful load, the renderer is null, and only the state change and
    // `notifyShown` take effect.
    if (nativeAdRenderer != null) {
      if (nativeAdRenderer instanceof BaiduNativeAd3) {
        ((BaiduNativeAd3) nativeAdRenderer).setContext(activity);
      }
      // The override of `onFeedbackBasic` only delegates to super, so the wrapper behaves as a
      // plain `CompositeAdListener` around `adEventListener`.
      nativeAdRenderer.setListener(new CompositeAdListener(adEventListener, null) {
        @Override
        public void onFeedbackBasic() {
          super.onFeedbackBasic();
        }
      });
    }
    adState = 2;
    notifyShown();
  }

  @Override
  public Object getAdObject() {
    return nativeResponse;
  }

  @Override
  public void loadAd() {
    RequestParameters requestParameters = buildRequestParameters().build();
    // The app sid is read from the current config on every load, before the request goes out.
    baiduNativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
    baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
      @Override
      public void onLpClosed() {
        AdLogger4.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adEventListener != null) {
          adEventListener.onAdClosed();
        }
      }

      @Override
      public void onNativeFail(int errorCode, String message) {
        // `onNoAd` follows the same path: it builds code, separator and message into one string,
        // logs it, records it, then hands over to `handleLoadError`.
        String errorMsg =
            errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
        AdLogger4.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        recordLoadError(errorMsg);
        handleLoadError();
      }

      @Override
      public void onNativeLoad(List<NativeResponse> list) {
        AdLogger4.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A null or empty list counts as a load failure, and the early return keeps `onAdLoaded`
        // from firing without a response.
        if (list == null || list.size() == 0) {
          recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
          handleLoadError();
          return;
        }
        // Only the first response is used; any further entries in the list are dropped.
        nativeResponse = list.get(0);
        // The eCPM is only set when `isTypeFive()` is true; the SDK's eCPM level string goes
        // through `parseBidPrice`.
        if (isTypeFive()) {
          double price = parseBidPrice(nativeResponse.getECPMLevel());
          setEcpm(price);
        }
        // The renderer is built before `onAdLoaded` fires, so a listener that calls `show` right
        // away finds it in place.
        nativeAdRenderer = new BaiduNativeAd3(context, nativeResponse, adEventListener);
        if (adEventListener != null) {
          adEventListener.onAdLoaded();
        }
      }

      @Override
      public void onNoAd(int i, String s) {
        String errorMsg =
            i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
        AdLogger4.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        recordLoadError(errorMsg);
        handleLoadError();
      }

      @Override
      public void onVideoDownloadFailed() {
        // The video download callbacks only log; they do not change load state or notify the
        // listener.
        AdLogger4.error(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void onVideoDownloadSuccess() {
        AdLogger4.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    });
  }

  @Override
  public AdSourceType getAdSourceType() {
    return AdSourceType.FEED;
  }

  @Override
  public Object getSdkAdObject() throws Throwable {
    Object nativeAd = nativeResponse;
    ReflectUtils nativeAdWrapper = ReflectUtils.reflect(nativeAd);
    // A named field is read reflectively from the stored response, so any lookup failure
    // propagates to the caller through the declared `Throwable`.
    nativeAd = nativeAdWrapper.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    return nativeAd;
  }
}
