/*
 * Holds an ad request for fastjson: impression entries, each with a posId, plus a token.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AdRequest {
    /**
     * Maps to the singular JSON key adImpInfo.
     */
    @JSONField(name = "adImpInfo")
    public List<AdImpInfo> adImpInfos;

    @JSONField(name = "sdkToken")
    public String sdkToken;


    public static class AdImpInfo {
        @JSONField(name = "posId")
        public String posId;
    }
}
