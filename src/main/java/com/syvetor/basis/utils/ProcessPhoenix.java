/*
 * Static-only utility that relaunches the app's launcher activity in a fresh task and then ends
 * the current process.
 */
package com.syvetor.basis.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 重启应用：重新打开启动页并结束当前进程
 */
public final class ProcessPhoenix {

    private ProcessPhoenix() {
    }

    public static void restart(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // Runs even when the package has no launch intent, so in that case the app simply exits
        // without reopening.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
