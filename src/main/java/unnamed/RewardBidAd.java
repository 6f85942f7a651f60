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
    public WeakReference<Activity> activityRef;
    public final int mode;

    public static void notifyBidPrice(RewardBidAd rewardBidAd, String str, Double d, String str2, String str3) {
        rewardBidAd.onBidApplied(str, d, str2, str3);
    }

    private void logLossError(VolleyError volleyError) {
        AdLogger4.log(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logLossResult(String str) {
        AdLogger4.log(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void logWinStep(String str) {
        AdLogger4.log(logTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void reportFailure(RewardBidAd rewardBidAd, String str) {
        rewardBidAd.notifyFailed(str);
    }

    private void logWinError(VolleyError volleyError) {
        AdLogger4.log(logTag
                        + StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void completeBidding(RewardBidAd rewardBidAd) {
        rewardBidAd.finishBidding();
    }

    public JSONObject parseJsonResponse(Object obj) throws Throwable {
        JSONObject jSONObject;
        AdLogger4.log(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis = System.currentTimeMillis();
        Object jSONObjectValue = ValueParsers.parseValue(StringDecoder.decode(new byte[]{},
                new byte[]{}), obj);
        long currentTimeMillis2 = System.currentTimeMillis();
        if (jSONObjectValue != null) {
            jSONObject = (JSONObject) jSONObjectValue;
        } else {
            jSONObject = null;
        }
        AdLogger4.log(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{}) + (jSONObjectValue != null ? StringDecoder.decode(new byte[]{},
                        new byte[]{}) : StringDecoder.decode(
                        new byte[]{},
                        new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTimeMillis2 - currentTimeMillis) + StringDecoder.decode(
                new byte[]{}, new byte[]{}));
        return jSONObject;
    }

    public void uploadBidResult(String sourceKey, int priority, int result) {
        if (this.winUrl != null && this.loaderType == 5 && this.mode == 1) {
            String priorityText;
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
            this.winUrl = this.winUrl.replace(priceMacro, priorityText).replace(nbrMacro, sourceKey)
                    .replace(winMacro, String.valueOf(result));
            AdLogger4.log(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winUrl);
            ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(this.winUrl)
                    .setResponseCallback(response -> logWinStep(response))
                    .setListener(error -> logWinError(error))
                    .build().send();
        }
    }

    public boolean hasActivity() {
        if (getActivity() != null) {
            return true;
        }
        return false;
    }

    public String getBidToken() {
        return ((BidResponse) getSource()).getAppId();
    }

    @Override
    public boolean isBidding() {
        if (this.mode == 1) {
            return true;
        }
        return false;
    }

    public void reportPrice(int i, String str) {
        if (this.loaderType == 5) {
            if (this.mode == 1) {
                Double d = this.ecpm;
                if (d != null) {
                    applyPrice(d);
                }
            } else if (i != -1) {
                applyPrice(Double.valueOf(i / 100.0d));
            }
        } else {
            try {
                applyPrice(Double.valueOf(str));
            } catch (Exception unused) {
            }
        }
    }

    public AdListener createRewardListener(AdListener statusListener) {
        return new CompositeAdListener(statusListener, null);
    }

    @Override
    public NativeAdViewHolder createLossListener(NativeAdViewHolder nativeAdViewHolder) {
        return new LossListenerWrapper(nativeAdViewHolder);
    }

    @Override
    public void onBidFailed(AdLoader adLoader) {
        super.onBidFailed(adLoader);
        if (isBiddingAd() && !isBidding()) {
            String str;
            if (adLoader.getSourceName().equals(StringDecoder.decode(
                    new byte[]{}, new byte[]{}))) {
                str = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                str = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            }
            sendBidNotice(str, this.priorityFlag);
        }
    }

    @Override
    public void onBidSuccess(AdLoader adLoader) {
        super.onBidSuccess(adLoader);
        if (isBiddingAd() && !isBidding()) {
            onBidReady();
        }
    }

    public abstract void sendBidNotice(String str, int i);

    public void applyExtras(Map<String, Object> map) {
        if (map != null) {
            Object extra = map.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            if (extra instanceof String) {
                this.statistics.setExtraInfo((String) extra);
            }
        }
    }

    public void postResult(int i, String str) {
        AdEventListener3 adEventListener3 = this.adEventListener;
        if (adEventListener3 != null) {
            if (adEventListener3 instanceof AdListener) {
                ((AdListener) adEventListener3).onAdError(new IdMessagePair(i, str));
            } else {
                adEventListener3.onFeedbackWithOtherId();
            }
        }
    }

    @Override
    public void reportWin() {
        uploadBidResult(Md5Util.md5(this.adLoader.getSourceName()), this.priorityFlag, 1);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceMapping.getAdSourceType(this);
    }

    @Override
    public void reportLoss() {
        if (this.lossUrl != null && this.loaderType == 5 && this.mode == 1) {
            this.lossUrl = this.lossUrl.replace(priceMacro,
                    BigDecimal.valueOf(getEcpm()).multiply(BigDecimal.valueOf(100L)).toString()).replace(lossMacro,
                    this.lossReason == 0 ? "" : String.valueOf(this.lossReason));
            String str = logTag;
            AdLogger4.log(str,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lossReason
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.lossUrl);
            ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(
                            this.lossUrl)
                    .setResponseCallback(response -> logLossResult(response))
                    .setListener(error -> logLossError(error))
                    .build().send();
        }
    }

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

    public RewardVideoAD createRewardVideo(Context context, String str,
                                           RewardVideoADListener rewardVideoADListener,
                                           String str2) {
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
        if (TextUtils.isEmpty(str2)) {
            if (bool == null) {
                rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener);
            } else {
                rewardVideoAD =
                        new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue());
            }
        } else if (bool != null) {
            rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener,
                    bool.booleanValue(), str2);
        } else {
            rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, true, str2);
        }
        rewardVideoAD.setServerSideVerificationOptions(
                new ServerSideVerificationOptions.Builder().setUserId(getUserId())
                        .setCustomData(getMediaExtra()).build());
        return rewardVideoAD;
    }

    public abstract void onBidReady();

    @Override
    public void startBid() {
        if (this.loaderType == 5) {
            if (this.mode == 1) {
                String buyerId =
                        GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                if (TextUtils.isEmpty(buyerId)) {
                    notifyFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    finishBidding();
                    return;
                }
                BidNativeClient.getInstance()
                        .requestBid(getBidToken(), this.positionId,
                                buyerId,
                                this.positionConfigItem.ip,
                                new ResultCallback3<GDTS2SBiddingBean.Resp>() {
                                    private void postFailure(String code, String message) {
                                        BackgroundExecutor.execute(() -> handleFailure(code, message));
                                    }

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
                                        String str = String.valueOf(512);
                                        String str2 = StringDecoder.decode(new byte[]{},
                                                new byte[]{});
                                        if (!TextUtils.isEmpty(response.getNbr())) {
                                            str = response.getNbr();
                                            if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            } else if (StringDecoder.decode(new byte[]{},
                                                    new byte[]{}).equals(str)) {
                                                str2 = str2 + StringDecoder.decode(new byte[]{},
                                                        new byte[]{});
                                            }
                                        }
                                        postFailure(str, str2);
                                    }

                                    @Override
                                    public void onFail(String errorMessage) {
                                        postFailure(String.valueOf(510), errorMessage);
                                    }
                                });
                return;
            }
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
        JSONObject jSONObject2 = null;
        try {
            JSONObject jSONObject = (JSONObject) getAdData();
            if (jSONObject != null) {
                jSONObject2 = new JSONObject();
                String optString = jSONObject.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}), null);
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jSONObject.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jSONObject.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                JSONObject jSONObject4 = new JSONObject(
                        jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jSONObject4.optString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), jSONObject4.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                // Fall back to the nested object when the top-level value is missing
                if (TextUtils.isEmpty(optString)) {
                    JSONObject optJSONObject = jSONObject4.optJSONObject(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    if (optJSONObject != null) {
                        optString = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                jSONObject2.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), optString);
            }
            if (SdkFacade.isDebug()) {
                AdLogger4.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (jSONObject2 != null ? jSONObject2.toString()
                        : StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            AdLogger4.logError(null, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } finally {
            if (jSONObject2 != null) {
                this.statistics.setPageIndex(jSONObject2.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setCodeText(jSONObject2.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setAdLevelKey(jSONObject2.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setPredictTextKey(jSONObject2.optString(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), null));
                this.statistics.setStgTypeId(jSONObject2.optString(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}), null));
            }
        }
        try {
            this.statistics.setSdkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable unused) {
        }
    }

    public boolean supportsServerVerify() {
        return true;
    }

    public RewardBidAd(Context context, AdRequest2 adRequest2, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdEventListener3 adEventListener3, ListItemState listItemState, String str) {
        super(context, adRequest2, positionConfigItem, adEventListener3, listItemState, str);
        this.mode = AdConfigManager.sharedInstance().getBidType();
        getActivity();
    }

    public interface AdCode {
        public static final int TYPE_BIDDING = 5;
        public static final int MODE_BIDDING = 1;
        public static final int STATE_THREE = 3;
        public static final int STATE_TWO = 2;
        public static final int STATE_FOUR = 4;
        public static final int STATE_NONE = -1;
    }
}
