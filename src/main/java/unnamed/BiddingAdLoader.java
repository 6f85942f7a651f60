/*
 * Reports auction outcomes back to the Baidu ad SDK object a subclass has loaded, and prepares the
 * custom bidding parameters attached to an ad request. parseBidPrice records a price in bidPrice,
 * which getBidResultCode later turns into the result code in the failure map. onBidSuccess and
 * onBidFailed each take the SDK object from getAdObject, build an ordered parameter map with
 * buildSuccessParams or buildFailParams, and pass it to that SDK type's biddingSuccess or
 * biddingFail. reportReflectedFields separately reads string fields from the object returned by
 * getSdkAdObject and passes them to BidReporter.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

/** Base class for bidding-enabled ad loaders. */
public abstract class BiddingAdLoader extends AdLoader {

    /**
     * Last parsed bid price
     */
    private double bidPrice = Double.MIN_VALUE;

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number. It marks a price
     * that has not been parsed yet, and getBidResultCode tests for it by exact equality, just as
     * it does for the two negative markers below.
     */
    private static final double PRICE_UNSET = Double.MIN_VALUE;
    private static final double PRICE_EMPTY = -1;
    private static final double PRICE_PARSE_ERROR = -2;

    /**
     * All arguments go straight to AdLoader and nothing bidding-specific is set here, so bidPrice
     * holds the unset marker until parseBidPrice runs.
     */
    public BiddingAdLoader(Context context, AdRequest2 request, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 listener, ListItemState itemState, String id) {
        super(context, request, positionConfigItem, listener, itemState, id);
    }

    /** 展示状态，展示后为 2 */
    protected int adState;

    /** 记下 SDK 返回的价格 */
    public void setEcpm(double ecpm) {
        // Stored as given in the inherited ecpm field, with no unit conversion.
        this.ecpm = ecpm;
    }

