/*
 * Keeps one process-wide session (token, logged-in flag, sequence number, more-data flag and an
 * optional verdict), restored from a key-value cache at construction and written back by
 * saveSession. getLoginStatus either answers from memory or queues the callback in
 * pendingCallbacks and starts loadUserInfo or requestUserInfo. fetchUserInfo instead keeps a
 * single pendingCallback, which the background refreshUser path answers. Each network result is
 * reported as a login event and passed through ConfigLoader's URL lookup, where a non-empty URL
 * forces loggedIn true; it then goes through the optional judge before it is saved and delivered.
 * Requests wait until dispatchStatus and onLoginStatusChanged have set the permission, start and
 * login flags, and each network path retries once while its counter is zero.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.base.beans.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiCallbacks.ErrorListener;
import unnamed.ApiCallbacks.ResponseListener;

/**
 * 用户会话管理器 - 单例模式
 * 负责登录状态、token和用户信息
 */
public class UserSession {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-built session.
     */
    private static volatile UserSession instance;
    /**
     * Set to true on Android Q and above, and from the runtime check below Q; handleStatusCode
     * cases 1 and 2 can also turn it on later.
     */
    private boolean permissionGranted = false; // 权限是否已授予
    /**
     * Callbacks queued by getLoginStatus; deliverResult calls each one in the order added and then
     * clears the list. CopyOnWriteArrayList lets a worker thread add while another thread
     * iterates.
     */
    private List<ResultCallback5> pendingCallbacks; // 等待结果的回调列表
    /**
     * Turned on only by onLoginStatusChanged(true) and never turned off here; refreshUser and the
     * requestUserInfo paths require it.
     */
    private boolean autoLogin = false;
    /**
     * Turned on once by handleStatusCode actions 3 or 4.
     */
    private boolean started = false;
    /**
     * Set when a callback was queued before a request could start; handleStatusCode and
     * onLoginStatusChanged use it to start the deferred request, and deliverResult clears it.
     */
    private boolean waitingForLogin = false; // 等待登录中
    // 后台刷新失败的重试次数
    private int pendingRequests = 0;
    // 用户信息请求失败的重试次数
    private int attemptCount = 0;
    // 加载用户信息失败的重试次数
    private int retryCount = 0;
    // 是否正在加载用户信息，避免重复请求
    private boolean loadingUser = false;
    // 添加标志跟踪是否正在进行用户信息请求，避免重复请求
    private boolean requesting = false;
    // 添加标志跟踪是否正在进行用户信息刷新，避免重复刷新
    private boolean refreshing = false;
    // 登录状态变为 false 后不再请求
    private boolean loginStopped = false;
    // 标记设备已在当日完成同步, 不再重复请求
    private boolean syncedToday = false;
    // 记录最后一次同步日期的时间戳, 用于每日自动重置
    private long lastSyncTime = 0;
    // 延时刷新任务是否已安排
    private boolean dailyRefreshScheduled = false;
    // 标记之前是否已初始化过会话数据
    private boolean initialized = false;
    /**
     * Set by saveSession when hasMore turned true before privacy was agreed, so that a later save
     * repeats the reload once agreement exists.
     */
    private boolean pendingLogin = false;
    /**
     * Backs restoreSession, saveSession, persistUserInfo and loadCachedUserInfo; every key comes
     * from StringDecoder.
     */
    private LongKeyValueStore cache;
    private String token;
    private boolean loggedIn;
    /**
     * Public mirror of the last saved sequence, also reported in login events.
     */
    public int sequence;
    public boolean hasMore;
    /**
     * Created on the first verifyFlag call and reused afterwards.
     */
    private JsonPoster loginService;
    /**
     * Bound to the main looper, so the delayed daily refresh runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by each successful refreshUser response before judging finishes; getCurrentUserInfo
     * and navigateTo read it, and fetchUserInfo returns it once synced.
     */
    private AdConfigBean userInfo;
    /**
     * Holds one caller only: a second fetchUserInfo before an answer replaces it, and the earlier
     * callback is then never called. It is nulled after each delivery.
     */
    private AdConfigCallback pendingCallback;
    /**
     * The judge's verdict; when non-null it overrides loggedIn in isUserReady. saveSession
     * overwrites it, null included.
     */
    public Boolean vipStatus; // null 表示未设置
    /**
     * Zero until scheduleDailyRefresh computes it; it then holds a minute from 0 to 9.
     */
    private int randomMinute;

