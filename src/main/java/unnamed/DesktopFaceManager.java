/*
 * Walks every installed widget provider and keeps only those from this app's own package. For each
 * one that has placed widgets, it sends an ACTION_APPWIDGET_UPDATE broadcast aimed at that
 * provider, carrying all its widget ids.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

/**
 * 桌面入口：重新加载应用放在桌面上的组件
 */
public final class DesktopFaceManager {

    private static final DesktopFaceManager INSTANCE = new DesktopFaceManager();

    public static DesktopFaceManager getInstance() {
        return INSTANCE;
    }

    /** 让应用的每个桌面组件重新更新一次 */
    public void reloadFace() {
        Context context = AppContextProvider.getContext();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProviders()) {
            if (!context.getPackageName().equals(info.provider.getPackageName())) {
                continue;
            }
            int[] ids = manager.getAppWidgetIds(info.provider);
            // Providers with no placed widgets are skipped, so no empty update is broadcast.
            if (ids.length > 0) {
                // setComponent makes the broadcast explicit, so only this provider receives it.
                context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(info.provider)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
            }
        }
    }
}
