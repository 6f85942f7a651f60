/*
 * Handles in-app purchases and VIP status. It caches the VIP end time, the activation code, the
 * fetch time and a per-identity user key in MMKV, and getUserInfo answers from that cache before
 * asking the server. buy posts an order through ServerApi and hands the reply to
 * OrderResponseListener, whose UnlockResultTask and UnlockSuccessTask callbacks call back into
 * saveEndTime and sendEvent here. Order lists, purchase records, order status and code activation
 * turn ServerApi JSON or Volley errors into the caller's success or error callback. setUserId
 * should run before buy, unlockByCode or getPurchaseRecords, because they send the stored userId
 * as it is, null if unset.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {

    /**
     * Caller-supplied id sent with order, unlock and record requests; null until setUserId is
     * called.
     */
    private String userId;
    /**
     * User key read from storage at construction; getUserInfo compares it with buildUserKey to
     * tell whether the cached data belongs to the current identity.
     */
    private String cachedUserId;
    /**
     * Name of the MMKV store written by saveEndTime and wiped by clearCache.
     */
    private static final String STORAGE_NAME = StringDecoder.decode(new byte[]{},
            new byte[]{});

    private static final String endTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String codeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String cacheTimeKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private static final String userKey =
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
    private ServerApi apiClient;
    Application application;
    /**
     * VIP end time from storage or the last server reply; any value above zero makes getUserInfo
     * answer from memory without a request.
     */
    private long vipEndTime;
    /**
     * Last confirmed activation code; while non-empty, activateCode checks keys against it locally
     * instead of calling the server.
     */
    private String cachedCode;
    /**
     * Millisecond timestamp of the last successful key-info fetch, 0 when there was none;
     * TimeUtil.isWithin decides whether it is still fresh.
     */
    private long cacheTime;//缓存时间

    /**
     * Joins a field of the device-info JSON, the SDK environment name and the config key suffix; a
     * change in any of the three makes getUserInfo discard the cache.
     */
    private String buildUserKey() {
        return DeviceInfoBuilder.buildDeviceInfo(application).optString(StringDecoder.decode(new byte[]{}, new byte[]{})) + SdkFacade.getEnvName() + SdkFacade.getConfig().getKeySuffix();
    }

    /**
     * Restores cached state: a missing end time or cache time reads as 0, a missing code as an
     * empty string, and a missing user key as null, which getUserInfo treats as "no stored
     * identity".
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        this.apiClient = new ServerApi(application);
        MMKV mmkv = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        vipEndTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        cacheTime = mmkv.decodeLong(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        cachedCode = mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        cachedUserId = mmkv.decodeString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }


    /**
     * Updates memory and storage together and writes the current user key next to the end time.
     * unlockByCode and OrderResponseListener call it as soon as the server replies, before the ad
     * or payment step finishes.
     */
    void saveEndTime(long endTime) {
        vipEndTime = endTime;
        MMKV mmkv = MmkvHelper.getInstance(STORAGE_NAME);
        mmkv.encode(endTimeKey, endTime);
        mmkv.encode(userKey, buildUserKey());
    }


    /**
     * clearAll wipes every key in the store, and the in-memory fields keep their values, so
     * callers must reset them as getUserInfo does.
     */
    private void clearCache() {
        MMKV mmkv = MmkvHelper.getInstance(STORAGE_NAME);
        mmkv.clearAll();
    }

    /**
     * Sends a purchase outcome as an event through SdkConfig2; a JSONException from put is only
     * printed, and the event still goes out with the fields already added. The task callbacks pass
     * status 200 and an empty message on success.
     */
    void sendEvent(String advId, int buyType, int resultCode, String errorMsg) {
        JSONObject extMap = new JSONObject();
        try {
            extMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), advId);
            extMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buyType);
            extMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resultCode);
            extMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(SdkConfig2.class).reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), extMap);
    }


    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Checks in order: drop the cache if the stored user key differs from the current one, answer
     * from memory if an end time is known or the last fetch is still fresh, otherwise fetch. It
     * never reports an error.
     */
    @Override
    public void getUserInfo(SuccessCallback<VipInfo> callback) {
        if (!TextUtils.isEmpty(cachedUserId) && !buildUserKey().equals(cachedUserId)) {
            clearCache();
            vipEndTime = 0;
            cachedCode = "";
            cacheTime = 0;
        }
        if (vipEndTime > 0) {
            VipInfo p = new VipInfo();
            p.setEndTime(vipEndTime);
            p.setCode(cachedCode);
            callback.onSuccess(p);
            return;
        }
        // Example: vipEndTime is 0 and cacheTime was set a moment ago; the caller gets end time 0
        // and the cached code, with no request, until TimeUtil.isWithin reports the fetch stale.
        if (cacheTime > 0 && TimeUtil.isWithin(System.currentTimeMillis(), cacheTime)) {
            VipInfo p = new VipInfo();
            p.setEndTime(vipEndTime);
            p.setCode(cachedCode);
            callback.onSuccess(p);
            return;
        }
        apiClient.getKeyInfo(
                new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String key = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        long endTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));

                        // A server value equal to this decoded constant means "no code" and is
                        // stored as an empty string.
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
                            key = "";
                        }
                        VipInfo p = new VipInfo();
                        p.setEndTime(endTime);
                        p.setCode(key);

                        // Memory and storage are updated before the callback, and the user key is
                        // stored so the next call under the same identity keeps this data.
                        vipEndTime = endTime;
                        cachedCode = key;
                        cacheTime = System.currentTimeMillis();
                        MMKV mmkv = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), endTime);
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheTime);
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), buildUserKey());
                        callback.onSuccess(p);
                    }
                },
                // 匿名内部类ErrorListener实现，用于处理VolleyError错误。
                new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        // A failed request is reported as not VIP (end time 0, empty code) through
                        // the success callback, and nothing is cached.
                        VipInfo p = new VipInfo();
                        p.setEndTime(0);
                        p.setCode("");
                        callback.onSuccess(p);
                    }
                });
    }

    @Override
    public void getOrderList(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        // Delegates with a null type, which reportOptionalData receives unchanged.
        getOrderList(null, callback, errorCallback);
    }

    @Override
    public void unlockByCode(PayRequest payRequest, SuccessCallback<BuyResult> callback, ErrorCallback errorCallback) {
        String pkg = StringDecoder.decode(new byte[]{}, new byte[]{});
        // If AppSignatureHelper.checkPermission fails for the decoded package name, the call stops
        // with error -1 and no request is made.
        if (!AppSignatureHelper.checkPermission(application, pkg)) {
            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        apiClient.reportEventWithCount(userId, payRequest.getProductId(), 2, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }
                String advId = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String successMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The end time is saved before decryption, so a decrypt or preload failure reports
                // error -1 but leaves the new end time stored.
                saveEndTime(endTime);
                try {
                    String decrypt = com.talratra.guang.convert.Convert.decrypt(advId);
                    ServiceLocator.get(AdShowHelper.class).preloadAd(SdkFacade.getAppContext(), decrypt);
                    BuyResult p = new BuyResult();
                    p.setResult(successMsg);
                    callback.onSuccess(p);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                errorCallback.onError(NetworkErrorInfo.fromVolleyError(error));
            }
        });
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Type 1 leads to the payment flow and type 2 to an interstitial ad, chosen in
     * OrderResponseListener.
     */
    @Override
    public void buy(Activity activity, int buyType, PayRequest payRequest, SuccessCallback<BuyResult> callback, ErrorCallback errorCallback) {
        //只接受0、1、2，0按1处理
        if (buyType != 0 && buyType != 1 && buyType != 2) {
            errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        if (buyType == 0) {
            buyType = 1;
        }
        apiClient.postWithInfo(userId, payRequest.getProductId(), payRequest.getProductInfo(), buyType, payRequest.getExtra(),
                new OrderResponseListener(this, errorCallback, buyType, callback, activity), error -> {
                    NetworkErrorInfo errorInfo = NetworkErrorInfo.fromVolleyError(error);
                    AdStatusReporter.logCodedEvent(errorInfo.getErrorCode(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo.getErrorMessage());
                    errorCallback.onError(errorInfo);
                });
    }


    @Override
    public void buyDefault(PayRequest payRequest, SuccessCallback<BuyResult> callback, ErrorCallback errorCallback) {
        // Always uses type 1 and the current top activity.
        buy(ActivityUtils.getTopActivity(), 1, payRequest, callback, errorCallback);
    }

    @Override
    public void getPurchaseRecords(SuccessCallback<JSONArray> callback, ErrorCallback errorCallback) {
        apiClient.reportData(userId, response -> {
            // A reply without the expected array becomes error -1 instead of an empty list.
            JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                callback.onSuccess(jsonArray);
            } else {
                errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, error -> {
            errorCallback.onError(NetworkErrorInfo.fromVolleyError(error));
        });
    }

    @Override
    public void getOrderList(String type, SuccessCallback<JSONArray> callback
            , ErrorCallback errorCallback) {
        apiClient.reportOptionalData(type, response -> {
            JSONArray jsonArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                callback.onSuccess(jsonArray);
            } else {
                errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        }, error -> {
            errorCallback.onError(NetworkErrorInfo.fromVolleyError(error));
        });
    }

    /**
     * An empty key fails with -1, and only this branch checks errorCallback for null. With a
     * cached code the answer is local: the same key succeeds, any other fails with 2. Server
     * codes: 1 succeeds and persists the key, 2 and 3 pass through, anything else becomes 0.
     * Network failures become 500 with the Volley message.
     */
    @Override
    public void activateCode(String key, SuccessCallback<String> callback, ErrorCallback errorCallback) {
        if (TextUtils.isEmpty(key)) {
            if (errorCallback != null) {
                errorCallback.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        if (!TextUtils.isEmpty(cachedCode)) {
            if (cachedCode.equals(key)) {
                callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                errorCallback.onError(new NetworkErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        apiClient.reportKey(key, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                int code = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                switch (code) {
                    case 1:
                        // Only a successful activation is cached, so later calls with any key are
                        // answered without the server.
                        cachedCode = key;
                        MMKV mmkv = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
                        callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    case 2:
                        errorCallback.onError(new NetworkErrorInfo(2, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    case 3:
                        errorCallback.onError(new NetworkErrorInfo(3, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                    default:
                        errorCallback.onError(new NetworkErrorInfo(0, StringDecoder.decode(new byte[]{}, new byte[]{})));
                        break;
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                errorCallback.onError(new NetworkErrorInfo(500, error.getMessage()));
            }
        });
    }

    @Override
    public void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> success, ErrorCallback error) {
        // Calls the same reportData used by getPurchaseRecords, here with the order id; fastjson
        // maps the whole reply onto OrderStatus, and a null result becomes error -1.
        apiClient.reportData(orderId, new ApiCallbacks.ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                OrderStatus orderStatus = JSON.parseObject(response.toString(), OrderStatus.class);
                if (orderStatus != null) {
                    success.onSuccess(orderStatus);
                } else {
                    error.onError(new NetworkErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }, new ApiCallbacks.ErrorListener() {
            @Override
            public void onError(VolleyError volleyError) {
                error.onError(NetworkErrorInfo.fromVolleyError(volleyError));

            }
        });
    }


}
