/*
 * Base main business service whose hooks do nothing or return neutral values (false, an empty
 * string or null) unless a subclass overrides them. init stores the context that
 * checkWallPaperPermission needs, so init must run before that check. getCompletionCallback just
 * forwards to fetchSplashAd, so overriding fetchSplashAd is enough to supply the splash completion
 * callback.
 */
package com.syvetor.basis.componentprovider.main;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syvetor.basis.base.fragment.LayoutBaseFragment;
import com.syvetor.debugtool.model.DebugModel;

import org.json.JSONObject;

import java.util.HashSet;

import unnamed.AdLoadResult;
import unnamed.BaseCallback;
import unnamed.BusinessProvider;
import unnamed.CompletionCallback;
import unnamed.FragmentParams;
import unnamed.ResultCallback;
import unnamed.Task;
import unnamed.TaskCompletionListener;
import unnamed.WallPaperPermissionCallback;
import unnamed.WebParams;

/**
 * 主模块业务服务的基类：开屏、启动、推送、配置等各个时机的钩子，默认什么都不做，由应用的实现覆盖
 */
public abstract class SensorMainBusinessService implements IMainBusinessService {

    /**
     * Set only by init and null before that; checkWallPaperPermission dereferences it directly.
     */
    protected Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /** 本应用的动态壁纸已经设置时不需要再申请 */
    @Override
    public void checkWallPaperPermission(WallPaperPermissionCallback callback) {
        // getWallpaperInfo returns null when the current wallpaper is a static image rather than a
        // live wallpaper, and that case goes to the else branch.
        WallpaperInfo info = WallpaperManager.getInstance(context).getWallpaperInfo();
        // Exactly one callback method is called. For example, a live wallpaper from this package
        // gives notNeedRequest, while a static image or another app's live wallpaper gives
        // onAllow.
        if (info != null && context.getPackageName().equals(info.getPackageName())) {
            callback.notNeedRequest();
        } else {
            callback.onAllow();
        }
    }

    /** 开屏广告结束后要执行的回调 */
    @Override
    public CompletionCallback getCompletionCallback() {
        return fetchSplashAd();
    }

    @Override
    public BusinessProvider getBusinessProvider() {
        // Null by default, so callers must handle a missing provider unless a subclass supplies
        // one.
        return null;
    }

    @Override
    public DebugModel getDebugModel() {
        // The title comes from getMainTitle, which is empty by default, so overriding that method
        // names the debug page; the model keeps no reference to the context.
        return DebugModel.newDebugModel(context, getMainTitle());
    }

    public void onServiceInit() {
    }

    public String getMainTitle() {
        return "";
    }

    public boolean isInTestGroup() {
        return false;
    }

    public void onPushMessage(JSONObject eventData) {
    }

    public void startBusiness() {
    }

    public boolean isSourceGroupEnabled() {
        return false;
    }

    public void onSplashAdPassed(JSONObject eventData) {
    }

    public String getLaunchValue() {
        return "";
    }

    public boolean isRegionGroupEnabled() {
        return false;
    }

    public void setupLaunchActivity(Activity activity) {
    }

    public void onRelease() {
    }

    /** 启动前的准备，完成后执行 callback */
    public void prepareLaunch(Activity activity, Runnable callback) {
        // By default the callback runs at once on the calling thread. An override that prepares
        // asynchronously must still call callback exactly once, because that call is the only
        // signal that preparation has finished.
        callback.run();
    }

    public void onAdLoadResult(AdLoadResult result) {
    }

    public void onAppLaunched(String srcType) {
    }

    public boolean isActivityBlocked(Activity activity) {
        return false;
    }

    public void openWebPage(Activity activity, WebParams params, WebCallback webCallback) {
    }

    public void applyUserGroupConfig(JSONObject jsonObj) {
    }

    public String getLaunchPath() {
        return "";
    }

    public String getChannel() {
        return "";
    }

    public void onLoadStateChanged(boolean isLoading, boolean isLogin) {
    }

    public String getSplashTag() {
        return "";
    }

    public void onConfigReceived(JSONObject config) {
    }

    public void releaseResources() {
    }

    public CompletionCallback fetchSplashAd() {
        return null;
    }

    public boolean isNoNeedSplashScreen() {
        return false;
    }

    public void setupActivityWindow(Activity activity) {
    }

    public void onSplashCreate(Activity activity) {
    }

    public void onSplashShow(Activity activity) {
    }

    public void onSplashResume(Activity activity) {
    }

    public void onSplashStop() {
    }

    public void onSplashDestroy(Activity activity) {
    }

    public void onStartCompat() {
    }

    /** 开屏不可见时接管要执行的任务，接管了返回 true */
    public boolean hookOnSplashScreenInVisible(HashSet<TaskCompletionListener> whiteSet, HashSet<Task> blackSet) {
        // By default both sets are left untouched and false is returned, so nothing is taken over.
        return false;
    }

    public void uploadConfig(JSONObject config) {
    }

    public void reportSplashData(JSONObject data) {
    }

    public ResultCallback<Boolean> getSplashListener() {
        return null;
    }

    public boolean isSplashBlocked() {
        return false;
    }

    public void startTqAd(BaseCallback callback) {
    }

    public void onWallpaperChangeEvent(Activity activity) {
    }

    public void doTAEventReport() {
    }

    public void refreshState() {
    }

    public void handleJsonObjectMsg(JSONObject jsonObject) {
    }

    public boolean isSensorEnabled() {
        return false;
    }

    public void setPrivacyDialogDismissStatus(boolean dismissed) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Returns a boxed Boolean, so an override may return null and callers that unbox it must allow
     * for that; the default is false.
     */
    public Boolean shouldShowPersonalizedSwitchPage() {
        return false;
    }

    public boolean isUserAgreePrivacyPolicy() {
        return false;
    }

    /**
     * Same boxed return type as above, so the result can be null in an override.
     */
    public Boolean isOverdueUserForUncollected() {
        return false;
    }

    public void onNotificationMessageReceived(JSONObject jsonObject) {
    }

    public LayoutBaseFragment createFragment(FragmentParams params) {
        // Null by default, so no fragment is created for any params.
        return null;
    }

    public void handleActivityAction(Activity activity, Runnable onSuccess, Runnable onFailure) {
    }

    public boolean isShowAdBySwitch() {
        return false;
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean isNewUser() {
        return false;
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public boolean isStepCountEnabled() {
        return false;
    }

    public boolean isAuditMode() {
        return false;
    }

    public boolean handlePushPumpingPageDisplay(String str) {
        return false;
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
    }
}
