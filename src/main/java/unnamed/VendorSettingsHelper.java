/*
 * Picks a vendor action by ROM: Xiaomi and vivo each get their own permission-page action with the
 * package name under their own extra key, and other ROMs get none. When there is no vendor intent,
 * or the vendor page cannot start, the system app-details page for the package opens instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.blankj.utilcode.util.RomUtils;

/** Opens the ROM's own permission page for the app (where shortcut/widget permissions are), else the app's system details page. */
public final class VendorSettingsHelper {
    private VendorSettingsHelper() {
    }

    public static void openVendorSettings(Context context) {
        String pkg = context.getPackageName();
        Intent intent = null;
        if (RomUtils.isXiaomi()) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", pkg);
        } else if (RomUtils.isVivo()) {
            intent = new Intent("permission.intent.action.softPermissionDetail").putExtra("packagename", pkg);
        }
        if (intent != null && start(context, intent)) {
            return;
        }
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg)));
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can start the page. It turns
     * ActivityNotFoundException and SecurityException into false; the fallback's result is
     * ignored, so if even the details page cannot open, nothing happens.
     */
    private static boolean start(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
