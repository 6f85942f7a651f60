/*
 * Base for widget views that load their content asynchronously and then report through
 * requestUpdate whether they are ready to apply.
 */
package com.syvetor.step.deskcomponent;

import android.widget.RemoteViews;

import unnamed.Callback2;

public abstract class BaseWidgetRemoteViews extends RemoteViews {

    public BaseWidgetRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    /**
     * Providers apply the views only when the callback reports true.
     */
    public abstract void requestUpdate(Callback2<Boolean> callback);
}
