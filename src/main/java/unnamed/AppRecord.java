/*
 * Immutable record of one app awaiting install. The ad position info is a public final field,
 * while the package name and time go through getters.
 */
package unnamed;

/**
 * 一条待安装应用记录：包名、记录时间，以及安装后随事件上报的广告位信息（{@link InstallRecordManager#submit}）
 */
public class AppRecord {
    public final AdPositionInfo info;
    private final String packageName;
    private final long installTime;

    public AppRecord(String packageName, long installTime, AdPositionInfo info) {
        this.packageName = packageName;
        this.installTime = installTime;
        this.info = info;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getInstallTime() {
        return installTime;
    }
}
