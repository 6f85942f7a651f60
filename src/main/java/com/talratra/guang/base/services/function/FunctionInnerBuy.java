/*
 * Contract for in-app purchase functions: the user id, membership lookup, order lists, buying,
 * code redemption and order status queries. Every remote operation reports back through the nested
 * SuccessCallback, typed by its result, or through ErrorCallback with a NetworkErrorInfo. The
 * nested classes are the result and request carriers passed through those callbacks.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.NetworkErrorInfo;

/**
 * 应用内购功能：会员信息、订单、购买与兑换码。
 */
public interface FunctionInnerBuy {

    /**
     * The stored user id is what the other calls act on, so it is set before they are used.
     */
    void setUserId(String userId);

    String getUserId();

    /** 查询会员信息（到期时间与兑换码） */
    void getUserInfo(SuccessCallback<VipInfo> callback);

    void getOrderList(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    /**
     * Overload that narrows the order list by a type string; the two-argument form takes no
     * filter.
     */
    void getOrderList(String type, SuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    void unlockByCode(PayRequest payRequest, SuccessCallback<BuyResult> callback, ErrorCallback errorCallback);

    /** 发起购买，buyType 为支付方式 */
    void buy(Activity activity, int buyType, PayRequest payRequest, SuccessCallback<BuyResult> callback, ErrorCallback errorCallback);

    /**
     * Same callbacks as buy, but with no Activity or buyType argument.
     */
    void buyDefault(PayRequest payRequest, SuccessCallback<BuyResult> callback, ErrorCallback errorCallback);

    void getPurchaseRecords(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback);

    void activateCode(String key, SuccessCallback<String> callback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> success, ErrorCallback error);

    /**
     * Called with the operation's typed result; getUserInfo takes only this callback and has no
     * error path in its signature.
     */
    interface SuccessCallback<T> {
        void onSuccess(T result);
    }

    interface ErrorCallback {
        void onError(NetworkErrorInfo errorInfo);
    }

    class VipInfo {
        private long endTime;
        private String code;

        public long getEndTime() { return endTime; }
        public void setEndTime(long endTime) { this.endTime = endTime; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }

    class BuyResult {
        private String result;

        public String getResult() { return result; }
        public void setResult(String result) { this.result = result; }
    }

    /**
     * Public fields read directly from the queryOrderStatus result; status is a bare int code.
     */
    class OrderStatus {
        public String orderNo;
        public int status;
    }

    /**
     * Immutable once built, since all three fields are final and set only by the constructor.
     */
    class PayRequest {
        private final String productId;
        private final int productInfo;
        private final String extra;

        public PayRequest(String productId, int productInfo, String extra) {
            this.productId = productId;
            this.productInfo = productInfo;
            this.extra = extra;
        }

        public String getProductId() { return productId; }
        public int getProductInfo() { return productInfo; }
        public String getExtra() { return extra; }
    }
}
