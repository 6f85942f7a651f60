/*
 * Runs a splash ad through the shared reward-bid flow. loadAd builds a SplashAD with a listener
 * and only fetches it, and showAd later places it in the container held by params. The listener
 * turns SDK callbacks into adEventListener calls, reports eCPM on load, and picks a failure path
 * by whether a load has already succeeded. Bid outcomes go back to the SDK as win or loss notices
 * once splashAd exists. The two flags are set only inside listener callbacks and are never reset
 * in this class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdAgent extends RewardBidAd {
    /**
     * Null until loadAd runs. onBidReady and sendBidNotice check for null, but showAd dereferences
     * it when the view is ready, so loadAd must come first.
     */
    private SplashAD splashAd;
    /**
     * Set when onADLoaded fires. In onNoAD it decides whether an error is reported as a post-load
     * result or as a load failure that releases the agent.
     */
    private boolean loadSucceeded;
    /**
     * Keeps the near-end countdown callback from reaching the listener more than once per agent.
     */
    private boolean countdownFired;

    public SplashAdAgent(Context context, AdRequest2 adSlot,
                          PositionConfigBean.PositionConfigItem configItem, AdEventListener3 adListener, ListItemState adConfig, String bidToken) {
        super(context, adSlot, configItem, adListener, adConfig, bidToken);
    }

    @Override
    public void onBidReady() {
        if(splashAd != null) {
            // winPrice is inherited from the base class, and the notice is skipped if no ad has
            // been created yet.
            splashAd.sendWinNotification(winPrice);
        }
    }

    @Override
    public void loadAd() {
        SplashADListener splashListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != adEventListener) {
                    adEventListener.onAdClosed();
                }
            }

            @Override
            public void onADPresent() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != adEventListener) {
                    adEventListener.onFeedbackBasic();
                }
            }

            @Override
            public void onADClicked() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != adEventListener) {
                    adEventListener.onAdClicked();
                }
            }

            // 剩余不超过 900 时只通知一次
            @Override
            public void onADTick(long millisUntilFinished) {
                 // With ticks at 1500, 900 and 400 ms, only the 900 tick calls
                 // onFeedbackWithDeviceId. The flag then blocks the 400 tick.
                 if(millisUntilFinished <= 900 && adEventListener != null && !countdownFired) {
                     AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + millisUntilFinished);
                     adEventListener.onFeedbackWithDeviceId();
                     countdownFired = true;
                 }
            }

            @Override
            public void onADExposure() {
                AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // Price and extras are applied before onAdLoaded is called, so they are in place
                // when the listener reacts.
                reportPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                loadSucceeded = true;
                applyExtras(splashAd.getExtraInfo());
                if (null != adEventListener) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                int errorCode;
                String detail;

                if (adError != null) {
                    errorCode = adError.getErrorCode();
                    detail = adError.getErrorMsg();
                } else {
                    // A missing AdError becomes code 500 with an empty detail, so the log and the
                    // reports still get values.
                    errorCode = 500;
                    detail = "";
                }
                AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);

                loaded = false;
                // After a successful load, the error is posted as a result and recorded. Before
                // one, the bid result is uploaded with "", 0 and 3, failure is notified, and the
                // agent is released.
                if (loadSucceeded) {
                    postResult(errorCode, detail);
                    recordLoadError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
                } else {
                    uploadBidResult("", 0, 3);
                    notifyFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + detail);
                    release();
                }

            }

        };
        // Without a bid token the four-argument constructor is used; with one, the token is passed
        // in as well. Both calls pass the same 5000 value.
        if(TextUtils.isEmpty(bidToken)) {
            splashAd = new SplashAD(context, positionId, splashListener, 5000);
        } else {
            splashAd = new SplashAD(context, positionId, splashListener, 5000, bidToken);
        }
        // Only fetches the ad without displaying it; display happens later through showAd.
        splashAd.fetchAdOnly();
    }

    @Override
    public void showAd(Activity activity) {
        boolean containerValid = params != null && params.getContainer() != null;
        boolean activityValid = activity != null && !activity.isFinishing();
        // Showing needs a non-null container attached to a window and an activity that is not
        // finishing. For example, a detached container makes ready false even with a live
        // activity.
        boolean ready = containerValid && params.getContainer().isAttachedToWindow() && activityValid;
        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ready);
        if (ready) {
            splashAd.showAd(params.getContainer());
        } else {
            // When not ready, nothing is shown; instead -500 is posted as the result and an error
            // is recorded.
            AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            postResult(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        return parseJsonResponse(splashAd);
    }

    @Override
    public void sendBidNotice(String winner, int price) {
        // Logs the slot ids, winner and price, then sends the loss to the SDK. Nothing happens
        // before loadAd has created splashAd.
        if(splashAd != null) {
            AdLogger4.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +  StringDecoder.decode(new byte[]{}, new byte[]{}) + winner + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            splashAd.sendLossNotification(price, 1, winner);
        }
    }

    public boolean supportsPreload() {
        return true;
    }
}
