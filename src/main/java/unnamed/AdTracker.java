/*
 * Reports user activity through one shared instance. Each report call looks up the stat provider
 * from ComponentManager again, and the tracker keeps no state of its own.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 广告跟踪器：{@link AdLoaderConfig} 里设置的跟踪对象类型；广告页的开屏结束时由 {@link #INSTANCE} 上报一次用户活跃。
 */
public class AdTracker {

    public static final AdTracker INSTANCE = new AdTracker();

    public void report() {
        ComponentManager.Companion.getInstance().getStatProvider().reportUserActive();
    }
}