    /**
     * Maps the winner's source type string to a numeric code by testing candidates in order, so
     * the first equal string wins. A null loader, or a type matching none of the candidates, falls
     * through to 10.
     */
    private int getSourceCode(AdLoader loader) {
        if (loader != null) {
            String sourceType = loader.getSource().getSourceType();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 1;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 2;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 3;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 4;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 5;
            }
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceType)) {
                return 9;
            }
        }
        return 10;
    }

    /** @return true if this ad loader is of type 5. */
    public final boolean isTypeFive() {
        return this.loaderType == 5;
    }

    /**
     * 反射获取对象所有属性的属性名和属性值
     * @param obj 反射对象
     * @return 属性结果
     */
    public String dumpFields(Object obj) {
        // Throws NullPointerException on a null obj. Only fields declared on the object's own
        // class are listed, not inherited ones.
        Class<?> objectClass = obj.getClass();
        StringBuilder stringBuilder = new StringBuilder();
        // The line separator is read from a system property.
        String nextline = System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(objectClass.getName());
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(nextline);
        Field[] declaredFields = objectClass.getDeclaredFields();
        for (Field field : declaredFields) {
            // Needed so private fields can be read without an IllegalAccessException.
            field.setAccessible(true);
            stringBuilder.append("  ");
            stringBuilder.append(field.getName());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //获得属性值
            Object fieldValue;
            try {
                fieldValue = field.get(obj);
            } catch (IllegalAccessException e) {
                // An unreadable field is still listed, and its value is appended as the text
                // "null".
                fieldValue = null;
            }
            stringBuilder.append(fieldValue);
            stringBuilder.append(nextline);
        }
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return stringBuilder.toString();
    }

    /**
     * Builds the failure report in LinkedHashMap insertion order. The first entry is
     * getBidResultCode, so parseBidPrice must have run beforehand for the code to reflect a real
     * price.
     */
    public LinkedHashMap<String, Object> buildFailParams(AdLoader winnerAd) {
        LinkedHashMap<String, Object> failParamsMap = new LinkedHashMap<>();
        failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBidResultCode());
        if (winnerAd != null) {
            // The winner's price is scaled by 100 and truncated, for example 12.345 becomes 1234.5
            // and then 1234. Without a winner this entry is left out entirely.
            failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), BigDecimal.valueOf(winnerAd.getEcpm()).multiply(BigDecimal.valueOf(100.0)).intValue());
        }
        failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceCode(winnerAd));
        // Epoch seconds, narrowed to int.
        failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        if (winnerAd != null) {
            // 3 when the winner is itself a bidding ad and 1 otherwise. The else branch records 4
            // when there is no winner.
            failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), winnerAd.isBiddingAd() ? 3 : 1);
        } else {
            failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }
        failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        failParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
        return failParamsMap;
    }

    @Override
    public void onBidFailed(AdLoader winnerAd) {
        // The base class handles the failure first. Without an SDK object there is nothing to
        // notify, so the map is never built.
        super.onBidFailed(winnerAd);
        Object sdkAdResponse = getAdObject();
        if (sdkAdResponse == null) {
            return;
        }
        LinkedHashMap<String, Object> failParamsMap = buildFailParams(winnerAd);
        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + failParamsMap.toString());
        // An absent or null entry becomes an empty string rather than the text "null".
        String bidResult = (failParamsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null ? String.valueOf(failParamsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) : "");

        // 区分广告样式
        if (sdkAdResponse instanceof SplashAd) {
            // 开屏广告
            ((SplashAd) sdkAdResponse).biddingFail(bidResult, failParamsMap);
        } else if (sdkAdResponse instanceof NativeResponse) {
            // 原生信息流广告
            ((NativeResponse) sdkAdResponse).biddingFail(bidResult, failParamsMap);
        } else if (sdkAdResponse instanceof ExpressResponse) {
            // 模板信息流广告
            ((ExpressResponse) sdkAdResponse).biddingFail(bidResult, failParamsMap);
        } else if (sdkAdResponse instanceof RewardVideoAd) {
            // 激励视频广告
            ((RewardVideoAd) sdkAdResponse).biddingFail(bidResult, failParamsMap);
        } else if (sdkAdResponse instanceof ExpressInterstitialAd) {
            // 模版插屏广告
            ((ExpressInterstitialAd) sdkAdResponse).biddingFail(bidResult, failParamsMap);
        } else if (sdkAdResponse instanceof FullScreenVideoAd) {
            // 全屏视频广告
            ((FullScreenVideoAd) sdkAdResponse).biddingFail(bidResult, failParamsMap);
        } else {
            // An SDK object of a type not matched above gets no bidding callback at all; it is
            // only logged.
            AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkAdResponse);
        }
    }

    /**
     * 解析竞价价格 Convert the cent to yuan.
     */
    public final double parseBidPrice(@Nullable String priceStr) {
        // Null and empty input both yield -1, which getBidResultCode reports with its own code.
        if (priceStr == null || priceStr.isEmpty()) {
            bidPrice = PRICE_EMPTY;
            return bidPrice;
        }
        try {
            bidPrice = Double.parseDouble(priceStr);
            // 分转元
            bidPrice = bidPrice / 100;
        } catch (Exception e) {
            // Any parse failure, such as "abc", stores -2. getBidResultCode groups this with valid
            // prices under its last branch.
            bidPrice = PRICE_PARSE_ERROR;
        }
        return bidPrice;
    }

    public final String getBidResultCode() {
        // There are three outcomes: -1 gives one code; the unset marker gives one of two codes
        // depending on isTypeFive; every other value, including -2 and any parsed price, gives the
        // final code.
        return bidPrice == PRICE_EMPTY
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : bidPrice == PRICE_UNSET
                ? (isTypeFive() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns this ad's price in cents for the success report. It is capped at the winner's price
     * plus one unit, never goes below zero, and is truncated to int.
     */
    public int computeBidPrice(AdLoader winnerAd) {
        double price = getEcpm();
        // A negative own ecpm is reported as 0.
        price = Math.max(price, 0.0);
        if (winnerAd != null) {
            // For example, own 5.0 against a winner at 3.2 gives min(5.0, 4.2) = 4.2 and a result
            // of 420. BigDecimal.valueOf uses the double's shortest decimal form, so the product
            // is exactly 420 and not 419.99….
            double min = Math.min(price, BigDecimal.valueOf(winnerAd.getEcpm()).add(BigDecimal.valueOf(1.0)).doubleValue());
            int result = BigDecimal.valueOf(min).multiply(BigDecimal.valueOf(100.0)).intValue();
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    result + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerAd.getEcpm());
            return result;
        } else {
            // With no winner, the own price alone is scaled, so 2.5 becomes 250.
            int result = BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(100.0)).intValue();
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                    result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
    }

    @Override
    public void onBidSuccess(AdLoader winnerAd) {
        // This mirrors onBidFailed: the base class handles success first, and a missing SDK object
        // stops here before any map is built.
        super.onBidSuccess(winnerAd);
        Object sdkAdResponse = getAdObject();
        if (sdkAdResponse == null) {
            return;
        }
        LinkedHashMap<String, Object> successParamsMap = buildSuccessParams(winnerAd);
        AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + successParamsMap.toString());
        // An absent or null entry becomes an empty string.
        String bidResult = (successParamsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{})) != null ? String.valueOf(successParamsMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) : "");

        // 区分广告样式
        if (sdkAdResponse instanceof SplashAd) {
            ((SplashAd) sdkAdResponse).biddingSuccess(bidResult, successParamsMap);
        } else if (sdkAdResponse instanceof NativeResponse) {
            // 原生信息流广告
            ((NativeResponse) sdkAdResponse).biddingSuccess(bidResult, successParamsMap);
        } else if (sdkAdResponse instanceof ExpressResponse) {
            // 模板信息流广告
            ((ExpressResponse) sdkAdResponse).biddingSuccess(bidResult, successParamsMap);
        } else if (sdkAdResponse instanceof RewardVideoAd) {
            // 激励视频广告
            ((RewardVideoAd) sdkAdResponse).biddingSuccess(bidResult, successParamsMap);
        } else if (sdkAdResponse instanceof ExpressInterstitialAd) {
            // 模版插屏广告
            ((ExpressInterstitialAd) sdkAdResponse).biddingSuccess(bidResult, successParamsMap);
        } else if (sdkAdResponse instanceof FullScreenVideoAd) {
            // 全屏视频广告
            ((FullScreenVideoAd) sdkAdResponse).biddingSuccess(bidResult, successParamsMap);
        } else {
            // An SDK object of an unmatched type is only logged and gets no biddingSuccess call.
            AdLogger4.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkAdResponse);
        }
    }

    @Override
    public boolean supportsBidding() {
        // Unconditionally true for every subclass, which opts it into the bid success and failure
        // callbacks above.
        return true;
    }

    /** Subclasses return the SDK ad object that receives the bidding result. */
    public abstract Object getAdObject();

    /** Subclasses may return an SDK ad object whose fields are reported; null by default. */
    public @Nullable Object getSdkAdObject() throws Throwable {
        // With this default, reportReflectedFields reads nothing and passes null to every
        // BidReporter setter.
        return null;
    }

    /**
     * Reads fields of the SDK ad object by reflection and hands them to {@link BidReporter}.
     */
    @Override
    public void reportReflectedFields() {
        @Nullable Object sdkAdObject;
        try {
            // Any Throwable from the subclass is logged and treated as having no object, so
            // reporting still continues.
            sdkAdObject = getSdkAdObject();
        } catch (Throwable ignored) {
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sdkAdObject = null;
        }
        @Nullable String fieldText1 = null;
        @Nullable String fieldText2 = null;
        @Nullable String fieldText3 = null;
        @Nullable String fieldText4 = null;
        @Nullable String fieldText5 = null;
        if (sdkAdObject != null) {
            ReflectUtils reflect = ReflectUtils.reflect(sdkAdObject);
            // Six fields are read by name from the SDK object through ReflectUtils.
            final Object fieldValue1 = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fieldValue2 = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fieldValue3 = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fieldValue4 = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fieldValue5 = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
            final Object fieldValue6 = reflect.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

            // Only String values are kept. A value of any other type, or null, leaves the matching
            // text null.
            if (fieldValue1 instanceof String) {
                fieldText1 = (String) fieldValue1;
            }
            if (fieldValue2 instanceof String) {
                fieldText2 = (String) fieldValue2;
            }
            if (fieldValue3 instanceof String) {
                fieldText3 = (String) fieldValue3;
            }
            if (fieldValue4 instanceof String) {
                fieldText4 = (String) fieldValue4;
            }
            if (fieldValue5 instanceof String) {
                fieldText5 = (String) fieldValue5;
            }
            // The sixth field is only logged and is never passed to BidReporter.
            AdLogger4.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldText1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldText2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldText3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldText4 + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldText5 + StringDecoder.decode(new byte[]{}, new byte[]{}) + fieldValue6);
        }

        // These setters run even when there is no SDK object, in which case each receives null.
        BidReporter.setAppName(fieldText3);
        BidReporter.setPrivacyInfo(fieldText5);
        BidReporter.setProductId(fieldText4);
        BidReporter.setDesc(fieldText2);
        BidReporter.setCreativeTitle(fieldText1);
    }

    /**
     * Notifies the listener that an error has occurred.
     *
     * @param code The error code
     * @param message An optional human-readable error description
     */
    public void notifyError(int code, String message) {
        // The listener is read once into a local variable, so the null check and the calls below
        // use the same reference.
        AdEventListener3 eventListener3 = this.adEventListener;
        if (eventListener3 != null) {
            if (eventListener3 instanceof AdListener) {
                // Only an AdListener receives the code and message, wrapped in an IdMessagePair.
                IdMessagePair errorInfo = new IdMessagePair(code, message);
                AdListener adListener = (AdListener) eventListener3;
                adListener.onAdError(errorInfo);
            } else {
                // Other listener types are called without the code or message.
                eventListener3.onFeedbackWithOtherId();
            }
        }
    }

    /**
     * Unlike buildFailParams, this map has no bid-result code entry. Its first entry is the price
     * in cents from computeBidPrice, and the rest follows the same order as the failure map.
     */
    public LinkedHashMap<String, Object> buildSuccessParams(AdLoader winnerAd) {
        LinkedHashMap<String, Object> successParamsMap = new LinkedHashMap<>();
        // 竞价价格，单位：分
        successParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), computeBidPrice(winnerAd));
        successParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceCode(winnerAd));
        successParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        if (winnerAd != null) {
            // 3 when the winner is a bidding ad and 1 otherwise. The else branch records 4 when
            // there is no winner.
            successParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), winnerAd.isBiddingAd() ? 3 : 1);
        } else {
            successParamsMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        }
        return successParamsMap;
    }

    public RequestParameters.Builder buildRequestParameters() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        String bidId = bidRequestId;
        // Type-five loaders pass true here and ask the reporter for the material variant of the
        // bidding parameters.
        boolean withMaterial = isTypeFive();
        ArrayMap<String, String> params = AdEventReporter.getInstance().getBiddingParams(bidId, withMaterial);
        AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bidRequestId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isTypeFive() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (params == null?"":params.toString()));
        // When no parameters are returned, the builder goes back without custom extensions, and
        // BidReporter keeps whatever request params it already held.
        if (params != null) {
            // Each extension value is looked up by key in params, so a missing key is passed on as
            // null.
            builder.addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), params.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .addCustExt(StringDecoder.decode(new byte[]{}, new byte[]{}), params.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            BidReporter.setRequestParams(params.toString());
        }
        // The builder is returned unbuilt, so the caller can add more settings before calling
        // build.
        return builder;
    }
}
