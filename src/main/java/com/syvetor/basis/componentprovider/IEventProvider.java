/*
 * Single entry point that records a tracking event passed as a string.
 */
package com.syvetor.basis.componentprovider;

/**
 * 埋点事件
 */
public interface IEventProvider {
    void trackEvent(String event);
}
