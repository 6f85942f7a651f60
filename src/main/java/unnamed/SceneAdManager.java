package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景化广告SDK管理类
 */
public class SceneAdManager {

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

    private LogConfigE[] buildLogConfigs(TextStyle logConfigBean) {
        if (logConfigBean == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }
        List<LogConfigE> logConfigs = new ArrayList<>();
        if (logConfigBean.hasBold()) {
            logConfigs.add(LogConfigE.USER_TAG);
        }
        if (logConfigBean.isItalic()) {
            logConfigs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (logConfigBean.isStatistLogEnabled()) {
            logConfigs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (logConfigBean.isStrikethrough()) {
            logConfigs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (logConfigBean.isAdLoadEnabled()) {
            logConfigs.add(LogConfigE.AD_LOAD);
        }
        if (logConfigBean.isSmallCaps()) {
            logConfigs.add(LogConfigE.HIGH_ECPM);
        }
        if (logConfigBean.isSubscript()) {
            logConfigs.add(LogConfigE.NET_REQUEST);
        }
        if (logConfigBean.isSuperscript()) {
            logConfigs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (logConfigBean.isKerning()) {
            logConfigs.add(LogConfigE.WIND_CONTROL);
        }
        if (logConfigBean.isLigatures()) {
            logConfigs.add(LogConfigE.BEHAVIOR);
        }
        if (logConfigBean.isHidden()) {
            logConfigs.add(LogConfigE.AD_SOURCE);
        }
        if (logConfigBean.isShadowed()) {
            logConfigs.add(LogConfigE.PUSH);
        }
        if (logConfigBean.isOutlined()) {
            logConfigs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        LogConfigE[] logConfigsArray = new LogConfigE[logConfigs.size()];
        return logConfigs.toArray(logConfigsArray);
    }

    public AdLoaderConfig buildLoaderConfig(@NonNull SplashOptions sceneAdParamsConfig) {
        AdLoaderConfig.Builder adLoaderConfigBuilder = AdLoaderConfig.newBuilder()
                .setLoaded(sceneAdParamsConfig.loaded)
                // 0: 测试环境, 2: 开发环境, 1: 其他
                .setNetMode(NetEnvironment.isTest() ? 0 : (NetEnvironment.isDev() ? 2 : 1))
                .setToken(SdkBuildConfig.cfgToken)
                .setLevel(SdkBuildConfig.cfgLevel)
                .setMode(SdkBuildConfig.cfgMode)
                .setCurrentMode(SdkBuildConfig.cfgMode)
                .setConfigValue(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setWeight(SdkBuildConfig.cfgWeight)
                .setChannel(ChannelHelper.getChannel(AppContextHolder.getContext()))
                .setProvider(SdkBuildConfig.cfgProvider)
                .setVendor(SdkBuildConfig.cfgVendor)
                .setProductId(SdkBuildConfig.cfgProductId)
                .setAppName(AppContextHolder.getContext().getResources().getString(R.string.app_name))
                .setUserIdSupplier(() -> ComponentManager.Companion.getInstance().getUserService().getUserId())
                .setAppVersionName(SdkBuildConfig.cfgAppVersionName)
                .setAppVersionCode(SdkBuildConfig.cfgAppVersionCode)
                .setFlavor(SdkBuildConfig.cfgFlavor)
                .setAppId(SdkBuildConfig.cfgAppId)
                .setAppKey(SdkBuildConfig.cfgAppKey)
                .setSdkKey(SdkBuildConfig.cfgSdkKey)
                .setPlatform(SdkBuildConfig.cfgPlatform)
                .setServerHost(SdkBuildConfig.cfgServerHost)
                .setMetaData(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setBizId(SdkBuildConfig.cfgBizId)
                .setSdkTag(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setHandler(sceneAdParamsConfig.handler)
                .setDefaultSettings(SdkSettings.getDefaultSettings())
                .setEnabled(true)
                .setLaunchTargetClass(DefaultLaunchTarget.class)
                .setUserType(UserState.getUserType())
                .setNewUserFlag(UserState.isNewUser() ? 1 : 0)
                .setRetryCount(0)
                .setUserTag(UserState.getUserTag())
                .setPrejudgeChecker(new PrejudgeChecker())
                .setSlotId(sceneAdParamsConfig.slotId)
                .setDeviceId(DeviceIdProvider.getDeviceId(AppContextHolder.getContext()))
                .setDeviceModel(DeviceIdProvider.getDeviceModel())
                .setLogConfigs(buildLogConfigs(sceneAdParamsConfig.activityClass));
        try {
            String cfgModel = SdkBuildConfig.cfgWeightOverride;
            if (TextUtils.isEmpty(cfgModel)) {
                adLoaderConfigBuilder.setActiveWeight(SdkBuildConfig.cfgWeight);
            } else {
                adLoaderConfigBuilder.setActiveWeight(cfgModel);
            }
        } catch (Throwable th) {
        }
        try {
            if (AccountSettings.getInstance().isAccountEnabled()) {
                String model = AccountCache.getInstance().getAccountId();
                if (TextUtils.isEmpty(model)) {
                    model = ComponentManager.Companion.getInstance().getAccountService().getAccountId();
                }
                if (!TextUtils.isEmpty(model)) {
                    adLoaderConfigBuilder.setAccountId(model);
                }
            }
        } catch (Throwable th) {
        }

        return adLoaderConfigBuilder.build();
    }
}
