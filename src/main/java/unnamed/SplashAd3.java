/*
 * Loads and shows a splash ad through WindSplashAD as an adapter that can take part in bidding.
 * loadAd builds the request and registers a listener whose callbacks log against logTag and
 * forward load, click, show and close events to adEventListener. A load failure releases the
 * adapter and reports the message through notifyFailed. showAd displays the ad only once it is
 * ready, and destroy tears down the wrapped ad. The static accessors give the anonymous listener
 * access to logTag and adEventListener and let it call release and notifyFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAd3 extends SigmobBidAdapter {
    /**
     * Null before loadAd and after destroy; showAd and destroy both check for null before using
     * it.
     */
    private WindSplashAD splashAd;

    public SplashAd3(Context context, AdRequest2 slot, PositionConfigBean.PositionConfigItem item, AdEventListener3 adEventListener, ListItemState config, String id) {
        super(context, slot, item, adEventListener, config, id);
    }

    public static AdEventListener3 getAdListenerForClose(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static String getPosId(SplashAd3 ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getAdListenerForLoad(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static AdEventListener3 getAdListenerForClick(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static String getPosIdForLoad(SplashAd3 ad) {
        return ad.logTag;
    }

    public static String getPosIdForShow(SplashAd3 ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getAdListenerForShow(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static void notifyFail(SplashAd3 ad, String message) {
        ad.notifyFailed(message);
    }

    public static void releaseAd(SplashAd3 ad) {
        ad.release();
    }

    public static AdEventListener3 getAdListenerForSkip(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static String getPosIdForClose(SplashAd3 ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getListenerForClick(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static String getPosIdForFail(SplashAd3 ad) {
        return ad.logTag;
    }

    public static AdEventListener3 getListenerForLoaded(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static AdEventListener3 getListenerForCloseNotify(SplashAd3 ad) {
        return ad.adEventListener;
    }

    public static AdEventListener3 getListenerForClosed(SplashAd3 ad) {
        return ad.adEventListener;
    }

    @Override
    public void loadAd() {
        WindSplashAdRequest request = new WindSplashAdRequest(this.context, this.positionId, null);
        request.setDisableAutoHideAd(false);
        // The splash timeout is divided by 1000 and truncated, so 3500 becomes 3 and any value
        // below 1000 gives 0.
        request.setFetchDelay((int) (SplashConfig.getInstance().getSplashTimeout() / 1000L));
        this.splashAd = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdClick(String placementId) {
                AdLogger4.log(SplashAd3.getPosId(SplashAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Each forwarding callback null-checks through one accessor and calls through
                // another, and every accessor returns the same adEventListener field.
                if (SplashAd3.getListenerForClick(SplashAd3.this) != null) {
                    SplashAd3.getAdListenerForClick(SplashAd3.this).onAdClicked();
                }

            }

            @Override
            public void onSplashAdClose(String placementId) {
                AdLogger4.log(SplashAd3.getPosIdForClose(SplashAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAd3.getAdListenerForClose(SplashAd3.this) != null) {
                    // On close, the listener receives onFeedbackWithIds before onAdClosed.
                    SplashAd3.getListenerForCloseNotify(SplashAd3.this).onFeedbackWithIds();
                    SplashAd3.getListenerForClosed(SplashAd3.this).onAdClosed();
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError error, String placementId) {
                String defaultMessage = StringDecoder.decode(new byte[]{}, new byte[]{});
                String message;
                // The message is the error code, followed by a decoded string and the error's
                // toString(); when there is no error object, the default text is used instead.
                if (error != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(error.getErrorCode());
                    builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    builder.append(error.toString());
                    message = builder.toString();
                } else {
                    message = defaultMessage;
                }

                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logBuilder.append(message);
                AdLogger4.log(SplashAd3.getPosIdForFail(SplashAd3.this), logBuilder.toString());
                // release runs before notifyFailed, so the adapter is already released when the
                // failure is reported.
                SplashAd3.releaseAd(SplashAd3.this);
                SplashAd3.notifyFail(SplashAd3.this, message);
            }

            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                AdLogger4.log(SplashAd3.getPosIdForLoad(SplashAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAd3.getAdListenerForLoad(SplashAd3.this) != null) {
                    SplashAd3.getListenerForLoaded(SplashAd3.this).onAdLoaded();
                }

            }

            @Override
            public void onSplashAdShow(String placementId) {
                AdLogger4.log(SplashAd3.getPosIdForShow(SplashAd3.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (SplashAd3.getAdListenerForSkip(SplashAd3.this) != null) {
                    SplashAd3.getAdListenerForShow(SplashAd3.this).onFeedbackBasic();
                }

            }

            // Show errors and skips produce neither a log entry nor a listener call.
            @Override
            public void onSplashAdShowError(WindAdError error, String placementId) {
            }

            @Override
            public void onSplashAdSkip(String placementId) {
            }
        });
        // The bid token is used only when the adapter is bidding and the token is non-empty;
        // otherwise a plain load is requested.
        if (this.isBidding() && !TextUtils.isEmpty(this.bidToken)) {
            this.splashAd.loadAd(this.bidToken);
        } else {
            this.splashAd.loadAd();
        }

    }

    @Override
    public void showAd(Activity activity) {
        WindSplashAD ad = this.splashAd;
        // The activity argument is not used; the ad is shown on ActivityStack's top activity.
        // Nothing happens if no ad was loaded or the ad is not ready.
        if (ad != null && ad.isReady()) {
            this.splashAd.show(ActivityStack.getInstance().getTopActivity());
        }

    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void destroy() {
        // super.destroy runs first. Then the wrapped ad is destroyed and the field is cleared, so
        // a later showAd does nothing.
        super.destroy();
        WindSplashAD ad = this.splashAd;
        if (ad != null) {
            ad.destroy();
        }

        this.splashAd = null;
    }

    @Override
    public Object getAdData() throws Throwable {
        // Splash ads expose no ad data object, so callers always get null.
        return null;
    }
}
