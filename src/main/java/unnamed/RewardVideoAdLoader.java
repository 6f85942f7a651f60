/*
 * Loads and shows a rewarded video through the TTAdNative SDK and forwards its lifecycle events to
 * the adEventListener inherited from CsjBiddingAd. loadAd requests the ad; on success it stores
 * the ad, applies its media extra info, attaches a download listener, and builds one interaction
 * listener that is kept in a field and set on the ad. showAd reattaches that listener, registers
 * positionKey with AdWrapperLifecycle and plays the ad in the given activity, so it does nothing
 * until a load has succeeded. The static accessors at the end read or write this loader's fields
 * for the anonymous callbacks, and many different names reach the same field. rewardGranted limits
 * reward delivery to one onRewardVerify call per loader.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdLoader extends CsjBiddingAd {
    /**
     * Assigned only in onRewardVideoAdLoad; while it is still null, showAd does nothing and
     * getAdData receives null.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Switched from false to true by compareAndSet in onRewardArrived and never reset, so the
     * reward listener is told at most once per loader, however many reward arrivals the SDK
     * reports.
     */
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    /**
     * Built in onRewardVideoAdLoad, set on the ad right away and set again in showAd before
     * playback.
     */
    private TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Single-entry list handed to AdWrapperLifecycle.registerRule together with positionKey each
     * time showAd runs.
     */
    private ArrayList<String> trackList;
    /**
     * Key used for registerRule in showAd and for consumeMatched in onAdShow and onVideoError.
     */
    private String positionKey;

    public RewardVideoAdLoader(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 loadListener, ListItemState rewardData, String oprision) {
        super(context, adRequest, configItem, loadListener, rewardData, oprision);
        // The key joins a decoded prefix, the configured position type and this instance's
        // hashCode, so two loaders for the same position type normally get different keys.
        positionKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPositionType() + hashCode();
        trackList = new ArrayList();
        trackList.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void loadAd() {
        // buildAdSlot is also used by getBidToken; the SDK answers through exactly one of onError
        // or onRewardVideoAdLoad below.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the simple class name, position id, positionId field, error code and
                // message, joined by decoded separators.
                AdLogger4.error(getSlotId(RewardVideoAdLoader.this),
                        RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorPositionKey(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getErrorLogTag(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // release() runs before the failure text is passed on, so the loader is released
                // before notifyFailed sees the message.
                notifyLoadFailed(RewardVideoAdLoader.this);
                // The failure text is the SDK code and message joined by a decoded separator,
                // handed to the inherited notifyFailed.
                setErrorMessage(RewardVideoAdLoader.this, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            // Cache callbacks are left empty; readiness is reported from onRewardVideoAdLoad,
            // without waiting for the video to be cached.
            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                AdLogger4.info(getLoadTag(RewardVideoAdLoader.this),
                        RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadPositionKey(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoadLogTag(RewardVideoAdLoader.this));
                // The ad must be stored first, because every following step reads it back through
                // getRewardVideoAd.
                setRewardVideoAd(RewardVideoAdLoader.this, ad);
                // Passes the ad's media extra info to the inherited applyLoadParams.
                applyLoadParams(getRewardVideoAd(RewardVideoAdLoader.this).getMediaExtraInfo());
                getRewardVideoAd(RewardVideoAdLoader.this).setDownloadListener(new AdDownloadListener(RewardVideoAdLoader.this));
                // The new listener is kept in rewardInteractionListener; it takes effect once it
                // is set on the ad below and again in showAd.
                setRewardInteractionListener(RewardVideoAdLoader.this, new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdLogger4.info(getVideoShowTag(RewardVideoAdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + getShowPositionKey(RewardVideoAdLoader.this)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getShowTag(RewardVideoAdLoader.this));
                        // consumeMatched on this loader's positionKey yields the bid flag, which
                        // is recorded on the inherited statistics object.
                        boolean bidFlag = AdWrapperLifecycle.getInstance().consumeMatched(getPositionKey(RewardVideoAdLoader.this));
                        getRewardStatus(RewardVideoAdLoader.this).setBidFlag(bidFlag);
                        // The duplicate check combines a decoded key with the configured cp ad
                        // position id, and its result is stored as the price flag on the same
                        // statistics object.
                        boolean priceFlag = AdWrapperLifecycle.getInstance().isDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), getRewardConfig(RewardVideoAdLoader.this).getCpAdPosId());
                        getRewardConfigOwner(RewardVideoAdLoader.this).setPriceKeyBean(priceFlag);
                        // The null check and the call use different accessors, but both return
                        // adEventListener, so the call is never made on null.
                        if (getShowCallback(RewardVideoAdLoader.this) != null) {
                            getShowListener(RewardVideoAdLoader.this).onFeedbackBasic();
                        }
                        // The show is reported with the title from params, or with an empty string
                        // when params is null.
                        AdEventReporter2.getInstance(getAppContext(RewardVideoAdLoader.this)).reportShow(getRewardData(RewardVideoAdLoader.this) != null ? getRewardDataHolder(RewardVideoAdLoader.this).getTitle() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdLogger4.info(getClickLogTag(RewardVideoAdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The click flag from isDoubleTap is recorded only when a listener exists;
                        // with no listener the click is only logged.
                        if (getClickListener(RewardVideoAdLoader.this) != null) {
                            getClickRewardConfig(RewardVideoAdLoader.this).setClickFlag(AdWrapperLifecycle.getInstance().isDoubleTap());
                            getClickCallback(RewardVideoAdLoader.this).onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdLogger4.info(getCloseLogTag(RewardVideoAdLoader.this),
                                RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Order with a listener: onFeedbackWithIds, then the click flag is stored
                        // on statistics, then onAdClosed.
                        if (getCloseListener(RewardVideoAdLoader.this) != null) {
                            getCloseCallback(RewardVideoAdLoader.this).onFeedbackWithIds();
                            getRewardConfigHolder(RewardVideoAdLoader.this).setClickFlag(AdWrapperLifecycle.getInstance().isDoubleTap());
                            getAdCloseCallback(RewardVideoAdLoader.this).onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AdLogger4.info(getVideoCompleteLogTag(RewardVideoAdLoader.this),
                                RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Completion feedback goes to the listener only if one exists, but
                        // reportComplete below runs in every case.
                        if (getVideoCompleteCallback(RewardVideoAdLoader.this) != null) {
                            getCompleteHandler(RewardVideoAdLoader.this).onFeedbackWithDeviceId();
                        }
                        AdEventReporter2.getInstance(getVideoAppContext(RewardVideoAdLoader.this)).reportComplete();
                    }

                    @Override
                    public void onVideoError() {
                        // The boolean result of consumeMatched is ignored here; the call is made
                        // only for what it does to positionKey's entry.
                        AdWrapperLifecycle.getInstance().consumeMatched(getPositionKey(RewardVideoAdLoader.this));
                        AdLogger4.info(getVideoErrorLogTag(RewardVideoAdLoader.this),
                                RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getVideoErrorPositionKey(RewardVideoAdLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + getVideoErrorInfo(RewardVideoAdLoader.this));
                        // A playback error is reported through reportComplete, the same call
                        // onVideoComplete uses.
                        AdEventReporter2.getInstance(getApplication(RewardVideoAdLoader.this)).reportComplete();
                        // True only when an ad is stored and the current time is past its
                        // expiration timestamp; for example, an expiration of 1000 with the clock
                        // at 1500 gives true.
                        boolean flag = getRewardVideoAd(RewardVideoAdLoader.this) != null && (System.currentTimeMillis() > getRewardVideoAd(RewardVideoAdLoader.this).getExpirationTimestamp());
                        // Records a decoded message through recordLoadError, with a second decoded
                        // part appended only when the ad had expired.
                        setLogMessage(RewardVideoAdLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + (flag ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
                        // Goes through reportError: an AdListener gets onAdError with code -500,
                        // and any other listener gets onFeedbackWithOtherId.
                        dispatchError(RewardVideoAdLoader.this, -500,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                        // Wraps the SDK bundle so the name, amount, extra info, code and message
                        // can be read from it.
                        RewardBundle rewardBundle = new RewardBundle(bundle);
                        AdLogger4.info(getRewardArrivedLogTag(RewardVideoAdLoader.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + rewardBundle.getRewardName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundle.getRewardAmount()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundle.getExtraInfo());
                        // An invalid reward returns before rewardGranted is touched, so a later
                        // valid arrival can still grant the reward.
                        if (!isRewardValid) {
                            AdLogger4.warn(getArrivedLogTag(RewardVideoAdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundle.getCode()
                                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundle.getMessage());
                            // instanceof is false for a null listener, so onAdError is sent only
                            // to a listener that is an AdListener.
                            if (getArrivalCallback(RewardVideoAdLoader.this) instanceof AdListener) {
                                ((AdListener) getRewardListener(RewardVideoAdLoader.this)).onAdError(new IdMessagePair(rewardBundle.getCode(), rewardBundle.getMessage()));
                            }
                            return;
                        }
                        // Type 0 logs the reward name and amount before granting; any other type
                        // grants without that log. Both branches call onRewardVerify on the same
                        // listener and share rewardGranted.
                        if (rewardType == 0) {
                            AdLogger4.debug(getRewardTag(RewardVideoAdLoader.this),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundle.getRewardName() +
                                            StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundle.getRewardAmount());
                            // The && stops before compareAndSet when there is no listener, so the
                            // flag stays false. Example: a valid type 0 arrival flips false to
                            // true and calls onRewardVerify; a later type 1 arrival fails
                            // compareAndSet and calls nothing.
                            if ((getPlayCallback(RewardVideoAdLoader.this) != null) && getRewardGrantedFlag(RewardVideoAdLoader.this).compareAndSet(false, true)) {
                                getCompleteCallback(RewardVideoAdLoader.this).onRewardVerify();
                            }
                        } else {
                            // Shares rewardGranted with the type 0 branch, so the two branches
                            // together deliver at most one onRewardVerify.
                            if ((getPartialRewardCallback(RewardVideoAdLoader.this) != null) && getRewardGrantedFlag(RewardVideoAdLoader.this).compareAndSet(false, true)) {
                                getPartialRewardListener(RewardVideoAdLoader.this).onRewardVerify();
                            }
                        }
                    }

                    // This deprecated callback only logs the verify flag; rewards are delivered
                    // from onRewardArrived alone.
                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                        AdLogger4.debug(getVerifyLogTag(RewardVideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                    }

                    @Override
                    public void onSkippedVideo() {
                        // Skip events go to the listener only when one is set; otherwise they are
                        // dropped.
                        if (getSkipCallback(RewardVideoAdLoader.this) != null) {
                            getSkipListener(RewardVideoAdLoader.this).onSkippedVideo();
                        }
                    }
                });
                // The listener is attached at load time as well as in showAd, so the ad holds it
                // from the moment it is reported loaded.
                getRewardVideoAd(RewardVideoAdLoader.this).setRewardAdInteractionListener(getRewardInteractionListener(RewardVideoAdLoader.this));
                // onAdLoaded is sent only after the ad, its download listener and its interaction
                // listener are all in place.
                if (getLoadCallback(RewardVideoAdLoader.this) != null) {
                    getLoadListener(RewardVideoAdLoader.this).onAdLoaded();
                }
            }
        });
    }

    /**
     * Sends an error to adEventListener: onAdError with an IdMessagePair for an AdListener,
     * onFeedbackWithOtherId for any other type, nothing when it is null.
     */
    private void reportError(int i, String str) {
        if (this.adEventListener != null) {
            if (this.adEventListener instanceof AdListener) {
                ((AdListener) this.adEventListener).onAdError(new IdMessagePair(i, str));
            } else {
                this.adEventListener.onFeedbackWithOtherId();
            }
        }
    }

    @Override
    public void showAd(Activity activity) {
        // If the ad has not loaded or the activity is null, the call returns without showing,
        // registering or telling anyone.
        if (this.rewardVideoAd != null && activity != null) {
            this.rewardVideoAd.setRewardAdInteractionListener(this.rewardInteractionListener);
            // Registration happens on every call, before showRewardVideoAd, using this loader's
            // key and its one-entry track list.
            AdWrapperLifecycle.getInstance().registerRule(this.positionKey, this.trackList);
            this.rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public String getBidToken() {
        // Builds a new slot the same way loadAd does and asks the SDK manager for a bidding token
        // for it.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true,7);
    }

    @Override
    public JSONObject getAdData() throws Throwable {
        // Passes the stored ad to the inherited parseValueOfstance, which is given null if no ad
        // has loaded yet.
        return parseValueOfstance(this.rewardVideoAd);
    }

    @Override
    public boolean supportsBidding() {
        // Always true: this loader takes part in bidding, which supplies its token through
        // getBidToken.
        return true;
    }

    /**
     * The loader argument is ignored; this returns SdkFacade.getAppContext(), as getAppContext and
     * getVideoAppContext do.
     */
    public static Application getApplication(RewardVideoAdLoader rewardVideoAdLoader) {
        return SdkFacade.getAppContext();
    }

    public static Application getAppContext(RewardVideoAdLoader rewardVideoAdLoader) {
        return SdkFacade.getAppContext();
    }

    /**
     * Every accessor in this class that returns AdEventListener3 returns the same adEventListener
     * field, so a null check through one name holds for a call through another.
     */
    public static AdEventListener3 getLoadCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdEventListener3 getRewardListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static String getSlotId(RewardVideoAdLoader rewardVideoAdLoader) {
        // The accessors named for slot ids and log tags all return the inherited logTag, used as
        // the tag for AdLogger4 calls.
        return rewardVideoAdLoader.logTag;
    }

    public static String getVideoShowTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    /**
     * Passes the message to the inherited recordLoadError.
     */
    public static void setLogMessage(RewardVideoAdLoader rewardVideoAdLoader, String str) {
        rewardVideoAdLoader.recordLoadError(str);
    }

    /**
     * Stores the listener in rewardInteractionListener and returns the same argument.
     */
    public static TTRewardVideoAd.RewardAdInteractionListener setRewardInteractionListener(RewardVideoAdLoader rewardVideoAdLoader, TTRewardVideoAd.RewardAdInteractionListener rewardAdInteractionListener) {
        rewardVideoAdLoader.rewardInteractionListener = rewardAdInteractionListener;
        return rewardAdInteractionListener;
    }

    public static String getLoadLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns the inherited positionId, which is appended to log messages.
        return rewardVideoAdLoader.positionId;
    }

    public static AdEventListener3 getShowCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdPositionInfo getRewardStatus(RewardVideoAdLoader rewardVideoAdLoader) {
        // The accessors returning AdPositionInfo all return the same inherited statistics object,
        // so the bid, price and click flags end up on one instance.
        return rewardVideoAdLoader.statistics;
    }

    public static AtomicBoolean getRewardGrantedFlag(RewardVideoAdLoader rewardVideoAdLoader) {
        // Gives the callbacks the loader's single reward flag, not a copy, so compareAndSet acts
        // on shared state.
        return rewardVideoAdLoader.rewardGranted;
    }

    public static ListItemState getRewardData(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns params, which onAdShow checks for null before reading its title.
        return rewardVideoAdLoader.params;
    }

    public static AdEventListener3 getArrivalCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static String getArrivedLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static String getErrorLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionId;
    }

    public static String getClickLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdEventListener3 getSkipCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static String getPositionKey(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns the per-instance key made in the constructor.
        return rewardVideoAdLoader.positionKey;
    }

    public static AdEventListener3 getCompleteCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdPositionInfo getRewardConfig(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.statistics;
    }

    public static String getVideoErrorLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static String getVideoErrorInfo(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionId;
    }

    public static String getRewardTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdEventListener3 getSkipListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdEventListener3 getPartialRewardCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdEventListener3 getClickCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static TTRewardVideoAd getRewardVideoAd(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns the stored ad, which stays null until onRewardVideoAdLoad has run.
        return rewardVideoAdLoader.rewardVideoAd;
    }

    public static AdEventListener3 getVideoCompleteCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static Application getVideoAppContext(RewardVideoAdLoader rewardVideoAdLoader) {
        return SdkFacade.getAppContext();
    }

    public static AdEventListener3 getCloseCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdEventListener3 getCloseListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static String getVideoCompleteLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static String getErrorPositionKey(RewardVideoAdLoader rewardVideoAdLoader) {
        // The position-key accessors call the inherited getPosId() instead of reading positionKey,
        // so they can hold a different value from getPositionKey.
        return rewardVideoAdLoader.getPosId();
    }

    public static String getShowPositionKey(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.getPosId();
    }

    public static String getShowTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionId;
    }

    public static AdEventListener3 getClickListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static TTRewardVideoAd setRewardVideoAd(RewardVideoAdLoader rewardVideoAdLoader, TTRewardVideoAd tTRewardVideoAd) {
        // Stores the ad in rewardVideoAd and returns the same argument.
        rewardVideoAdLoader.rewardVideoAd = tTRewardVideoAd;
        return tTRewardVideoAd;
    }

    public static AdEventListener3 getPlayCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static String getVerifyLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdPositionInfo getRewardConfigHolder(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.statistics;
    }

    public static AdPositionInfo getRewardConfigOwner(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.statistics;
    }

    public static void dispatchError(RewardVideoAdLoader rewardVideoAdLoader, int i, String str) {
        // Delegates to reportError, so the listener type decides which callback the code and
        // message reach.
        rewardVideoAdLoader.reportError(i, str);
    }

    public static AdEventListener3 getAdCloseCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static TTRewardVideoAd.RewardAdInteractionListener getRewardInteractionListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.rewardInteractionListener;
    }

    public static String getVideoErrorPositionKey(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.getPosId();
    }

    public static String getLoadPositionKey(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.getPosId();
    }

    public static String getCloseLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdEventListener3 getShowListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static void setErrorMessage(RewardVideoAdLoader rewardVideoAdLoader, String str) {
        // Forwards the text to the inherited notifyFailed; onError calls this after
        // notifyLoadFailed.
        rewardVideoAdLoader.notifyFailed(str);
    }

    public static void notifyLoadFailed(RewardVideoAdLoader rewardVideoAdLoader) {
        // Calls only release(); no listener is told anything from here.
        rewardVideoAdLoader.release();
    }

    public static AdEventListener3 getLoadListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdEventListener3 getPartialRewardListener(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adEventListener;
    }

    public static AdPositionInfo getClickRewardConfig(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.statistics;
    }

    public static ListItemState getRewardDataHolder(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns the same params field as getRewardData; onAdShow checks one and reads the title
        // through the other.
        return rewardVideoAdLoader.params;
    }

    public static String getRewardArrivedLogTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdEventListener3 getCompleteHandler(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns adEventListener, which receives onFeedbackWithDeviceId when the video completes.
        return rewardVideoAdLoader.adEventListener;
    }

    public static String getLoadTag(RewardVideoAdLoader rewardVideoAdLoader) {
        // Returns logTag, the tag used when logging a successful load.
        return rewardVideoAdLoader.logTag;
    }
}
