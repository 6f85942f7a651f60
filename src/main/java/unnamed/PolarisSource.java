/*
 * Reports Polaris support by asking AdConfigManager on every call, so a config change applies at
 * once.
 */
package unnamed;

/** Polaris 来源（广告工厂池）：广告配置开启时参与选源 */
public class PolarisSource {

    public static boolean isSupported() {
        return AdConfigManager.sharedInstance().isEnabled();
    }
}
