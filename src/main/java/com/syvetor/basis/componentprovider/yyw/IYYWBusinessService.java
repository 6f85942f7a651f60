/*
 * Contract for a business-layer provider, looked up through ARouter as an IProvider, that exposes
 * feature flags, tokens, app, channel and device identifiers and widget lookup. Its checks and
 * fetches answer through a Callback2 instead of a return value. YYWBusinessEmptyService implements
 * it with fixed answers.
 */
package com.syvetor.basis.componentprovider.yyw;

import android.content.ComponentName;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONObject;

import unnamed.Callback2;
import unnamed.DeviceInfo;

public interface IYYWBusinessService extends IProvider {

    boolean isBusinessEnabled();

    void prepareBusiness();

    void refreshBusiness();

    boolean isAgreedPrivacy();

    String getBusinessToken();

    String getAppKey();

    void checkSplashProperties(JSONObject jsonObject, Callback2<Boolean> runnable);

    String getBusinessUrl();

    void checkPrivacyPolicy(Callback2<Boolean> runnable);

    void fetchDeviceInfo(Callback2<DeviceInfo> runnable);

    boolean isDebugMode();

    String getAppVersion();

    String getChannelId();

    void reportLaunch();

    int getWidgetType();

    /**
     * Resolves the widget component for the given widget type number; the empty implementation
     * gives null.
     */
    ComponentName getWidgetComponent(Context context,int appWidgetType);

    boolean isWidgetEnabled();

    String getDeviceId();

    boolean isNewUser();

    void fetchUserToken(Callback2<String> runnable);

    void checkScene(String activityEntry, Callback2<Boolean> runnable);
}
