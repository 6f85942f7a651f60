/*
 * Strategy whose cache counts as valid exactly when an ad is ready to show, and which never asks
 * to show right away; all other behaviour comes from AdStrategyBase.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** 自动策略或竞价配置下（非竞价模式）的广告链：按自动策略的配置加载，展示走瀑布流；已有可展示的广告时不再请求 */
public class AutoPositionAdLoader extends AdStrategyBase {

    public AutoPositionAdLoader(ClientSettings settings, PositionConfigBean config) {
        super(settings, config);
    }

    @Override
    public boolean isCacheValid() {
        return isReadyToShow();
    }

    @Override
    public boolean shouldShowNow() {
        return false;
    }
}
