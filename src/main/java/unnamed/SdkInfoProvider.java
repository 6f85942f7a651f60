/*
 * Implements SdkConfig2 by answering most queries with a single call on SdkFacade, its config or
 * builder, or another helper, while a few answers are fixed values or come from the device
 * directly. Load permission and keywords come from the strategy config in AdConfigStore, and each
 * lookup logs through AdLogger4 what it found. Event data goes out through EventReporter.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.List;

import org.json.JSONObject;

public class SdkInfoProvider extends BaseAdLauncher implements SdkConfig2 {
    /**
     * Builds a decoded prefix, then each item followed by a decoded separator, then a decoded
     * suffix, so the last item is followed by a separator too and a null or empty list gives only
     * the prefix and suffix.
     */
    private String joinList(List<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (list != null && list.size() > 0) {
            for (Object item : list) {
                sb.append(item);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getAppId() {
        return SdkFacade.getConfig().getAppId();
    }

    @Override
    public String getAppName() {
        return SdkFacade.getEnvName();
    }

    @Override
    public String getVersionName() {
        return SdkFacade.getBuilder().getVersion();
    }

    @Override
    public boolean isPrivacyAllowed() {
        return SdkFacade.isNotSandbox();
    }

    @Override
    public void init(Context context, String value) {
        PushIntentHelper.handlePushJson(context, value);
    }

    @Override
    public boolean isInitialized() {
        return SdkFacade.isInitialized();
    }

    @Override
    public void setExtras(JSONObject extras) {
        // Any key missing from extras yields an empty string through optString, while a null
        // extras object throws NullPointerException.
        ErrorInfo errorRecord = new ErrorInfo();
        errorRecord.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
        errorRecord.resultInfo = extras.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorRecord.errorSource = extras.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter.reportEvent(errorRecord);
    }

    @Override
    public boolean isAllowedToLoad() {
        // Answers true only when a strategy config exists and its uploadMarkStatus is 1, e.g.
        // status 0 or no config gives false; both cases log first.
        AdStrategyConfig loadTodayShowCount = AdConfigStore.loadTodayShowCount();
        boolean allowed = true;
        if (loadTodayShowCount == null) {
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String statusLabel = loadTodayShowCount.uploadMarkStatus == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + statusLabel);
        }
        if (loadTodayShowCount == null || loadTodayShowCount.uploadMarkStatus != 1) {
            allowed = false;
        }
        return allowed;
    }

    @Override
    public JSONObject getExtras() {
        return DeviceInfoBuilder.buildDeviceInfo(SdkFacade.getAppContext());
    }

    @Override
    public int getScreenWidth() {
        return SdkFacade.getEnvironment();
    }

    /**
     * In debug mode a positive integer from LogReflector.getStringConfig overrides the installed
     * version code; a non-numeric string throws NumberFormatException, and zero or a negative
     * value falls through to the installed version code.
     */
    public int getVersionCode() {
        Context appContext = SdkFacade.getAppContext();
        if (isDebug()) {
            String stringConfig = LogReflector.getStringConfig();
            if (stringConfig != null && Integer.parseInt(stringConfig) > 0) {
                return Integer.parseInt(stringConfig);
            }
        }
        return AppSignatureHelper.getVersionCode(appContext, appContext.getPackageName());
    }

    @Override
    public String getDeviceUserAgent() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public List<String> getDeviceKeywords() {
        // Returns null when no config is loaded, otherwise the config's own keywords list, so a
        // caller that changes the list changes the config's copy.
        List<String> list = null;
        AdStrategyConfig loadTodayShowCountQuietly = AdConfigStore.loadTodayShowCountQuietly();
        if (loadTodayShowCountQuietly == null) {
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            list = loadTodayShowCountQuietly.keywords;
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + joinList(list));
        }
        return list;
    }

    @Override
    public int getNetworkType() {
        NetworkInfo network = ((ConnectivityManager) SdkFacade.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Gives -1 when no network is active, otherwise the ConnectivityManager type constant of
        // the active network.
        return network == null ? -1 : network.getType();
    }

    @Override
    public String getDeviceId() {
        return SdkFacade.resolveChannel(SdkFacade.getAppContext());
    }

    @Override
    public String getOaid() {
        return SdkFacade.getBuilder().getOaid();
    }

    @Override
    public String getImei() {
        return DeviceInfo.getImei(SdkFacade.getAppContext());
    }

    @Override
    public boolean isTestMode() {
        return SdkFacade.isDebug();
    }

    @Override
    public boolean isCacheEnabled() {
        return SdkFacade.isNeedsInit();
    }

    @Override
    public Class<? extends Activity> getActivityClass() {
        return SdkFacade.getConfig().getActivityClass();
    }

    @Override
    public String getPackageName() {
        // The only config lookup guarded against a null config; it returns null in that case.
        return SdkFacade.getConfig() != null ? SdkFacade.getConfig().getResolvedPackageName() : null;
    }

    @Override
    public void reportEvent(String event, JSONObject params) {
        EventReporter.sendJson(event, params);
    }

    @Override
    public boolean isPrivacyRestricted() {
        return AppConfig.isPrivacyRestricted();
    }

    @Override
    public boolean isWifiConnected() {
        // True exactly when SdkFacade has no config.
        return SdkFacade.getConfig() == null;
    }

    @Override
    public void init(Application application) {
        super.init(application);
    }

    @Override
    public String getCacheDir() {
        return SdkFacade.getConfig().getCacheDir();
    }

    @Override
    public boolean isDebug() {
        return SdkFacade.isDebugConfig();
    }

    @Override
    public String getBrand() {
        return Build.BRAND;
    }

    @Override
    public String getDeviceModel() {
        return SdkFacade.getSourceIdDefault();
    }

    @Override
    public String getDevicePlatformVersion() {
        return SdkFacade.getConfig().getResolvedToken();
    }

    @Override
    public String getAppKey() {
        return SdkFacade.getConfig().getAppKey();
    }

    @Override
    public int getSDKVersionCode() {
        // A fixed integer reported to SdkConfig2 callers as the SDK version code.
        return 30310;
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public int getDeviceWidth() {
        // Width and height come from the application resources' current display metrics, in
        // pixels.
        return SdkFacade.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public int getDeviceHeight() {
        return SdkFacade.getAppContext().getResources().getDisplayMetrics().heightPixels;
    }
}
