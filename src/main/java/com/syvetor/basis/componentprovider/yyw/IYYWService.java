/*
 * Contract for the main app-side provider, covering launch and cold-start state, splash handling
 * and tracking, privacy and permission gating, widget setup and guides, and user and device
 * identifiers. Results of checks arrive through Callback2, and runAfterPermission takes a Runnable
 * to continue with. YYWEmptyService also overrides getWidgetUrl, getLaunchCount, getAppId,
 * clearCache and init, so those reach this interface through IBasicIProvider.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.app.Activity;
import android.content.Context;

import com.syvetor.basis.componentprovider.IBasicIProvider;

import org.json.JSONObject;

import unnamed.AdLoadResult;
import unnamed.AppInfoBean;
import unnamed.Callback2;
import unnamed.WebViewLifecycle;

public interface IYYWService extends IBasicIProvider {

    void handleDeviceActivate(AdLoadResult myDeviceActivateBean);

    String getDeviceToken();

    void handleActivity(Activity activity);

    void onAppCreate();

    void saveAppInfo(AppInfoBean appInfoBean);

    boolean isWidgetSupported();

    int getWidgetVersion();

    void setWidgetType(int appWidgetType);

    String getWidgetLabel(int appWidgetType);

    void refreshWidget();

    void preloadAd();

    boolean isFirstLaunch();

    void setColdStart(boolean coldStartUp);

    String getSceneName();

    boolean isPrivacyAccepted();

    void startMainPage();

    void resetState();


    void showSplash();

    void bindActivity(Activity activity);

    /**
     * Gates a follow-up action behind a permission step for the given activity; in YYWEmptyService
     * the runnable simply runs at once on the caller's thread.
     */
    void runAfterPermission(Activity activity, Runnable runnable);

    void checkUpdate(Callback2<Boolean> runnable);

    void checkWidgetPermission(Callback2<Boolean> runnable);

    void trackType(String type);

    WebViewLifecycle getCurrentActivity();

    void openWidgetGuide(Activity activity);


    void showWidgetGuide(Activity activity);

    void addWidget(Context context,int appWidgetType, String activityEntry, boolean isInApp);

    void reportActivation();

    boolean isWidgetAdded();

    String getUserId();

    void checkSceneAllowed(String activityEntry, Callback2<Boolean> runnable);

    void onBackground();

    String getWidgetLink();

    void onAppExit();

    void clearUserData();

    /**
     * The hooks from here down take a JSONObject of splash-screen properties, used for applying
     * and tracking the splash as well as for widget, launch and user settings.
     */
    void applySplashProperties(JSONObject splashScreenProperties);

    String getSplashId();

    void trackSplashShow(JSONObject splashScreenProperties);

    void onSplashClose();

    void trackSplashEvent(JSONObject splashScreenProperties);


    void applyWidgetConfig(JSONObject splashScreenProperties);

    void applyLaunchConfig(JSONObject splashScreenProperties);

    void applyUserProperties(JSONObject splashScreenProperties);

    void trackWidgetClick(int clickBeanType);
}
