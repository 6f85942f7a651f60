/*
 * Builds the ad SDK loader config from SplashOptions, build constants, app settings, user state
 * and device info. The one shared instance is created in InstanceHolder. buildLogConfigs turns
 * each TextStyle flag into a log category. After the fixed builder chain, two guarded steps set
 * the active weight and the account id. Any Throwable from those steps is swallowed, so build()
 * still runs.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.LaunchActivity;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景化广告SDK管理类
 */
public class SceneAdManager {

    /**
     * Copies the holder's instance when this class initializes; both fields point to the same
     * object.
     */
    private static final SceneAdManager instance = InstanceHolder.getInstance();

    private SceneAdManager() {
    }

    public static SceneAdManager getInstance() {
        return SceneAdManager.instance;
    }

    public static class InstanceHolder {
        private static final SceneAdManager instance = new SceneAdManager();

        private InstanceHolder() {
        }

        public static SceneAdManager getInstance() {
            return InstanceHolder.instance;
        }
    }

    /**
     * A null style gives the default pair AD_LOAD and AD_SOURCE. Otherwise one entry is added per
     * true flag, in this fixed order, so all-false gives an empty array, not the default. For
     * example, bold and hidden both true give [USER_TAG, AD_SOURCE].
     */
    private LogConfigE[] buildLogConfigs(TextStyle logConfigBean) {
        if (logConfigBean == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> logConfigs = new ArrayList<>();
        if (logConfigBean.getBold()) {
            logConfigs.add(LogConfigE.USER_TAG);
        }
        if (logConfigBean.getItalic()) {
            logConfigs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (logConfigBean.getUnderline()) {
            logConfigs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (logConfigBean.getStrikethrough()) {
            logConfigs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (logConfigBean.getAllCaps()) {
            // allCaps also adds AD_LOAD, one of the two categories that the null default contains.
            logConfigs.add(LogConfigE.AD_LOAD);
        }
        if (logConfigBean.getSmallCaps()) {
            logConfigs.add(LogConfigE.HIGH_ECPM);
        }
        if (logConfigBean.getSubscript()) {
            logConfigs.add(LogConfigE.NET_REQUEST);
        }
        if (logConfigBean.getSuperscript()) {
            logConfigs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (logConfigBean.getKerning()) {
            logConfigs.add(LogConfigE.WIND_CONTROL);
        }
        if (logConfigBean.getLigatures()) {
            logConfigs.add(LogConfigE.BEHAVIOR);
        }
        if (logConfigBean.getHidden()) {
            logConfigs.add(LogConfigE.AD_SOURCE);
        }
        if (logConfigBean.getShadowed()) {
            logConfigs.add(LogConfigE.PUSH);
        }
        if (logConfigBean.getOutlined()) {
            logConfigs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        // The array is sized exactly to the list, so toArray fills it and returns that same array.
        LogConfigE[] logConfigsArray = new LogConfigE[logConfigs.size()];
        return logConfigs.toArray(logConfigsArray);
    }

    /**
     * The result depends on global state read at call time, such as environment, user type,
     * new-user flag and device id, so it reflects the moment it is built.
     */
    public AdLoaderConfig buildLoaderConfig(@NonNull SplashOptions sceneAdParamsConfig) {
        AdLoaderConfig.Builder adLoaderConfigBuilder = AdLoaderConfig.newBuilder()
                .setLoaded(sceneAdParamsConfig.loaded)
                // 0: 测试环境, 2: 开发环境, 1: 其他
                .setNetMode(NetEnvironment.isTest() ? 0 : (NetEnvironment.isDev() ? 2 : 1))
                .setToken(AppConfigKeys.cfgToken)
                .setLevel(AppConfigKeys.cfgLevel)
                .setMode(AppConfigKeys.cfgMode)
                .setCurrentMode(AppConfigKeys.cfgMode)
                .setConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setWeight(AppConfigKeys.cfgWeight)
                .setChannel(ApkChannelReader.getChannel(AppContextHolder.getContext()))
                .setProvider(AppConfigKeys.cfgProvider)
                .setVendor(AppConfigKeys.cfgVendor)
                .setProductId(AppConfigKeys.PRD_ID)
                .setAppName(AppContextHolder.getContext().getResources().getString(R.string.app_name))
                .setUserIdSupplier(() -> ComponentManager.Companion.getInstance().getUserService().getUserId())
                .setVersion(SdkBuildConfig.cfgAppVersionName)
                .setAppVersionCode(SdkBuildConfig.cfgAppVersionCode)
                .setFlavor(SdkBuildConfig.cfgFlavor)
                .setAppId(SdkBuildConfig.cfgAppId)
                .setAppKey(SdkBuildConfig.cfgAppKey)
                .setSdkKey(SdkBuildConfig.cfgSdkKey)
                .setPlatform(SdkBuildConfig.cfgPlatform)
                .setHostName(SdkBuildConfig.cfgServerHost)
                .setMetaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setBizId(SdkBuildConfig.cfgBizId)
                .setTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setActivityClass(sceneAdParamsConfig.activityClass)
                .setDefaultSettings(AppSettings.getInstance())
                .setEnabled(true)
                .setLaunchTargetClass(LaunchActivity.class)
                .setUserType(UserState.getUserType())
                .setNewUserFlag(UserState.isNewUser() ? 1 : 0)
                .setMaxRetry(0)
                .setUserTag(UserState.getUserTag())
                .setJudge(new PrejudgeChecker())
                .setShowSkip(sceneAdParamsConfig.skipEnabled)
                .setDeviceId(DeviceInfoHelper2.getPhoneId(AppContextHolder.getContext()))
                .setModel(Build.MODEL)
                .setLogConfigs(buildLogConfigs(sceneAdParamsConfig.handler));
        // A non-empty override wins. Otherwise the active weight falls back to cfgWeight, the same
        // value given to setWeight above.
        try {
            String cfgModel = SdkBuildConfig.cfgWeightOverride;
            if (TextUtils.isEmpty(cfgModel)) {
                adLoaderConfigBuilder.setActiveWeight(AppConfigKeys.cfgWeight);
            } else {
                adLoaderConfigBuilder.setActiveWeight(cfgModel);
            }
        } catch (Throwable th) {
        }
        // The account id is set only when the flag is true. The userId from the cached user info
        // is preferred, and the account service id is the fallback. If both are empty, the account
        // id is left unset.
        try {
            if (AppStateCache.getInstance().getBoolFlag()) {
                UserInfo2 cached = UserAccountManager.getInstance().getUserInfo();
                String model = cached == null ? null : cached.userId;
                if (TextUtils.isEmpty(model)) {
                    model = ComponentManager.Companion.getInstance().getAccountService().getAccountId();
                }
                if (!TextUtils.isEmpty(model)) {
                    adLoaderConfigBuilder.setAccountId(model);
                }
            }
        } catch (Throwable th) {
        }

        // build() runs even when both guarded steps above fail.
        return adLoaderConfigBuilder.build();
    }
}
