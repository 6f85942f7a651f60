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
    
    @JSONField(name = "realtimeAllArpu")
    public String realtimeAllArpu;
    
    @JSONField(name = "firstRewardVideoEcpm")
    public String firstRewardVideoEcpm;
    
    @JSONField(name = "lastRewardVideoEcpms")
    public String lastRewardVideoEcpms;
        
    
    @Override
    public String toString() {
        return lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + dataTime +
                lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + realtimeAllArpu + '\'' +
                lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + rewardVideoFinishCount +
                lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + todayRewardVideoFinishCount +
                lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + splashShowCount +
                lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + firstRewardVideoEcpm + '\'' +
                lIL1Iil.LLI1LL(new byte[]{}, new byte[]{}) + lastRewardVideoEcpms + '\'' +
                '}';
    }
}
