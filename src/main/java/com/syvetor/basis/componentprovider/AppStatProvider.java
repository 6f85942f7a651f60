package com.syvetor.basis.componentprovider;

/**
 * 启动和活跃作为埋点事件上报
 */
public class AppStatProvider implements IStatProvider {

    private final IEventProvider events;

    AppStatProvider(IEventProvider events) {
        this.events = events;
    }

    @Override
    public void openApp() {
        events.trackEvent("open_app");
    }

    @Override
    public void reportUserActive() {
        events.trackEvent("user_active");
    }
}
