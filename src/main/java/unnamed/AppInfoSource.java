/*
 * Read-only contract through which the rest of the code gets channel, key, URL, version, device
 * and paging values, plus a long run of lettered extra settings, without knowing where they are
 * stored. Every getter takes no argument, so each implementation decides when the values are read
 * and whether they are kept.
 */
package unnamed;

import android.app.Application;

/**
 * 应用信息来源：渠道、密钥、服务地址、版本与各项附加配置（{@link AppInfoProvider} 从清单与构建配置读取）
 */
public interface AppInfoSource {
    String getChannelMetaData();
    String getCacheKey();
    String getSecretKey();
    String getUserAgent();
    String getAccountUrl();
    String getPrivacyUrl();
    String getServerHost();
    String getPackageName();
    String getAppVersionName();
    String getUpdateUrl();
    String getDeviceName();
    int getPlatformCode();
    String getBuildType();
    int getAppCode();
    String getChannelId();
    String getMarket();
    String getChannelOrDefault();
    String getDefaultChannel();
    int getVersionCode();
    /**
     * Returns the application object itself, which gives callers a context without holding on to
     * an activity.
     */
    Application getApplication();
    long getRefreshIntervalMillis();
    int getPageSize();
    String getExtraA();
    String getExtraB();
    String getExtraC();
    String getExtraD();
    String getExtraE();
    String getExtraF();
    String getExtraG();
    String getExtraH();
    String getExtraI();
    String getExtraJ();
    String getExtraK();
    String getExtraL();
    String getExtraM();
    String getExtraN();
    String getExtraO();
    String getExtraP();
    String getExtraQ();
    String getExtraR();
    String getExtraS();
    String getExtraT();
    String getExtraU();
    String getExtraV();
    String getExtraW();
    String getExtraX();
    String getExtraY();
    String getExtraZ();
    /**
     * The only extra setting typed as a boxed Float, so callers must allow for null before
     * unboxing it.
     */
    Float getExtraFloat();
    String getExtraAa();
    String getExtraAb();
    String getExtraAc();
    String getExtraAd();
    String getExtraAe();
    String getExtraAf();
    String getExtraAg();
    String getExtraAh();
    String getExtraAi();
    String getExtraAj();
    String getExtraAk();
    String getExtraAl();
    String getExtraAm();
    String getExtraAn();
    String getExtraAo();
    String getExtraAp();
    String getExtraAq();
    String getExtraAr();
}
