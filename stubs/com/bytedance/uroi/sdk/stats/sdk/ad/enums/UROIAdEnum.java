// Stand-in for the ad-network names of ByteDance's UROI ad-revenue statistics SDK (analytics service).
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {
    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
