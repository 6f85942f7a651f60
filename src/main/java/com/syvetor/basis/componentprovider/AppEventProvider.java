/*
 * Tracks each event by writing its string to the info log under the AppEvent tag.
 */
package com.syvetor.basis.componentprovider;

import android.util.Log;

/**
 * 埋点写到日志
 */
public class AppEventProvider implements IEventProvider {

    private static final String TAG = "AppEvent";

    @Override
    public void trackEvent(String event) {
        Log.i(TAG, event);
    }
}
