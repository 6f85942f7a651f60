/*
 * Detects a HarmonyOS ROM for the ROM checker. matches asks DeviceUtils whether the vendor system
 * is present and, if it is, parses the version from a device property and stores it on the shared
 * Rom.HarmonyOS entry.
 */
package unnamed;

import com.syvetor.basis.rom.checker.Rom;

/**
 * 鸿蒙系统ROM检测实现类
 */
public class HarmonyRomChecker extends RomVersionChecker {

    @Override
    public boolean matches(PropertyReader propertyReader) {
        // The version is read before the ROM check, whatever the outcome.
        String harmonyVersion = getHarmonyVersion();
        if (isHarmonyRom()) {
            // 鸿蒙系统版本号解析
            parseVersionCode(harmonyVersion);
            // getRom returns a shared enum constant, so this version name is visible to everyone
            // who uses Rom.HarmonyOS.
            getRom().setVersionName(harmonyVersion);
            return true;
        }
        return false;
    }

    @Override
    public Rom getRom() {
        return Rom.HarmonyOS;
    }

    /**
     * 获取鸿蒙系统版本号
     *
     * @return 鸿蒙系统版本号
     */
    public static String getHarmonyVersion() {
        return DeviceUtils.getDeviceProperty();
    }

    /**
     * 判断是否为鸿蒙系统ROM。
     *
     * @return 是鸿蒙系统返回 true，否则返回 false。
     */
    public static boolean isHarmonyRom() {
        return DeviceUtils.isVendorSystem();
    }

}
