/*
 * Runs Alipay authorization and payment through the Alipay SDK and reports progress as
 * AnalyticsTracker events. Authorization starts in showSplashAd: a ready UserService answers at
 * once with the stored Alipay user id. Otherwise a throttled apiClient request fetches auth info,
 * handleAuthCallback adjusts it, and startAlipayAuth runs AuthTask and posts the returned auth
 * code back through apiClient. Payment starts in showInterstitialAd, which runs PayTask and turns
 * its result map into a ResultCallback2 success or a numbered error. init must run before either
 * flow, because it creates the apiClient both share; lastCallTime is this class's other mutable
 * field.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayPlugin extends BaseAdLauncher implements AdShowHelper {

    /**
     * Log tag used only when a throttled authorization call is dropped.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Time in milliseconds of the last authorization request that passed the throttle; 0 means
     * none has been made yet.
     */
    private long lastCallTime;
    /**
     * Shared client for fetching auth info, posting the auth code and posting payment results; it
     * stays null until init runs.
     */
    private JsonRequestClient2 apiClient;

    /**
     * Forwards to the private sendAuthLog; the callbacks in startAlipayAuth call it with
     * AlipayPlugin.this.
     */
    public static void reportAuthResult(final AlipayPlugin alipayPlugin, final boolean success,
                                        final String msg, final String source, final String userName) {
        alipayPlugin.sendAuthLog(success, msg, source, userName);
    }

    /**
     * Forwards to sendStatusLog; startAlipayAuth passes state 2 when an auth code comes back and 3
     * on failure.
     */
    public static void reportStatus(final AlipayPlugin alipayPlugin, final int state, final String msg,
                                    final String source, final String userName) {
        alipayPlugin.sendStatusLog(state, msg, source, userName);
    }

    /**
     * Hands the shared apiClient to the auth Runnable; it returns null if init has not run.
     */
    public static JsonRequestClient2 getApiClient(final AlipayPlugin alipayPlugin) {
        return alipayPlugin.apiClient;
    }

    /**
     * 节流处理：1s内只能发起一次授权请求
     */
    private void authorizeThrottled(final Activity activity, final boolean changeAuth,
                                    final IdentifierListener listener) {
        // Example: if lastCallTime is 10000 and now is 10600, the gap of 600 is under 1000, so the
        // call is dropped and the listener gets no callback. At 11000 the gap is 1000, which is
        // not under 1000, so the call proceeds.
        if (lastCallTime != 0L && System.currentTimeMillis() - lastCallTime < 1000L) {
            AdLogger4.log(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Stamped before the request goes out, so a second call within the next second is dropped
        // even while this one is still pending.
        lastCallTime = System.currentTimeMillis();
        // A JSON response goes to handleAuthCallback; any Volley error becomes a failure through
        // onRequestError.
        apiClient.getWithCallbacks(
                response -> handleAuthCallback(changeAuth, activity, listener, response),
                error -> onRequestError(listener, error));
    }

    /**
     * Forwards to cacheAuthResultIfChanged; the payment Runnable uses it for non-success results.
     */
    public static void cacheAuthResult(final AlipayPlugin alipayPlugin, final String result, final String identityId) {
        alipayPlugin.cacheAuthResultIfChanged(result, identityId);
    }

    /**
     * 取出授权信息，按 changeAuth 拼接附加参数后发起支付宝授权；缺少授权信息或解析失败时通知失败
     */
    private void handleAuthCallback(final boolean changeAuth, final Activity activity,
                                    final IdentifierListener listener, final JSONObject authObject) {
        try {
            // A null response, or one without the auth-info key, is reported as a failure and the
            // SDK is never started.
            if (authObject != null && authObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String authInfo = StringCodec.decode(authObject.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{})));
                // A suffix is added only when authInfo lacks the marker string, so info that
                // already carries the marker is used unchanged. changeAuth only chooses which of
                // the two suffixes is appended.
                if (!authInfo.contains(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    if (changeAuth) {
                        authInfo = authInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        authInfo = authInfo + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                // The SDK work is handed to TaskExecutor.runInBackground instead of running here.
                runAuthAsync(activity, authInfo, listener);
            } else {
                notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSONException while reading the field also ends in notifyFailure, so the listener
            // still receives a result.
            notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Posts a payment result back through apiClient unless a nested status field equals a fixed
     * value. An empty or null result is skipped outright. Text that is not JSON, or that lacks the
     * nested object or field, throws JSONException; the exception is printed and nothing is
     * posted.
     */
    private void cacheAuthResultIfChanged(final String result, final String todo) {
        if (!TextUtils.isEmpty(result)) {
            try {
                JSONObject authObject = new JSONObject(result);
                JSONObject resultObject = authObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String resultStr = resultObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStr)) {
                    apiClient.postSimpleRequest(result, todo);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 授权连接失败通知
     */
    private void notifyFailure(final String msg, final IdentifierListener listener) {
        // The listener receives the message before the failure is tracked as status 3; listener
        // must not be null.
        listener.onResult(msg);
        sendStatusLog(3, msg, null, null);
    }

    /**
     * Sends a status number, a message and one fixed pair, and adds the third and fourth arguments
     * only when they are non-empty. A JSONException is printed, and whatever was already put is
     * still tracked.
     */
    private void sendStatusLog(final int status, final String msg, final String userId, final String orderId) {
        JSONObject logData = new JSONObject();
        try {
            logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
            logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(userId))
                logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userId);
            if (!TextUtils.isEmpty(orderId))
                logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), logData);
    }

    /**
     * 当网络请求出错，走此方法
     */
    private void onRequestError(IdentifierListener listener, VolleyError error) {
        // Every Volley error maps to the same fixed message; the error itself is not passed on.
        notifyFailure(StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }

    /**
     * 支付宝授权上报
     */
    private void sendAuthLog(final boolean success, final String msg, final String identId, final String userName) {
        // Has the same shape as sendStatusLog but carries a success flag instead of a status
        // number, and the event is tracked under its own name.
        JSONObject logData = new JSONObject();
        try {
            logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            if (!TextUtils.isEmpty(identId))
                logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), identId);
            if (!TextUtils.isEmpty(userName))
                logData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), userName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), logData);
    }

    /**
     * 支付宝授权
     */
    private void startAlipayAuth(final Activity activity, final String authStr, final IdentifierListener listener) {
        try {
            // Probes a class by name first; if it cannot be loaded, control jumps to the
            // ClassNotFoundException branch before AuthTask is touched.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Status 1 marks the start of authorization, and its message depends on whether
            // AppSignatureHelper.isAppInstalled returns true.
            if (AppSignatureHelper.isAppInstalled(activity.getApplicationContext()))
                sendStatusLog(1, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        null, null);
            else
                sendStatusLog(1, StringDecoder.decode(new byte[]{}, new byte[]{}),
                        null, null);
            AuthTask authTask = new AuthTask(activity);
            Map<String, String> result = authTask.authV2(authStr, true);
            // The result map is read inside a Runnable posted to BackgroundExecutor rather than
            // directly on this thread.
            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    // getToken supplies the status compared below, getTitle the auth code and
                    // getAdId the source.
                    ParsedAdResult authResult = new ParsedAdResult(result, true);
                    String resultStatus = authResult.getToken();
                    AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + resultStatus);
                    // Only one status value counts as success; any other value, including null,
                    // goes to the else branch.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                        final String authCode = authResult.getTitle();
                        final String source = authResult.getAdId();
                        reportStatus(AlipayPlugin.this, 2, StringDecoder.decode(new byte[]{}, new byte[]{}),
                                source, authCode);
                        // The auth code and source are posted to the server, and the source is
                        // saved as the user token only after a successful response.
                        getApiClient(AlipayPlugin.this).postWithCallbacks(authCode, source, response -> {
                            ServiceLocator.get(UserService.class).saveToken(source);
                            TokenHolder tokenHolder = new TokenHolder();
                            tokenHolder.setToken(source);
                            // On success the token reaches the listener through onError, the same
                            // call showSplashAd makes for a user who is already ready.
                            listener.onError(tokenHolder);
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    msg);
                            reportAuthResult(AlipayPlugin.this, true, msg, source, authCode);
                        }, error -> {
                            // A failed post reaches the listener through onResult with the Volley
                            // error text appended, and is tracked as an unsuccessful auth.
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    msg);
                            listener.onResult(msg);
                            reportAuthResult(AlipayPlugin.this, false, msg, source, authCode);
                        });
                    } else {
                        // 其他状态值则为授权失败
                        String errMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                resultStatus, authResult.getSignature());
                        // The listener gets a fixed prefix plus the raw status, while the tracked
                        // message is a formatted string that also carries the signature.
                        listener.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                resultStatus);
                        reportStatus(AlipayPlugin.this, 3, errMsg, null, null);
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // A missing class is still reported through BackgroundExecutor, like a normal result,
            // and is tracked as status 3.
            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    String localStr = StringDecoder.decode(new byte[]{}, new byte[]{});
                    listener.onResult(localStr);
                    reportStatus(AlipayPlugin.this, 3, localStr, null, null);
                }
            });
        }
    }

    /**
     * 支付宝支付
     *
     * @param payInfo  支付宝支付参数
     */
    private void startAlipayPay(final Activity activity, final String payInfo, final ResultCallback2 payment, final String sourceId) {
        try {
            // Here a missing class reports 501 straight away, without going through
            // BackgroundExecutor.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayTask payTask = new PayTask(activity);
            Map<String, String> result = payTask.payV2(payInfo, true);
            BackgroundExecutor.post(new Runnable() {
                @Override
                public void run() {
                    // A null map gives 502, a status equal to the success value calls onSuccess,
                    // and any other numeric status is passed on as-is. A non-numeric or null
                    // status makes parseInt throw and gives 500. Example: status "123" leads to
                    // onError(123, resultMsg).
                    if (result != null) {
                        String resultCode = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String resultMsg = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resultCode)) {
                            // 代表支付成功
                            payment.onSuccess();
                        } else {
                            try {
                                int statusCode = Integer.parseInt(resultCode);
                                payment.onError(statusCode, resultMsg);
                            } catch (Exception e) {
                                payment.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            try {
                                // After any non-success result, one field of the map goes to
                                // cacheAuthResult along with sourceId. Every exception here is
                                // swallowed, so the payment callback already sent stands.
                                cacheAuthResult(AlipayPlugin.this, result.get(StringDecoder.decode(new byte[]{},
                                        new byte[]{})), sourceId);
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        payment.onError(502, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            payment.onError(501, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void preloadAd(final Context ctx, final String target) {
        // Opens the target URI with a decoded intent action.
        Uri alipayUrl = Uri.parse(target);
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), alipayUrl);
        // Needed because ctx need not be an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
        // to start an activity from any other context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    @Override
    public void init(Application ctx) {
        super.init(ctx);
        // Uses mCtx only after super.init has run; this is the only place apiClient is assigned.
        apiClient = new JsonRequestClient2(mCtx);
    }

    @Override
    public void showSplashAd(final Activity activity, final boolean changeAuth, final IdentifierListener listener) {
        UserService svc = ServiceLocator.get(UserService.class);
        if (svc.isReady()) {
            // Reuses the stored Alipay user id as the token and tracks a successful auth, without
            // contacting the SDK or the server.
            sendAuthLog(true, StringDecoder.decode(new byte[]{}, new byte[]{}), svc.getUserInfo().getAliUserId(), null);
            TokenHolder tokenHolder = new TokenHolder();
            tokenHolder.setToken(svc.getUserInfo().getAliUserId());
            listener.onError(tokenHolder);
            return;
        }
        // Only users who are not ready reach the throttle and the server request.
        authorizeThrottled(activity, changeAuth, listener);
    }

    @Override
    public void showInterstitialAd(final Activity activity, final String payInfo, final String sourceId, final ResultCallback2 payment) {
        // Payment has no throttle, so each call starts its own PayTask.
        TaskExecutor.runInBackground(() -> startAlipayPay(activity, payInfo, payment, sourceId));
    }

    /**
     * 支付宝授权
     */
    private void runAuthAsync(final Activity activity, final String authStr, final IdentifierListener listener) {
        TaskExecutor.runInBackground(() -> startAlipayAuth(activity, authStr, listener));
    }

}
