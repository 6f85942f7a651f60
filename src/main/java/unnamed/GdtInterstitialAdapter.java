/*
 * Adapts a unified interstitial ad from the bundled ad SDK to the bidding base class. loadAd
 * builds the SDK ad with a listener that forwards load, exposure, click and close events to
 * adEventListener. On receipt that listener reports the ad's price and extras, and on no-fill it
 * tears the adapter down. The SDK ad object exists only once loadAd has reached the SDK, so
 * onBidReady, showAd, sendBidNotice and destroy do nothing to it before then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAdapter extends RewardBidAd {
  /**
   * Created in loadAd and null until then; the win, loss, show and destroy paths each check for
   * that.
   */
  private UnifiedInterstitialAD interstitialAd;

  public GdtInterstitialAdapter(Context context, AdRequest2 adsRequest,
                                PositionConfigBean.PositionConfigItem configInfo,
                                AdEventListener3 eventListener,
                                ListItemState cacheListItem, String winnerApdPosId) {
    super(context, adsRequest, configInfo, eventListener, cacheListItem, winnerApdPosId);
  }

  /**
   * Called when this adapter won the bid; it sends the winning price to the SDK only if loadAd has
   * already created the ad.
   */
  @Override public void onBidReady() {
    if (interstitialAd != null) {
      interstitialAd.sendWinNotification(winPrice);
    }
  }

  @Override public void loadAd() {
    // Without a host activity the SDK ad cannot be built, so the load fails at once. release runs
    // before notifyFailed, and the toast with the position id appears only when the config has
    // debug enabled.
    if (getActivity() == null) {
      String detail = StringDecoder.decode(new byte[]{}, new byte[]{});
      AdLogger4.info(positionId, detail);
      release();
      notifyFailed(detail);
      if (SdkFacade.getConfig().isDebugEnabled()) {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{});
        Toast.makeText(context, text + getPosId() + " " + detail, Toast.LENGTH_SHORT).show();
      }
      return;
    }
    UnifiedInterstitialADListener adsListener = new UnifiedInterstitialADListener() {
      @Override public void onADReceive() {
        AdLogger4.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Price and extras are read from the received ad before loaded is set and onAdLoaded
        // fires, so the price is reported before the load is announced.
        reportPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
        applyExtras(interstitialAd.getExtraInfo());
        GdtInterstitialAdapter.this.loaded = true;
        if (adEventListener != null) {
          adEventListener.onAdLoaded();
        }
      }

      @Override public void onNoAD(AdError adError) {
        AdLogger4.info(positionId,
            StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
        // A no-fill reports an empty winner with price 0 as the bid result, then releases and
        // fails. The failure text starts with the SDK error code.
        uploadBidResult("", 0, 3);
        release();
        notifyFailed(
            adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + adError.getErrorMsg());
      }

      @Override public void onADExposure() {
        AdLogger4.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adEventListener != null) {
          adEventListener.onAdShowed();
        }
      }

      @Override public void onADClicked() {
        AdLogger4.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adEventListener != null) {
          adEventListener.onAdClicked();
        }
      }

      @Override public void onADOpened() {
      }

      @Override public void onADClosed() {
        AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adEventListener != null) {
          adEventListener.onAdClosed();
        }
      }

      @Override public void onADLeftApplication() {
      }

      @Override public void onVideoCached() {
      }

      @Override public void onRenderSuccess() {
      }

      @Override public void onRenderFail() {
      }
    };
    Activity activity = getActivity();
    // A non-empty bid token selects the constructor that passes it to the SDK; a null or empty
    // token uses the plain constructor.
    String extraInfo = bidToken;
    if (TextUtils.isEmpty(extraInfo)) {
      interstitialAd = new UnifiedInterstitialAD(activity, positionId, adsListener);
    } else {
      interstitialAd = new UnifiedInterstitialAD(activity, positionId, adsListener,
          null, extraInfo);
    }
    // Video options are applied here before loadAD and again in showAd before show.
    applyVideoOption();
    interstitialAd.loadAD();
  }

  @Override public void showAd(Activity activity) {
    if (interstitialAd != null) {
      applyVideoOption();
      interstitialAd.show(activity);
    }
  }

  public boolean isAdValid() {
    return true;
  }

  /**
   * Tells the SDK this ad lost, passing the winning price and the winner id, after logging a
   * warning with this adapter's description and position id.
   */
  @Override public void sendBidNotice(String winnerId, int price) {
    if (interstitialAd != null) {
      AdLogger4.warn(positionId, StringDecoder.decode(new byte[]{}, new byte[]{})
          + getDescription()
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
          + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerId
          + StringDecoder.decode(new byte[]{}, new byte[]{})
          + price);
      interstitialAd.sendLossNotification(price, 1, winnerId);
    }
  }

  @Override public void destroy() {
    // Base cleanup runs first, then the SDK ad is destroyed if one was created.
    super.destroy();
    if (interstitialAd != null) {
      interstitialAd.destroy();
    }
  }

  @Override public JSONObject getAdData() throws Throwable {
    return parseJsonResponse(interstitialAd);
  }

  // Mode 1 mutes the video, any other non-zero mode plays it with sound.
  private void applyVideoOption() {
    // A muted value of 0 leaves the SDK's default video option untouched.
    if (interstitialAd != null && positionConfigItem.muted != 0) {
      boolean isMuted = positionConfigItem.muted == 1;
      VideoOption option = new VideoOption.Builder().setAutoPlayMuted(isMuted)
          .setDetailPageMuted(isMuted).build();
      interstitialAd.setVideoOption(option);
    }
  }
}
