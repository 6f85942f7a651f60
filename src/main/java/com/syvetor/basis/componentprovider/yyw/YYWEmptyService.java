/*
 * Do-nothing IYYWService. Its flags are false and its counts and versions are 0, while
 * identifiers, tokens and links are null. getWidgetLabel and getSceneName return an empty string.
 * runAfterPermission, checkUpdate and checkWidgetPermission invoke the continuation they are given
 * at once, and the remaining void hooks are empty.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import unnamed.AdLoadResult;
import unnamed.AppInfoBean;
import unnamed.Callback2;
import unnamed.WebViewLifecycle;

public class YYWEmptyService implements IYYWService {

    @Override
    public void runAfterPermission(Activity activity, Runnable runnable) {
        // No permission step exists here, so the action runs immediately on the calling thread; a
        // null runnable throws NullPointerException.
        runnable.run();
    }

    @Override
    public void checkUpdate(Callback2<Boolean> runnable) {
        // Answers false synchronously, before this method returns.
        runnable.accept(false);
    }

    @Override
    public void checkWidgetPermission(Callback2<Boolean> runnable) {
        // Same synchronous false answer as checkUpdate.
        runnable.accept(false);
    }

    @Override
    public void onSplashClose() {

    }

    @Override
    public void handleDeviceActivate(AdLoadResult myDeviceActivateBean) {

    }

    @Override
    public String getDeviceToken() {
        return null;
    }

    @Override
    public void handleActivity(Activity activity) {

    }

    @Override
    public void openWidgetGuide(Activity activity) {

    }

    @Override
    public void onAppCreate() {

    }

    @Override
    public void saveAppInfo(AppInfoBean appInfoBean) {

    }

    @Override
    public void applyWidgetConfig(JSONObject splashScreenProperties) {

    }

    @Override
    public WebViewLifecycle getCurrentActivity() {
        // Always null, so callers must check it before using the returned WebViewLifecycle.
        return null;
    }

    @Override
    public void trackSplashShow(JSONObject splashScreenProperties) {
    }

    @Override
    public String getSplashId() {
        return null;
    }

    @Override
    public void trackSplashEvent(JSONObject splashScreenProperties) {

    }

    @Override
    public boolean isWidgetSupported() {
        return false;
    }

    @Override
    public int getWidgetVersion() {
        return 0;
    }

    @Override
    public void setWidgetType(int appWidgetType) {
    }

    @Override
    public String getWidgetLabel(int appWidgetType) {
        // An empty string instead of null, like getSceneName, so the label can be used without a
        // null check.
        return "";
    }

    /**
     * Declared above IYYWService, in IBasicIProvider or its parents, as are getLaunchCount,
     * getAppId, clearCache and init.
     */
    @Override
    public String getWidgetUrl() {
        return null;
    }

    @Override
    public void refreshWidget() {
    }

    @Override
    public void preloadAd() {

    }

    @Override
    public boolean isFirstLaunch() {
        return false;
    }


    @Override
    public int getLaunchCount() {
        return 0;
    }

    @Override
    public void setColdStart(boolean coldStartUp) {

    }

    @Override
    public String getSceneName() {
        return "";
    }

    @Override
    public boolean isPrivacyAccepted() {
        return false;
    }

    @Override
    public void startMainPage() {

    }

    @Override
    public void resetState() {

    }

    @Override
    public void showSplash() {

    }

    @Override
    public void bindActivity(Activity activity) {

    }

    @Override
    public void showWidgetGuide(Activity activity) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void addWidget(Context context, int appWidgetType, String activityEntry, boolean isInApp) {

    }

    @Override
    public void reportActivation() {

    }

    @Override
    public boolean isWidgetAdded() {
        return false;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public void checkSceneAllowed(String activityEntry, Callback2<Boolean> runnable) {

    }

    @Override
    public void onBackground() {
    }
    @Override
    public String getWidgetLink() {
        return null;
    }

    @Override
    public void onAppExit() {

    }

    @Override
    public void clearUserData() {

    }



    @Override
    public void applySplashProperties(JSONObject splashScreenProperties) {

    }

    @Override
    public void applyLaunchConfig(JSONObject splashScreenProperties) {

    }

    @Override
    public void applyUserProperties(JSONObject splashScreenProperties) {

    }

    @Override
    public void clearCache() {

    }

    @Override
    public void trackType(String type) {

    }

    @Override
    public void trackWidgetClick(int clickBeanType) {

    }


}
