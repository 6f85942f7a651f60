package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public class SdkInfoProvider extends BaseAdLauncher implements SdkConfig2 {
    private String joinList(List<?> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (list != null && list.size() > 0) {
            for (Object obj : list) {
                sb.append(obj);
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sb.toString();
    }

    @Override
    public String getAppId() {
        return SdkCore.getAppKey();
    }

    @Override
    public String getAppName() {
        return SdkCore.getEnvName();
    }

    @Override
    public String getVersionName() {
        return SdkCore.getBuilder().getVersionName();
    }

    @Override
    public boolean isPrivacyAllowed() {
        return SdkCore.isNotSandbox();
    }

    @Override
    public void init(Context context, String str) {
        PushIntentHelper.init(context, str);
    }

    @Override
    public boolean isInitialized() {
        return SdkCore.getConfig().isInitialized();
    }

    @Override
    public void setExtras(JSONObject jSONObject) {
        ErrorRecord errorRecord = new ErrorRecord();
        errorRecord.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
        errorRecord.resultInfo = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        errorRecord.extra = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter.reportEvent(errorRecord);
    }

    @Override
    public boolean isUploadMarkEnabled() {
        AdStrategyConfig loadTodayShowCount = AdConfigStore.loadTodayShowCount();
        boolean z = true;
        if (loadTodayShowCount == null) {
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            String str2 = loadTodayShowCount.uploadMarkStatus == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        }
        if (loadTodayShowCount == null || loadTodayShowCount.uploadMarkStatus != 1) {
            z = false;
        }
        return z;
    }

    @Override
    public JSONObject getExtras() {
        return SdkCore.buildDeviceInfo();
    }

    @Override
    public int getScreenWidth() {
        return SdkCore.getEnvironment();
    }

    @Override
    public int getVersionCode() {
        Context appContext = SdkCore.getAppContext();
        if (isDebug()) {
            String stringConfig = LogReflector.getStringConfig();
            if (stringConfig != null && Integer.parseInt(stringConfig) > 0) {
                return Integer.parseInt(stringConfig);
            }
        }
        return AppSignatureHelper.getVersionCode(appContext, appContext.getPackageName());
    }

    @Override
    public String getUserAgent() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public List<String> getKeywords() {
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
        return SdkCore.getConfig().getNetworkType();
    }

    @Override
    public String getDeviceId() {
        return SdkCore.resolveChannel(SdkCore.getAppContext());
    }

    @Override
    public String getOaid() {
        return SdkCore.getBuilder().getOaid();
    }

    @Override
    public String getImei() {
        return SdkCore.getBuilder().getImei();
    }

    @Override
    public boolean isTestMode() {
        return SdkCore.isDebug();
    }

    @Override
    public boolean isCacheEnabled() {
        return SdkCore.isNeedsInit();
    }

    @Override
    public Class<? extends BaseActivity> getActivityClass() {
        return SdkCore.getConfig().getActivityClass();
    }

    @Override
    public String getPackageName() {
        return SdkCore.getConfig() != null ? SdkCore.getConfig().getPackageName() : null;
    }

    @Override
    public void reportEvent(String str, JSONObject jSONObject) {
        EventReporter.sendJson(str, jSONObject);
    }

    @Override
    public boolean isNetworkAvailable() {
        return AppConfig.getInstance().isNetworkAvailable();
    }

    @Override
    public boolean isWifiConnected() {
        return SdkCore.getConfig() == null;
    }

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
    }

    @Override
    public String getCacheDir() {
        return SdkCore.getConfig().getCacheDir();
    }

    @Override
    public boolean isDebug() {
        return SdkCore.isDebugConfig();
    }

    @Override
    public String getBrand() {
        return SdkCore.getConfig() != null ? SdkCore.getConfig().getBrand() : null;
    }

    @Override
    public String getModel() {
        return SdkCore.getSourceIdDefault();
    }

    @Override
    public String getOsVersion() {
        return SdkCore.getToken();
    }

    @Override
    public String getAppVersion() {
        return SdkCore.getConfig().getAppVersion();
    }

    @Override
    public int getSDKVersionCode() {
        return 30310;
    }

    @Override
    public String getChannel() {
        return "";
    }
}
