/*
 * Static helpers that read device, locale, screen, network, telephony and clipboard data from
 * platform services, system properties or shell output each time they are called. Most methods
 * catch failures and return null, an empty string, false or a fallback value instead of throwing.
 * Two results are kept in static fields, the device ID and the status bar height, so a successful
 * read is reused for the rest of the process. getDeviceProperty chains isVendorSystem,
 * getSystemProperty and execCommandOutput, and setViewHeightToStatusBar goes through
 * getStatusBarHeight. Service names, reflected class and method names, property keys and format
 * patterns all come from StringDecoder.decode.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SALog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DeviceUtils {

    /**
     * Category codes for getDeviceCategory, of which the shown code only ever returns 1, 2 and 3.
     */
    public static final int DEVICE_CATEGORY_1 = 1;
    public static final int DEVICE_CATEGORY_2 = 2;
    public static final int DEVICE_CATEGORY_3 = 3;
    public static final int DEVICE_CATEGORY_4 = 4;
    public static final int DEVICE_CATEGORY_5 = 5;
    public static final int DEVICE_CATEGORY_6 = 6;

    private static String defaultText = "";
    /**
     * Cached result of getDeviceImei; it stays null until a read returns a value, and once set it
     * is returned without checking the permission again.
     */
    private static String cachedDeviceId;
    /**
     * -1 marks the height as not yet computed; any other value, including 0 from a failed lookup,
     * is returned unchanged by later calls.
     */
    private static int cachedStatusBarHeight = -1;

    /**
     * Returns the SIM country ISO code in lower case, or the default locale's country if that is
     * empty. For example, an empty SIM code with a default locale of en_US gives "us".
     */
    public static String getSimCountryCode(Context context) {
        String ret = null;
        try {
            final TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                ret = tm.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable e) {
            // ignored
        }
        // ret is still null when the TelephonyManager lookup threw, so both a failure and an empty
        // ISO code take the locale fallback.
        if (ret == null || ret.equals("")) {
            ret = Locale.getDefault().getCountry().toLowerCase();
        }
        return ret;
    }

    /**
     * Returns true as soon as any one DeviceRomDetector check matches; checks after the first
     * match are not evaluated.
     */
    public static boolean isSuspiciousDevice() {
        return DeviceRomDetector.isBrandMatched()
                || DeviceRomDetector.isBrandVariantB()
                || DeviceRomDetector.isSpecific()
                || DeviceRomDetector.isBrandVariantA()
                || DeviceRomDetector.isModelMatchB()
                || DeviceRomDetector.isModelMatchA()
                || DeviceRomDetector.isManufacturerMatch();
    }

    /**
     * Uses reflection to call a one-argument getter on the decoded class with propName. An empty
     * or null result, or any reflective failure, yields defaultValue.
     */
    private static String getSystemProperty(String propName, String defaultValue) {
        try {
            Class<?> spClz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method method = spClz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            String value = (String) method.invoke(spClz, propName);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Throwable e) {
            // ignored
        }
        return defaultValue;
    }

    /**
     * Builds a language-country code with the decoded format pattern, using the default locale's
     * language. The SIM country is preferred over the locale country. For example, language "en"
     * and SIM "GB" are formatted as ("en", "gb").
     */
    public static String getLocaleCode(Context context) {
        Locale defaultLocale = Locale.getDefault();
        String locale = null;
        try {
            TelephonyManager tu = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tu != null) {
                locale = tu.getSimCountryIso();
                // Only a non-empty ISO code is formatted; an empty one stays "" and falls through
                // to the locale-based format below.
                if (!(locale == null || locale.equals(""))) {
                    locale = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{defaultLocale.getLanguage().toLowerCase(), locale.toLowerCase()});
                }
            }
        } catch (Throwable th) {
        }
        if (locale == null || locale.equals("")) {
            locale = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{defaultLocale.getLanguage().toLowerCase(), defaultLocale.getCountry().toLowerCase()});
        }
        if (locale == null) {
            locale = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return locale;
    }

    /**
     * Returns 0 when the first resource lookup finds nothing. Otherwise it returns the pixel size
     * of the id found by the second lookup, so the first lookup only decides whether a value
     * exists.
     */
    public static int getDimensionPixelSizeByName(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (resourceId != 0) {
            resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The manufacturer check runs first, so a device that matches both checks gets category 2, not
     * 3.
     */
    public static int getDeviceCategory() {
        if (DeviceRomDetector.isManufacturerMatch()) {
            return DEVICE_CATEGORY_2;
        } else if (DeviceRomDetector.isBrandVariantA()) {
            return DEVICE_CATEGORY_3;
        } else {
            return DEVICE_CATEGORY_1;
        }
    }

    public static void requestPermission(Activity activityContext) {
        // Requests only on API 23 and above, and only when the decoded permission is not granted
        // (0 is PackageManager.PERMISSION_GRANTED); a null activity does nothing.
        if (activityContext != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(activityContext.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})) != 0) {
            ActivityCompat.requestPermissions(activityContext, new String[0], 0);
        }
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        // Joins width and height with a decoded separator; a 1080 by 2340 display gives "1080",
        // then the separator, then "2340".
        return dm.widthPixels + StringDecoder.decode(new byte[]{}, new byte[]{}) + dm.heightPixels;
    }

    /**
     * Returns null on systems where isVendorSystem is false. Otherwise it tries the system
     * property first and runs the decoded shell command only when that property is empty. The
     * command output can itself be null.
     */
    public static String getDeviceProperty() {
        String result = null;
        if (isVendorSystem()) {
            result = getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (TextUtils.isEmpty(result)) {
                result = execCommandOutput(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return result;
    }

    public static void copyToClipboard(Context context, String content) {
        ((ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).setText(content);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsRelease() {
        String osRelease = Build.VERSION.RELEASE;
        if (osRelease == null) {
            // A decoded fallback replaces a null Build.VERSION.RELEASE, so callers never get null.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return osRelease;
    }

    /**
     * Resolves the height in three steps: the cached value, then StatusBarHelper on the top
     * activity, then a reflective dimension lookup. The reflective path runs whenever the result
     * is still 0 or less, including -1 when there is no top activity.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight != -1) {
            return cachedStatusBarHeight;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity != null) {
            cachedStatusBarHeight = StatusBarHelper.getStatusBarHeight(topActivity);
        }
        if (cachedStatusBarHeight <= 0) {
            // Fall back to reading the dimension id reflectively
            try {
                Class<?> localClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object localObject = localClass.newInstance();
                // Creates an instance of the decoded class, reads one of its public fields and
                // parses that value's text as an int resource id.
                int i = Integer.parseInt(localClass.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(localObject).toString());
                cachedStatusBarHeight = context.getResources().getDimensionPixelSize(i);
            } catch (Exception localException) {
                localException.printStackTrace();
            }
        }
        return cachedStatusBarHeight;
    }

    public static int getScreenWidth(Context context) {
        // Width in pixels of the default display from the deprecated Display.getWidth.
        return ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getWidth();
    }

    public static String getSimOperator4(Context context) {
        // The decoded default is returned when context is null or the lookup throws; otherwise it
        // returns whatever getSimOperator gives.
        String subName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                subName = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable th) {
            }
        }
        return subName;
    }

    /**
     * Calls a two-argument getter that takes a default, and returns def itself if reflection
     * throws.
     */
    private static String getSystemPropertyOrDefault(String str, String def) {
        try {
            Class<?> clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (String) clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{String.class, String.class}).invoke(clz, new Object[]{str, def});
        } catch (Exception e) {
            return def;
        }
    }

    public static void setViewHeightToStatusBar(Context act, View v) {
        // Below KitKat the method does nothing, and a view with no layout params is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            int statusBarHeight = getStatusBarHeight(act);
            if (layoutParams != null) {
                layoutParams.height = statusBarHeight;
                v.setLayoutParams(layoutParams);
                return;
            }
            return;
        }
    }

    /**
     * Maps the active network to a decoded label. It returns "" when there is no active network,
     * or when an exception is thrown before a label is assigned.
     */
    public static String getNetworkType(Context context) {
        String strNetWorkType = "";
        try {
            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (networkInfo == null) {
                return "";
            }
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE; any other
            // connection type gets the last label.
            if (networkInfo.getType() == 1) {
                strNetWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (networkInfo.getType() == 0) {
                switch (networkInfo.getSubtype()) {
                    // Subtypes 1, 2, 4, 7 and 11 are TelephonyManager's GPRS, EDGE, CDMA, 1xRTT
                    // and IDEN constants, and they share one label.
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                        strNetWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    // Subtypes 3, 5, 6, 8, 9 and 10 are UMTS, EVDO_0, EVDO_A, HSDPA, HSUPA and
                    // HSPA; every other subtype, LTE included, falls to the default label.
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                        strNetWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    default:
                        strNetWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                strNetWorkType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNetWorkType;
    }

    public static String getComponentInfo(Context context) {
        // Delegates to the component provider held by the ComponentManager singleton; the context
        // argument is not consulted.
        return ComponentManager.Companion.getInstance().getComponentProvider().getComponentInfo();
    }

    /**
     * Runs the command through Runtime.exec and joins its standard output lines with no separator,
     * so output "a" then "b" gives "ab". It returns null if the process cannot start or reading
     * fails.
     */
    public static String execCommandOutput(String command) {
        InputStreamReader ir;
        BufferedReader input = null;
        try {
            Process process = Runtime.getRuntime().exec(command);
            ir = new InputStreamReader(process.getInputStream());
        } catch (Throwable e) {
            return null;
        }
        String result;
        try {
            input = new BufferedReader(ir);
            StringBuilder result2 = new StringBuilder();
            while (true) {
                String line = input.readLine();
                if (line == null) {
                    break;
                }
                result2.append(line);
            }
            result = result2.toString();
        } catch (Throwable e) {
            result = null;
        }
        // Both readers are closed in separate try blocks, so a failure while closing one does not
        // skip the other or change the result.
        if (input != null) {
            try {
                input.close();
            } catch (Throwable th) {
            }
        }
        try {
            ir.close();
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * Returns null if the clipboard service lookup or read throws; an empty clipboard can also
     * give null.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence charSequence;
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            charSequence = clipboard.getText();
        } catch (Exception e) {
            e.printStackTrace();
            charSequence = null;
        }
        return charSequence;
    }

    /**
     * Calls a no-argument method on the decoded class and compares its text, ignoring case, with a
     * decoded value. A null value gives false, and a failure is logged through SALog and also
     * gives false.
     */
    public static boolean isVendorSystem() {
        try {
            Class<?> claz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object value = claz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[0]).invoke(claz, new Object[0]);
            if (value == null) {
                return false;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(value.toString());
        } catch (Throwable th) {
            SALog.i(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
            return false;
        }
    }

    public static String getDeviceImei(Context context) {
        // On API 29 and above, or while the news module is open, it returns "" before the cache is
        // checked.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) || AppStateCache.getInstance().isNewsModuleOpen()) {
            return "";
        }
        if (cachedDeviceId != null) {
            return cachedDeviceId;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getDeviceId is read only when the decoded permission is granted (0). A null result is
        // not cached, so later calls try again.
        if (tm != null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            cachedDeviceId = tm.getDeviceId();
        }
        return cachedDeviceId;
    }

    public static String getTimeZoneDisplayName() {
        // Passing false and 0 selects the standard-time name in TimeZone.SHORT style for the
        // default locale.
        return TimeZone.getDefault().getDisplayName(false, 0);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    public static boolean isNetworkConnected(Context context) {
        boolean available = false;
        if (context != null) {
            try {
                // Only NoSuchFieldError is caught, so any other exception from the service lookup
                // reaches the caller.
                ConnectivityManager conMgr = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (conMgr != null) {
                    NetworkInfo info = conMgr.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        available = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return available;
    }

    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo mWiFiNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (mWiFiNetworkInfo != null) {
                        if (mWiFiNetworkInfo.isConnected()) {
                            // Type 1 is ConnectivityManager.TYPE_WIFI, so the result is true only
                            // when the active network is connected and is Wi-Fi.
                            if (mWiFiNetworkInfo.getType() == 1) {
                                return true;
                            }
                        }
                    }
                }
            } catch (Exception ce) {
                ce.printStackTrace();
            }
        }
        return false;
    }
}
