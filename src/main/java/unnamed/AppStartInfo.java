/*
 * Holds app start counters and an insert time, which fastjson maps to and from the JSON keys named
 * in each @JSONField rather than the Java field names.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class AppStartInfo {
    /**
     * userTodayAppStartCount
     */
    @JSONField(
            name = "userTodayAppStartCount"
    )
    public int todayAppStartCount;
    /**
     * userTotalAppStartCount
     */
    @JSONField(
            name = "userTotalAppStartCount"
    )
    public int totalAppStartCount;
    /**
     * insertTimeMiss
     */
    @JSONField(
            name = "insertTimeMiss"
    )
    public long insertTime;
}
