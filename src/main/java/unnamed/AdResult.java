/*
 * Immutable snapshot of a cached ad; all three values are fixed in the constructor and read as
 * public final fields.
 */
package unnamed;

/** 缓存中取到的广告：广告位类型、ecpm 与缓存剩余时间（毫秒） */
public class AdResult {
    public final int positionType;
    public final double ecpm;
    public final long remainingTime;

    public AdResult(int positionType, double ecpm, long remainingTime) {
        this.positionType = positionType;
        this.ecpm = ecpm;
        this.remainingTime = remainingTime;
    }
}
