/*
 * Static entry points that build a feedback text and pass it, with the caller's Context, to
 * PushIntentHelper.startFeedbackIntent. The text is assembled from the platform tag, values read
 * from SdkConfig2 and decoded fixed fragments. Each builder fetches SdkConfig2 from ServiceLocator
 * on every call, and the class keeps no fields. Variants differ in what they join: app name and
 * device model, an override value that replaces the whole body, an encrypted device id, or only
 * the platform tag. openAppDetailsSettings instead opens the app's system details screen.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用层反馈动作
 */
public class AppFeedbackActions {
    /**
     * The body is the platform tag, app name and device model joined by decoded separators, unless
     * the override below is set.
     */
    public static void startFeedbackWithIds(Context context) {
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        String appName = sdkConfig.getAppName();
        String model = sdkConfig.getDeviceModel();
        String customName = sdkConfig.getCacheDir();
        String target = DeviceInfoBuilder.getPlatformTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + model;
        // A non-empty getCacheDir value replaces the composed body entirely, dropping app name and
        // model; TextUtils.isEmpty treats null and empty alike, and both keep the composed body.
        if (!TextUtils.isEmpty(customName)) {
            target = customName;
        }
        // The body is wrapped between two decoded fragments before the intent starts; every sender
        // here ends this way.
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + target + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends only the platform tag between decoded fragments and needs no SdkConfig2 lookup.
     */
    public static void startFeedbackBasic(Context context) {
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + DeviceInfoBuilder.getPlatformTag() + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins platform tag, app name and device model with no override; startFeedbackWithSuffix and
     * startFeedbackWithUserId build their bodies with the same sequence of calls.
     */
    public static void startFeedbackWithAppInfo(Context context) {
        SdkConfig2 sc = ServiceLocator.get(SdkConfig2.class);
        String name = sc.getAppName();
        String model = sc.getDeviceModel();
        String head = DeviceInfoBuilder.getPlatformTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + name + StringDecoder.decode(new byte[]{}, new byte[]{})
                + model;
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + head + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void startFeedbackWithSuffix(Context context) {
        SdkConfig2 cfg = ServiceLocator.get(SdkConfig2.class);
        String name = cfg.getAppName();
        String model = cfg.getDeviceModel();
        String composed = DeviceInfoBuilder.getPlatformTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + name + StringDecoder.decode(new byte[]{}, new byte[]{})
                + model;
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + composed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The utilcode helper opens the system application details settings for the running app, so no
     * Context parameter is taken.
     */
    public static void openAppDetailsSettings() {
        AppUtils.launchAppDetailsSettings();
    }

    /**
     * Same logic as startFeedbackWithIds: a non-empty getCacheDir value replaces the app name and
     * model body.
     */
    public static void startFeedbackWithOtherId(Context context) {
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        String appName = sdkConfig.getAppName();
        String model = sdkConfig.getDeviceModel();
        String other = sdkConfig.getCacheDir();
        String target = DeviceInfoBuilder.getPlatformTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName + StringDecoder.decode(new byte[]{}, new byte[]{}) + model;
        if (!TextUtils.isEmpty(other)) {
            target = other;
        }
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + target + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Here the encrypted device id takes the place of the device model in the body.
     */
    public static void startFeedbackWithDeviceId(Context context) {
        SdkConfig2 sc = ServiceLocator.get(SdkConfig2.class);
        String name = sc.getAppName();
        // A null or empty device id skips encryption and leaves this empty, so the body ends right
        // after the second separator.
        String devId = "";
        if (!TextUtils.isEmpty(sc.getDeviceId())) {
            try {
                devId = CipherUtil.encrypt(sc.getDeviceId());
            } catch (Exception e) {
                // Any encryption failure is rethrown unchecked, so no feedback intent is started
                // and the caller receives the exception.
                throw new RuntimeException(e);
            }
        }
        String head = DeviceInfoBuilder.getPlatformTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + name + StringDecoder.decode(new byte[]{}, new byte[]{})
                + devId;
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + head + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The body is just the platform tag plus one decoded fragment, with no configuration read.
     */
    public static void startFeedbackMinimal(Context context) {
        String composed = DeviceInfoBuilder.getPlatformTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + composed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Although the name mentions a user id, this reads only the app name and device model.
     */
    public static void startFeedbackWithUserId(Context context) {
        SdkConfig2 sc = ServiceLocator.get(SdkConfig2.class);
        String name = sc.getAppName();
        String model = sc.getDeviceModel();
        String head = DeviceInfoBuilder.getPlatformTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + name + StringDecoder.decode(new byte[]{}, new byte[]{})
                + model;
        PushIntentHelper.startFeedbackIntent(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + head + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
