/*
 * Do-nothing IYYWBusinessService that reports the business as disabled, privacy as not agreed and
 * debug as off. It returns null for every string and for the component, and 0 for the widget type.
 * Most of its callbacks are answered at once with false or null.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.content.ComponentName;
import android.content.Context;

import org.json.JSONObject;

import unnamed.Callback2;
import unnamed.DeviceInfo;

public class YYWBusinessEmptyService implements IYYWBusinessService {

    @Override
    public boolean isBusinessEnabled() {
        return false;
    }

    @Override
    public void prepareBusiness() {
    }

    @Override
    public void refreshBusiness() {

    }

    @Override
    public boolean isAgreedPrivacy() {
        return false;
    }

    @Override
    public String getBusinessToken() {
        return null;
    }

    @Override
    public String getAppKey() {
        return null;
    }

    @Override
    public void checkSplashProperties(JSONObject jsonObject, Callback2<Boolean> runnable) {
        // Answers false synchronously, before this call returns; a null callback throws
        // NullPointerException here, as it does in fetchUserToken and checkScene.
        runnable.accept(false);
    }

    @Override
    public String getBusinessUrl() {
        return null;
    }

    @Override
    public void checkPrivacyPolicy(Callback2<Boolean> runnable) {
    }

    @Override
    public void fetchDeviceInfo(Callback2<DeviceInfo> runnable) {
        // The only null check on a callback in this class, so a null argument is simply ignored.
        if (runnable != null) {
            runnable.accept(null);
        }
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getAppVersion() {
        return null;
    }

    @Override
    public String getChannelId() {
        return null;
    }

    @Override
    public void reportLaunch() {
    }

    @Override
    public int getWidgetType() {
        return 0;
    }

    @Override
    public ComponentName getWidgetComponent(Context context,int appWidgetType) {
        return null;
    }

    @Override
    public boolean isWidgetEnabled() {
        return false;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public boolean isNewUser() {
        return false;
    }

    @Override
    public void fetchUserToken(Callback2<String> runnable) {
        runnable.accept(null);
    }

    @Override
    public void checkScene(String activityEntry, Callback2<Boolean> runnable) {
        runnable.accept(false);
    }

    /**
     * ARouter calls init with a context once, when it creates the provider; there is no state to
     * set up here.
     */
    @Override
    public void init(Context context) {

    }
}
