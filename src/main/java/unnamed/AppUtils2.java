/*
 * Static helpers that query the running system through ActivityManager, PackageManager and
 * NotificationManager using the Context each caller passes in. They cover finding the current
 * process name with several fallbacks, inspecting tasks and foreground state, reading package
 * metadata, and starting activities. No state is shared between methods. Most catch exceptions and
 * return a default instead, such as null, false, 0 or an empty string, so callers must check
 * results rather than expect exceptions.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {

    /**
     * 获取当前进程名称
     *
     * @return 进程名称
     */
    public static String getCurrentProcessName(Context context) {
        // 如果版本大于等于9.0，直接使用api返回
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName only exists from API 28. An empty result falls through to
            // the file and ActivityManager fallbacks.
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        }
        // 否则尝试读文件的方式
        try {
            // Reads the first line of a per-process file whose path is built around the current
            // pid. A null line makes trim throw, which the catch turns into the next fallback.
            BufferedReader reader = new BufferedReader(
                    new FileReader(
                            new File(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid() + StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 文件方式读不出来，使用AMS方式
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> processInfos = mActivityManager.getRunningAppProcesses();
        // A non-null list with no matching pid returns null right away. Only a null list falls
        // back to the reflective lookup.
        if (null != processInfos) {
            for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
                // 进程ID号
                int mPid = appProcess.pid;
                // 进程名称
                String processName = appProcess.processName;
                if (pid == mPid) {
                    return processName;
                }
            }
            return null;
        } else {
            // AMS未返回进程列表时通过反射获取
            return readReflectiveString();
        }
    }

    /**
     * 将应用所在任务移到前台
     */
    public static void bringAppToFront(Context context) {
        // Scans at most 50 running tasks and moves the first one whose top activity belongs to
        // this package to the front. Since API 21, getRunningTasks reports only the caller's own
        // tasks.
        ActivityManager taskManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskList = taskManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo task : runningTaskList) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                taskManager.moveTaskToFront(task.id, 0);
                break;
            }
        }
    }

    /**
     * Posts a high-priority auto-cancel notification under a fixed tag (the app name) and id
     * 65670, so a new call replaces the previous one. The same tag, id and notification are passed
     * to PushAutoTrackHelper. A background thread then cancels it about two seconds later. Any
     * exception is swallowed.
     */
    public static void showNotification(@DrawableRes final int icon, final Context context, String nTitle, String nContent) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Notification notification = new NotificationCompat.Builder(context).setSmallIcon(icon)
                    .setContentTitle(nTitle).setContentText(nContent).setPriority(NotificationCompat.PRIORITY_HIGH).setAutoCancel(true).build();
            final String tag = context.getString(R.string.app_name);
            final int id = 65670;
            notificationManager.notify(tag, id, notification);
            PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    notificationManager.cancel(context.getString(R.string.app_name), id);
                }
            }).start();
        } catch (Exception e) {
        }
    }

    /**
     * 验证apk文件是否可解析出包名
     */
    public static Boolean isApkFileValid(Context context, String apkFilePath) {
        // Returns true only when the archive parses and yields a non-empty package name. A missing
        // file, parse failure or exception all give false.
        String appPackageName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo info = pm.getPackageArchiveInfo(apkFilePath,
                    PackageManager.GET_ACTIVITIES);
            if (info != null) {
                ApplicationInfo appInfo = info.applicationInfo;
                appPackageName = appInfo.packageName;
            }
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(appPackageName);
    }

    /**
     * 判断程序是否在前台运行
     */
    public static boolean isAppOnTop(Context context) {
        // True if any of up to 50 tasks has a top activity from this package, not only the
        // front-most task.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskList = activityManager.getRunningTasks(50);
        for (ActivityManager.RunningTaskInfo task : runningTaskList) {
            if (task.topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares against the application's main process name, so a foreground secondary process of
     * the same app does not count.
     */
    public static boolean isAppProcessForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (appProcess.processName.equals(context.getApplicationInfo().processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 描述：获取程序图标.
     *
     * @param context the context
     * @param pkgName the package name
     * @return the app icon, or null
     */
    public static Drawable getAppIcon(Context context, String pkgName) {
        if (context == null || TextUtils.isEmpty(pkgName)) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkgName, 0);
            Drawable d = info.loadIcon(pm);
            return d;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * A lookup failure for an unknown package is caught, leaving packageInfo null and the result
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(
                    packageName, 0);
        } catch (Exception e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 尝试启动Activity.
     * 失败返回false。
     *
     * @param context the context
     * @param intent  the launch intent
     * @return 跳转成功返回{@code true}，否则返回{@code false}
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK or the
            // platform throws. Note that the caller's intent is modified in place.
            if (!(context instanceof Activity)) { //如果context不是一个Activity
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //就给Intent设置一个新的任务栈
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns 0 when the package is missing or the lookup fails, which callers cannot tell apart
     * from a real code of 0.
     */
    public static int getVersionCode(Context context, String packageName) {
        int code = 0;
        try {
            PackageManager olderPm = context.getPackageManager();
            PackageInfo olderPinfo = olderPm.getPackageInfo(packageName, 0);
            code = olderPinfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取应用程序名称
     */
    public static String getAppName(Context context, String packName) {

        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packName, 0);
            return applicationInfo.loadLabel(packageManager).toString();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Defaults to an empty string on failure. It can still return null if the package declares no
     * versionName.
     */
    public static String getVersionName(Context context, String packageName) {
        String versionName = "";
        try {
            PackageManager olderPm = context.getPackageManager();
            PackageInfo olderPinfo = olderPm.getPackageInfo(packageName, 0);
            versionName = olderPinfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Unlike startActivitySafely, no NEW_TASK flag is added, and the intent may be null for a
     * package without a launcher entry. Either way, any exception from startActivity yields false.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads a class by a decoded name without initializing it (second argument false), then
     * invokes a no-argument static method on it. The value is returned only if it is a String. Any
     * Throwable, including a missing class or method, gives null.
     */
    public static String readReflectiveString() {
        try {
            Class<?> application = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = application.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object result = method.invoke(null);

            if (result instanceof String)
                return (String) result;
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * Checks up to 10 tasks for the first one whose top or base activity belongs to this package
     * and returns that task's top class name. If none matches, index stays 0 and the first task is
     * used. Example: with tasks [other, ours], it returns ours' top activity; with [other1,
     * other2], it returns other1's top activity.
     */
    public static String getTopActivityClassName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(10);
        String pageName = context.getPackageName();

        if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
            ActivityManager.RunningTaskInfo taskInfo;
            int index = 0;
            for (int i = 0, len = runningTaskInfos.size(); i < len; i++) {
                taskInfo = runningTaskInfos.get(i);
                if (taskInfo.topActivity.getPackageName().equals(pageName)
                        || taskInfo.baseActivity.getPackageName().equals(pageName)) {
                    index = i;
                    break;
                }
            }
            return runningTaskInfos.get(index).topActivity.getClassName();
        }
        return null;
    }

}
