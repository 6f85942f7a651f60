/*
 * Acts as one ad source for the loader. init checks the configured app id, separates WebView data
 * per secondary process, and sets up BDAdConfig only in processes whose name starts with the app's
 * package. It then reports success and starts MdidSdkHelper, which logs the OAID when an id
 * supplier arrives. The first activity resume after needsPermissionCheck is set applies
 * MobadsPermissionSettings flags. Ad type codes 5 and 6 are the only types accepted, and every
 * type is marked as bidding-capable.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public class AdSdkInitializer extends AdRequest2 {

    /**
     * Value returned by getSourceName to identify this source.
     */
    private static final String SDK_NAME = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Key of the stored flag that keeps the app-list permission call to a single run.
     */
    private static final String APP_LIST_PERMISSION = StringDecoder.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Scans running processes for the one whose pid equals this process's pid. Returns null for a
     * null context or when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        String currentProcessName = null;
        if (context == null) {
            return null;
        }
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : activityManager.getRunningAppProcesses()) {
            if (runningAppProcessInfo.pid == android.os.Process.myPid()) {
                currentProcessName = runningAppProcessInfo.processName;
                break;
            }
        }
        return currentProcessName;
    }

    /**
     * checkSelfPermission needs API 23, which is why the caller runs this only when SDK_INT is at
     * least M. For each checked permission, the matching MobadsPermissionSettings flag is set when
     * checkSelfPermission reports it as not granted. Location is set if either of the two checked
     * permissions is missing.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void grantPermissions(Activity activity) {
        String value = StringDecoder.decode(
                new byte[]{},
                new byte[]{});
        if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
        if (activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED
                || activity.checkSelfPermission(StringDecoder.decode(
                new byte[]{},
                new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        LongKeyValueStore longKeyValueStore = new LongKeyValueStore(activity, StringDecoder.decode(
                new byte[]{},
                new byte[]{}));
        // The flag is written before the SDK call, so on later calls with the same store the
        // getBoolean check is true and the app-list setting is skipped.
        if (!longKeyValueStore.getBoolean(APP_LIST_PERMISSION, false)) {
            longKeyValueStore.putBoolean(APP_LIST_PERMISSION, true);
            //是否允许获取APPLIST用于广告投放
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    private void initBaiduAds(Context context, AdLoaderConfig adLoaderConfig) {
        // Builds the config from the loader config's app name and app id, using the application
        // context rather than the caller's context.
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppName(adLoaderConfig.getAppName())
                .setAppsid(adLoaderConfig.getAppId())
                .build(context.getApplicationContext());
        bdAdConfig.init();
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // The flag is cleared after the first resume whether or not the check ran, so later
        // resumes skip it until needsPermissionCheck is set again.
        if (needsPermissionCheck && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            grantPermissions(activity);
        }
        needsPermissionCheck = false;
    }

    @Override
    public String getSourceName() {
        return SDK_NAME;
    }

    @Override
    public void init(Context context, AdLoaderConfig adLoaderConfig) {
        // A null or empty app id logs a warning and returns early. No SDK is started and
        // onInitSuccess is never called.
        if (TextUtils.isEmpty(adLoaderConfig.getAppId())) {
            AdLogger4.warn(null, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
            return;
        }
        String currentProcessName = AppSignatureHelper.getProcessName(context);
        // From Android P on, WebView cannot share one data directory across processes, so any
        // process not named exactly like the package gets its own suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String packageName = context.getPackageName();
            if (!packageName.equals(currentProcessName)) {
                WebView.setDataDirectorySuffix(currentProcessName);
            }
        }
        // Both "com.example" and "com.example:remote" pass this check for package "com.example".
        // onInitSuccess is reported only after initBaiduAds has run.
        if (currentProcessName != null && currentProcessName.startsWith(context.getPackageName())) {
            initBaiduAds(context, adLoaderConfig);
            onInitSuccess();
        }
        // Runs even when the ad SDK step above was skipped. Any Throwable from the id helper is
        // printed and swallowed so init itself does not fail, and the returned code is logged.
        try {
            int code = MdidSdkHelper.InitSdk(SdkFacade.getAppContext(), true, (boolean isSupport, IdSupplier idSupplier) -> {
                if (idSupplier != null) {
                    String oaid = idSupplier.getOAID();
                    AdLogger4.debug(null, StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + oaid);
                }
            });
            AdLogger4.info(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}) + code);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isSupportedAdType(int adType) {
        // Only type codes 6 and 5 return true. Every other code returns false.
        return adType == 6 ||
                adType == 5;
    }

    @Override
    public boolean supportsBidding(int adType) {
        // Returns true for every ad type, including ones isSupportedAdType rejects.
        return true;
    }
}
