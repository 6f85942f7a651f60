/*
 * Builds the interceptor that StatReporter.flushQueue installs, always a DelegatingJsonHandler
 * constructed with null.
 */
package unnamed;

/**
 * 本次会话的上报拦截设置：交给 {@link EventReporter4#setInterceptor}；会话里没有要拦下的事件时，所有事件照常上报
 */
public class SessionInfo2 {
    public JsonMatcher build() {
        return new DelegatingJsonHandler(null);
    }
}
