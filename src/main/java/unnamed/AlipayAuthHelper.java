/*
 * Starts an authorization flow with a callback. LoginRequestApi supplies the order string. It is
 * Base64-decoded, passed through ByteCipher.inverse and given to AuthTask.authV2 as UTF-8 text.
 * The parsed result is then turned into an onSuccess, onCancel or onError call on the AdInfo2
 * callback. Every notify helper checks for a null callback, so a null callback silently drops the
 * outcome.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;

import com.alipay.sdk.app.AuthTask;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

public class AlipayAuthHelper {

    private static final String RESULT_OBJECT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 支付宝返回的状态码 - 成功
     */
    private static final String SUCCESS_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 支付宝返回的状态码 - 取消
     */
    private static final String CANCEL_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 支付宝返回的状态码 - 失败
     */
    private static final String FAILURE_STATUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_CODE_MEMO = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 支付宝返回的结果码 - 授权成功时的结果码
     */
    private static final String RESULT_CODE_PENDING = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 支付宝返回的结果码 - 单独提示错误的结果码
     */
    private static final String RESULT_CODE_REPEAT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String RESULT_NAME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null-safe forwarder: with a null callback the built bean is discarded and nothing is
     * reported.
     */
    private static void notifySuccess(AdInfo2 callback, AlipayAuthBean alipayAuthBean) {
        if (callback != null) {
            callback.onSuccess(alipayAuthBean);
        }
    }

    /**
     * 支付宝授权
     */
    public static void authWithAlipay(final Activity activity, final AdInfo2 callback) {
        try {
            // Takes two listeners: the first handles the response JSON and the second turns a
            // network failure into onError with the Volley message, which may be null.
            LoginRequestApi.getInstance().fetchPlainData(response -> {
                JSONObject dataObj = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A missing data object ends the flow with an error before AuthTask is ever
                // created.
                if (null == dataObj) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                final String orderInfo = dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                dataObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString yields an empty string for a missing key, so this one check rejects
                // both an absent and a blank order string.
                if (TextUtils.isEmpty(orderInfo)) {
                    notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                // The order string arrives Base64-encoded over bytes that ByteCipher.inverse must
                // restore, so both steps run in this order before the bytes are read as UTF-8.
                byte[] src = Base64.decode(orderInfo, Base64.DEFAULT);
                byte[] dst = ByteCipher.inverse(src);
                String decodeInfo = new String(dst, StandardCharsets.UTF_8);

                // 构造AuthTask并解析授权结果
                Map<String, String> result = new AuthTask(activity).authV2(decodeInfo, true);
                // ParsedAdResult wraps the raw result map: getToken is compared with the status
                // constants, getDesc with the result-code constants, and getAdId and getAdType
                // supply the two ids.
                ParsedAdResult alipayResult = new ParsedAdResult(result, true);
                String resultStatus = alipayResult.getToken();
                // 状态码与结果码均匹配时代表授权成功
                if (TextUtils.equals(resultStatus, SUCCESS_STATUS)
                        && TextUtils.equals(alipayResult.getDesc(), RESULT_CODE_PENDING)) {
                    // A matching status and code are not enough on their own: both ids must be
                    // non-empty, or the flow reports an error instead of success.
                    String userId = alipayResult.getAdId();
                    String alipayOpenId = alipayResult.getAdType();
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(alipayOpenId)) {
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    notifySuccess(callback, new AlipayAuthBean(userId, alipayOpenId));
                } else {
                    // 其他状态值则为授权失败
                    if (TextUtils.equals(resultStatus, CANCEL_STATUS)) {
                        notifyCancel(callback);
                    } else {
                        if (TextUtils.equals(resultStatus, FAILURE_STATUS)) {
                            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (TextUtils.equals(alipayResult.getDesc(), RESULT_CODE_REPEAT)) {
                                notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                }
            }, volleyError -> notifyError(callback, volleyError.getMessage()));
        } catch (Exception e) {
            // Failures raised here are logged and reported as a generic error through the same
            // callback.
            e.printStackTrace();
            notifyError(callback, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    private static void notifyCancel(AdInfo2 callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    private static void notifyError(AdInfo2 callback, String errorDesc) {
        if (callback != null) {
            callback.onError(errorDesc);
        }
    }

}
