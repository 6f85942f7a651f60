/*
 * Mutable holder that ties one ad loader to its matched source, priority, listener and position
 * config; every field is public and set by callers.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlot2 {
    public final AtomicBoolean loaded = new AtomicBoolean(false);

    /** 广告加载器 */
    public AdLoader adLoader;

    public ResourceMatcher.MatchResult adSource;

    public int priority;

    public ReportBundle.Bar adListener;

    /** 广告位配置 */
    public PositionConfigBean.PositionConfigItem positionConfig;
}
