/*
 * Accepts an update only when its version code is above the installed app's and it is either
 * forced or absent from the stored list of ignored versions.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionCodeFilter extends PredicateBase {
    @Override
    public boolean matches(UpdateInfo updateInfo) throws Exception {
        int versionCode = getVersionCode(ActivityTracker.get().getContext());
        // Ignored versions are matched as decimal strings, so version 42 is compared against "42".
        return updateInfo.getVersionCode() > versionCode && (updateInfo.isForced() || !UpdateVersionStore.getIgnoredVersions().contains(String.valueOf(updateInfo.getVersionCode())));
    }

    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
