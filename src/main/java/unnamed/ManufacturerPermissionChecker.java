/*
 * Reads an app-op mode for the app's own uid and package and maps it to a ShortcutPermission TYPE_
 * value through toType. The first brand's check calls AppOpsManager by reflection with a numeric
 * op; the other three share one check on the app-op tied to the launcher's install-shortcut
 * permission. Every exception becomes TYPE_ERROR.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.syvetor.step.utils.ShortcutPermission;

import java.lang.reflect.Method;

/**
 * The "create desktop shortcut" permission as each ROM keeps it, as ShortcutPermission.TYPE_* values.
 * The first ROM keeps it as its own app-op; the others as the app-op of the launcher's install-shortcut permission.
 */
public final class ManufacturerPermissionChecker {
    /** The first ROM's own app-op for creating shortcuts. */
    private static final int OP_FIRST_BRAND_SHORTCUT = 10017;
    private static final String INSTALL_SHORTCUT = "com.android.launcher.permission.INSTALL_SHORTCUT";

    private ManufacturerPermissionChecker() {
    }

    public static int checkFirstBrand(Context context) {
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            // The overload taking an int op is not in the public API, so it is looked up by
            // reflection; a missing method or any failed call ends in TYPE_ERROR.
            Method check = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class);
            int mode = (int) check.invoke(ops, OP_FIRST_BRAND_SHORTCUT, Process.myUid(), context.getPackageName());
            return toType(mode);
        } catch (Exception e) {
            return ShortcutPermission.TYPE_ERROR;
        }
    }

    public static int checkSecondBrand(Context context) {
        return checkInstallShortcutOp(context);
    }

    public static int checkThirdBrand(Context context) {
        return checkInstallShortcutOp(context);
    }

    public static int checkFourthBrand(Context context) {
        return checkInstallShortcutOp(context);
    }

    private static int checkInstallShortcutOp(Context context) {
        String op = AppOpsManager.permissionToOp(INSTALL_SHORTCUT);
        // permissionToOp returns null when the permission has no app-op on this device, which
        // gives TYPE_UNKNOWN without any check.
        if (op == null) {
            return ShortcutPermission.TYPE_UNKNOWN;
        }
        try {
            AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return toType(ops.checkOpNoThrow(op, Process.myUid(), context.getPackageName()));
        } catch (Exception e) {
            return ShortcutPermission.TYPE_ERROR;
        }
    }

    private static int toType(int mode) {
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return ShortcutPermission.TYPE_GRANTED;
        }
        if (mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED) {
            return ShortcutPermission.TYPE_DENIED;
        }
        // Any other mode, such as MODE_DEFAULT or MODE_FOREGROUND, gives TYPE_UNKNOWN rather than
        // a yes or a no.
        return ShortcutPermission.TYPE_UNKNOWN;
    }
}
