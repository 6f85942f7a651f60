/*
 * Known ROM types, each tied to a lowercase manufacturer string, with a version name and code
 * filled in by setters.
 */
package com.syvetor.basis.rom.checker;

import android.os.Build;

/**
 * 手机系统（ROM），版本号由各个 RomChecker 识别后写入
 */
public enum Rom {
    MIUI("xiaomi"),
    HarmonyOS("huawei"),
    AmigoOS("gionee"),
    SmartisanOS("smartisan"),
    LG("lge");

    private final String manufacturer;
    /**
     * Enum constants are process-wide singletons, so these values are shared by every caller; they
     * stay null and 0 until set.
     */
    private String versionName;
    private int versionCode;

    Rom(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    /** 这个系统的厂商 */
    public String getManufacturer() {
        return manufacturer;
    }

    /** 本机厂商 */
    public String getMa() {
        // Returns the device's manufacturer, which is the same for every constant, unlike
        // getManufacturer.
        return Build.MANUFACTURER;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
