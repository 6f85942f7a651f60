/*
 * Holds build-time constants and startup values for the ad SDK. They are a debug flag, a version
 * code, three decrypted settings and the app's version, flavor, app id and server host.
 */
package unnamed;

import com.blankj.utilcode.util.AppUtils;

public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 30310;
  public static final String SETTING_ONE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  public static final String SETTING_TWO = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  public static final String SETTING_THREE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


  // 广告 SDK 启动参数（SceneAdManager 读取）：应用版本与渠道包设置取自安装包和 manifest，其余没有配置时为空
  public static final String cfgAppVersionName = AppUtils.getAppVersionName();
  public static final int cfgAppVersionCode = AppUtils.getAppVersionCode();
  /**
   * These values are captured once during class initialization, so later changes to
   * ConfigManager's config are not seen through these fields.
   */
  public static final String cfgFlavor = ConfigManager.getInstance().getConfig().getFlavor();
  public static final String cfgAppId = ConfigManager.getInstance().getConfig().getAppId();
  public static final String cfgServerHost = AppConfigKeys.cfgRoute;
  public static final String cfgAppKey = "";
  public static final String cfgSdkKey = "";
  public static final String cfgPlatform = "";
  public static final String cfgBizId = "";
  public static final String cfgWeightOverride = "";
}
