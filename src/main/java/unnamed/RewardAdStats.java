/*
 * Data holder for reward ad statistics that fastjson fills and writes under the name in each
 * JSONField annotation. The counts and dataTime are longs, while the ARPU and eCPM values are kept
 * as strings.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class RewardAdStats {
    @JSONField(name = "todayRewardVideoFinishCount")
    public long todayRewardVideoFinishCount;
    
    @JSONField(name = "rewardVideoFinishCount")
    public long rewardVideoFinishCount;
    
    @JSONField(name = "splashShowCount")
    public long splashShowCount;
    
    @JSONField(name = "dataTime")
    public long dataTime;
    
    /**
     * Kept as text, so no number parsing or rounding is applied to these values.
     */
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;
    
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;
    
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;
        
    
    @Override
    public String toString() {
        // Joins each field after a label from StringDecoder.decode, in a different order from the
        // declarations. String fields get a closing apostrophe, and the text ends with a brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + dataTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + splashShowCount +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
