/*
 * Gathers device, app, network and location facts through static methods, most of which take an
 * Android Context. Many results are memoized in static fields, so the first usable answer is kept
 * for the life of the process and is never refreshed. The identifier lookups read the SdkConfig2
 * instance from ServiceLocator for its privacy and debug switches. getDeviceId chains several
 * sources in a fixed priority, and parityFlag builds on its result. initUserAgent fills the two
 * user-agent fields on a background task, so getWebUserAgent and getHttpAgent return null until
 * that task has run.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;

public class DeviceInfo {
    // Cached values
    private static String webUserAgent = null;
    /**
     * Written by setSystemPropertyValue, normally from initUserAgent's background task, and
     * returned by getHttpAgent; it stays null until then.
     */
    private static String systemPropertyValue = null;
    /**
     * Only non-null results are stored here, so a null lookup is retried on the next call, but an
     * empty string is non-null and is kept for good.
     */
    private static String cachedMacAddress = null;

    /**
     * Evaluated once, at class initialization, from the API level of the running platform.
     */
    public static final boolean SDK_AT_LEAST_KITKAT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Returns 0 when the package lookup throws, so 0 cannot be told apart from a failed lookup.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Picks the source by API level: below 23 (M) it asks WifiManager, on 23 it runs a shell
     * command, and on 24 (N) and above it scans the network interfaces.
     */
    public static String getMacAddress(Context context)  {
        if (cachedMacAddress != null) {
            return cachedMacAddress;
        }
        String macAddress = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            macAddress = getWifiMacAddress(context);
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                macAddress = readMacFromCommand();
            } else {
                macAddress = getMacFromNetworkInterface();
            }
        }
        // getMacFromNetworkInterface returns "" rather than null on failure, and "" passes this
        // test, so that empty result is cached and returned from then on.
        if (macAddress != null) {
            cachedMacAddress = macAddress;
        }
        return macAddress;
    }

    /**
     * cachedImei has three states: null means ask again, "" means the lookup was settled with no
     * value, and anything else is a real result. The IMEI is logged at debug level when it is
     * returned from the cache.
     */
    @SuppressLint("HardwareIds")
    public static String getImei(Context context) {
        if (cachedImei != null) {
            if (!TextUtils.isEmpty(cachedImei)) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedImei);
            }
            return cachedImei;
        }
        // The config is read only on the pre-Q branch, at the privacy check below.
        SdkConfig2 config = ServiceLocator.get(SdkConfig2.class);
        String imei = null;
        // On API 29 (Q) and above no read is attempted, and "" is cached, so every later call
        // returns "" without asking again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            imei = "";
        } else {
            // Both the config's privacy switch and the runtime permission must pass; if either
            // fails, imei stays null.
            if (config.isPrivacyAllowed() && ContextCompat.checkSelfPermission(context,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
                @SuppressLint("MissingPermission")
                TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // API 26 (O) and above use getImei; older levels use getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    @SuppressLint("MissingPermission")
                    String tempIMEI = manager.getImei();
                    imei = tempIMEI;
                } else {
                    @SuppressLint("MissingPermission")
                    String tempIMEI = manager.getDeviceId();
                    imei = tempIMEI;
                }
                // The "" stored here is overwritten at the end of the method by imei, which is
                // still null, so a null answer is not settled and the next call queries the
                // TelephonyManager again.
                if (imei == null) {
                    cachedImei = "";
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + imei);
                }
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Stores null when the permission or privacy check fails, so those cases are checked again
        // on every call until a value or "" is stored.
        cachedImei = imei;
        return cachedImei;
    }

    /**
     * Gates on the app's targetSdkVersion rather than on the device's API level. The decoded
     * default is returned when the target is 29 or higher or the permission is missing. Nothing
     * here is cached.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId2(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int version = applicationInfo.targetSdkVersion;
        String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (version >= 29) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (ContextCompat.checkSelfPermission(context,
                StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            s = telephonyManager.getSubscriberId();
        }

        return s;
    }

    /**
     * Delegates to parityFlag(true): the result is true when the device id ends in a character
     * with an odd code, false when that code is even, and false when there is no id.
     */
    public static boolean isDebugPackage() {
        return parityFlag(true);
    }

    /**
     * Returns the decoded default for a null context or when any Throwable is raised, for example
     * a missing telephony service.
     */
    public static String getSimOperator2(Context context) {
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = tm.getSimOperator();
            } catch (Throwable th) {

            }
        }

        return simOperator;
    }

    /**
     * Trims Build.MANUFACTURER and compares it without regard to case against a decoded constant;
     * a null manufacturer is first replaced by another decoded value.
     */
    public static boolean isManufacturerMatched() {
        String manufacturer = Build.MANUFACTURER == null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    /**
     * Same logic as isManufacturerMatched; only the decoded constants decide what matches.
     */
    public static boolean isVendorMatched() {
        String manufacturer = Build.MANUFACTURER == null
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Build.MANUFACTURER.trim();
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer);
    }

    /**
     * Below API 19 (KitKat) it returns true. Otherwise only MODE_ALLOWED from the second
     * checkOpNoThrow call gives true, and any other mode or any exception gives false.
     */
    public static boolean isAppOpAllowed(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                final AppOpsManager appOp = (AppOpsManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appOp.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid,
                        applicationInfo.packageName);
                int op = appOp.checkOpNoThrow(StringDecoder.decode(new byte[]{}, new byte[]{}), applicationInfo.uid,
                        applicationInfo.packageName);
                return op == AppOpsManager.MODE_ALLOWED;

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Returns the value it stored, so a caller can assign and use it in one expression.
     */
    public static String setSystemPropertyValue(String agent) {
        systemPropertyValue = agent;
        return systemPropertyValue;
    }

    /**
     * uaInit is set on the calling thread as soon as the task is queued, not when it finishes, so
     * a task that fails is never rescheduled. If either field already holds a value, nothing is
     * queued and uaInit stays false.
     */
    public static void initUserAgent(final Context context) {
        if (uaInit) {
            return;
        }
        if (webUserAgent == null && systemPropertyValue == null) {
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Both steps share one try block, so a throw while reading the system
                        // property skips the WebView user agent as well.
                        setSystemPropertyValue(System.getProperty(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        setWebUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            uaInit = true;
        }
    }

    public static String setWebUserAgent(String agent) {
        webUserAgent = agent;
        return webUserAgent;
    }

    /**
     * Returns null until the task queued by initUserAgent has run, or until setWebUserAgent is
     * called directly.
     */
    public static String getWebUserAgent() {
        return webUserAgent;
    }

    /**
     * Returns the stored system property value, which is null before initUserAgent's task has run.
     */
    public static String getHttpAgent() {
        return systemPropertyValue;
    }

    /**
     * Falls back to the default locale's country, lowercased, when the SIM ISO code is null or
     * empty or the lookup throws; for example, a SIM code of "" with a default locale of en_US
     * gives "us".
     */
    public static String getSimCountryCode(Context context) {
        String countryCode = null;
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryCode = tm.getSimCountryIso();
            }
        } catch (Throwable th) {

        }
        return ((countryCode == null) || (countryCode.equals(""))) ? Locale.getDefault().getCountry().toLowerCase() : countryCode;
    }

    /**
     * The result is {longitude, latitude}, in that order. Only a non-null fix is cached, and a
     * cached fix is returned unchanged on every later call.
     */
    public static double[] getLocation(Context context) {
        if (cachedLocation != null) {
            return cachedLocation;
        }
        double[] location = null;

        LocationManager locationManager;
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M) {
            // Before M no runtime permission check is needed
        } else {
            // Returns null only when both location permissions are denied, so either one is enough
            // to continue.
            if ((ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED)) {
                return null;
            }
        }

        if (!isLocationEnabled(context)) {
            return null;
        }

        locationManager = (LocationManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only enabled providers are listed; a provider that has no last-known fix is skipped.
        List<String> providers= locationManager.getProviders(true);
        Location bestLocation=null;
        for (String localProvider: providers) {
            Location l=locationManager.getLastKnownLocation(localProvider);
            if (l==null) {
                continue;
            }
            // A smaller accuracy value is a tighter radius: with fixes at 30 m and 12 m, the 12 m
            // fix wins. Ties keep the fix found first.
            if (bestLocation==null || l.getAccuracy()<bestLocation.getAccuracy()) {
                bestLocation=l;
            }
        }
        if(bestLocation != null){
            location = new double[]{bestLocation.getLongitude(), bestLocation.getLatitude()};
            cachedLocation = location;
        }
        return location;
    }

    /**
     * Returns "" when the lookup throws, and null when the package declares no versionName.
     */
    public static String getVersionName(Context context) {
        String version = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Reads the pixel metrics of the default display each time it is called; the result is not
     * cached.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        return height;
    }

    /**
     * Joins the width and the height with a decoded separator, width first.
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
    }

    /**
     * Reads the pixel width of the default display, as getScreenHeight reads its height.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        return width;
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, no active network, or any
     * exception.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isConnected = false;
        if(context!=null){
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        isConnected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isConnected;
    }

    /**
     * Like isNetworkConnected, but the active network must also be of type TYPE_WIFI.
     */
    public static boolean isWifiConnected(Context context) {
        boolean isConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                    if ((info != null) && (info.isConnected()) && (info.getType() == ConnectivityManager.TYPE_WIFI)) {
                        isConnected = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isConnected;
    }

    /**
     * Flips defValue when the UTF-16 code of the id's last character is even. For example, an id
     * ending in '7' (code 55, odd) keeps defValue, and one ending in '4' (code 52, even) inverts
     * it. A missing application or an empty id returns false whatever defValue is.
     */
    public static boolean parityFlag(boolean defValue) {
        boolean flag = defValue;
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        Application application = sdkConfig.getApplication();
        String deviceId = application == null ? "" : getDeviceId(application);
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // A char is promoted to its int code for the % test, so letters count too: 'a' is 97 (odd)
        // and 'b' is 98 (even).
        char parity = deviceId.charAt(deviceId.length() - 1);
        if(parity % 2 != 1){
            flag = !flag;
        }
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + parity
                + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return flag;
    }

    /**
     * The cache test is > 0, so a failed lookup, which stores 0, is retried on the next call.
     */
    public static long getFirstInstallTime(Context context) {
        if (cachedInstallTime > 0) {
            return cachedInstallTime;
        }
        long firstInstallTime = 0L;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        cachedInstallTime = firstInstallTime;
        return cachedInstallTime;
    }

    /**
     * Returns "" when there is no active network or an exception is thrown. Otherwise wifi, each
     * group of mobile subtypes, and other connection types each get their own decoded label.
     */
    public static String getNetworkType(Context context) {
        String netType = "";
        try {
            NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (networkInfo == null) {
                return netType;
            }
            //WIFI
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Check NetworkInfo.getSubtype() to determine type
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Subtypes not listed, including NETWORK_TYPE_NR and NETWORK_TYPE_UNKNOWN,
                    // fall through to the default label.
                    switch (networkInfo.getSubtype()) {
                        case TelephonyManager.NETWORK_TYPE_GPRS:
                        case TelephonyManager.NETWORK_TYPE_EDGE:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case TelephonyManager.NETWORK_TYPE_UMTS:
                        case TelephonyManager.NETWORK_TYPE_CDMA:
                        case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        case TelephonyManager.NETWORK_TYPE_1xRTT:
                        case TelephonyManager.NETWORK_TYPE_HSDPA:
                        case TelephonyManager.NETWORK_TYPE_HSUPA:
                        case TelephonyManager.NETWORK_TYPE_HSPA:
                        case TelephonyManager.NETWORK_TYPE_EHRPD:
                        case TelephonyManager.NETWORK_TYPE_HSPAP:
                        case TelephonyManager.NETWORK_TYPE_IDEN:
                        case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        case TelephonyManager.NETWORK_TYPE_LTE:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
        }
        return netType;
    }

    /**
     * Masks out the size class of screenLayout; large and xlarge return true, while small, normal
     * and undefined return false.
     */
    private static boolean isLargeScreenLayout(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        if((size == Configuration.SCREENLAYOUT_SIZE_UNDEFINED) || (size == 0)){
            return false;
        }
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * The flag is set before the first computation, so the Configuration of the first Context
     * passed in decides the answer for the whole process.
     */
    public static boolean isLargeScreenCached(Context context){
        if(largeScreenCached){
            return largeScreen;
        } else {
            largeScreenCached = true;
            largeScreen = isLargeScreenLayout(context);
            return largeScreen;
        }
    }

    /**
     * Priority order: the config's OAID, then, in debug mode only, the clipboard or provider store
     * and then IdentifierReader.loadIdentifier, then the cached secure id, and finally the Android
     * secure id unless privacy is restricted. Values from the first sources are not cached.
     */
    public static String getDeviceId(Context context) {
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        String deviceId = null;
        if (sdkConfig != null) {
            deviceId = sdkConfig.getOaid();
            if(!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
        }
        if (sdkConfig != null && sdkConfig.isDebug()) {
            deviceId = getIdFromStore(context, sdkConfig.getAppName());
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            } else {
                deviceId = IdentifierReader.loadIdentifier(context, sdkConfig.getAppName());
                if(!TextUtils.isEmpty(deviceId)){
                    return deviceId;
                }
            }
        }

        // The cache is checked before the privacy switch, so an id cached earlier is still
        // returned after privacy becomes restricted.
        if (cachedSecureId != null) {
            return cachedSecureId;
        }
        boolean privacyRestricted = sdkConfig.isPrivacyRestricted();
        if (privacyRestricted) {
            return "";
        }
        deviceId = getAndroidId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedSecureId = deviceId;
        }
        return deviceId;
    }

    /**
     * Tries the clipboard first and then the provider, and returns "" when neither gives a
     * non-empty value.
     */
    public static String getIdFromStore(Context context, String name){
        String id = IdentifierReader.readFromClipboard(context, name);
        if(!TextUtils.isEmpty(id)){
            return id;
        }
        id = IdentifierReader.readFromProvider(context, name);
        if(!TextUtils.isEmpty(id)){
            return id;
        }
        return "";
    }

    /**
     * Reads a Settings.Secure integer with a default of 0; any non-zero value means enabled, and
     * any Throwable gives false.
     */
    public static boolean isAdbEnabled(Context context) {
        boolean enabled = false;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable th) {
        }
        return enabled;
    }

    /**
     * Same pattern as isAdbEnabled, for a different decoded setting key.
     */
    public static boolean isMockLocationEnabled(Context context) {
        boolean enabled = false;
        try {
            enabled = Settings.Secure.getInt(context.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 0) != 0;
        } catch (Throwable th) {
        }
        return enabled;
    }

    /*
     *  Combines the default language with the SIM country, falling back to the default locale's country.
     */
    public static String getCountryLocale(Context context) {
        // Both format calls pass the language and the country, each lowercased, to the same kind
        // of decoded pattern.
        Locale defLocale = Locale.getDefault();
        String countryLocale = null;
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                String countryCode = tm.getSimCountryIso();
                if ((countryCode != null) && (!countryCode.equals(""))) {
                    countryLocale = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[] { defLocale.getLanguage().toLowerCase(), countryCode.toLowerCase() });
                }
            }
        } catch (Throwable th) {

        }
        if ((countryLocale == null) || (countryLocale.equals(""))) {
            countryLocale = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[] { defLocale.getLanguage().toLowerCase(), defLocale.getCountry().toLowerCase() });
        }
        if (countryLocale == null) {
            countryLocale = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return countryLocale;
    }

    /**
     * Returns the number of processors available to the JVM at the time of the call; the value can
     * change while the process runs.
     */
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * The cache is checked before the privacy switch. Whatever Settings returns is stored,
     * including "", though a null result leaves the cache unset. cachedSecureId is shared with
     * getDeviceId.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getAndroidId(Context context) {
        if (cachedSecureId != null) {
            return cachedSecureId;
        }
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        boolean privacyRestricted = sdkConfig.isPrivacyRestricted();
        if (privacyRestricted) {
            return "";
        }
        String secureId = null;
        if (context != null) {
            secureId = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedSecureId = secureId;
        }
        return secureId;
    }

    /**
     * Runs a decoded command and returns the first line it prints, trimmed, or null when it prints
     * nothing or an IOException occurs.
     */
    private static String readMacFromCommand() {
        String macSerial = null;
        String str = "";
        try {
            Process pp = Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}));
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            // readLine returns null at end of stream, which ends the loop; the first non-null line
            // breaks out at once.
            while (str != null) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// read mac
                    break;
                }
            }

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return macSerial;
    }

    /**
     * Returns "" for a null context but null when connection info is unavailable. The difference
     * matters, because getMacAddress caches "" but not null.
     */
    private static String getWifiMacAddress(Context paramContext) {
        if (paramContext == null) {
            return "";
        }

        WifiManager wm = (WifiManager)paramContext.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        WifiInfo wi = null;
        try {
            wi = wm.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (wi == null) {
            return null;
        }
        String mac = wi.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            // Uses Locale.ENGLISH so that locale-specific case rules cannot change the hex
            // letters.
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    /**
     * Any Throwable from PhoneUtils is reported as ready (true), so a failed check cannot be told
     * apart from a ready SIM.
     */
    public static boolean isSimCardReady() {
        try {
            return PhoneUtils.isSimCardReady();
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * Scans for the interface whose name matches a decoded value, ignoring case, and formats its
     * hardware address one byte at a time.
     */
    private static String getMacFromNetworkInterface() {
        try {
            String iface;
            Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
            while (ifaces.hasMoreElements()) {
                NetworkInterface iface2 = ifaces.nextElement();
                // A null element ends the scan early, and the method then returns "".
                if (iface2 == null) {
                    break;
                }
                iface = iface2.getName();
                if (iface.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    byte[] macBytes = iface2.getHardwareAddress();
                    // The first interface with the matching name decides the result; if it has no
                    // hardware address, "" is returned without looking further.
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder resultBuilder = new StringBuilder();
                    for (byte b : macBytes) {
                        resultBuilder.append(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), b));
                    }

                    if (resultBuilder.length() > 0) {
                        // Removes the last character of the joined output. For 6 bytes formatted
                        // as k characters each, the result is 6k minus 1 characters long.
                        resultBuilder.deleteCharAt(resultBuilder.length() - 1);
                    }
                    return resultBuilder.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when no interface matches or an exception is thrown; getMacAddress caches this
        // "".
        return "";
    }

    /**
     * Returns true when either of the two named providers is enabled.
     */
    private static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager)context
                .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean gpsIsEnabled = locationManager
                .isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean networkIsEnabled = locationManager
                .isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (gpsIsEnabled || networkIsEnabled) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Written by getImei; null means the value is not settled yet, and "" means it was settled
     * with no value.
     */
    private static String cachedImei = null;

    /**
     * 0 means unknown, which makes getFirstInstallTime look the value up again.
     */
    private static long cachedInstallTime = 0;

    /**
     * Once set to true, largeScreen is returned without reading the Configuration again.
     */
    private static boolean largeScreenCached = false;

    private static boolean largeScreen = false;

    /**
     * Shared by getDeviceId and getAndroidId; it holds the first secure id that getAndroidId read
     * from a non-null context, and while it is set both methods skip the privacy check.
     */
    private static String cachedSecureId = null;

    /**
     * Holds {longitude, latitude} from the first successful getLocation call.
     */
    private static double[] cachedLocation = null;

    /**
     * Set once initUserAgent has queued its task, which blocks any later scheduling.
     */
    private static boolean uaInit = false;
}
