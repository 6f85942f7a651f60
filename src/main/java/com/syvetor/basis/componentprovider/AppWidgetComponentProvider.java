/*
 * Answers home screen questions for this package. It finds the widget ids of one provider class,
 * capped at max, and checks whether any of the package's widget providers has a placed instance.
 * It also builds a comma-separated list of those providers' short class names, and checks whether
 * the live wallpaper belongs to this app.
 */
package com.syvetor.basis.componentprovider;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 从 AppWidgetManager 查桌面上已添加的组件
 */
public class AppWidgetComponentProvider implements IWidgetProvider {

    private final Context context;

    AppWidgetComponentProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<Integer> findComponents(String providerClassName, int max) {
        List<Integer> ids = new ArrayList<>();
        // providerClassName is resolved inside this app's package.
        int[] widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context.getPackageName(), providerClassName));
        // Stops once max ids are collected, so a max of 0 or less gives an empty list. Example:
        // ids [4, 7, 9] with max 2 give [4, 7].
        for (int i = 0; widgetIds != null && i < widgetIds.length && ids.size() < max; i++) {
            ids.add(widgetIds[i]);
        }
        return ids;
    }

    @Override
    public boolean isPaperSet() {
        // getWallpaperInfo is null for a static image wallpaper, which counts as not set.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        return info != null && context.getPackageName().equals(info.getPackageName());
    }

    @Override
    public String getComponentInfo() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        StringBuilder info = new StringBuilder();
        // A null profile means the current user's profile.
        for (AppWidgetProviderInfo provider : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
            if (manager.getAppWidgetIds(provider.provider).length > 0) {
                // A comma goes before every name except the first; for example, providers A and B
                // both placed give "A,B".
                info.append(info.length() == 0 ? "" : ",").append(provider.provider.getShortClassName());
            }
        }
        return info.toString();
    }

    @Override
    public boolean isComponentSet() {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (AppWidgetProviderInfo info : manager.getInstalledProvidersForPackage(context.getPackageName(), null)) {
            if (manager.getAppWidgetIds(info.provider).length > 0) {
                return true;
            }
        }
        return false;
    }
}
