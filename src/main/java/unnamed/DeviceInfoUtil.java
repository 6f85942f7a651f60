/*
 * Static helpers that read device, SIM, network, screen and package details from Android system
 * services. Most of them swallow failures and return a fallback value instead. System service
 * names and several result strings come from StringDecoder.decode. Two pieces of static state are
 * kept: a user agent that can be set only while it is empty, and a lazily computed large-screen
 * flag. getMacAddress builds on getLocalIpAddress, and getLocaleString and getSimCountryCode fall
 * back from SIM data to the default Locale.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

/**
 * 设备信息工具类
 */
public class DeviceInfoUtil {

    /**
     * Whether the device runs KitKat or newer
     */
    public static final boolean isAtLeastKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * 获取运营商ID
     *
     * @param context
     * @return
     */
    public static String getSimOperator3(Context context) {
        // Starts with a decoded fallback, so a null context or any Throwable from the telephony
        // lookup leaves this value as the result.
        String simOperator = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            if (context != null) {
                // getSystemService can return null; the NullPointerException that would follow on
                // the next line is absorbed by the catch, which keeps the fallback.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                simOperator = telephonyManager.getSimOperator();
            }
        } catch (Throwable throwable) {
        }
        return simOperator;
    }

    /**
     * 获得本机语言环境字符串(语言与国家)
     *
     * @return
     */
    public static String getLocaleString(Context context) {

        // mnc holds the result string across the SIM attempt and the Locale fallback below.
        String mnc = null;
        String countryIso = null;

        Locale locale = Locale.getDefault();

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (tm != null) {
                countryIso = tm.getSimCountryIso(); // 返回SIM卡的国家代码如：cn
                // Seeds the result with the raw SIM country, so a null or empty ISO still reaches
                // the fallback test below as null or empty.
                mnc = countryIso;
                if (countryIso != null && !countryIso.equals("")) {
                    // Pairs the default locale's language with the SIM country, both lowercased;
                    // for example, language "zh" and SIM ISO "CN" are passed to the decoded
                    // pattern as "zh" and "cn".
                    mnc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            locale.getLanguage().toLowerCase(),
                            countryIso.toLowerCase());
                }
            }
        } catch (Throwable e) {

        }

        // Reached when there is no telephony service, the SIM country is null or empty, or the
        // lookup threw; the Locale's own language and country are used instead.
        if (mnc == null || mnc.equals("")) {
            String language = locale.getLanguage();
            String country = locale.getCountry();
            mnc = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    language.toLowerCase(), country.toLowerCase());
        }

        // Last-resort default, so the method does not hand back null.
        if (mnc == null) {
            mnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return mnc;
    }

    /**
     * 是否wifi或者2G/3G/4G等网络处于连接状态
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        // Stays false for a null context, a missing service or no active network.
        boolean isNetWorkConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    isNetWorkConnected = networkInfo != null && networkInfo.isConnected();
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }

        }
        return isNetWorkConnected;
    }

    /**
     * 判断是否为大屏(large及以上)
     *
     * @param mContext
     * @return
     */
    private static boolean isLargeScreen(Context mContext) {
        // Masks screenLayout down to its size bits; the size constants rise from small through
        // normal and large to xlarge, so the >= LARGE test covers both large and xlarge.
        int screenSize = mContext.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;

    }

    /**
     * 获取设备ip
     *
     * @return
     */
    public static InetAddress getLocalIpAddress() {
        // Returns the first address, in interface and address enumeration order, that is not
        // loopback and whose text lacks the decoded substring; the result is null if nothing
        // matches or on SocketException.
        InetAddress address = null;
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface networks = en.nextElement();
                for (Enumeration<InetAddress> enAddress = networks.getInetAddresses();
                     enAddress.hasMoreElements(); ) {
                    address = enAddress.nextElement();
                    // When the address qualifies, break leaves it set; otherwise it is cleared, so
                    // a rejected last address never escapes as the result.
                    if (!address.isLoopbackAddress()
                            && address.getHostAddress().indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) == -1) {
                        break;
                    } else {
                        address = null;
                    }
                }
                // A non-null address here means the inner loop broke on a match, so the outer scan
                // stops too.
                if (address != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * 获得手机号
     *
     * @return
     */
    public static String getPhoneNumber(Context context) {
        // An empty string is returned for a null context or a SecurityException; whatever
        // getLine1Number returns, null included, is passed through.
        String number = "";
        TelephonyManager tm;
        if (context != null) {
            tm = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                number = tm.getLine1Number();
            } catch (SecurityException e) {
            }
        }
        return number;

    }


    /**
     * Gets the screen width
     *
     * @param context
     * @return the screen width (pixels)
     */
    public static int getScreenWidth(Context context) {
        // Reads the resources' DisplayMetrics, whereas getScreenResolution asks the
        // WindowManager's default display.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 获取当前的网络状态
     *
     * @param context
     * @return
     */
    public static String getNetworkType(Context context) {
        // An empty string means no active network or a caught exception; otherwise one of the
        // decoded labels below is returned.
        String netType = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // 判断有没连接网络
            if (networkInfo == null) {
                return netType;
            }
            int nType = networkInfo.getType();
            // Wi-Fi is checked first. Mobile connections are split by subtype into LTE, the 3G
            // family and the 2G family. Unlisted subtypes and non-Wi-Fi, non-mobile connection
            // types each get their own decoded label.
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {

                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        // 4G
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        // 3G
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        // 2G
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;

                    // Any mobile subtype not named above ends up here.
                    default:
                        netType = StringDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            } else {
                netType = StringDecoder.decode(new byte[]{}, new byte[]{});
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
        return netType;
    }

    /**
     * 是否链接WiFi
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        // True only when an active network exists, is connected and is of type Wi-Fi.
        boolean isWifiConnected = false;
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    isWifiConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return isWifiConnected;
    }

    /**
     * Process-wide user agent, stored by setUserAgent and read by getUserAgent.
     */
    private static String userAgent;

    public static void setUserAgent(String agent) {
        // Write-once: later calls are ignored while a non-empty value is held. Passing an empty or
        // null agent leaves the slot open for a later call.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = agent;
        }
    }

    /**
     * 获取mac地址
     *
     * @return
     */
    public static String getMacAddress() {
        // Takes the MAC from the interface that owns getLocalIpAddress's address. Any failure is
        // caught and yields null, including a null address or an interface with no hardware
        // address.
        String macAddress = null;
        try {
            InetAddress ip = getLocalIpAddress();
            byte[] mac = NetworkInterface.getByInetAddress(ip).getHardwareAddress();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                // Masks the signed byte to 0..255 and pads single hex digits; for example, byte
                // 0x0A gives "a", which becomes "0a" and, after the final uppercase, "0A", with
                // bytes joined by colons.
                String s = Integer.toHexString(mac[i] & 0xFF);
                sb.append(s.length() == 1 ? 0 + s : s);
            }
            macAddress = sb.toString().toUpperCase();
        } catch (Exception e) {
            macAddress = null;
        }
        return macAddress;
    }

    /**
     * 获取国家
     */
    public static String getSimCountryCode(Context context) {
        // Prefers the SIM country ISO. A null or empty value, or any Throwable (a null context
        // included), falls back to the default Locale's country in lowercase.
        String simCountry = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                simCountry = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable throwable) {
        }
        //simCountry取得失败，采用系统的国家代码
        if (simCountry == null || simCountry.equals("")) {
            simCountry = Locale.getDefault().getCountry().toLowerCase();
        }
        return simCountry;
    }

    /**
     * largeScreenChecked records whether largeScreenCached has been computed; together they keep
     * the isLargeScreen result for the life of the process.
     */
    private static boolean largeScreenChecked;
    private static boolean largeScreenCached;

    /**
     * The first call fixes the result from that context's configuration, and later calls return it
     * even if the configuration has since changed.
     */
    public static boolean isLargeScreenCached(Context context) {
        if (largeScreenChecked) {
            return largeScreenCached;
        }
        largeScreenChecked = true;
        largeScreenCached = isLargeScreen(context);
        return largeScreenCached;
    }


    /**
     * Returns 0 if the package lookup throws; otherwise it is the int versionCode from this app's
     * PackageInfo.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Returns an empty string if the lookup throws; otherwise it is the PackageInfo versionName as
     * stored.
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getAndroidId(Context context) {
        // A null context returns null; otherwise it reads the Settings.Secure value under a
        // decoded key.
        return context != null ? Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
    }

    public static String getUserAgent(Context context) {
        // Only the stored value is consulted; an unset or empty user agent comes back as an empty
        // string.
        return TextUtils.isEmpty(userAgent) ? "" : userAgent;
    }

    public static String getScreenResolution(Context context) {
        // Fills the metrics from the WindowManager's default display and joins width and height
        // with a decoded separator.
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        return widthPixels + StringDecoder.decode(new byte[]{}, new byte[]{}) + heightPixels;
    }

    /**
     * 获取IMEI码(国际移动设备身份码)
     *
     * @param context
     * @return
     */
    public static String getDeviceId2(Context context) {
        try {
            // A SecurityException returns null; other failures, such as a null service, reach the
            // caller.
            return ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

}
