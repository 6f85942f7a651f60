/*
 * Holds the signed-in user's info and binding info in memory, backed by MMKV entries keyed by
 * host, and runs a login that several callers can share. requestLogin hops to a background task;
 * login queues the callback and, guarded by loginPending, starts at most one fetch at a time. The
 * network result is posted to the main thread, where the queue is drained and cleared. getUserInfo
 * and getUserBindInfo lazily parse the stored JSON while their fields are null. WeChat and Alipay
 * login, binding and channel reporting wrap other services.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.basis.componentprovider.push.IPushService;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class UserAccountManager {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object.
     */
    private static volatile UserAccountManager instance;
    private UserInfo2 userInfo;
    private UserBindInfoBean userBindInfo;
    /**
     * Callbacks waiting on the fetch in progress; added in login and drained then cleared by every
     * completion path.
     */
    private List<ResultCallback4> pendingCallbacks = new ArrayList<>();
    /**
     * True while a fetch runs; each completion path sets it back to false.
     */
    private AtomicBoolean loginPending = new AtomicBoolean(false);
    private final IPushService pushService = ComponentManager.Companion.getInstance().getPushService();

    private UserAccountManager() {
    }

    public static UserAccountManager getInstance() {
        if (instance == null) {
            synchronized (UserAccountManager.class) {
                if (instance == null) {
                    instance = new UserAccountManager();
                }
            }
        }
        return instance;
    }

    public void onClientId(String clientId) {
    }

    private void initPush() {
        AnalyticsTracker.noOp();
        ComponentManager.Companion.getInstance().getInitService().init();
    }

    private void login(ResultCallback4 callback) {
        // Already logged in: the caller gets the in-memory user on the main thread with no
        // queueing or network. The field is read directly, so stored info is not loaded here.
        if (userInfo != null) {
            if (callback != null) {
                MainThreadUtils.runOnMainThread(() -> notifyCallback(callback));
            }
            return;
        }
        // Queued before the compareAndSet, so a fetch that is already running will also answer
        // this callback.
        if (callback != null) {
            pendingCallbacks.add(callback);
        }
        // Only the caller that flips false to true starts fetchUserInfo on the thread service;
        // later callers just wait in the queue.
        if (loginPending.compareAndSet(false, true)) {
            ComponentManager.Companion.getInstance().getThreadService().runInBackground(this::fetchUserInfo);
        }
    }

    private void fetchUserInfo() {
        // A synchronous exception while issuing the request fails the queue on the main thread;
        // otherwise one of the two listeners below takes over.
        try {
            LoginRequestApi.getInstance().requestSecureJson(
                    this::postLoginResponse,
                    this::postLoginError
            );
        } catch (Exception e) {
            MainThreadUtils.runOnMainThread(this::failPendingCallbacks);
        }
    }

    private void postLoginResponse(JSONObject response) {
        MainThreadUtils.runOnMainThread(() -> handleLoginResponse(response));
    }

    private void postLoginError(VolleyError error) {
        MainThreadUtils.runOnMainThread(() -> handleLoginError(error));
    }

    private void handleLoginResponse(JSONObject response) {
        String hostAndPort = response.optString(StringDecoder.decode(new byte[0], new byte[0]));
        // If parsing gives null, every queued callback takes the failPendingCallbacks path.
        UserInfo2 userInfoBean = JSON.parseObject(hostAndPort, UserInfo2.class);
        if (userInfoBean == null) {
            failPendingCallbacks();
            return;
        }
        // Optional host from the response; an empty value makes saveUserInfo use the device host.
        String localCacheHost = response.optString(StringDecoder.decode(new byte[0], new byte[0]), "");
        saveUserInfo(localCacheHost, userInfoBean);
        // Reset before notifying, so a callback that calls requestLogin again finds the cached
        // user and is answered at once.
        loginPending.set(false);
        for (ResultCallback4 cb : pendingCallbacks) {
            if (cb != null) {
                // On this path onFailure carries the user info, the same method notifyCallback
                // uses, while onSuccess carries text.
                MainThreadUtils.runOnMainThread(() -> cb.onFailure(userInfoBean));
            }
        }
        pendingCallbacks.clear();
    }

    /**
     * Sets the in-memory user, tags analytics with its id, then stores the JSON under a prefix
     * plus the MD5 of the host, the key that getUserInfo reads first.
     */
    private void saveUserInfo(String localCacheHost, UserInfo2 userInfoBean) {
        userInfo = userInfoBean;
        AnalyticsTracker.setUserIdProperty(userInfoBean.userId);
        MMKV dataStore = MmkvProvider.getInstance().open(StringDecoder.decode(new byte[0], new byte[0]));
        String json = JSON.toJSON(userInfoBean).toString();
        String host = TextUtils.isEmpty(localCacheHost) ? DeviceInfoHelper2.getHost(DebugConfig.isDebug()) : localCacheHost;
        dataStore.putString(StringDecoder.decode(new byte[0], new byte[0]) + Md5Util.md5(host), json);
    }

    /**
     * On a network error, a user restored from storage still counts as logged in and callbacks get
     * onFailure with it; with none stored, they get onSuccess with the error message.
     */
    private void handleLoginError(VolleyError error) {
        loginPending.set(false);
        UserInfo2 userInfo = getUserInfo();
        if (userInfo == null) {
            for (ResultCallback4 cb : pendingCallbacks) {
                if (cb != null) {
                    MainThreadUtils.runOnMainThread(() -> cb.onSuccess(error.getMessage()));
                }
            }
        } else {
            for (ResultCallback4 cb : pendingCallbacks) {
                if (cb != null) {
                    MainThreadUtils.runOnMainThread(() -> cb.onFailure(userInfo));
                }
            }
        }
        pendingCallbacks.clear();
    }

    /**
     * Only drops the static reference; the next getInstance builds a manager with empty state,
     * while holders of the old reference keep using it.
     */
    public static synchronized void release() {
        if (instance != null) {
            instance = null;
        }
    }

    public void requestLogin(ResultCallback4 callback) {
        MainThreadUtils.postBackground(() -> login(callback), false);
    }

    /**
     * null returns early and stores nothing; an empty string is not tracked but is still stored.
     */
    public void reportActivityChannel(String channel) {
        if (channel == null) {
            return;
        }
        String currentChannel = ComponentManager.Companion.getInstance().getChannelService().getActivityChannel();
        // Tracks only a channel that differs from the channel service's current one; the new value
        // is stored either way.
        if (!TextUtils.isEmpty(channel) && !channel.equals(currentChannel)) {
            try {
                JSONObject params = new JSONObject();
                params.put(StringDecoder.decode(new byte[0], new byte[0]), channel);
                AnalyticsTracker.trackEvent(StringDecoder.decode(new byte[0], new byte[0]), params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PreferenceStore sp = PreferenceStore.getInstance(AppContextProvider.getContext());
        sp.putString(StringDecoder.decode(new byte[0], new byte[0]), channel);
        sp.apply();
    }

    private void notifyCallback(ResultCallback4 callback) {
        // Reads the field when the posted task runs, not when it was posted.
        callback.onFailure(userInfo);
    }

    /**
     * Each queued callback gets onSuccess with a fixed string on the main thread.
     */
    private void failPendingCallbacks() {
        loginPending.set(false);
        for (ResultCallback4 cb : pendingCallbacks) {
            if (cb != null) {
                MainThreadUtils.runOnMainThread(() -> cb.onSuccess(StringDecoder.decode(new byte[0], new byte[0])));
            }
        }
        pendingCallbacks.clear();
    }

    /**
     * Forwards all three outcomes unchanged; callback is used without a null check, so it must be
     * non-null.
     */
    public void weixinLogin(Context context, LoadCallback callback) {
        LoginManager.getInstance().requestWeChatLogin(context, new LoadCallback() {
            @Override
            public void onSuccess(RequestParams weixinLoginBean) {
                callback.onSuccess(weixinLoginBean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Unlike login, there is no queue, so each call issues its own request. Errors from the
     * request are posted to the main thread, but a synchronous exception calls onError on the
     * caller's thread.
     */
    public void bindUser(BindUserCallback callback) {
        try {
            LoginRequestApi.getInstance().requestPlainJson(
                    (JSONObject response) -> handleBindResponse(callback, response),
                    (VolleyError error) -> {
                        if (callback != null) {
                            MainThreadUtils.runOnMainThread(() -> callback.onError(error.getMessage()));
                        }
                    }
            );
        } catch (Exception e) {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    private void handleBindResponse(BindUserCallback callback, JSONObject response) {
        String hostAndPort = response.optString(StringDecoder.decode(new byte[0], new byte[0]));
        UserBindInfoBean userBindInfo = JSON.parseObject(hostAndPort, UserBindInfoBean.class);
        if (userBindInfo == null) {
            if (callback != null) {
                MainThreadUtils.runOnMainThread(() -> callback.onError(StringDecoder.decode(new byte[0], new byte[0])));
            }
        } else {
            // Stored before onSuccess, so getUserBindInfo already returns it inside the callback.
            saveUserBindInfo(userBindInfo);
            if (callback != null) {
                MainThreadUtils.runOnMainThread(() -> callback.onSuccess(userBindInfo));
            }
        }
    }

    /**
     * The key suffix is host.hashCode(), not the MD5 used for user info; getUserBindInfo reads
     * this same key.
     */
    private void saveUserBindInfo(UserBindInfoBean userBindInfo) {
        this.userBindInfo = userBindInfo;
        MMKV dataStore = MmkvProvider.getInstance().open(StringDecoder.decode(new byte[0], new byte[0]));
        String json = JSON.toJSON(userBindInfo).toString();
        String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
        dataStore.putString(StringDecoder.decode(new byte[0], new byte[0]) + host.hashCode(), json);
    }

    /**
     * The same pass-through as weixinLogin, made through LoginManager.onClose with an AdInfo2
     * listener.
     */
    public void alipayLogin(Context context, AdInfo2 callback) {
        LoginManager.getInstance().onClose(context, new AdInfo2() {
            @Override
            public void onSuccess(AlipayAuthBean alipayAuthBean) {
                callback.onSuccess(alipayAuthBean);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Hands a stored string to onClientId; if it is empty, reads it once more after a delay on a
     * background task and passes whatever it finds, possibly null.
     */
    public void restoreUserBindInfo() {
        try {
            PreferenceStore preferenceStore = PreferenceStore.getDefault(AppContextProvider.getContext());
            String json = preferenceStore.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
            if (TextUtils.isEmpty(json)) {
                MainThreadUtils.postBackgroundDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PreferenceStore preferenceStore = PreferenceStore.getDefault(AppContextProvider.getContext());
                        String json = preferenceStore.getString(StringDecoder.decode(new byte[0], new byte[0]), null);
                        onClientId(json);
                    }
                }, 2 * 1000);
            } else {
                onClientId(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the field is null, parses the stored JSON for the current host; if nothing is found the
     * field stays null, and the next call reads storage again.
     */
    public UserBindInfoBean getUserBindInfo() {
        if (this.userBindInfo == null) {
            String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
            MMKV dataStore = MmkvProvider.getInstance().open(StringDecoder.decode(new byte[0], new byte[0]));
            String jsonString = dataStore.getString(StringDecoder.decode(new byte[0], new byte[0]) + host.hashCode(), null);
            this.userBindInfo = JSON.parseObject(jsonString, UserBindInfoBean.class);
        }
        return userBindInfo;
    }

    /**
     * Tries the MD5-suffixed key written by saveUserInfo, then a hashCode-suffixed key; any
     * exception is swallowed and the field is returned as it stands, possibly null.
     */
    public UserInfo2 getUserInfo() {
        if (userInfo == null) {
            try {
                String host = DeviceInfoHelper2.getHost(DebugConfig.isDebug());
                MMKV dataStore = MmkvProvider.getInstance().open(StringDecoder.decode(new byte[0], new byte[0]));
                userInfo = JSON.parseObject(dataStore.getString(StringDecoder.decode(new byte[0], new byte[0]) + Md5Util.md5(host), null), UserInfo2.class);
                if (userInfo == null) {
                    // 回退到以 hashCode 为后缀的键
                    userInfo = JSON.parseObject(dataStore.getString(StringDecoder.decode(new byte[0], new byte[0]) + host.hashCode(), null), UserInfo2.class);
                }
            } catch (Exception ignored) {
            }
        }
        return userInfo;
    }

}
