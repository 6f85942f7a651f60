/*
 * Shared base for home-screen widget providers. Each subclass returns a type code from
 * widgetType(), and that code picks the RemoteViews subclass to build, the key string placed at
 * the start of log text, and the provider ComponentName. On an update broadcast, updateWidgets
 * builds views and calls requestUpdate; the widget ids are updated only when its callback reports
 * true. Enable and delete callbacks set the launcher dismissed flag and then call
 * refreshAllWidgets, which pushes new views to four providers by component. Every subclass shares
 * one static ComponentName cache.
 */
package com.syvetor.step.deskcomponent;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.syvetor.step.utils.UserGroupTestManager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import unnamed.ActivityEventLogger;
import unnamed.ActivityGuard;
import unnamed.AppContextProvider;
import unnamed.AppWidgetPinHelper;
import unnamed.Callback2;
import unnamed.LauncherPrefsStore;
import unnamed.StringDecoder;

public abstract class BaseAppWidgetProvider extends AppWidgetProvider {

    /**
     * Source retention means only lint checks these values at build time; at runtime any int
     * passes, and the switches below then fall through to their null or empty defaults.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({AppWidgetProviderA,
            AppWidgetProviderB,
            AppWidgetProviderC,
            AppWidget4x2,
            girlAType,
            girlBType,
            girlCType,
            girlDType,
    })
    public @interface AppWidgetType {
    }

    /**
     * Every code is distinct because each one keys componentCache and selects a single switch
     * branch.
     */
    public static final int AppWidgetProviderA = 11;

    public static final int AppWidgetProviderB = 12;

    public static final int AppWidgetProviderC = 13;

    /**
     * This is the code the 4x1 recharge provider returns, and it maps to RechargeRemoteWidget4x1.
     */
    public static final int AppWidget4x2 = 1;

    public static final int girlAType = 21;
    public static final int girlBType = 22;
    public static final int girlCType = 23;
    public static final int girlDType = 24;

    public static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Both prefixes are computed when the class loads, so AppContextProvider must already hold a
     * context before any provider class is first touched.
     */
    public static final String packagePrefixA = AppContextProvider.getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String packagePrefixB = AppContextProvider.getContext().getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by type code and never cleared. A null from createComponentName is stored but still
     * reads back as null, so unknown codes are looked up again on every call.
     */
    private static Map<Integer, ComponentName> componentCache = new HashMap<>();

    /**
     * Only onEnabled sets this to true, and this class never resets it.
     */
    public static boolean launchAdOnEnable = false;

    /**
     * Each call builds a new views instance. An unknown type gives null, and updateWidgets then
     * does nothing.
     */
    private BaseWidgetRemoteViews createRemoteViews(Context context) {
        switch (widgetType()) {
            case AppWidgetProviderA:
                return new WidgetRedPocketARemoteViews(context);
            case AppWidgetProviderB:
                return new WidgetRedPocketBRemoteViews(context);
            case AppWidgetProviderC:
                return new WidgetRedPocketCRemoteViews(context);
            case girlAType:
                return new WidgetGirlARemoteViews(context);
            case girlBType:
                return new WidgetGirlBRemoteViews(context);
            case girlCType:
                return new WidgetGirlCRemoteViews(context);
            case girlDType:
                return new WidgetGirlDRemoteViews(context);
            case AppWidget4x2:
                return new RechargeRemoteWidget4x1(context);
        }
        return null;
    }

