/*
 * Static helpers that ask PackageManager and ActivityManager about packages and about this
 * process. signedInfo is the shared lookup that turns an uninstalled package into null.
 * getAppSignature hashes the first certificate that lookup returns, and isSignatureValid and
 * checkPermission reduce the lookup to a boolean. startActivitySafely and the scheme check in
 * isAppInstalled work through intents instead of package names.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Package, signature and process facts about this app and other installed apps. */
public final class AppSignatureHelper {
    private AppSignatureHelper() {}

    /** Starts the activity, from a non-activity context in a new task; false when nothing can handle it. */
    public static boolean startActivitySafely(Context context, Intent intent) {
        // A context that is not an activity has no task to start into, so the new-task flag is
        // added; an activity context keeps the caller's task. The flag is set on the caller's own
        // intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            AdLogger4.error(null, e);
            return false;
        }
    }

    public static String getProcessName(Context context) {
        // From API 28 the platform returns the name directly, so the process list is not needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            // Before API 28 the running processes are scanned for the entry whose pid is this
            // process; null is returned when the manager, its list or a matching entry is missing.
            for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
                if (process.pid == android.os.Process.myPid()) {
                    return process.processName;
                }
            }
        }
        return null;
    }

    @SuppressLint("PackageManagerGetSignatures")
    private static PackageInfo signedInfo(Context context, String packageName) {
        try {
            // GET_SIGNATURES fills PackageInfo.signatures, which getAppSignature reads; a package
            // that is not installed gives null instead of an exception.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The MD5 of the package's first signing certificate as upper-case hex, or null when it is not installed. */
    public static String getAppSignature(Context context, String packageName) {
        PackageInfo info = signedInfo(context, packageName);
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return null;
        }
        // Only the first certificate is hashed, so a package signed with several certificates
        // gives the digest of just one.
        Signature signature = info.signatures[0];
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signature.toByteArray())) {
                // Each byte becomes two upper-case hex digits, with a leading zero where needed. A
                // byte of 10 gives "0A" and -1 gives "FF", so a 16-byte MD5 always gives 32
                // characters.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Signature of this app itself, looked up by its own package name.
     */
    public static String getSignature(Context context) { return getAppSignature(context, context.getPackageName()); }

    /** True when the package is installed with a signature. */
    public static boolean isSignatureValid(Context context, String packageName) {
        return getAppSignature(context, packageName) != null;
    }

    /** True when the package is installed. */
    public static boolean checkPermission(Context context, String packageName) {
        return signedInfo(context, packageName) != null;
    }

    public static int getVersionCode(Context context, String packageName) {
        try {
            // Flags 0 skip the signature data; -1 marks a package that is not installed.
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** True when an app answers Alipay's scheme, i.e. the Alipay app is installed. */
    public static boolean isAppInstalled(Context context) {
        // resolveActivity returns the activity that would handle the view intent, so a non-null
        // result means some installed app registered the scheme; package-visibility rules on newer
        // Android versions can hide handlers from this query.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
