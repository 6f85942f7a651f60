package com.syvetor.appwidget.notification;

import android.widget.RemoteViews;

/**
 * 通知栏RemoteViews 基础类
 *
 */
public abstract class INotificationRemoteViews extends RemoteViews {
    /**
     * Create a new RemoteViews object that will inflate as the specified
     * <code>layoutId</code>.
     *
     * @param packageName Name of the package that contains the layout resource.
     * @param layoutId    The id of the layout resource.
     */
    public INotificationRemoteViews(String packageName, int layoutId) {
        super(packageName, layoutId);
    }

    /**
     * 调整布局后执行 task
     *
     * @param task 调整完成后执行的任务
     */
    public abstract void applyLayout(Runnable task);

}
