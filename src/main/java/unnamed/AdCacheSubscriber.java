/*
 * Turns global config events into starting or stopping one AdCacheMonitor. After register2
 * subscribes this object to the default EventBus, each LayerConfigHolder event is handled on the
 * main thread. An adCacheStatus of 1 starts a monitor, and any other value stops it and drops it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheSubscriber {

    private AdCacheMonitor adCacheMonitor;

    public void register2() {
        EventBus.getDefault().register(this);
    }

    public void unregister2() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 全局配置事件
     * 主线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(LayerConfigHolder configHolder) {
        AdStrategyConfig adStrategyConfig = configHolder.getConfig();
        // A missing config or frequency section leaves the monitor as it is.
        if ( adStrategyConfig == null || adStrategyConfig.adReqFreqConfigDto == null) return;
        if (adStrategyConfig.adReqFreqConfigDto.adCacheStatus == 1) {
            // 开启广告缓存监控
            if (adCacheMonitor == null) {
                adCacheMonitor = new AdCacheMonitor();
                adCacheMonitor.register();
                adCacheMonitor.startMonitor();
            }
        } else {
            // 关闭广告缓存监控
            if (adCacheMonitor != null) {
                adCacheMonitor.stopMonitor();
                adCacheMonitor.unregister();
            }
            adCacheMonitor = null;
            AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
