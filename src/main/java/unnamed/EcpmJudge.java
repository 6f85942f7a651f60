/*
 * Holds one tier read from JSON under the keys lower, upper and ecpm; ecpm stays a string as
 * given.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 高价判定的一档：当前值落在 [lower, upper] 时，ecpm 不低于这一档的 ecpm 即为高价
 */
public class EcpmJudge {

    @JSONField(name = "lower")
    public long lower;

    @JSONField(name = "upper")
    public long upper;

    @JSONField(name = "ecpm")
    public String ecpm;
}