    // 私有构造函数
    private UserSession() {
        // 初始化权限状态
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q onward no runtime check is made here.
            permissionGranted = true;
        } else {
            // Below Q the flag reflects the grant at construction time; a later grant arrives
            // through dispatchStatus actions 1 or 2.
            Context appContext = SdkFacade.getAppContext();
            permissionGranted = ContextCompat.checkSelfPermission(appContext, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        }

        // 初始化缓存
        cache = new LongKeyValueStore(SdkFacade.getAppContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 初始化等待队列
        pendingCallbacks = new CopyOnWriteArrayList<>();

        // 恢复会话
        restoreSession();
    }

    // 获取单例实例
    public static UserSession getInstance() {
        // Unsynchronized first check keeps the common path lock-free once the instance exists.
        if (instance == null) {
            synchronized (UserSession.class) {
                // Second check inside the lock stops two threads that both passed the first check
                // from building two sessions.
                if (instance == null) {
                    // The constructor reads the app context from SdkFacade and the cache, so
                    // SdkFacade must be set up before the first call.
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    /**
     * 同步并保存用户信息
     */
    private void loadUserInfo() {
        // Guard against overlapping loads; finishLoad or the error branches clear it.
        if (loadingUser) return;
        loadingUser = true;

        // 调用服务加载用户信息
        new ReportClient(SdkFacade.getAppContext().getApplicationContext()).fetchSession(new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonResult) {
                AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResult);
                // Status is forced to 200 because this callback only runs on a successful
                // response.
                BasicItemData info = CpuDataJsonParser.parseItem(jsonResult);
                info.statusCode = 200;
                String token = info.token;
                boolean loggedIn = info.loggedIn;
                // The event is reported before the URL lookup, so it carries the server's loggedIn
                // value before a non-empty URL can force it true.
                reportLoginEvent(UserSession.this, StringDecoder.decode(new byte[]{}, new byte[]{}), token, loggedIn, info.sequence, info.hasMore);

                // Direct delivery skips the URL lookup entirely.
                if (ConfigFlags.options.isDirectDeliver()) {
                    deliverLoginResult(info);
                } else {
                    // Example: a lookup returning "" or null leaves loggedIn as the server sent
                    // it, while any non-empty URL makes it true.
                    ConfigLoader.getInstance().requestUrl(SdkFacade.getAppContext().getApplicationContext(), (url) -> {
                        if (!TextUtils.isEmpty(url)) {
                            info.loggedIn = true;
                        }
                        deliverLoginResult(info);
                    });
                }
            }
        }, e -> {
            AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());
            // retryCount is zero only before the first failure, and nextRetry only ever increments
            // it, so this retry happens once. From then on, every failure delivers 500 straight
            // away.
            if (retryCount == 0) {
                nextRetry();
                AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Must be cleared before the recursive call, or the guard at the top would return
                // at once.
                loadingUser = false;
                loadUserInfo();
            } else {
                // Queued callbacks receive a bare 500 result with no token.
                BasicItemData info = new BasicItemData();
                info.statusCode = 500;
                deliverResult(info);
                loadingUser = false;
            }
        });
    }

    /**
     * 比较两个时间戳格式化后是否相同
     */
    private boolean isSameFormattedTime(long time1, long time2) {
        // A new formatter per call uses the default locale and time zone. Two times count as the
        // same when their formatted strings match, and refreshUser and scheduleDailyRefresh rely
        // on this to decide whether syncedToday still holds.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String date1 = sdf.format(time1);
        String date2 = sdf.format(time2);
        return date1.equals(date2);
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo() {
        // Guard against overlapping requests; handleLoginSuccess or the error branches clear it.
        if (requesting) {
            return;
        }
        requesting = true;

        // Passes false to requestReport, where refreshUser passes true; success flows through
        // RefreshCallback and ends in handleLoginSuccess.
        new EventReporter6(SdkFacade.getAppContext().getApplicationContext()).requestReport(false, new RefreshCallback(this), new ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Same retry-once pattern as loadUserInfo, counted by attemptCount, which is only
                // ever incremented.
                if (attemptCount == 0) {
                    nextAttempt();
                    AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    requesting = false;
                    // 重试一次
                    requestUserInfo();
                } else { // 第二次失败直接给回调
                    // Queued callbacks receive 500 after the second failure.
                    BasicItemData statusData = new BasicItemData();
                    statusData.statusCode = 500;
                    deliverResult(statusData);
                    requesting = false;
                }
            }
        });
    }

