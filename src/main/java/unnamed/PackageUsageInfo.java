/*
 * Plain fastjson data holder mapping the JSON keys packageUsageData and packageRemainingData to
 * int fields.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class PackageUsageInfo {

    @JSONField(name = "packageUsageData")
    public int packageUsageData;


    @JSONField(name = "packageRemainingData")
    public int packageRemainingData;
}
