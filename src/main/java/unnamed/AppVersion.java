/*
 * Reads the app's version name from PackageManager once and caches it, then parses numeric major,
 * minor and patch parts out of it by splitting on a decoded separator. Each part is cached in a
 * static int, with -1 meaning not parsed yet. getVersionSignature joins major and minor into a
 * cached string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersion {
	private static String versionName;

	private static int patchVersion = -1;
	private static int minorVersion = -1;
	private static int majorVersion = -1;
	private static String versionSignature;

	public static String getVersionName(Context context) {
		if (versionName == null){
			PackageManager packageManager = context.getPackageManager();
			try {
				// On failure the stack trace is printed and versionName stays null, so the next
				// call tries the lookup again.
				versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return versionName == null ? "" : versionName;
	}


	public static int getPatchVersion(Context context) {
		if (patchVersion == -1) {
			String patchVersionStr = getVersionName(context);
			String[] versions = patchVersionStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// With fewer than three segments patchVersion stays -1, which is returned, and the
			// parse is repeated on every call.
			if (versions.length >= 3) {
				//将字符串转成int
				patchVersion = Integer.parseInt(versions[2].replaceFirst("\\D.*", ""));
			}
		}
		return patchVersion;
	}

	private static int getMinorVersion(Context context) {
		if (minorVersion == -1) {
			String minorVersionStr = getVersionName(context);
			String[] versions = minorVersionStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (versions.length >= 2) {
				//将字符串转成int
				minorVersion = Integer.parseInt(versions[1].replaceFirst("\\D.*", ""));
			}
		}
		return minorVersion;
	}

	private static int getMajorVersion(Context context) {
		if (majorVersion == -1) {
			String majorVersionStr = getVersionName(context);
			String[] versions = majorVersionStr.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
			if (versions.length != 0) {
				//将字符串转成int
				majorVersion = Integer.parseInt(versions[0].replaceFirst("\\D.*", ""));
			}
		}
		return majorVersion;
	}

	public static String getVersionSignature(Context context) {
		if (versionSignature == null || versionSignature.equals("")) {
			// An unparsed part contributes -1 to the signature.
			versionSignature = getMajorVersion(context) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getMinorVersion(context);
		}
		return versionSignature;
	}
}
