/*
 * Initializes the TTAdSdk ad library as one ad source for the layer this class extends. load lets
 * only one initialization run at a time: callers arriving meanwhile get success at once if the
 * source is already loaded, or are queued in pendingCallbacks. notifyCallbacks drains that queue
 * when TTAdSdk.start reports success or failure, or when no app id can be found. The app id comes
 * from the config, falling back to the first entry of a string list. It also pushes a
 * personalized-recommendation setting as JSON config, requests missing runtime permissions on the
 * first resumed activity, and passes the SDK a controller that supplies device identifiers.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class PangleSdkInitializer extends AdRequest2 {

    // Callbacks waiting for an initialization that is already in progress
    private final Set<InitCallback> pendingCallbacks = new HashSet<>();
    /**
     * Set when an initialization starts and cleared in notifyCallbacks after either outcome, so a
     * later load call passes the guard again.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Collects each of four permissions that is not yet granted and requests them together under
     * request code 1025; when all are granted, nothing is requested.
     */
    @TargetApi(23)
    private void requestMissingPermissions(final Activity activity) {
        final List<String> missingPermissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activity
                .checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                != PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                PackageManager.PERMISSION_GRANTED)
            missingPermissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (missingPermissions.size() > 0) {
            String[] permissions = new String[missingPermissions.size()];
            missingPermissions.toArray(permissions);
            activity.requestPermissions(permissions, 1025);
        }
    }

    /**
     * loading is cleared before any callback runs, so a callback may call load again. The caller's
     * own callback runs outside the lock; each queued callback runs once under the lock, then the
     * set is emptied.
     */
    private void notifyCallbacks(boolean success, String error, InitCallback callback) {
        loading.set(false);
        if (callback != null) callback.onResult(success, error);
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback cb : pendingCallbacks) {
                    cb.onResult(success, error);
                }
                pendingCallbacks.clear();
            }
        }
    }

    /**
     * Builds a one-element JSON array holding one object with two keys; the second key's value is
     * chosen by the flag. If building the object throws, the empty array "[]" is returned.
     */
    private String buildConfigJson(boolean success) {
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    success ?
                            StringDecoder.decode(new byte[]{}, new byte[]{}) :
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
            jsonArray.put(jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    @Override
    public void setPersonalRecommend(boolean allow) {
        // The allow flag is passed as buildConfigJson's success parameter.
        String privacyConfig = buildConfigJson(allow);
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder()
                .data(privacyConfig)
                .build());
        AdLogger4.info(null, getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + allow);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The flag is cleared after the first resume even below API 23, so the check runs at most
        // once each time the flag is set.
        if (needsPermissionCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestMissingPermissions(activity);
        needsPermissionCheck = false;
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void init(Context context, AdLoaderConfig config) {
        AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        load(context, config, null);
    }

    @Override
    public void load(Context context, AdLoaderConfig config, final InitCallback callback) {
        // Only the caller that flips loading from false to true goes on to initialize.
        if (!loading.compareAndSet(false, true)) {
            if (callback != null) {
                // A null callback is simply ignored; otherwise an already loaded source answers at
                // once and an unloaded one queues the callback for notifyCallbacks.
                if (isLoaded()) {
                    callback.onResult(true, null);
                    AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            return;
        }
        AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String codeAppId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = config.getAppId();
        if (TextUtils.isEmpty(appId)) {
            // Fallback: the first entry of the list stored under codeAppId, used only when the
            // config has no direct app id.
            List<String> appIds = config.getStringList(codeAppId);
            if (appIds != null && appIds.size() > 0) appId = appIds.get(0);
        }
        // With no app id, every waiter is told of the failure and loading is reset, so load can be
        // retried.
        if (TextUtils.isEmpty(appId)) {
            // The decoded result is discarded.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyCallbacks(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebug())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        builder.customController(new CustomController(context));
        // init must run before start; start's callback then reports the outcome to all waiters.
        TTAdSdk.init(context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                String error = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                AdLogger4.error(null, error);
                notifyCallbacks(false, error, callback);
            }

            @Override
            public void success() {
                // Runs before notifyCallbacks, so the base-class success handling is done before
                // any callback sees the result.
                onInitSuccess();
                AdLogger4.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyCallbacks(true, null, callback);
            }
        });
    }

    @Override
    public boolean isSupportedAdType(int type) {
        // Only ad types 2 and 5 count as supported.
        return type == 2 || type == 5;
    }

    @Override
    public boolean supportsBidding(int type) {
        // Bidding is reported for types 2, 4, 6, 8 and 12, independent of isSupportedAdType.
        return type == 2 || type == 4 || type == 6 || type == 8 || type == 12;
    }

    /**
     * Handed to the SDK through the config builder; supplies the IMEI and OAID, and returns false
     * for alist and isCanUsePhoneState.
     */
    public static final class CustomController extends TTCustomController {

        private Context appContext;

        private CustomController(Context context) {
            // Keeps the application context, so the controller holds no reference to a passed
            // Activity.
            this.appContext = context.getApplicationContext();
        }

        @Override
        public String getDevImei() {
            return DeviceInfo.getImei(appContext);
        }

        @Override
        public String getDevOaid() {
            return SdkFacade.getBuilder().getOaid();
        }

        @Override
        public boolean alist() {
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }
    }

    @Override
    public boolean isDisabled() {
        // This source never reports itself disabled.
        return false;
    }

}
