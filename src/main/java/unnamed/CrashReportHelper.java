/*
 * Wraps Bugly's CrashReport. initCrashReport builds a user strategy from the device, channel and
 * version values, and enables uploading only in the process whose name matches the package name,
 * as read by readProcessName. It also routes crash-start callbacks to a CrashCallback. The other
 * static helpers trigger test crashes, read the app version name or post caught exceptions, each
 * delegating to CrashReport or PackageManager.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportHelper {

    /**
     * Forces a Java test crash through CrashReport; the next two methods do the same for native
     * crashes and ANRs, for checking that reporting works.
     */
    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    /**
     * Returns the installed versionName: an empty string when the lookup throws
     * NameNotFoundException, and null if PackageManager hands back no PackageInfo.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo packageInfo;
        String fallback = "";
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo == null ? null : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return fallback;
        }
    }

    public static void initCrashReport(Context context, String appChannel, String deviceId, String deviceModel,
                                       String str4, String str5, boolean z,
                                       CrashCallback callback) {
        try {
            String packageName = context.getPackageName();
            String readProcessName = readProcessName(android.os.Process.myPid());
            CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
            // Upload is on when the process name cannot be read or equals the package name; a
            // secondary process such as com.example.app:push under package com.example.app gets
            // false.
            userStrategy.setUploadProcess(readProcessName == null || readProcessName.equals(packageName));
            userStrategy.setDeviceID(deviceId);
            userStrategy.setDeviceModel(deviceModel);
            userStrategy.setAppChannel(appChannel);
            // The version string is a format pattern from StringDecoder, filled with str4 and then
            // str5.
            userStrategy.setAppVersion(String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), str4, str5));
            userStrategy.setAppPackageName(packageName);
            userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int i, String str, String str2, 
                                                                           String str3) {
                    return callback.onCrashHandleStart2(i, str, str2, str3);
                }
            });
            // The app id is read from the manifest meta-data under a key from StringDecoder, and z
            // is forwarded as the boolean argument.
            CrashReport.initCrashReport(
                    context,
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(
                            StringDecoder.decode(new byte[]{}, new byte[]{})),
                    z,
                    userStrategy);
        } catch (Exception e) {
            // Any failure, including a NullPointerException when the application has no meta-data
            // bundle, is only printed; the caller gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * Reads the first line of a file whose path puts pid between two StringDecoder strings,
     * trimmed when non-empty; returns null when the file is empty or any Throwable occurs.
     */
    public static String readProcessName(int pid) {
        BufferedReader bufferedReader = null;
        String processName = null;

        try {
            bufferedReader = new BufferedReader(
                    new FileReader(
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + 
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    )
            );

            processName = bufferedReader.readLine();  // 尝试读取

            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable th) {
            th.printStackTrace(); // 捕获异常并打印堆栈信息
            processName = null;
        } finally {
            // 关闭资源，确保关闭操作在任何情况下都执行
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace(); // 打印关闭文件时的异常
                }
            }
        }

        return processName; // 返回读取到的内容或 null
    }

    /**
     * Posts an already-handled throwable to Bugly, so it is reported without ending the app.
     */
    public static void reportCaughtException(Throwable th) {
        CrashReport.postCatchedException(th);
    }

    /**
     * Receives Bugly's crash-start arguments unchanged, and its result is returned to CrashReport
     * from onCrashHandleStart.
     */
    public interface CrashCallback {
        Map<String, String> onCrashHandleStart2(int i, String str, String str2, String str3);
    }
}
