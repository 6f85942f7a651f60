/*
 * Caps how often an ad source shows per day, by comparing a stored show count with its configured
 * maximum.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 展示策略：广告源今日展示次数达到配置的上限后不再展示 */
public class ShowPolicy {

    public static boolean isShowLimited(AdLoader loader) {
        PositionConfigBean.PositionConfigItem item = loader.getConfig();
        int maxShowCount = item != null ? item.getMaxShowCount() : 0;
        // A missing config or a maximum of 0 or less means no cap. With a maximum of 3 and a
        // stored count of 3, this returns true.
        return maxShowCount > 0 && AdLoadCounter.getInstance().getKeyCount(item.getRecordShowCountKey()) >= maxShowCount;
    }
}
