/*
 * Provider for the 4x1 recharge widget. Its type code AppWidget4x2 makes the base class build
 * RechargeRemoteWidget4x1. On top of the base lifecycle handling, it pushes new views when it
 * receives a package-prefixed refresh action or an intent carrying a specific category.
 */
package com.syvetor.step.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import unnamed.AppContextProvider;
import unnamed.StringDecoder;

public class RechargeAppWidgetProvider4x1 extends BaseAppWidgetProvider {

    public static final String stringConstantA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstantB = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String stringConstantC = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String stringConstantD = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Built when the class loads from the app's package name, so a broadcast must use this exact
     * action string to match.
     */
    public static final String refreshAction = AppContextProvider.getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bypasses the base component cache by building a new ComponentName. Every placed instance is
     * updated, but only after the views report true.
     */
    public static void refreshWidget(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        updateWidget(appWidgetManager, new ComponentName(context, RechargeAppWidgetProvider4x1.class), new RechargeRemoteWidget4x1(context));
    }

    @Override
    public @AppWidgetType
    int widgetType() {
        return AppWidget4x2;
    }

    /**
     * These overrides only call super, so the base delete, disable and enable handling runs
     * unchanged.
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);

    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs first, so the lifecycle dispatch and the base launch policy run
        // before the refresh check. A null intent skips the refresh.
        super.onReceive(context, intent);
        if (intent != null) {
            String action = intent.getAction();
            if (refreshAction.equals(action)) {
                refreshWidget(context);
            } else if (intent.hasCategory(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                refreshWidget(context);
            }
        }
    }

}
