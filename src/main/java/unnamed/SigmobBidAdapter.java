/*
 * Runs a server-to-server bid for a Sigmob ad position and reports the outcome through winUrl and
 * lossUrl. startBid requests a bid only once the adapter is ready; otherwise it starts a load
 * instead. The response is checked on BackgroundExecutor and either handed to onBidApplied through
 * applyBidResult, or turned into a failure that finishes bidding, notifies the listener and sends
 * the loss report. reportWin and reportLoss fill tokens in the stored URLs with values encrypted
 * under the source's app key and send them as ReportRequests whose callbacks only log.
 * reportReflectedFields copies creative details of the loaded ad into BidReporter.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * <p>Sigmob 竞价广告的抽象基类
 * <p>负责 S2S 竞价请求以及竞胜、竞败结果的上报
 */
public abstract class SigmobBidAdapter extends AdBase2 {

    /**
     * Decoded once at class load. reportWin replaces this token in winUrl with the encrypted bid
     * sequence, and reportLoss replaces it in lossUrl with the encrypted price.
     */
    private static final String placeholderAdId = StringDecoder.decode(new byte[] {}, new byte[] {});

    private void logSuccessResponse(String responseString) {
        AdLogger4.info(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public SigmobBidAdapter(Context context, AdRequest2 adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adEventListener, ListItemState listItemState, String logTag) {
        super(context, adRequest, positionConfigItem, adEventListener, listItemState, logTag);
    }

    /**
     * Token in winUrl that reportWin replaces with expectedDuration.
     */
    private static final String placeholderTimeout = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Token in winUrl that reportWin replaces with the numeric result code; its own text is also
     * written into the reportWin log line.
     */
    private static final String placeholderResultCode = StringDecoder.decode(new byte[] {}, new byte[] {});

    @Override
    public void startBid() {
        // Without a ready ad no bid is requested: load() runs and this call ends, and nothing here
        // retries the bid afterwards.
        if (!isReady()) {
            load();
            return;
        }
        // Every path through this callback ends either in applyBidResult or in handleFailure, each
        // run on BackgroundExecutor.
        ResultCallback3<S2SResultResponse> resultCallback = new ResultCallback3<S2SResultResponse>() {

            @Override
            public void onSuccess(S2SResultResponse result) {
                // Response handling moves off the calling thread onto BackgroundExecutor.
                BackgroundExecutor.execute(() -> {
                    handleResponse(result);
                });
            }

            @Override
            public void onFail(String errorMsg) {
                // Transport failures carry the fixed code 504 rather than a code sent by the
                // server.
                postFailure(String.valueOf(504), errorMsg);
            }

            // Failures found while checking a response also come through here, so handleFailure
            // always runs as a separate BackgroundExecutor task.
            private void postFailure(String code, String eMsg) {
                BackgroundExecutor.execute(() -> {
                    handleFailure(code, eMsg);
                });
            }

            private void handleFailure(String code, String eMsg) {
                // Once the adapter is aborted the failure is dropped: bidding is not finished, no
                // listener is told and no loss is reported.
                if (isStopped(SigmobBidAdapter.this)) {
                    return;
                }
                String errorCode = code;
                String errorMessage = eMsg;
                finishLoad(SigmobBidAdapter.this);
                // The message is the code, a separator and the text, so a network error arrives as
                // 504 followed by the error message.
                notifyFailure(SigmobBidAdapter.this,
                        errorCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + errorMessage);
                // reportLoss returns without sending when lossUrl is null or the ad is not ready.
                SigmobBidAdapter.this.reportLoss();
            }

            private void handleResponse(S2SResultResponse result) {
                if (isAborted(SigmobBidAdapter.this)) {
                    return;
                }
                String bidId = result.bidid;
                List<S2SResultResponse.Seatbid> seatbids = result.seatbid;
                if (seatbids == null || seatbids.isEmpty()) {
                    // An empty or null seatbid list counts as no bid; the server's nbr value
                    // becomes the failure code.
                    postFailure(result.nbr, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                // Only the first seat and its first bid are used; any further seats or bids are
                // ignored.
                List<S2SResultResponse.Seatbid.Bid> bids = seatbids.get(0).bid;
                if (bids == null || bids.isEmpty()) {
                    postFailure(result.nbr, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                S2SResultResponse.Seatbid.Bid winningBid = bids.get(0);
                String priceStr = winningBid.price;
                if (TextUtils.isEmpty(priceStr)) {
                    postFailure(result.nbr, StringDecoder.decode(new byte[] {}, new byte[] {}));
                    return;
                }
                // The catch also covers applyBidResult, so an exception thrown from onBidApplied
                // is reported as a failure, just like a price such as "abc" that
                // Double.parseDouble rejects.
                try {
                    Double price = Double.parseDouble(priceStr);
                    applyBidResult(SigmobBidAdapter.this, bidId, price, winningBid.nurl, winningBid.lurl);
                } catch (Exception e) {
                    postFailure(result.nbr, StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            }
        };
        // The source must be a SigmobAdapter or the cast throws; the WindAds SDK token is sent
        // along with the app id and positionId.
        S2SBidRequester.getInstance().requestBid(((SigmobAdapter) getSource()).getAppId(), positionId, getSdkToken(), resultCallback);
    }

    private String getSdkToken() {
        return WindAds.sharedAds().getSDKToken();
    }


    /**
     * Gives the same answer as isReady.
     */
    public boolean isValid() {
        return isReady();
    }

    @Override
    public void reportWin() {
        // Nothing is sent without a win URL or a ready ad.
        if (winUrl == null || !isReady()) {
            return;
        }
        AdLogger4.info(StringDecoder.decode(new byte[] {}, new byte[] {}) + getPosId(),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The duration defaults to 2 and is raised to 2000 when the chain has reporting enabled or
        // the adapter is aborted.
        int expectedDuration = 2;
        AdLoaderChain chain = getChain();
        if ((chain != null && chain.isReportEnabled()) || aborted) {
            expectedDuration = 2000;
        }
        // 10001 remains when there is no adLoader or when its source name matches none of the
        // cases below.
        int resultCode = 10001;
        AdLoader adLoader = this.adLoader;
        if (adLoader != null) {
            String loaderType = adLoader.getSourceName();
            // 按广告源名称的哈希值匹配对应的结果码
            int sourceIndex = -1;
            // Each hash case confirms the match with equals, so a name that only collides on the
            // hash keeps sourceIndex at -1.
            switch (loaderType.hashCode()) {
                case -1818601297:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        sourceIndex = 5;
                    }
                    break;
                case -660666483:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        sourceIndex = 4;
                    }
                    break;
                case 67034:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        sourceIndex = 0;
                    }
                    break;
                case 70423:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        sourceIndex = 1;
                    }
                    break;
                case 93498907:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        sourceIndex = 2;
                    }
                    break;
                case 1202078029:
                    if (loaderType.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                        sourceIndex = 3;
                    }
                    break;
                default:
                    break;
            }
            // The index then picks the reported code: a name in the 67034 case gives index 0 and
            // code 2, and the -1818601297 case gives index 5 and code 1.
            switch (sourceIndex) {
                case 0:
                    resultCode = 2;
                    break;
                case 1:
                    resultCode = 3;
                    break;
                case 2:
                    resultCode = 5;
                    break;
                case 3:
                    resultCode = 4;
                    break;
                case 4:
                    resultCode = 6;
                    break;
                case 5:
                    resultCode = 1;
                    break;
                default:
                    break;
            }
        }
        AdLogger4.info(StringDecoder.decode(new byte[] {}, new byte[] {}) + getPosId(),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + expectedDuration +
                StringDecoder.decode(new byte[] {}, new byte[] {}) + placeholderResultCode +
                StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode);
        int bid2Seq = bidSequence;
        AdLogger4.info(logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {})
                        + getSource().getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + bid2Seq +
                        StringDecoder.decode(new byte[] {}, new byte[] {}) + winUrl);
        // bidSequence is turned into text, encrypted with the app key, and put in place of
        // placeholderAdId.
        String timeStamp = String.valueOf(bid2Seq);
        String encryptedTimeStamp = AesCipher2.encrypt(((SigmobAdapter) getSource()).getAppKey(), timeStamp);
        // winUrl itself is overwritten with the filled-in URL, so a repeat call sends that already
        // filled URL.
        winUrl = winUrl.replace(placeholderAdId, encryptedTimeStamp)
                .replace(placeholderTimeout, String.valueOf(expectedDuration))
                .replace(placeholderResultCode, String.valueOf(resultCode));
        AdLogger4.info(logTag +
                        StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}) + winUrl);
        // The response and error callbacks only log; nothing is retried or passed back to the
        // caller.
        ReportRequest reportRequest = ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(winUrl).setResponseCallback(response -> {
            logSuccessResponse(response);
        }).setListener(error -> {
            logLoadError(error);
        }).build();
        reportRequest.send();
    }

    @Override
    public void reportLoss() {
        if (lossUrl == null || !isReady()) {
            return;
        }
        AdLogger4.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
        // The ecpm is scaled by 100 before reporting, so 12.5 becomes 1250.0 and is sent as the
        // string "1250.0".
        String bid2Price = BigDecimal.valueOf(getEcpm() * 100.0).toString();
        AdLogger4.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {})
                + getSource().getSourceName() + StringDecoder.decode(new byte[] {}, new byte[] {}) + bid2Price);
        // Only placeholderAdId is replaced here, and lossUrl is overwritten with the result in the
        // same way as winUrl.
        String encryptedPrice = AesCipher2.encrypt(((SigmobAdapter) getSource()).getAppKey(), bid2Price);
        lossUrl = lossUrl.replace(placeholderAdId, encryptedPrice);
        AdLogger4.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) + lossUrl);
        ReportRequest reportRequest = ReportRequest.builder(SdkFacade.getAppContext()).setApiPath(lossUrl).setResponseCallback(response -> {
            logNotifyResult(response);
        }).setListener(error -> {
            logPriceError(error);
        }).build();
        reportRequest.send();
    }

    private void logNotifyResult(String response) {
        AdLogger4.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void logLoadError(VolleyError error) {
        AdLogger4.info(logTag + StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    private void logPriceError(VolleyError error) {
        AdLogger4.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    @Override
    public void reportReflectedFields() {
        try {
            // If the ad data is not a BaseAdUnit, the cast throws and the Throwable catch turns it
            // into an error log.
            BaseAdUnit adData = (BaseAdUnit) getAdData();
            if (adData == null) {
                return;
            }

            Ad ad = adData.getAd();
            String productId = null;
            String creativeTitle = null;
            String msg = null;
            String appName = null;
            String privacyUrl = null;

            if (ad != null) {
                productId = ad.product_id;
                // productId is passed on even when null, unlike the fields below, which are set
                // only when non-empty.
                BidReporter.setProductId(productId);

                List<MaterialMeta> materials = ad.materials;
                if (materials != null && materials.size() > 0) {
                    // Only the first material is read.
                    MaterialMeta meta = ad.materials.get(0);

                    // The creative title is preferred; the plain title is used only when the
                    // creative title is empty.
                    if (!TextUtils.isEmpty(meta.creative_title)) {
                        creativeTitle = meta.creative_title;
                    } else {
                        creativeTitle = meta.title;
                    }
                    if (!TextUtils.isEmpty(creativeTitle)) {
                        BidReporter.setCreativeTitle(creativeTitle);
                    }

                    msg = meta.desc;
                    if (!TextUtils.isEmpty(msg)) {
                        BidReporter.setDesc(msg);
                    }

                    appName = meta.app_name;
                    if (!TextUtils.isEmpty(appName)) {
                        BidReporter.setAppName(appName);
                    }

                    AdPrivacy adPrivacy = meta.ad_privacy;
                    if (adPrivacy != null) {
                        Map<String, String> info = adPrivacy.privacy_template_info;
                        if (info != null) {
                            // The privacy URL is looked up in the template info map under a fixed
                            // decoded key.
                            privacyUrl = info.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
                            if (!TextUtils.isEmpty(privacyUrl)) {
                                BidReporter.setPrivacyInfo(privacyUrl);
                            }
                        }
                    }
                }
            }

            AdLogger4.info(null, StringDecoder.decode(new byte[] {}, new byte[] {}) + creativeTitle + StringDecoder.decode(new byte[] {}, new byte[] {}) + msg + StringDecoder.decode(new byte[] {}, new byte[] {}) + appName +
                    StringDecoder.decode(new byte[] {}, new byte[] {}) + productId + StringDecoder.decode(new byte[] {}, new byte[] {}) + privacyUrl);
        } catch (Throwable e) {
            AdLogger4.error(null, StringDecoder.decode(new byte[] {}, new byte[] {}));
        }

        // This runs in its own try so the SDK version is still recorded when reading the ad data
        // failed.
        try {
            BidReporter.setSdkVersion(WindAds.getVersion());
        } catch (Throwable e) {
        }
    }

    /**
     * These static bridges let the anonymous callback in startBid reach the adapter's members.
     */
    public static boolean isAborted(SigmobBidAdapter adapter) { return adapter.aborted; }

    public static void finishLoad(SigmobBidAdapter adapter) { adapter.finishBidding(); }

    /**
     * Reads the same aborted flag as isAborted.
     */
    public static boolean isStopped(SigmobBidAdapter adapter) { return adapter.aborted; }

    /**
     * Passes the parsed bid straight through to onBidApplied.
     */
    public static void applyBidResult(SigmobBidAdapter adapter, String bidId, Double price, String nurl, String lurl) {
        adapter.onBidApplied(bidId, price, nurl, lurl);
    }

    public static void notifyFailure(SigmobBidAdapter adapter, String errorMsg) { adapter.notifyFailed(errorMsg); }

    /**
     * Times ValueParsers.parseValue with the wall clock and logs one of two labels, chosen by
     * whether the result is null, together with the cost in milliseconds. It then returns the
     * parsed value; if parseValue throws, the exception propagates and nothing is logged.
     */
    public Object timeOperation(Object value) throws Throwable {
        long startTimeMillis = System.currentTimeMillis();
        Object t = ValueParsers.parseValue(
                StringDecoder.decode(new byte[] {}, new byte[] {}),
                value);
        long endTimeMillis = System.currentTimeMillis();
        long costMillis = endTimeMillis - startTimeMillis;
        AdLogger4.info(logTag, StringDecoder.decode(new byte[] {}, new byte[] {}) +
                (t != null ? StringDecoder.decode(new byte[] {-53, -66, -94, -36, -78, -82}, new byte[] {}) : StringDecoder.decode(new byte[] {-56, -110, -125, -47, -116, -108}, new byte[] {})) +
                StringDecoder.decode(new byte[] {}, new byte[] {}) + costMillis +
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        return t;
    }
}