    /**
     * 处理登录成功后的用户信息
     *
     * @param info 服务器返回的用户信息数据
     */
    private void handleLoginSuccess(AdConfigBean info, Boolean prejudged) {
        // 保存用户信息到UserInfoStore
        UserInfoStore.getInstance().saveUserInfo(info);

        // The cache flag is set before the session is saved.
        markCacheDirty();
        String token = info.token;
        boolean loggedIn = info.loggedIn;
        // shouldCache is !loggedIn, so the cache is only written for a logged-out result. Example:
        // loggedIn true updates the fields and the global token in memory but leaves the cache
        // unchanged.
        saveSession(token, loggedIn, info.sequence, info.hasMore, !loggedIn, prejudged);
        // 保存用户时间戳
        UserService userService = ServiceLocator.get(UserService.class);
        // The timestamp is stored only when both the service and the state object exist.
        if (userService != null && info.state != null) {
            userService.setTimestamp(info.state.timestamp);
        }
        // AdConfigBean is passed where BasicItemData is expected, so the queued callbacks see the
        // detailed bean.
        deliverResult(info);
        // Cleared only after delivery, so a requestUserInfo triggered inside a callback still
        // returns early.
        requesting = false;
    }

    /**
     * Static bridge that lets the nested RefreshResultRunnable call the private handler.
     */
    public static void handleLoginSuccessTo(UserSession session, AdConfigBean info, Boolean prejudged) {
        session.handleLoginSuccess(info, prejudged);
    }

    // 添加回调到等待列表
    private void addCallback(ResultCallback5 callback) {
        // A null callback is dropped silently.
        if (callback == null) return;

        if (pendingCallbacks == null) {
            pendingCallbacks = new java.util.ArrayList<>();
        }

        // Duplicates are not filtered, so the same callback added twice is called twice.
        pendingCallbacks.add(callback);
    }

    // 把结果交给等待的回调
    private void deliverResult(BasicItemData info) {
        // Cleared on every outcome, so a later start signal no longer triggers the deferred
        // request.
        waitingForLogin = false;

        // AppConfig's state changes only for an enabled config and a 200 result without error.
        if (AppConfig.getInstance().isEnabled() && info.statusCode == 200 && !info.hasError()) {
            AppConfig.getInstance().updateState(false, true);
        }

        if (pendingCallbacks != null) {
            // 回调所有等待的请求
            for (ResultCallback5 pending_callback : pendingCallbacks) {
                pending_callback.onResult(info);
            }
            // 清空等待列表
            pendingCallbacks.clear();
        }
    }

    // 有登录处理器时先交给它判定，否则直接保存
    private void deliverLoginResult(BasicItemData info) {
        // With a judge, saving is asynchronous and finishLoad runs on a worker with the verdict;
        // without one, the verdict is null and isUserReady falls back to loggedIn.
        if (SdkFacade.getConfig().getJudge() != null) {
            SdkFacade.getConfig().getJudge().judge(info, new SessionSaveCallback(this, info));
        } else {
            finishLoad(info, null);
        }
    }

    private void finishLoad(BasicItemData info, Boolean prejudged) {
        String token = info.token;
        boolean loggedIn = info.loggedIn;
        // As in handleLoginSuccess, the cache is written only when loggedIn is false.
        saveSession(token, loggedIn, info.sequence, info.hasMore, !loggedIn, prejudged);
        // The result's extras are handed to StatReporter before callbacks run.
        StatReporter.setExtraParam(info.extras);
        deliverResult(info);
        // Cleared last, so a load requested from inside a callback still returns early.
        loadingUser = false;
    }

    /**
     * Static bridge used by SessionSaveRunnable to reach the private finishLoad.
     */
    public static void finishLoadTo(UserSession session, BasicItemData info, Boolean prejudged) {
        session.finishLoad(info, prejudged);
    }

