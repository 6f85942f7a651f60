package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/** 竞价配置下（非竞价模式）的广告链：拿到竞价返回的广告位配置后加载，展示走瀑布流；已有可展示的广告时不再请求 */
public class BidLoaderChain extends AdStrategyBase {

    public BidLoaderChain(ClientSettings settings, PositionConfigBean config) {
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
