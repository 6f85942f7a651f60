/*
 * Runs a rewarded-video ad on the GDT SDK, with optional server-to-server bidding. When loaderType
 * is 5 and mode is 1, startBid gets a buyer id and asks BidNativeClient for a bid. A usable reply
 * hands its price and win/loss notice URLs to onBidApplied; any other outcome calls finishBidding,
 * reports a failure and uploads result 4. After the auction, reportWin and reportLoss fill the
 * placeholders in the stored notice URLs and send them with ReportRequest. The mode field is fixed
 * in the constructor and steers isBidding, reportPrice and both notice methods, and subclasses
 * supply sendBidNotice and onBidReady.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardBidAd extends AdBase2 {
    // Placeholders substituted into the win and loss notice URLs
    private static final String priceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lossMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String nbrMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String winMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Held weakly so the ad never keeps an Activity alive; getActivity re-resolves and replaces it
     * once the referent is cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once from AdConfigManager's bid type in the constructor; the value 1 turns on server
     * bidding in isBidding, reportPrice, uploadBidResult, reportLoss and startBid.
     */
    public final int mode;

    /**
     * Static bridge that lets the anonymous bid callback in startBid reach onBidApplied on the
     * outer instance.
     */
    public static void notifyBidPrice(RewardBidAd rewardBidAd, String token, Double price, String winNoticeUrl, String lossNoticeUrl) {
        rewardBidAd.onBidApplied(token, price, winNoticeUrl, lossNoticeUrl);
    }

    /**
     * ReportRequest error callback for the loss notice; the error is not inspected, only a fixed
     * message is logged.
     */
    private void logLossError(VolleyError volleyError) {
        AdLogger4.log(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * ReportRequest response callback for the loss notice; the response body is not inspected.
     */
    private void logLossResult(String response) {
        AdLogger4.log(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Response callback for the win notice sent by uploadBidResult; it logs under logTag plus a
     * fixed suffix.
     */
    private void logWinStep(String response) {
        AdLogger4.log(logTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static bridge used by the bid callback to route a failure message into notifyFailed.
     */
    public static void reportFailure(RewardBidAd rewardBidAd, String message) {
        rewardBidAd.notifyFailed(message);
    }

    /**
     * Error callback for the win notice; like the others, it only logs.
     */
    private void logWinError(VolleyError volleyError) {
        AdLogger4.log(logTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static bridge used by the bid callback to end the bidding phase through finishBidding.
     */
    public static void completeBidding(RewardBidAd rewardBidAd) {
        rewardBidAd.finishBidding();
    }

    /**
     * Extracts one fixed key from adObject through ValueParsers and returns it as a JSONObject, or
     * null when the parser finds nothing. A value of another type fails the cast and the exception
     * propagates. Timestamps around the parse go into a log line with the elapsed milliseconds.
     */
    public JSONObject parseJsonResponse(Object adObject) throws Throwable {
        JSONObject json;
        AdLogger4.log(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis = System.currentTimeMillis();
        Object jSONObjectValue = ValueParsers.parseValue(StringDecoder.decode(new byte[]{},
                new byte[]{}), adObject);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (jSONObjectValue != null) {
            json = (JSONObject) jSONObjectValue;
        } else {
            json = null;
        }
        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + (jSONObjectValue != null ? StringDecoder.decode(new byte[]{},
                        new byte[]{}) : StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        return json;
    }

    /**
     * Sends the win notice, but only when a winUrl exists, loaderType is 5 and mode is 1. The
     * three placeholders are replaced by the priority text, sourceKey and result. reportWin calls
     * this with result 1; handleFailure in startBid calls it with an empty key, priority 0 and
     * result 4.
     */
    public void uploadBidResult(String sourceKey, int priority, int result) {
        if (this.winUrl != null && this.loaderType == 5 && this.mode == 1) {
            String priorityText;
            // A priority of 0 becomes an empty string, so priority 0 leaves the slot blank while
            // priority 3 writes "3".
            if (priority == 0) {
                priorityText = "";
            } else {
                priorityText = String.valueOf(priority);
            }
            AdLogger4.log(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + priceMacro
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + priorityText
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + nbrMacro
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + winMacro
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
            // winUrl is overwritten with the filled URL, so a later call finds no placeholders
            // left and sends the same URL again.
            this.winUrl = this.winUrl.replace(priceMacro, priorityText).replace(nbrMacro, sourceKey)
                    .replace(winMacro, String.valueOf(result));
            AdLogger4.log(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winUrl);
            // The send is fire-and-forget: both outcomes are only logged, and nothing on the ad
            // changes.
            ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(this.winUrl)
                    .setResponseCallback(response -> logWinStep(response))
                    .setListener(error -> logWinError(error))
                    .build().send();
        }
    }

    /**
     * getActivity may refresh activityRef as a side effect, so this check can also cache a newly
     * found Activity.
     */
    public boolean hasActivity() {
        if (getActivity() != null) {
            return true;
        }
        return false;
    }

    /**
     * Casts getSource() to BidResponse, which throws if the source is of another type; the app id
     * becomes the token for requestBid.
     */
    public String getBidToken() {
        return ((BidResponse) getSource()).getAppId();
    }

    /**
     * True only in server-bidding mode 1; onBidFailed and onBidSuccess use its negation to pick
     * the client-side path.
     */
    @Override
    public boolean isBidding() {
        if (this.mode == 1) {
            return true;
        }
        return false;
    }

    /**
     * Chooses the price source from loaderType and mode before calling applyPrice. With loaderType
     * 5 and mode 1, the stored ecpm is used, and nothing is applied while it is null. With
     * loaderType 5 and any other mode, ecpmCents is converted from cents, so 1250 gives 12.5 and
     * -1 means no price. Other loader types parse ecpmLevel as a double, so "8.5" gives 8.5.
     */
    public void reportPrice(int ecpmCents, String ecpmLevel) {
        if (this.loaderType == 5) {
            if (this.mode == 1) {
                Double d = this.ecpm;
                if (d != null) {
                    applyPrice(d);
                }
            } else if (ecpmCents != -1) {
                applyPrice(Double.valueOf(ecpmCents / 100.0d));
            }
        } else {
            try {
                // Unparseable or null ecpmLevel text throws here, and the exception is swallowed,
                // so no price is applied.
                applyPrice(Double.valueOf(ecpmLevel));
            } catch (Exception unused) {
            }
        }
    }

    public AdListener createRewardListener(AdListener statusListener) {
        // Wraps the status listener in a CompositeAdListener with null as the second listener.
        return new CompositeAdListener(statusListener, null);
    }

    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder nativeAdViewHolder) {
        // Every loss-listener request returns a fresh LossListenerWrapper around the given holder.
        return new LossListenerWrapper(nativeAdViewHolder);
    }

    @Override
    public void onBidFailed(AdLoader adLoader) {
        super.onBidFailed(adLoader);
        // Only a bidding ad outside mode 1 reaches this branch, which is the client-side path. The
        // loader's source name is compared with one fixed name to pick the winner id passed to
        // sendBidNotice with priorityFlag.
        if (isBiddingAd() && !isBidding()) {
            String winnerId;
            if (adLoader.getSourceName().equals(StringDecoder.decode(
                    new byte[]{}, new byte[]{}))) {
                winnerId = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                winnerId = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            sendBidNotice(winnerId, this.priorityFlag);
        }
    }

    @Override
    public void onBidSuccess(AdLoader adLoader) {
        super.onBidSuccess(adLoader);
        // Same client-side condition as onBidFailed; on success, the subclass is told through
        // onBidReady instead of a notice.
        if (isBiddingAd() && !isBidding()) {
            onBidReady();
        }
    }

    public abstract void sendBidNotice(String winnerId, int price);

    /**
     * Reads one fixed key from the extras; only a String value is stored as statistics extra info,
     * and a null map or any other type is ignored.
     */
    public void applyExtras(Map<String, Object> map) {
        if (map != null) {
            Object extra = map.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (extra instanceof String) {
                this.statistics.setExtraInfo((String) extra);
            }
        }
    }

    /**
     * Routes a result to the event listener. An AdListener receives onAdError with the code and
     * message. Any other listener gets onFeedbackWithOtherId, and the code and message are
     * dropped; with no listener, nothing happens.
     */
    public void postResult(int code, String message) {
        AdEventListener3 adEventListener3 = this.adEventListener;
        if (adEventListener3 != null) {
            if (adEventListener3 instanceof AdListener) {
                ((AdListener) adEventListener3).onAdError(new IdMessagePair(code, message));
            } else {
                adEventListener3.onFeedbackWithOtherId();
            }
        }
    }

    @Override
    public void reportWin() {
        // The win notice uses the MD5 hash of the loader's source name as the source key and
        // result 1.
        uploadBidResult(Md5Util.md5(this.adLoader.getSourceName()), this.priorityFlag, 1);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceMapping.getAdSourceType(this);
    }

    @Override
    public void reportLoss() {
        // Sent under the same gate as the win notice. The price placeholder takes the eCPM times
        // 100 computed with BigDecimal, so getEcpm() of 12.5 writes "1250.0". The loss placeholder
        // takes lossReason, with 0 written as an empty string.
        if (this.lossUrl != null && this.loaderType == 5 && this.mode == 1) {
            this.lossUrl = this.lossUrl.replace(priceMacro,
                    BigDecimal.valueOf(getEcpm()).multiply(BigDecimal.valueOf(100L)).toString()).replace(lossMacro,
                    this.lossReason == 0 ? "" : String.valueOf(this.lossReason));
            String tag = logTag;
            AdLogger4.log(tag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lossReason
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lossUrl);
            ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(
                            this.lossUrl)
                    .setResponseCallback(response -> logLossResult(response))
                    .setListener(error -> logLossError(error))
                    .build().send();
        }
    }

    /**
     * Returns the cached Activity while it is alive. Otherwise it resolves one from the context,
     * falls back to the top Activity, and caches the result even when that is null, so callers
     * must handle a null return.
     */
    public Activity getActivity() {
        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference != null && weakReference.get() != null) {
            return this.activityRef.get();
        }
        Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
        Activity activity = activityByContext == null ? ActivityUtils.getTopActivity() : activityByContext;
        this.activityRef = new WeakReference<>(activity);
        return this.activityRef.get();
    }

    /**
     * Builds the SDK reward-video object from the position's muted setting and an optional bid
     * token. Muted 0 passes no boolean in the tokenless case, 1 passes false, and any other value
     * passes true. With a token and muted 0, true is passed. Every path attaches server-side
     * verification with the user id and media extra before returning.
     */
    public RewardVideoAD createRewardVideo(Context context, String posId,
                                           RewardVideoADListener rewardVideoADListener,
                                           String token) {
        Boolean bool;
        int i = this.positionConfigItem.muted;
        if (i != 0) {
            if (i == 1) {
                bool = false;
            } else {
                bool = true;
            }
        } else {
            bool = null;
        }
        RewardVideoAD rewardVideoAD;
        if (TextUtils.isEmpty(token)) {
            if (bool == null) {
                rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener);
            } else {
                rewardVideoAD =
                        new RewardVideoAD(context, posId, rewardVideoADListener, bool.booleanValue());
            }
        } else if (bool != null) {
            rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener,
                    bool.booleanValue(), token);
        } else {
            rewardVideoAD = new RewardVideoAD(context, posId, rewardVideoADListener, true, token);
        }
        rewardVideoAD.setServerSideVerificationOptions(
                new ServerSideVerificationOptions.Builder().setUserId(getUserId())
                        .setCustomData(getMediaExtra()).build());
        return rewardVideoAD;
    }

    /**
     * Called from onBidSuccess for client-side bidding once the loader reports success.
     */
    public abstract void onBidReady();

    @Override
    public void startBid() {
        // Outside loaderType 5, and in mode 5 without mode 1, control falls to the end of the
        // method: bidPrice and ecpm are cleared and onBidFailed(null) ends the attempt.
        if (this.loaderType == 5) {
            if (this.mode == 1) {
                String buyerId =
                        GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                // An empty buyer id ends bidding at once, with failure reported and finishBidding
                // called, and no request is made.
                if (TextUtils.isEmpty(buyerId)) {
                    notifyFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    finishBidding();
                    return;
                }
                // Sends the bid request with the app-id token, position id, buyer id and
                // configured IP; the callback below decides success or failure.
                BidNativeClient.getInstance()
                        .requestBid(getBidToken(), this.positionId,
                                buyerId,
                                this.positionConfigItem.ip,
                                new ResultCallback3<GDTS2SBiddingBean.Resp>() {
                                    // Failure handling is moved onto BackgroundExecutor, like
                                    // success handling, so both run off the caller's thread.
                                    private void postFailure(String code, String message) {
                                        BackgroundExecutor.execute(() -> handleFailure(code, message));
                                    }

                                    // Ends bidding first, then reports a failure that joins code
                                    // and message with a fixed separator, then uploads result 4
                                    // with an empty key and priority 0.
                                    private void handleFailure(String code, String message) {
                                        RewardBidAd.completeBidding(RewardBidAd.this);
                                        RewardBidAd.reportFailure(RewardBidAd.this,
                                                code + StringDecoder.decode(new byte[]{},
                                                        new byte[]{})
                                                        + message);
                                        RewardBidAd.this.uploadBidResult("", 0, 4);
                                    }

                                    @Override
                                    public void onSuccess(
                                            GDTS2SBiddingBean.Resp response) {
                                        BackgroundExecutor.execute(() -> processResponse(response));
                                    }

                                    // Only the first bid of the first seat is considered. Its
                                    // price is taken as cents, so a price of 1250 is passed as
                                    // 12.5 with the nurl and lurl as notice URLs. Returning right
                                    // after the notice keeps the failure path below from also
                                    // running.
                                    private void processResponse(GDTS2SBiddingBean.Resp response) {
                                        String token = response.getToken();
                                        List<GDTS2SBiddingBean.SeatBid> seatBidList =
                                                response.getSeatbidList();
                                        if (!seatBidList.isEmpty()) {
                                            List<GDTS2SBiddingBean.Bid> bids =
                                                    seatBidList.get(0).getBidList();
                                            if (!bids.isEmpty()) {
                                                GDTS2SBiddingBean.Bid bid = bids.get(0);
                                                if (String.valueOf(bid.getPrice()) != null) {
                                                    try {
                                                        RewardBidAd.notifyBidPrice(
                                                                RewardBidAd.this, token,
                                                                bid.getPrice() / 100.0d, bid.getNurl(),
                                                                bid.getLurl());
                                                        return;
                                                    } catch (Exception unused) {
                                                    }
                                                }
                                            }
                                        }
                                        // Code 512 is the default for a reply without a usable
                                        // bid. A non-empty nbr replaces the code, and for each
                                        // recognised nbr value a matching description is appended
                                        // to the message.
                                        String code = String.valueOf(512);
                                        String message = StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        if (!TextUtils.isEmpty(response.getNbr())) {
                                            code = response.getNbr();
                                            if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(code)) {
                                                message = message + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            }
                                        }
                                        postFailure(code, message);
                                    }

                                    @Override
                                    public void onFail(String errorMessage) {
                                        // Transport failures are reported with code 510 and the
                                        // client's error message.
                                        postFailure(String.valueOf(510), errorMessage);
                                    }
                                });
                return;
            }
            // Mode other than 1 under loaderType 5 takes the same fail path as other loader types.
            this.bidPrice = null;
            this.ecpm = null;
            onBidFailed(null);
            return;
        }
        this.bidPrice = null;
        this.ecpm = null;
        onBidFailed(null);
    }

    @Override
    public void reportReflectedFields() {
        JSONObject fields = null;
        try {
            JSONObject adData = (JSONObject) getAdData();
            if (adData != null) {
                fields = new JSONObject();
                String optString = adData.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
                fields.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adData.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                fields.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adData.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                // Builds a JSONObject from a string field with a fixed default; text that is not
                // valid JSON throws, is caught below, and leaves earlier puts in place.
                JSONObject nested = new JSONObject(
                        adData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                fields.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), nested.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                fields.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), nested.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                // Fall back to the nested object when the top-level value is missing
                if (TextUtils.isEmpty(optString)) {
                    JSONObject optJSONObject = nested.optJSONObject(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (optJSONObject != null) {
                        optString = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fields.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), optString);
            }
            if (SdkFacade.isDebug()) {
                AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (fields != null ? fields.toString()
                        : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            AdLogger4.logError(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } finally {
            // Runs even after an exception, so a partly filled fields object still sets
            // statistics, with missing keys becoming null.
            if (fields != null) {
                this.statistics.setPageIndex(fields.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setCodeText(fields.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setAdLevelKey(fields.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setPredictTextKey(fields.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setStgTypeId(fields.optString(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), null));
            }
        }
        // Kept in its own try so the SDK plugin version is recorded even when reading the ad data
        // failed.
        try {
            this.statistics.setSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable unused) {
        }
    }

    public boolean supportsServerVerify() {
        // Always reports support for server-side verification, which createRewardVideo configures
        // on every reward-video object.
        return true;
    }

    public RewardBidAd(Context context, AdRequest2 adRequest2, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdEventListener3 adEventListener3, ListItemState listItemState, String adxBundleId) {
        super(context, adRequest2, positionConfigItem, adEventListener3, listItemState, adxBundleId);
        // mode is final and set only here, so changing the bid type in config affects only ads
        // built afterwards.
        this.mode = AdConfigManager.sharedInstance().getBidType();
        // Resolves and caches the Activity during construction, so later getActivity calls can
        // return the cached reference.
        getActivity();
    }

    /**
     * Named values that match literals used above: loaderType 5, mode 1, upload result 4 and the
     * ecpmCents value -1; the methods compare against the literals, not these constants.
     */
    public interface AdCode {
        public static final int TYPE_BIDDING = 5;
        public static final int MODE_BIDDING = 1;
        public static final int STATE_THREE = 3;
        public static final int STATE_TWO = 2;
        public static final int STATE_FOUR = 4;
        public static final int STATE_NONE = -1;
    }
}
