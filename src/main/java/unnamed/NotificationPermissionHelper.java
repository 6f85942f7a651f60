/*
 * Leads the user toward enabling notifications. On API 33 and above it checks the runtime
 * permission held in NOTIFICATION_PERMISSION and either requests it or opens the app's settings
 * screen. It opens settings only once an earlier request is on record and the system no longer
 * shows a rationale. Below API 33 it opens settings whenever notifications are disabled. A
 * SharedPreferences file named after the permission string keeps the flag that records an earlier
 * request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

public class NotificationPermissionHelper {

    /** 通知权限 */
    public static final String NOTIFICATION_PERMISSION = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Builds an intent whose package name and uid are each put under two separate extra keys. If
     * building or starting it throws, the catch starts a second intent that carries the package as
     * URI data instead. An exception from that second start is not caught here.
     */
    public static void openAppSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);

            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            context.startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uri.fromParts yields scheme:packageName with no fragment.
            intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    public static void requestNotificationPermission(Activity activity) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            String permission = NOTIFICATION_PERMISSION;
            int result = ContextCompat.checkSelfPermission(activity, permission);
            // Only the denied case acts; when the permission is already granted the method ends
            // without doing anything.
            if(result == PackageManager.PERMISSION_DENIED) {
                boolean deny = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                SharedPreferences asked = activity.getSharedPreferences(permission, Context.MODE_PRIVATE);
                // On the first call the stored flag is false, so the request branch always runs.
                // Later calls open settings only when the flag is set and
                // shouldShowRequestPermissionRationale returns false.
                if(!deny && asked.getBoolean(permission, false)) {
                    //不再询问
                    openAppSettings(activity);
                }else {
                    // The flag is written before the request so that the next call can see it;
                    // apply() updates the in-memory preferences at once.
                    asked.edit().putBoolean(permission, true).apply();
                    // The activity's onRequestPermissionsResult receives this 100 as its request
                    // code.
                    int requestCode = 100;
                    ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                }
                return;
            }
        }else {
            // Before API 33 there is no runtime notification permission, so the only check is
            // whether notifications are enabled.
            boolean enabled = NotificationManagerCompat.from(activity).areNotificationsEnabled();
            if(!enabled) {
                openAppSettings(activity);
            }
        }
    }
}
