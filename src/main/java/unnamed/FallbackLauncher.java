/*
 * Starts the app's own launch activity in a new task and passes the raw message JSON in
 * EXTRA_TEXT. Nothing happens when the package has no launch intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * 推送消息没有处理方接手时：打开应用的启动页，把消息原文带过去
 */
public final class FallbackLauncher {
    private FallbackLauncher() {
    }

    public static void launch(Context context, String json) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        // NEW_TASK lets the start succeed when the given context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_TEXT, json);
        context.startActivity(intent);
    }
}