    /**
     * Updating by component replaces the views on every placed instance of that provider. A null
     * argument returns with no update. The Boolean result is unboxed, so the callback must pass a
     * non-null value.
     */
    public static void updateWidget(AppWidgetManager manager, ComponentName component, BaseWidgetRemoteViews remoteViews) {
        if (manager == null || component == null || remoteViews == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        remoteViews.requestUpdate(new Callback2<Boolean>() {
            @Override
            public void accept(Boolean result) {
                if (result) {
                    manager.updateAppWidget(component, remoteViews);
                }
            }
        });
    }

    /**
     * Gives anonymous callbacks and outside callers access to the private per-type key.
     */
    public static String widgetKeyOf(BaseAppWidgetProvider provider) {
        return provider.buildWidgetKey();
    }

    /**
     * The key is only used as a prefix for log text. An unknown type gives "".
     */
    private String buildWidgetKey() {
        switch (widgetType()) {
            case AppWidgetProviderA:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case AppWidgetProviderB:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case AppWidgetProviderC:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case girlAType:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case girlBType:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case girlCType:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case girlDType:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case AppWidget4x2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});

        }
        return "";
    }

    /**
     * Builds the map lazily if it is null, then creates and caches the ComponentName on its first
     * request. For example, the first call with AppWidgetProviderA stores the RedPocketA
     * component, and later calls read it from the map.
     */
    public static ComponentName getComponentName(Context context, @AppWidgetType int appWidgetType) {
        if (componentCache == null) {
            componentCache = new HashMap<>();
        }
        ComponentName componentName = componentCache.get(appWidgetType);
        if (componentName == null) {
            componentName = createComponentName(context, appWidgetType);
            componentCache.put(appWidgetType, componentName);
        }
        return componentName;
    }

    /**
     * The result depends only on the code and not on which provider makes the call.
     */
    @Nullable
    private static ComponentName createComponentName(Context context, @AppWidgetType int appWidgetType) {
        switch (appWidgetType) {
            case AppWidgetProviderA:
                return new ComponentName(context, AppWidgetProviderRedPocketA.class);
            case AppWidgetProviderB:
                return new ComponentName(context, AppWidgetProviderRedPocketB.class);
            case AppWidgetProviderC:
                return new ComponentName(context, AppWidgetProviderRedPocketC.class);
            case AppWidget4x2:
                return new ComponentName(context, RechargeAppWidgetProvider4x1.class);
            case girlAType:
                return new ComponentName(context, AppWidgetProviderGirlA.class);
            case girlBType:
                return new ComponentName(context, AppWidgetProviderGirlB.class);
            case girlCType:
                return new ComponentName(context, AppWidgetProviderGirlC.class);
            case girlDType:
                return new ComponentName(context, AppWidgetProviderGirlD.class);
        }
        return null;
    }

    /**
     * Refreshes only the recharge widget and the three red-pocket widgets, and the girl widgets
     * are left unchanged. Nothing happens when the user-group manager reports that its config key
     * exists. Each updateWidget call applies its views only if that instance's callback reports
     * true.
     */
    public static void refreshAllWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        if (!UserGroupTestManager.Companion.getInstance().hasConfigKey()) {
            updateWidget(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, AppWidget4x2), new RechargeRemoteWidget4x1(context));
            updateWidget(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, AppWidgetProviderA), new WidgetRedPocketARemoteViews(context));
            updateWidget(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, AppWidgetProviderB), new WidgetRedPocketBRemoteViews(context));
            updateWidget(appWidgetManager, BaseAppWidgetProvider.getComponentName(context, AppWidgetProviderC), new WidgetRedPocketCRemoteViews(context));
        }
    }

    /**
     * 更新widget
     */
    public void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Called from onUpdate with only the ids that were broadcast, so untouched instances keep
        // their current views.
        BaseWidgetRemoteViews remoteViews = createRemoteViews(context);
        if (remoteViews != null) {
            final int[] appWidgetIds1 = appWidgetIds;
            final AppWidgetManager appWidgetManager1 = appWidgetManager;
            final BaseWidgetRemoteViews remoteViews1 = remoteViews;
            // The callback may run after this method returns. It applies the same views instance
            // to each id, and does so only after the views report they are ready.
            remoteViews.requestUpdate(new Callback2<Boolean>() {
                @Override
                public void accept(Boolean result) {
                    String logMessage = widgetKeyOf(BaseAppWidgetProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
                    if (result) {
                        for (int appWidgetId : appWidgetIds1) {
                            String idMessage = widgetKeyOf(BaseAppWidgetProvider.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + appWidgetId;
                            appWidgetManager1.updateAppWidget(appWidgetId, remoteViews1);
                        }
                    }
                }
            });
        }
    }

    /**
     * Drives every switch in this class, so it must return one of the AppWidgetType codes, and
     * each subclass must return a constant value.
     */
    public abstract @AppWidgetType
    int widgetType();

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The flag is set before the refresh, so code that reads it during refreshAllWidgets sees
        // the deleted state.
        LauncherPrefsStore.setDismissedFlag(true);
        refreshAllWidgets(AppContextProvider.getContext());
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});

        widgetType();
        // The framework calls onDisabled after the last instance of this provider is removed. The
        // pin helper then reports the widget count and pin state, and the type is logged.
        AppWidgetPinHelper.INSTANCE.reportWidgetCount();
        AppWidgetPinHelper.INSTANCE.reportPinState();
        ActivityEventLogger.reportAppState(widgetType());
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
        widgetType();
        // The framework calls onEnabled when the first instance of this provider is placed. The
        // returned scene string decides the launch branch below.
        AppWidgetPinHelper.INSTANCE.reportWidgetCount();
        AppWidgetPinHelper.INSTANCE.reportPinState();
        String tempScene = ActivityEventLogger.reportLeaveScene(widgetType());
        ActivityGuard.INSTANCE.applyLaunchPolicy();
        // Clearing the dismissed flag undoes what onDeleted set, and then every listed widget is
        // refreshed.
        LauncherPrefsStore.setDismissedFlag(false);
        refreshAllWidgets(AppContextProvider.getContext());
        // When the reported scene matches this value, the ad flags are set and the app's own
        // package is launched.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tempScene)) {
            launchAdOnEnable = true;
            WidgetPolytechnicActivity.needHotStartAdPage = true;
            // The guard status is updated before the launch so it is current when the app's
            // activity starts.
            ActivityGuard.INSTANCE.updateStatus(ActivityGuard.INSTANCE.isOnlyUnblockedActivity());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AppUtils.launchApp(AppUtils.getAppPackageName());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // super.onReceive first dispatches to the lifecycle callbacks above, so the launch policy
        // runs on every broadcast, and twice for an enable broadcast.
        ActivityGuard.INSTANCE.applyLaunchPolicy();
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        String logMessage = buildWidgetKey() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Delegates to updateWidgets, so the update is asynchronous and depends on the views'
        // callback.
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }
}
