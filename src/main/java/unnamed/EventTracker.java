/*
 * Static wrappers over the event provider from ComponentManager. trackClick prefixes the name with
 * "click ", so trackClick("ok") records "click ok". track is a plain alias of trackEvent.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 页面上的埋点：事件、点击交给 ComponentManager 的埋点服务
 */
public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String event) {
        ComponentManager.Companion.getInstance().getEventProvider().trackEvent(event);
    }

    public static void trackClick(String event) {
        trackEvent("click " + event);
    }

    public static void track(String event) {
        trackEvent(event);
    }
}
