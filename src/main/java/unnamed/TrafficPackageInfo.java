/*
 * A fastjson-mapped record of one traffic package. It holds int type, start date, flow, and
 * night-time left, used and total amounts, plus one boolean flag. It also defines TYPE_PRIMARY = 1
 * and TYPE_SECONDARY = 2.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 一个流量包
 */
public class TrafficPackageInfo {

    @JSONField(name = "packageType")
    public int packageType;
    @JSONField(name = "packageStartDate")
    public int packageStartDate;
    @JSONField(name = "packageFlow")
    public int packageFlow;
    @JSONField(name = "trafficAtNightLeft")
    public int trafficAtNightLeft;
    @JSONField(name = "trafficAtNightUsed")
    public int trafficAtNightUsed;
    @JSONField(name = "trafficAtNightTotal")
    public int trafficAtNightTotal;
    /**
     * The JSON key differs from the field name. Renaming the field leaves parsing unchanged, but
     * changing the key changes which property fills it.
     */
    @JSONField(name = "lastMonthSTrafficWasNotCleared")
    public boolean lastMonthTrafficNotCleared;

    public final static int TYPE_PRIMARY = 1;
    public final static int TYPE_SECONDARY = 2;


}
