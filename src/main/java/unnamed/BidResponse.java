/*
 * Initializes the ad SDK and passes its result to every caller that asked for it. init and load
 * share an AtomicBoolean gate: the caller that flips it resolves the app id from the config,
 * applies the global privacy and multi-process settings, then starts the SDK. Callers that arrive
 * while the gate is set either get success at once, if isLoaded reports true, or are queued in a
 * set. finishLoad reopens the gate, notifies the direct callback and empties the queue. Ad types 6
 * and 12 are supported, and 6 counts as reward.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapter for the GDT ad SDK.
 */
public class BidResponse extends AdRequest2 {
    /**
     * Set true by the compareAndSet in load and reset by finishLoad; once it is reset, a later
     * load call runs the whole start sequence again.
     */
    private final AtomicBoolean initializing = new AtomicBoolean(false);
    // Callbacks waiting for an initialization that is already running
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();

    /**
     * Written by load from config.getAppId(), or else from the first credential value; it is null
     * until load first runs.
     */
    private String appId;

    @Override
    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public int getVersionCode() {
        return 30300;
    }

    /**
     * Only 6 and 12 pass; every other value, including 0, returns false.
     */
    public boolean isSupportedType(int adType) {
        return adType == 6 || adType == 12;
    }

    /**
     * 6 is the only reward type, so 12 is supported but not reward.
     */
    public boolean isRewardType(int adType) {
        return adType == 6;
    }

    public void setPrivacyAgreed(boolean agreed) {
        GlobalSetting.setAgreePrivacyStrategy(agreed);
        AdLogger4.verbose(null, getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + agreed);
    }


    /**
     * Runtime permission requests exist only from API 23 (M), so older devices skip this.
     */
    public void onActivityCreated(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions(activity);
        }
    }

    // Reports the result to the given callback and to all queued callbacks
    private void finishLoad(boolean success, String error, InitCallback callback) {
        if(SdkFacade.isDebugConfig()){
            // A thread with no looper gets null from myLooper, so the equals check gives false.
            boolean mainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
            AdLogger4.debug(null, getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mainThread);
        }
        // Cleared before any notification, so a callback that calls load again starts a fresh
        // attempt instead of taking the already-running path.
        initializing.set(false);
        if (callback != null) {
            callback.onResult(success, error);
        }
        // The direct callback is called outside the lock and queued ones inside it; the set is
        // cleared afterwards, so each one is told once per attempt.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback item : pendingCallbacks) {
                    item.onResult(success, error);
                }
                pendingCallbacks.clear();
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void requestRequiredPermissions(Activity activity) {
        // Only permissions that are not yet granted are collected; the three checks are
        // independent of each other.
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No request is made when all three are granted; 1024 is the request code that the
        // activity's permission-result callback receives.
        if (permissions.size() > 0) {
            String[] permissionArray = new String[permissions.size()];
            permissions.toArray(permissionArray);
            activity.requestPermissions(permissionArray, 1024);
        }
    }

    public String getAppId() {
        AdLogger4.debug(null, getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId);
        return appId;
    }

    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(Context context, AdLoaderConfig config) {
        AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        load(context, config, null);
    }

    @Override
    public void load(Context context, AdLoaderConfig config, InitCallback callback) {
        // Only the caller that changes the gate from false to true continues. Example: two threads
        // call load; the second finds the gate true and, unless isLoaded is true, its callback
        // waits in pendingCallbacks. A null callback just returns.
        if (!initializing.compareAndSet(false, true)) {
            if (callback != null) {
                if (isLoaded()) {
                    callback.onResult(true, null);
                    AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }
        String appIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The config's app id wins; the values stored under appIdKey are the fallback, and only
        // their first entry is used.
        appId = config.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> values = config.getAppCredentials(appIdKey);
            if (values != null && values.size() > 0) {
                appId = values.get(0);
            }
        }
        // With no id from either source, the attempt ends through finishLoad, so the gate reopens
        // and queued callbacks get the failure.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishLoad(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }

        // All global settings are applied before initWithoutStart, so they are already in place
        // when the SDK is initialized and started.
        Map<String, Boolean> convOptimize = new HashMap<>();
        convOptimize.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        GlobalSetting.setConvOptimizeInfo(convOptimize);
        Map<String, Boolean> sdkAccessInfo = new HashMap<>();
        sdkAccessInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        sdkAccessInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Strict privacy mode adds two more entries, and every entry is mapped to false.
        if (SdkFacade.isStrictPrivacyMode()) {
            sdkAccessInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            sdkAccessInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        if(SdkFacade.isDebugConfig()){
            AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkAccessInfo.toString());
        }
        GlobalSetting.setAgreeReadPrivacyInfo(sdkAccessInfo);
        GlobalSetting.setEnableCollectAppInstallStatus(false);
        // 多进程配置
        MultiProcessFlag.setMultiProcess(true);

        // The id is registered first, then start reports its outcome through the listener below.
        GDTAdSdk.initWithoutStart(context, appId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartSuccess() {
                boolean mainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                AdLogger4.debug(null, getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mainThread);
                // onInitSuccess runs before finishLoad, so whatever it does is complete before any
                // callback is told of success.
                Runnable task = () -> {
                    onInitSuccess();
                    finishLoad(true, null, callback);
                };
                // On the main thread the completion runs inline; from any other thread it is
                // handed to BackgroundExecutor.post.
                if (mainThread) {
                    task.run();
                } else {
                    BackgroundExecutor.post(task);
                }
            }

            @Override
            public void onStartFailed(Exception e) {
                boolean mainThread = Looper.getMainLooper() != null && Looper.getMainLooper().equals(Looper.myLooper());
                String errorMsg = getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mainThread;
                AdLogger4.error(null, errorMsg);
                // The same text is logged and passed to every callback as its error.
                Runnable task = () -> finishLoad(false, errorMsg, callback);
                if (mainThread) {
                    task.run();
                } else {
                    BackgroundExecutor.post(task);
                }
            }
        });
    }

}
