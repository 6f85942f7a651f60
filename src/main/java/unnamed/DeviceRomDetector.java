package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("PrivateApi")
public class DeviceRomDetector {
    private static final String DEVICE_BRAND = Build.BRAND.toLowerCase();


    private static final String ROM_PROP_KEY_A = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String OVERLAY_PERMISSION_KEY = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String ROM_PROP_KEY_B = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String ROM_VERSION_TOKEN = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String DEVICE_MODEL_TOKEN_A = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String DEVICE_MODEL_TOKEN_B = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );


    private static final String DEVICE_BRAND_TOKEN_C = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private static final String[] SPECIAL_BOARD_NAMES = new String[]{

    };


    private static boolean isLargeScereen = false;
    private static boolean isMeasured = false;
    private static String romPropVal;
    private static String romVersion;

    static {
        Properties propertiesObj = new Properties();
        // Read the properties file in system root directory
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                propertiesObj.load(fis);
            } catch (Exception exception) {
                ErrorReporter.logError(
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}), exception,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
            } finally {
                CommonUtils.closeQuietly(fis);
            }
        }

        try {
            Class<?> classType = Class.forName(StringDecoder.decode(new byte[]{(byte) 76, (byte) 88, (byte) 86, (byte) 75, (byte) 87, (byte) 88, (byte) 82, (byte) 24, (byte) 93, (byte) 65, (byte) 3, (byte) 101, (byte) 75, (byte) 74, (byte) 76, (byte) 84, (byte) 91, (byte) 102, (byte) 64, (byte) 93, (byte) 93, (byte) 83, (byte) 64, (byte) 77, (byte) 81, (byte) 84, (byte) 69}, new byte[]{}));
            Method methodDetail = classType.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class);
            romPropVal = getRomProperty(
                    propertiesObj,
                    methodDetail,
                    StringDecoder.decode(new byte[]{(byte) 95, (byte) 89, (byte) 28, (byte) 84, (byte) 81, (byte) 68, (byte) 95, (byte) 24, (byte) 71, (byte) 91, (byte) 3, (byte) 64, (byte) 87, (byte) 75, (byte) 75, (byte) 88, (byte) 89, (byte) 88, (byte) 28, (byte) 92, (byte) 76, (byte) 91, (byte) 87},
                            new byte[]{})
            );

            romVersion = getRomProperty(
                    propertiesObj,
                    methodDetail,
                    StringDecoder.decode(new byte[]{(byte) 95, (byte) 89, (byte) 28, (byte) 91, (byte) 77, (byte) 88, (byte) 90, (byte) 82, (byte) 28, (byte) 86, (byte) 68, (byte) 69, (byte) 66, (byte) 85, (byte) 89, (byte) 72, (byte) 24, (byte) 95, (byte) 86},
                            new byte[]{})
            );
        } catch (Exception exception) {
            ErrorReporter.logError(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    exception,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
            );
        }
    }

    /**
     * Check if the app has permission to draw overlays on other apps.
     *
     * @param context The application context.
     * @return True if the app can draw overlays, false otherwise.
     */
    public static boolean canDrawOverlays(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 24 is the app op code for drawing over other apps
            return check(context, 24);
        } else {
            try {
                // Older ROMs expose the permission as an application flag
                if ((context.getApplicationInfo().flags & 0x8000000) == 0x8000000) {
                    return true;
                }
            } catch (Exception getApplicationInfoException) {
                getApplicationInfoException.printStackTrace();
                return false;
            }
            return false;
        }
    }

    /**
     * Check if the device brand contains the expected brand name.
     *
     * @return True if the device brand contains the token, false otherwise.
     */
    public static boolean isBrandMatched() {
        return (DEVICE_BRAND.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    /**
     * Check ROM property match A with the expected value.
     *
     * @return True if the ROM property equals the expected value, false otherwise.
     */
    public static boolean isRomPropertyMatchA() {
        return (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(romPropVal));
    }

    /**
     * Check ROM property match B with the expected value.
     *
     * @return True if the ROM property equals the expected value, false otherwise.
     */
    public static boolean isRomPropertyMatchB() {
        return (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(romPropVal));
    }

    /**
     * Check if the ROM version is allowed based on specific criteria.
     *
     * @return True if the version is allowed, false otherwise.
     */
    public static boolean isVersionAllowed() {
        boolean isAllowed = true;
        if (romVersion != null && !romVersion.equals("")) {
            // Compile a regex pattern to find a version number
            Pattern VERSION_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Matcher matcher = VERSION_PATTERN.matcher(romVersion);
            boolean isFind = matcher.find();
            if (isFind) {
                String romVersionString = matcher.group();
                if (romVersionString != null && !romVersionString.equals("")) {
                    // Split the version into major, minor, and patch parts
                    String[] romVersionArr = romVersionString.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (romVersionArr.length == 3) {
                        int major = Integer.parseInt(romVersionArr[0]);
                        if (major >= 5) {
                            isAllowed = major != 5 || Integer.parseInt(romVersionArr[1]) >= 2 && (Integer.parseInt(romVersionArr[1]) != 2 || Integer.parseInt(romVersionArr[2]) >= 4);
                        } else {
                            isAllowed = false;
                        }
                    }
                }
            }
        }
        // Allow based on additional conditions
        return isSpecific() && isAllowed;
    }

    /**
     * Check if the ROM property value is not empty.
     *
     * @return True if the ROM property value is not empty, false otherwise.
     */
    public static boolean hasRomPropertyValue() {
        return !TextUtils.isEmpty(romPropVal);
    }

    /**
     * Check ROM property match C with the expected value.
     *
     * @return True if the ROM property equals the expected value, false otherwise.
     */
    public static boolean isRomPropertyMatchC() {
        return (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(romPropVal));
    }

    // Checks if the device has a large screen
    private static boolean largeScreen(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        int screenSize = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE);
    }

    /**
     * Check if the board is one of the special boards or the ROM version contains the special token.
     *
     * @return True if either check matches, false otherwise.
     */
    public static boolean isSpecific() {
        return (boardMatches(SPECIAL_BOARD_NAMES) || hasSpecialVersionToken());
    }

    /**
     * Get the large screen status, measuring it once and caching the result.
     *
     * @param context The context used to read the screen configuration.
     * @return True if the screen is large, false otherwise.
     */
    public static boolean getCachedIsLarge(Context context) {
        if (isMeasured) {
            return isLargeScereen;
        } else {
            isLargeScereen = largeScreen(context);
            isMeasured = true;
            return isLargeScereen;
        }
    }

    /**
     * Check if the device brand contains one of two tokens.
     *
     * @return True if the device brand contains any of the tokens, false otherwise.
     */
    public static boolean isBrandVariantA() {
        return (DEVICE_BRAND.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})) || DEVICE_BRAND.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    // Checks if the board name matches any of the provided board names and returns the result.
    private static boolean boardMatches(String[] boards) {
        String buildBoard = Build.BOARD;
        if (buildBoard == null) {
            return false;
        } else {
            for (String board : boards) {
                if (buildBoard.equals(board)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Check if the device brand contains one of two tokens.
     *
     * @return True if the device brand contains any of the tokens, false otherwise.
     */
    public static boolean isBrandVariantB() {
        return (DEVICE_BRAND.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})) || DEVICE_BRAND.contains(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    /**
     * Check ROM property match D with the expected value.
     *
     * @return True if the ROM property equals the expected value, false otherwise.
     */
    public static boolean isRomPropertyMatchD() {
        return (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(romPropVal));
    }

    // Gets a property value from the properties object, falling back to the given getter method
    @Nullable
    private static String getRomProperty(Properties properties, Method detailMethod, String key) {
        String property = properties.getProperty(key);
        if (property == null) {
            try {
                property = (String) detailMethod.invoke(null, key);
            } catch (Exception ignored) {
            }
        }
        return property != null ? property.toLowerCase() : property; // Convert to lowercase if not null
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static boolean check(Context context, int op) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            AppOpsManager manager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                Class<?> c = manager.getClass();
                return (int) c.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int.class, int.class, String.class).invoke(manager, op, Binder.getCallingUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

        } else {
            return false;
        }
    }

    /**
     * Check if the device brand contains token C.
     *
     * @return True if the device brand contains the token, false otherwise.
     */
    public static boolean isBrandVariantC() {
        return (DEVICE_BRAND.contains(DEVICE_BRAND_TOKEN_C));
    }

    /**
     * Check if the device manufacturer matches the expected brand name.
     *
     * @return True if the device manufacturer equals the expected brand name, false otherwise.
     */
    public static boolean isManufacturerMatch() {
        return (Build.MANUFACTURER.toLowerCase().equals(StringDecoder.decode(new byte[]{},
                new byte[]{})));
    }

    /**
     * Check ROM property match E with the expected value.
     *
     * @return True if the ROM property equals the expected value, false otherwise.
     */
    public static boolean isRomPropertyMatchE() {
        return (StringDecoder.decode(new byte[]{},
                new byte[]{}).equals(romPropVal));
    }

    /**
     * Check if the special version token is present in the ROM version.
     *
     * @return True if the special version token is present, false otherwise.
     */
    public static boolean hasSpecialVersionToken() {
        return (!TextUtils.isEmpty(romVersion) && romVersion.contains(ROM_VERSION_TOKEN));
    }

    /**
     * Check if the major ROM version is below 8.
     *
     * @return True if the major version is below 8, false otherwise.
     */
    public static boolean isVersionBelowEight() {
        boolean isLowerThanEight = false;
        if (romVersion != null && !romVersion.equals("")) {
            // Compile a pattern to find a version string
            Pattern VERSION_PATTERN = Pattern.compile(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{})
            );
            Matcher matcher = VERSION_PATTERN.matcher(romVersion);
            boolean isFind = matcher.find();
            if (isFind) {
                String romVersionString = matcher.group();
                if (romVersionString != null && !romVersionString.equals("")) {
                    String[] romVersionArr = romVersionString.split(
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (romVersionArr.length >= 1 && Integer.parseInt(romVersionArr[0]) < 8) {
                        isLowerThanEight = true;
                    } else {
                        isLowerThanEight = false;
                    }
                }
            }
        }
        // Return the result of the version check along with isSpecific
        return (isSpecific() && isLowerThanEight);
    }

    /**
     * Check if the device model contains the token.
     *
     * @return True if the model contains the token and is not null, false otherwise.
     */
    public static boolean isModelMatchA() {
        return (Build.MODEL != null && Build.MODEL.toLowerCase().contains(DEVICE_MODEL_TOKEN_A));
    }

    /**
     * Check if the device model contains the token.
     *
     * @return True if the model contains the token and is not null, false otherwise.
     */
    public static boolean isModelMatchB() {
        return (Build.MODEL != null && Build.MODEL.toLowerCase().contains(DEVICE_MODEL_TOKEN_B));
    }

}
