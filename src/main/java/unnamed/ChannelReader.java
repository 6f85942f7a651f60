package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

/**
 * Reads the channel information from the installed APK file.
 */
public final class ChannelReader {
    // Utility class, not meant to be instantiated.
    private ChannelReader() { }

    /**
     * To get the channel information of the APK file. This is the API method.
     *
     * @param context The context object.
     * @return It will return the ChannelInfo instance if it could find the
     *         channel value, else it will return null.
     */
    @Nullable
    public static ChannelInfo getChannelInfo(@NonNull final Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkChannelParser.readChannelInfo(new File(apkPath));
    }

    /**
     * To get a channel value for a specific key. This is the API method.
     *
     * @param context The context object.
     * @param key     The Channel Key. It will be NonNull.
     * @return Returns the channel value if the channel exists for the given key,
     *         else it will return null.
     */
    @Nullable
    public static String getChannelValue(@NonNull final Context context,
                                         @NonNull final String key) {
        Map<String, String> channelMap = getChannelMap(context);
        if (channelMap == null) {
            return null;
        }
        return channelMap.get(key);
    }

    /**
     * To get the channel from the the APK file. This is the API method.
     *
     * @param context The context object.
     * @return Returns the channel value if exists, else it will return null.
     */
    @Nullable
    public static String getChannel(@NonNull final Context context) {
        return getChannelOrDefault(context, null);
    }

    /**
     * 返回已安装APK文件的路径
     * @param context The context object.
     * @return APK文件路径，获取失败时返回null
     */
    @Nullable
    private static String getApkPath(@NonNull final Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            return applicationInfo.sourceDir;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * To get the channel from the the APK file. If it does not exist,
     * returns the default value. This is the API method.
     *
     * @param context      The context object.
     * @param defaultValue The default value.
     * @return The channel. If the channel info is missing, returns the default value.
     */
    @Nullable
    public static String getChannelOrDefault(@NonNull final Context context,
                                             @NonNull final String defaultValue) {
        ChannelInfo info = getChannelInfo(context);
        if (info == null) {
            return defaultValue;
        }
        return info.getChannel();
    }

    /**
     * To get the channel map information of the APK file. This is the API method.
     *
     * @param context The context object.
     * @return Returns the channel map instance of the APK file, else returns null.
     */
    @Nullable
    public static Map<String, String> getChannelMap(@NonNull final Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        }
        return ApkChannelParser.readChannelMap(new File(apkPath));
    }
}