    /**
     * 启动后台刷新用户信息
     */
    public void refreshUser() {
        AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 防止重复请求
        if (refreshing) {
            return;
        }

        // 当天已同步则跳过
        if (syncedToday) {
            // 检查是否是新的一天，如果是则重置同步状态
            long currentTime = System.currentTimeMillis();
            // A time formatting the same as lastSyncTime skips the refresh; otherwise the flag
            // resets so the first call of a new period proceeds.
            if (isSameFormattedTime(currentTime, lastSyncTime)) {
                return;
            } else {
                syncedToday = false;
            }
        }

        // 未登录、没有权限或尚未开始时不刷新
        if (!autoLogin || !permissionGranted || !started)
            return;

        // Set before the request, and cleared in applyLoginResult or in the error handler.
        refreshing = true;

        new EventReporter6(SdkFacade.getAppContext().getApplicationContext()).requestReport(true, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject jsonResult) {
                AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResult);
                // The field is replaced now, before judging, so getCurrentUserInfo can see an
                // unjudged bean.
                userInfo = CpuDataJsonParser.parseDetail(jsonResult);
                userInfo.statusCode = 200;
                reportLoginEvent(UserSession.this, StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo.token, userInfo.loggedIn, userInfo.sequence, userInfo.hasMore);
                // Unlike loadUserInfo, this path always performs the URL lookup; a non-empty URL
                // forces loggedIn true.
                ConfigLoader.getInstance().requestUrl(SdkFacade.getAppContext().getApplicationContext(), (url) -> {
                    if (!TextUtils.isEmpty(url)) {
                        userInfo.loggedIn = true;
                    }
                    if (SdkFacade.getConfig().getJudge() != null) {
                        SdkFacade.getConfig().getJudge().judge(userInfo, new PrejudgeJudge.Callback() {
                            @Override
                            public void onResult(boolean result) {
                                // The verdict is stored on the bean, and applyLoginResult then
                                // moves to a worker thread.
                                userInfo.prejudged = result;
                                BackgroundExecutor.runOnWorker(new Runnable() {
                                    @Override
                                    public void run() {
                                        applyLoginResult(userInfo, result);
                                    }
                                });
                            }
                        });
                    } else {
                        // Without a judge, applyLoginResult runs on whatever thread delivered the
                        // URL callback.
                        applyLoginResult(userInfo, null);
                    }
                    AdStatusReporter.logError(userInfo, url);
                });
            }
        }, new ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage());
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage());
                // Cleared before the retry so that the recursive refreshUser passes its guard; the
                // retry rechecks the daily sync and the three gates.
                refreshing = false;
                // Retry-once pattern counted by pendingRequests, which is only ever incremented.
                if (pendingRequests == 0) {
                    // 重试一次
                    nextRequestId();
                    AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    refreshUser();
                } else {
                    // Only pendingCallback receives the 500 result; the callbacks queued in
                    // pendingCallbacks are left waiting.
                    AdConfigBean statusData = new AdConfigBean();
                    statusData.statusCode = 500;
                    if (pendingCallback != null) {
                        pendingCallback.onResult(statusData);
                        pendingCallback = null;
                    }
                }
            }
        });
    }

    /**
     * 处理登录成功后的用户信息
     *
     * @param info 服务器返回的用户信息数据
     */
    private void applyLoginResult(AdConfigBean info, Boolean prejudged) {
        // 记录同步时间
        getInstance().markSynced();
        // 保存用户信息到UserInfoStore
        UserInfoStore.getInstance().saveUserInfo(info);

        // 同步保存会话信息到所有存储
        saveSession(info.token, info.loggedIn, info.sequence, info.hasMore, true, prejudged);

        // Unlike handleLoginSuccess, this path always writes the session to the cache (shouldCache
        // true) and sets the flag after saving.
        markCacheDirty();
        // 保存用户时间戳
        UserService userService = ServiceLocator.get(UserService.class);
        // The timestamp is stored only when both the service and the state object exist.
        if (userService != null && info.state != null) {
            userService.setTimestamp(info.state.timestamp);
        }
        // 通知等待的回调
        if (pendingCallback != null) {
            // The single fetchUserInfo caller receives the bean once and is then dropped.
            pendingCallback.onResult(info);
            pendingCallback = null;
        }
        refreshing = false;
        // Runs after refreshing is cleared, so a refresh triggered from the pending loads is not
        // absorbed.
        maybeNotifyUser();
        // Keeps a JSON copy so fetchUserInfo can answer while offline.
        persistUserInfo(info);
    }

    private void maybeNotifyUser() {
        // Nothing is loaded while the user counts as ready.
        if (isUserReady()) {
            return;
        }
        AdLoaderConfig sdkConfig = SdkFacade.getConfig();
        // Pending loads start only once a config exists.
        if (sdkConfig != null) {
            AdLoaderManager2.getInstance().loadPending();
        }
    }

    private void markCacheDirty() {
        // Sets a boolean to true under a fixed key; nothing in this class sets it back to false.
        cache.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 获取当前用户信息
     *
     * @return 用户信息数据 AdConfigBean，如果未获取则返回 null
     */
    public AdConfigBean getCurrentUserInfo() {
        // Null until the first successful refreshUser response.
        return userInfo;
    }

    /**
     * 检查用户是否已准备就绪
     *
     * @return vipStatus 不为 null 时返回它的值，否则返回 loggedIn
     */
    public boolean isUserReady() {
        // Example: vipStatus false with loggedIn true gives false; vipStatus null gives loggedIn.
        if (this.vipStatus != null) {
            return this.vipStatus;
        } else {
            return this.loggedIn;
        }
    }

    /**
     * 登录状态改变的处理
     */
    public void onLoginStatusChanged(boolean loggedIn) {
        if (loggedIn) {
            // Requests queued while logged out start here, but only if the start signal has
            // already arrived.
            autoLogin = true;
            // 检查是否有待处理的登录请求
            if (waitingForLogin && started) {
                // 然后请求用户信息
                requestUserInfo();
            }
            // Still gated by the permission, the start signal and the daily sync check.
            refreshUser();
        } else {
            // 停止后续请求，并通知等待的回调
            loginStopped = true;
            // Status -2 goes both to the queued callbacks and to pendingCallback. loginStopped is
            // never cleared, so later fetchUserInfo calls answer -2, and so do getLoginStatus
            // calls made while sync is not allowed.
            BasicItemData data = new BasicItemData();
            data.statusCode = -2;
            deliverResult(data);
            AdConfigBean userInfoData = new AdConfigBean();
            userInfoData.statusCode = -2;
            if (pendingCallback != null) {
                pendingCallback.onResult(userInfoData);
                pendingCallback = null;
            }
        }
    }

    /**
     * 标记当天已同步
     */
    public void markSynced() {
        // Called from applyLoginResult; refreshUser and scheduleDailyRefresh compare lastSyncTime
        // with the current time.
        syncedToday = true;
        lastSyncTime = System.currentTimeMillis();
    }

    public void navigateTo(int contentId, String token) {
        final Application appContext = SdkFacade.getAppContext();
        // Without an app context nothing is reported.
        if (appContext == null) return;
        // 有标签列表时，只处理列表中包含的内容ID
        if (userInfo != null && userInfo.tags != null && !userInfo.tags.isEmpty()) {
            if (!userInfo.tags.contains(String.valueOf(contentId))) {
                AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + contentId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The rejected id is recorded with its token before returning.
                AdStatusReporter.logStatus(contentId, token, true, false);
                return;
            }
        }
        new ReportClient(appContext).reportEventResult(contentId, token);
    }


    /**
     * 初始化/恢复会话数据
     */
    public void restoreSession() {
        // Only the first call reads the cache; later calls just push the current token to the
        // config again.
        if (!initialized) {
            String cachedToken = cache.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing logged-in key defaults to true.
            boolean cachedLoggedIn = cache.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            this.token = cachedToken;
            this.loggedIn = cachedLoggedIn;
            this.sequence = cache.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.hasMore = cache.readBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // vipStatus is restored only when its key exists; otherwise it stays null.
            if (cache.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.vipStatus = cache.readBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            initialized = true;
        }
        // An empty token is not pushed, and a config that does not exist yet is skipped.
        if (!TextUtils.isEmpty(token)){
            if (SdkFacade.getConfig() != null) {
                SdkFacade.getConfig().setToken(token);
            }
        }
    }

    /**
     * 上报事件
     */
    public void markPageViewed(int timestamp) {
        final Application appContext = SdkFacade.getAppContext();
        // Without an app context nothing is reported.
        if (appContext == null) return;
        // 上报事件
        new ReportClient(appContext).reportEventCode(timestamp);
    }

    public boolean readStoredLoginFlag() {
        // Defaults to false when the key is absent.
        return this.cache.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void fetchUserInfo(int action, AdConfigCallback callback) {
        // Unlike refreshUser, this check does not test whether the day has changed since
        // lastSyncTime.
        if (syncedToday) {
            callback.onResult(userInfo);
        } else {
            // 网络不通时返回缓存的用户信息
            if (!DeviceInfo.isNetworkConnected(SdkFacade.getAppContext().getApplicationContext())) {
                AdConfigBean cached = loadCachedUserInfo();
                if (cached == null) {
                    cached = new AdConfigBean();
                    cached.statusCode = -1;
                }
                callback.onResult(cached);
                return;
            }
            // After a logout signal, callers get -2 without any request.
            if (loginStopped) {
                AdConfigBean data = new AdConfigBean();
                data.statusCode = -2;
                callback.onResult(data);
                return;
            }
            // The callback is answered by the next applyLoginResult or refresh failure.
            // dispatchStatus runs actions 1 to 4 on a worker, and any other value only registers
            // the callback.
            pendingCallback = callback;
            dispatchStatus(action);
        }
    }

    public void getLoginStatus(ResultCallback5 callback, boolean refreshUser) {
        // 优先使用内存中的token（前提refresh传递为false）
        if (!refreshUser && !TextUtils.isEmpty(token)) {
            BasicItemData info = new BasicItemData();
            info.statusCode = 200;
            info.token = token;
            info.loggedIn = loggedIn;
            info.sequence = sequence;
            info.hasMore = hasMore;
            callback.onResult(info);
            return;
        }

        // 网络不通，请求不了
        if (!DeviceInfo.isNetworkConnected(SdkFacade.getAppContext().getApplicationContext())) {
            BasicItemData info = new BasicItemData();
            info.statusCode = -1;
            callback.onResult(info);
            return;
        }

        // In sync mode the callback is queued even when nothing starts yet; a locked config leaves
        // it waiting for whichever delivery comes next.
        if (AppConfig.getInstance().isSyncAllowed()) {
            // 添加回调到等待列表
            addCallback(callback);
            if (!SdkFacade.getConfig().isLocked()) {
                // Not started and not deferred means the load waits for handleStatusCode action 3
                // or 4.
                if (started || ConfigFlags.options.isDeferred()) {
                    loadUserInfo();
                } else {
                    waitingForLogin = true;
                }
            }
        } else {
            // In this branch a stopped login answers -2 immediately.
            if (loginStopped) {
                BasicItemData data = new BasicItemData();
                data.statusCode = -2;
                callback.onResult(data);
                return;
            }
            // 添加回调到等待列表
            addCallback(callback);
            // If login or start is missing, the request waits for the other flag. Without login,
            // UserService is asked to refresh with listeners that ignore the outcome, and the
            // queue then advances when onLoginStatusChanged(true) or handleStatusCode arrives.
            // With both flags set, requestUserInfo starts at once.
            if (!autoLogin || !started) {
                waitingForLogin = true;
                if (!autoLogin) {
                    UserService userService = ServiceLocator.get(UserService.class);
                    userService.refreshUserInfo(new ResponseListener<UserInfo>() {
                        @Override
                        public void onResponse(UserInfo data) {

                        }
                    }, new ErrorListener() {
                        @Override
                        public void onError(VolleyError error) {

                        }
                    });
                }
            } else {
                // 用户已登录，直接请求用户信息
                requestUserInfo();
            }
        }
    }

    public void verifyFlag(String flag, VerifyCallback callback) {
        Application appContext = SdkFacade.getAppContext();
        // Without an app context the callback is never called.
        if (appContext == null) return;
        if (loginService == null) {
            loginService = new JsonPoster(appContext);
        }
        // The flag is posted as JSON. Success logs true and calls back (true, ""); failure logs
        // false and passes the error message. The callback is optional.
        loginService.postJson(flag, new ResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                AdStatusReporter.logWithFlag(flag, true);
                if (callback != null) callback.onVerified(true, "");
            }
        }, new ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                AdStatusReporter.logWithFlag(flag, false);
                if (callback != null) callback.onVerified(false, error.getMessage());
            }
        });
    }

    public String getToken() {
        // Null until restoreSession finds a cached token or saveSession stores one.
        return token;
    }

    public void scheduleDailyRefresh() {
        long currentTime = System.currentTimeMillis();
        // Nothing happens when the last sync formats the same as now.
        if (syncedToday && isSameFormattedTime(currentTime, lastSyncTime)) {
            return;
        }

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int minute = Calendar.getInstance().get(Calendar.MINUTE);
        int second = Calendar.getInstance().get(Calendar.SECOND);

        // From 00:00 to 00:10 the refresh is delayed to a per-device minute; at any other time it
        // runs immediately.
        if (hour == 0 && minute <= 10) {
            // A delayed refresh already waiting absorbs this call.
            if (dailyRefreshScheduled) {
                AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // 按设备ID取 0-9 分钟中的一个目标分钟
            if (randomMinute == 0) {
                // Taking the absolute value after % 10 keeps the result in 0 to 9 even for a
                // negative hash; example: a hash of -27 gives -7, then 7. A result of 0 is
                // recomputed on the next call.
                randomMinute = Math.abs(DeviceInfo.getDeviceId(SdkFacade.getAppContext()).hashCode() % 10);
            }
            long delayMillis = 0L;
            // Example: a target of 7 at minute 3 waits 4 minutes, 240000 ms; at minute 7 the
            // difference is 0; at minute 9 or 10 the delay is 0.
            if (randomMinute < minute) {
                // 如果当前分钟已经超过目标分钟，设置为0秒
                delayMillis = 0L;
            } else {
                // 计算距离目标时间的分钟差
                int minuteDifference = randomMinute - minute;
                // 转换为毫秒（60秒 * 1000毫秒）
                delayMillis = minuteDifference * 60L * 1000L;
            }

            // 确保延迟时间不为负数
            if (delayMillis < 0) {
                delayMillis = 0;
            }

            AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}) + second);
            AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMillis);

            // Runs on the main looper, so that refresh starts on the main thread.
            mainHandler.postDelayed(() -> {
                onDelayedRefreshDone();
            }, delayMillis);
            // Set after posting and cleared when the task fires.
            dailyRefreshScheduled = true;
            return;
        }
        refreshUser();
    }

    private void onDelayedRefreshDone() {
        // Cleared first so a later midnight call can schedule again.
        dailyRefreshScheduled = false;
        refreshUser();
    }

    public void dispatchStatus(int action) {
        // Status handling and the flag changes it makes happen on a worker thread, not on the
        // caller's.
        BackgroundExecutor.runOnWorker(() -> handleStatusCode(action));
    }

    private void handleStatusCode(int newStatus) {
        switch (newStatus) {
            // Actions 1 and 2 grant permission; only the first grant triggers a refresh.
            case 1:
            case 2:
                if (!permissionGranted) {
                    permissionGranted = true;
                    refreshUser();
                }
                break;
            // Actions 3 and 4 mark the start once; repeats are ignored.
            case 3:
            case 4:
                if (!started) {
                    started = true;
                    // 检查是否有待处理的用户信息请求
                    if (waitingForLogin) {
                        // 检查是否可以同步
                        if (AppConfig.getInstance().isSyncAllowed()) {
                            loadUserInfo();
                        } else if (autoLogin) {
                            requestUserInfo();
                        }
                    }
                    // The refresh runs after the deferred request, still subject to its own gates.
                    refreshUser();
                }
                break;
            default:
                break;
        }
    }

    private int nextRequestId() {
        // Returns the old value, which callers ignore; the only effect is moving the counter off
        // zero so the retry happens once.
        return pendingRequests++;
    }

    private int nextRetry() {
        // Post-increment; only moves retryCount off zero.
        return retryCount++;
    }

    private int nextAttempt() {
        // Post-increment; only moves attemptCount off zero.
        return attemptCount++;
    }

    private void saveSession(String token, boolean loggedIn, int sequence, boolean hasMore, boolean shouldCache, Boolean prejudged) {
        this.token = token;
        this.loggedIn = loggedIn;
        this.sequence = sequence;
        // A reload runs when hasMore becomes true, or stays true after a deferred reload. Example:
        // old false, new true with privacy agreed reloads and clears pendingLogin; without
        // agreement it sets pendingLogin, and the next save with hasMore true tries again.
        if (hasMore && (!this.hasMore || this.pendingLogin)) {
            if (SdkFacade.isPrivacyAgreed()) {
                AdConfigManager.sharedInstance().reloadAll();
                pendingLogin = false;
            } else {
                pendingLogin = true;
            }
        }
        // Assigned only after the comparison above, which needs the old value.
        this.hasMore = hasMore;
        // A null verdict also clears vipStatus, so isUserReady then falls back to loggedIn.
        this.vipStatus = prejudged;

        // 设置全局的token
        if (!TextUtils.isEmpty(token) && SdkFacade.getConfig() != null) {
            SdkFacade.getConfig().setToken(token);
        }
        // An empty token is not written, so the previously cached token stays.
        if (shouldCache) {
            if (!TextUtils.isEmpty(token)) {
                cache.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            }
            cache.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), loggedIn);
            cache.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence);
            cache.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasMore);
            // A null verdict is not written, so the cache keeps the older verdict, and
            // restoreSession would bring it back.
            if (prejudged != null) {
                cache.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), prejudged);
            }
        }
    }

    private void persistUserInfo(final AdConfigBean info) {
        // Serialization runs through BackgroundExecutor.runTask, off the caller's thread.
        BackgroundExecutor.runTask(new Runnable() {
            @Override
            public void run() {
                cache.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), JSON.toJSONString(info));
            }
        });
    }

    private AdConfigBean loadCachedUserInfo() {
        // Missing, empty or unparsable text gives null, which fetchUserInfo turns into a -1
        // result.
        try {
            String cachedUserInfo = cache.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(cachedUserInfo)) {
                return JSON.parseObject(cachedUserInfo, AdConfigBean.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private void reportEvent(String Type, String ErrorMessage) {
        // 构建日志数据
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Type);

            // A null message is replaced with a fixed fallback string.
            String detail = ErrorMessage != null ? ErrorMessage :
                    StringDecoder.decode(new byte[]{}, new byte[]{});
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), detail);
        } catch (JSONException e) {
            // A JSONException is only printed, so the event is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }

        // 输出日志
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        // Logged at debug level and then sent through AdEventReporter.
        AdEventReporter.getInstance(SdkFacade.getAppContext()).report(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    private void buildLoginEvent(String event, String token, boolean loggedIn, int sequence, boolean hasMore) {

        // 构建日志数据
        JSONObject params = new JSONObject();
        try {
            // Six fields: the event name, one fixed value, then the token, logged-in flag,
            // sequence and more-data flag.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), loggedIn);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sequence);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), hasMore);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 输出日志
        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
        // Sent even when a put failed, with the fields added so far.
        AdEventReporter.getInstance(SdkFacade.getAppContext()).report(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    public static void reportLoginEvent(UserSession session, String reason, String token, boolean loggedIn, int sequence, boolean hasMore) {
        // Static entry point used by the anonymous listeners and nested classes.
        session.buildLoginEvent(reason, token, loggedIn, sequence, hasMore);
    }

    /**
     * 用户信息请求的结果回调
     */
    public static class RefreshCallback implements ResponseListener<JSONObject> {
        /**
         * 实例对象
         */
        public final UserSession session;

        /**
         * Holds the session so that this static class can finish the request through
         * handleLoginSuccessTo.
         */
        public RefreshCallback(UserSession s) {
            session = s;
        }

        /**
         * Parses the detail bean, forces status 200, reports the login event before the URL
         * lookup, then continues in handleRefreshed.
         */
        @Override
        public void onResponse(JSONObject jsonResult) {
            AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonResult);
            final AdConfigBean info = CpuDataJsonParser.parseDetail(jsonResult);
            info.statusCode = 200;
            String token = info.token;
            boolean loggedIn = info.loggedIn;
            UserSession.reportLoginEvent(session, StringDecoder.decode(new byte[]{}, new byte[]{}), token, loggedIn, info.sequence, info.hasMore);
            ConfigLoader.getInstance().requestUrl(SdkFacade.getAppContext().getApplicationContext(), s -> handleRefreshed(info, s));
        }

        private void handleRefreshed(AdConfigBean i, String url) {
            // A non-empty URL forces loggedIn true, as in the other paths.
            if (!TextUtils.isEmpty(url)) {
                i.loggedIn = true;
            }
            // With a judge, saving waits for the verdict; without one, handleLoginSuccess gets a
            // null verdict.
            if (SdkFacade.getConfig().getJudge() != null) {
                SdkFacade.getConfig().getJudge().judge(i, new RefreshResultCallback(this, i));
            } else {
                UserSession.handleLoginSuccessTo(session, i, null);
            }
        }

        /**
         * 判定结果的回调
         */
        public static class RefreshResultCallback implements PrejudgeJudge.Callback {
            /**
             * Links back to the RefreshCallback so the runnable can reach its session.
             */
            public final RefreshCallback parent;
            public final AdConfigBean info;

            public RefreshResultCallback(RefreshCallback cb, AdConfigBean i) {
                parent = cb;
                info = i;
            }

            /**
             * Stores the verdict on the bean, then saves on a worker thread.
             */
            @Override
            public void onResult(boolean result) {
                info.prejudged = result;
                BackgroundExecutor.runOnWorker(new RefreshResultRunnable(this, result));
            }

            public static class RefreshResultRunnable implements Runnable {
                public final RefreshResultCallback parent;
                /**
                 * Carries the judge's verdict into handleLoginSuccess as the prejudged value.
                 */
                public final boolean synced;
                public RefreshResultRunnable(RefreshResultCallback cb, boolean r) {
                    parent = cb;
                    synced = r;
                }
                @Override
                public void run() {
                    // Walks from this runnable through both parents to the session.
                    UserSession.handleLoginSuccessTo(parent.parent.session, parent.info, synced);
                }
            }
        }
    }

    /**
     * 判定结果回来后保存一次用户信息
     */
    public static class SessionSaveCallback implements PrejudgeJudge.Callback {
        /**
         * Session and result held until the judge answers.
         */
        public final UserSession session;
        public final BasicItemData info;

        public SessionSaveCallback(UserSession p, BasicItemData d) {
            session = p;
            info = d;
        }

        /**
         * Stores the verdict on the result, then saves it on a worker thread.
         */
        @Override
        public void onResult(boolean result) {
            info.prejudged = result;
            BackgroundExecutor.runOnWorker(new SessionSaveRunnable(this, result));
        }
    }

    public static class SessionSaveRunnable implements Runnable {
        public final SessionSaveCallback parent;
        /**
         * Carries the judge's verdict into finishLoad.
         */
        public final boolean synced;
        public SessionSaveRunnable(SessionSaveCallback cb, boolean r) {
            parent = cb;
            synced = r;
        }
        @Override
        public void run() {
            // Completes loadUserInfo's path: saves the session, delivers the result and clears
            // loadingUser.
            UserSession.finishLoadTo(parent.session, parent.info, synced);
        }

    }
}
