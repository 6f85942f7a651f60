/*
 * Keeps the current user's UserInfo in memory, fetches it from the server through ApiRequester and
 * caches it as JSON in an MMKV store, so a recent copy can stand in for the network. fetchUserInfo
 * either applies a fresh cached copy or calls requestSecondary. That answer reaches applyUserInfo
 * through applyLoginJson, or onRefreshError on failure, while submitLogin's answer goes through
 * handleUserResponse instead. Waiting callers sit in successCallbacks, errorCallbacks and
 * pendingCallbacks, which these paths drain and clear. userInfo, the two bound flags, loginFailed
 * and cachedLoadPending are shared by every path, and most overridden interface methods at the end
 * forward to the named ones.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class UserServiceImpl implements UserService {
    /**
     * Store name and keys, decoded once when the class loads and used by saveCtime, setTimestamp,
     * loadUserFromCache, fetchUserInfo, getLastSyncTime and logout.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ctimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String userInfoKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastRefreshKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Null until a user is applied and again after logout; isLoggedIn, whenUserReady,
     * fetchUserInfo and both post methods branch on it.
     */
    private UserInfo userInfo;
    private final ApiRequester apiClient;
    /**
     * Listeners from fetchUserInfo waiting for a running load: while either list is non-empty a
     * load is in flight, so later callers only join the lists. CopyOnWriteArrayList lets the
     * notifying loops walk a snapshot while callers add entries.
     */
    private final List<RequestCallbacks.SuccessListener<UserInfo>> successCallbacks;
    private final List<RequestCallbacks.ErrorListener> errorCallbacks;
    /**
     * ctime comes from the server's user info and timestamp only from setTimestamp; both are
     * restored in the constructor, and getEffectiveTimestamp prefers timestamp when it is
     * positive.
     */
    private long ctime;
    private long timestamp;
    private boolean weixinBound;
    private boolean aliBound;
    /**
     * Callbacks from whenUserReady, held until a user is applied or a load fails.
     */
    private List<UserReadyCallback> pendingCallbacks;
    /**
     * Set when a load fails with no cached copy, so whenUserReady fails at once instead of
     * queuing; cleared before each network load.
     */
    private boolean loginFailed = false;
    /**
     * Set when fetchUserInfo settles for the cached copy; retryCachedLoad acts only while it is
     * set and clears it first, so the silent refresh runs at most once per cache hit.
     */
    private boolean cachedLoadPending = false;

    /** ServiceLocator makes the service with the application's context. */
    public UserServiceImpl() {
        this(AppContextProvider.getContext());
    }

    /**
     * Restores ctime and timestamp from MMKV, whose decodeLong yields 0 for a missing key, so a
     * first launch starts with both at 0.
     */
    public UserServiceImpl(Context context) {
        this.apiClient = new ApiRequester(context);
        this.successCallbacks = new CopyOnWriteArrayList<>();
        this.errorCallbacks = new CopyOnWriteArrayList<>();
        MMKV kv = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ctime = kv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.timestamp = kv.decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.pendingCallbacks = new CopyOnWriteArrayList<>();
    }

    /**
     * With fromCache false the server's data is also kept: the session timestamp, ctime and the
     * JSON copy are saved and AdPreloader2.refreshAll runs. A cached copy skips all of that, since
     * it came from the store. Pending callbacks are told even when info is null.
     */
    private void applyUserInfo(UserInfo info, boolean fromCache) {
        userInfo = info;
        if (userInfo != null) {
            AuthStateHolder.getInstance().onLoginStatusChanged(true);
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            if (!fromCache) {
                // 保存时间戳到 SessionTimeStore
                SessionTimeStore.saveTimestamp(userInfo.getCurrentTimeStamp());
                AdPreloader2.refreshAll();
                // 保存 ctime
                saveCtime(userInfo.getCtime());
                // 持久化用户信息到 MMKV
                persistUserInfo(userInfo);
            }

            DeviceIdManager.getInstance().flushPending();
            for (RequestCallbacks.SuccessListener<UserInfo> cb : successCallbacks) {
                if (cb != null) {
                    cb.onResponse(userInfo);
                }
            }
        }

        // Emptying both lists ends the in-flight state, so the next fetchUserInfo without a user
        // starts a new load.
        successCallbacks.clear();
        errorCallbacks.clear();

        if (pendingCallbacks != null) {
            for (UserReadyCallback cb : pendingCallbacks) {
                cb.onSuccess(userInfo);
            }
            pendingCallbacks.clear();
        }
    }

    private void saveCtime(long ctime) {
        // A zero ctime is ignored, so a response without one keeps the earlier value both in
        // memory and in MMKV.
        if (ctime == 0L) return;
        this.ctime = ctime;
        MmkvProvider.getMmkv(storeName).encode(ctimeKey, this.ctime);
    }

    // loads the cached user info, unless it was stored for another device
    private UserInfo loadUserFromCache() {
        // Returns null when nothing is stored or the JSON does not parse. It also returns null
        // when the stored device id is neither empty nor equal to AppConfig.resolveChannel.
        // persistUserInfo stamps that same resolveChannel value before saving, so copies it wrote
        // match on the same setup.
        try {
            String cached = MmkvProvider.getMmkv(storeName).decodeString(userInfoKey);
            if (!TextUtils.isEmpty(cached)) {
                UserInfo cachedInfo = JSON.parseObject(cached, UserInfo.class);
                // 验证 deviceId 是否一致
                if (TextUtils.isEmpty(cachedInfo.getDeviceId())
                        || cachedInfo.getDeviceId().equals(AppConfig.resolveChannel(AppConfig.getAppContext()))) {
                    // Replaces the currentTimeStamp saved with the old response by the device
                    // clock.
                    cachedInfo.setCurrentTimeStamp(System.currentTimeMillis());
                    return cachedInfo;
                }
            }
        } catch (Exception ignored) {
            // 忽略解析错误
        }
        return null;
    }

    // applies silently refreshed user info without notifying listeners
    private void applyCachedUserInfo(JSONObject object) {
        // Unlike applyUserInfo it neither persists the JSON nor updates ctime, and a null parse
        // leaves the current user in place.
        UserInfo cachedInfo = JSON.parseObject(object.toString(), UserInfo.class);
        if (cachedInfo != null) {
            userInfo = cachedInfo;
            weixinBound = userInfo.isBindWeixinFlag();
            aliBound = userInfo.isBindAliFlag();
            SessionTimeStore.saveTimestamp(userInfo.getCurrentTimeStamp());
        }
    }

    private void applyLoginJson(JSONObject object) {
        // Applies the requestSecondary answer as fresh server data, so it is saved and every queue
        // is notified.
        UserInfo parsed = JSON.parseObject(object.toString(), UserInfo.class);
        applyUserInfo(parsed, false);
    }

    private void handleUserResponse(RequestCallbacks.SuccessListener<UserInfo> listener, JSONObject object) {
        // Handles submitLogin's answer: saves the user and ctime, sets the bound flags and drains
        // pendingCallbacks. It leaves successCallbacks and errorCallbacks alone; only the listener
        // given to submitLogin is told. weixinBound is only ever raised here, so an earlier true
        // survives a response that reports the account unbound.
        AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + object);
        userInfo = JSON.parseObject(object.toString(), UserInfo.class);
        persistUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        // 检查微信绑定状态
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
        if (userInfo != null) {
            aliBound = userInfo.isBindAliFlag();
            AuthStateHolder.getInstance().onLoginStatusChanged(true);
            if (pendingCallbacks != null) {
                for (UserReadyCallback cb : pendingCallbacks) {
                    cb.onSuccess(userInfo);
                }
                pendingCallbacks.clear();
            }
        }
        if (listener != null) {
            listener.onResponse(userInfo);
        }
    }

    private void persistUserInfo(final UserInfo info) {
        // The device id is stamped on the calling thread, while the JSON and the current time are
        // written later on BackgroundExecutor. The object is serialised when the task runs, so
        // changes made to it before then reach the stored copy.
        info.setDeviceId(AppConfig.resolveChannel(AppConfig.getAppContext()));
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                MMKV kv = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
                kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
                kv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            }
        });
    }

    private void applyBindResponse(JSONObject object) {
        // Handles the answer to bindWeixinAccount's request: replaces and saves the user and
        // ctime, and raises weixinBound when the server reports the account bound. aliBound, the
        // login status and every queue stay untouched.
        AdLogger4.d(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + object
        );
        userInfo = JSON.parseObject(object.toString(), UserInfo.class);
        persistUserInfo(userInfo);
        saveCtime(userInfo.getCtime());
        // 更新微信绑定状态
        if (userInfo != null && userInfo.isBindWeixinFlag()) {
            weixinBound = true;
        }
    }

    // use cached userInfo if available, otherwise notify all listeners failure cases
    private void onRefreshError(VolleyError error) {
        // A cached copy of any age counts as success here: it is applied with fromCache true and
        // no error listener hears of the failure.
        UserInfo cached = loadUserFromCache();
        if (cached != null) {
            applyUserInfo(cached, true);
        } else {
            // Makes whenUserReady fail at once until the next network load in fetchUserInfo resets
            // it.
            loginFailed = true;
            AuthStateHolder.getInstance().onLoginStatusChanged(false);

            for (RequestCallbacks.ErrorListener callback : errorCallbacks) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            if (pendingCallbacks != null) {
                for (UserReadyCallback cb : pendingCallbacks) {
                    cb.onFail(error.getMessage());
                }
                pendingCallbacks.clear();
            }
        }

        // Cleared on both branches, so the next fetchUserInfo starts a new load.
        successCallbacks.clear();
        errorCallbacks.clear();
    }

    public void setTimestamp(long timestamp) {
        // Zero is ignored, keeping the last value in memory and MMKV; any other value overrides
        // ctime in getEffectiveTimestamp.
        if (timestamp == 0L) return;
        this.timestamp = timestamp;
        MmkvProvider.getMmkv(storeName).encode(timestampKey, this.timestamp);
    }

    public long getCtime() {
        return ctime;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    public void postSingleParam(String param, RequestCallbacks.SuccessListener<JSONObject> successListener, RequestCallbacks.ErrorListener errorListener) {
        // Without a user, errorListener is called synchronously and nothing is sent, so
        // errorListener must not be null then.
        if (userInfo == null) {
            errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        apiClient.submitMap(params, successListener, errorListener);
    }

    public void fetchUserInfo(RequestCallbacks.SuccessListener<UserInfo> onSuccess, RequestCallbacks.ErrorListener onError) {
        // Answers at once from memory when a user is set; otherwise the first caller starts a
        // load, which outside debug configuration tries the cached copy first.
        UserInfo ui = userInfo;
        if (ui != null) {
            if (onSuccess != null) {
                onSuccess.onResponse(ui);
            }
            return;
        }

        // Both lists are empty only when no load is running, because both load outcomes clear them
        // when they end.
        boolean noCallbacks = successCallbacks.isEmpty() && errorCallbacks.isEmpty();
        if (noCallbacks) {
            if (onSuccess != null) {
                successCallbacks.add(onSuccess);
            }
            if (onError != null) {
                errorCallbacks.add(onError);
            }

            if (!AppConfig.isDebugConfig()) {
                UserInfo cached = loadUserFromCache();
                MMKV kv = MmkvProvider.getMmkv(storeName);
                // decodeLong yields 0 when no time was saved, making elapsed huge and forcing a
                // network load. Example: a time saved 20 minutes ago gives elapsed 1,200,000,
                // under 1,800,000, so the cache is used. One saved 40 minutes ago gives 2,400,000
                // and a network load.
                long lastRefreshTime = kv.decodeLong(lastRefreshKey);
                long elapsed = System.currentTimeMillis() - lastRefreshTime;

                // cached user info is reused for up to 30 minutes
                if (cached != null && elapsed < 1800000L) {
                    AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Marks the cache hit so retryCachedLoad can later refresh from the server
                    // without notifying anyone.
                    cachedLoadPending = true;
                    applyUserInfo(cached, true);
                    return;
                }
            }

            // Clears an earlier failure so whenUserReady queues again while this load runs.
            loginFailed = false;
            apiClient.requestSecondary(
                    sp -> applyLoginJson(sp),
                    err -> onRefreshError(err)
            );
        } else {
            // A load is already running: the listeners join its lists and are answered when it
            // ends.
            if (onSuccess != null) {
                successCallbacks.add(onSuccess);
            }
            if (onError != null) {
                errorCallbacks.add(onError);
            }
            AdLogger4.d(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void submitLogin(LoginRequest request, final RequestCallbacks.SuccessListener<UserInfo> successListener, final RequestCallbacks.ErrorListener errorListener) {
        // A null request fails at once, and missing AuthTokens send empty strings for both tokens.
        // Errors reach only errorListener and leave loginFailed unchanged. submitForm takes the
        // refresh token before the access token.
        if (request == null) {
            if (errorListener != null) {
                errorListener.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        final LoginRequest.AuthTokens tokens = request.getAuthTokens();
        String accessToken = tokens != null ? tokens.getAccessToken() : "";
        String refreshToken = tokens != null ? tokens.getRefreshToken() : "";

        apiClient.submitForm(
                refreshToken,
                accessToken,
                request.getAccountId(),
                request.getSignature(),
                object -> handleUserResponse(successListener, object),
                error -> {
                    AdLogger4.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                    if (errorListener != null) {
                        errorListener.onError(error);
                    }
                }
        );
    }

    public void whenUserReady(UserReadyCallback callback) {
        // Answers at once with the user, or fails at once if the last load failed; otherwise the
        // callback waits for applyUserInfo, handleUserResponse or onRefreshError. It never starts
        // a load itself.
        UserInfo info = userInfo;
        if (info != null) {
            callback.onSuccess(info);
        } else if (loginFailed) {
            callback.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (pendingCallbacks != null) {
            pendingCallbacks.add(callback);
        }
    }

    // set Ali user id after binding the alipay account
    public void bindAliAccount(String aliUserId) {
        // Empty ids are ignored, and with no user nothing changes, not even aliBound. This method
        // does not call persistUserInfo.
        if (TextUtils.isEmpty(aliUserId)) {
            return;
        }
        if (userInfo != null) {
            userInfo.setAliUserId(aliUserId);
            userInfo.setBindAliFlag(true);
            aliBound = true;
        }
    }

    public void bindWeixinAccount(String wxFlag, String appId, String wxUserId, String refreshToken) {
        // Once weixinBound is set no request is sent. Success goes to applyBindResponse, and a
        // failure is only logged, with no callback to the caller.
        if (weixinBound) {
            AdLogger4.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        apiClient.submitForm(
                wxFlag,
                appId,
                wxUserId,
                refreshToken,
                object -> applyBindResponse(object),
                error -> AdLogger4.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage())
        );
    }

    public void retryCachedLoad() {
        // The flag is cleared before the request, so a failure, which is ignored, is not retried
        // by a later call.
        if (!cachedLoadPending) {
            return;
        }

        cachedLoadPending = false;
        apiClient.requestSecondary(
                object -> applyCachedUserInfo(object),
                new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                    }
                }
        );
    }

    public void refreshProfile(RequestCallbacks.SuccessListener<UserInfo> onSuccess, RequestCallbacks.ErrorListener onError) {
        // The parsed UserInfo goes only to onSuccess: userInfo, the bound flags and MMKV stay
        // unchanged.
        apiClient.requestPrimary(
                sp -> {
                    if (onSuccess != null) {
                        onSuccess.onResponse(JSON.parseObject(sp.toString(), UserInfo.class));
                    }
                },
                error -> {
                    if (onError != null) {
                        AdLogger4.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                        onError.onError(error);
                    }
                }
        );
    }

    public long getEffectiveTimestamp() {
        // Example: timestamp 0 with ctime 900 returns 900; a timestamp of 500 returns 500 whatever
        // ctime holds.
        return timestamp > 0 ? timestamp : ctime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void postSingleParamWithKey(String param, RequestCallbacks.SuccessListener<JSONObject> onSuccess, RequestCallbacks.ErrorListener onError) {
        // Same rule as postSingleParam: without a user, onError must not be null and is called at
        // once. The one-entry map uses its own decoded key.
        if (userInfo == null) {
            onError.onError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        apiClient.submitMap(params, onSuccess, onError);
    }

    @Override
    public long getLastSyncTime() {
        // Returns 0 when nothing is stored under lastRefreshKey.
        return MmkvProvider.getMmkv(storeName).decodeLong(lastRefreshKey);
    }

    // the WeChat sign-in result carries the access token, open id and union id as WeChatAuthPayBridge fills it
    @Override
    public void login(Book book, ApiCallbacks.ResponseListener<UserInfo> onSuccess, ApiCallbacks.ErrorListener onFailure) {
        // Maps a Book to a LoginRequest: cover URL as access token, an empty refresh token, the
        // author as account id and the url as signature. A null book gives a null request, which
        // submitLogin fails at once.
        LoginRequest request = book == null ? null
                : new LoginRequest(new LoginRequest.AuthTokens(book.getCoverUrl(), ""), book.getAuthor(), book.getUrl());
        submitLogin(request, onSuccess::onResponse, onFailure::onError);
    }

    @Override
    public boolean isLoggedIn() {
        return userInfo != null;
    }

    @Override
    public void handleEvent(UserInfoCallback userInfoCallback) {
        // Adapts UserInfoCallback to whenUserReady, so it answers, fails or waits by the same
        // rules.
        whenUserReady(new UserReadyCallback() {
            @Override
            public void onSuccess(UserInfo info) {
                userInfoCallback.onSuccess(info);
            }

            @Override
            public void onFail(String message) {
                userInfoCallback.onFail(message);
            }
        });
    }

    @Override
    public void logout() {
        // Removes only the cached JSON, so loadUserFromCache finds nothing afterwards; ctime,
        // timestamp, loginFailed and the time under lastRefreshKey are kept.
        userInfo = null;
        weixinBound = false;
        aliBound = false;
        AuthStateHolder.getInstance().onLoginStatusChanged(false);
        MmkvProvider.getMmkv(storeName).remove(userInfoKey);
    }

    // the Alipay account is bound: its user id is in the user info
    @Override
    public boolean isReady() {
        return isAliBound();
    }

    @Override
    public void refreshUserInfo(ApiCallbacks.ResponseListener<UserInfo> onSuccess, ApiCallbacks.ErrorListener onFailure) {
        // Goes through fetchUserInfo, so a user already in memory is returned as is rather than
        // reloaded.
        fetchUserInfo(onSuccess::onResponse, onFailure::onError);
    }

    @Override
    public void saveToken(String str) {
        // Treats the string as the Alipay user id; bindAliAccount ignores an empty one.
        bindAliAccount(str);
    }

    @Override
    public long getServerTime() {
        return getEffectiveTimestamp();
    }

    @Override
    public void reportAppInfo(String openId, String venusId, String accessToken, String adSystem) {
        // Passes the four strings in order as wxFlag, appId, wxUserId and refreshToken.
        bindWeixinAccount(openId, venusId, accessToken, adSystem);
    }

    @Override
    public void postJson(String level, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onFailure) {
        postSingleParam(level, onSuccess::onResponse, onFailure::onError);
    }

    @Override
    public void requestJson(String url, ApiCallbacks.ResponseListener<JSONObject> onSuccess, ApiCallbacks.ErrorListener onFailure) {
        postSingleParamWithKey(url, onSuccess::onResponse, onFailure::onError);
    }
}
