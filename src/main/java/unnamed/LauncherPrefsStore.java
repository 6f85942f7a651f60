/*
 * Persists launcher settings, counters, flags, timestamps and cached JSON objects in two named
 * MMKV stores. Every accessor looks the store up by name through MmkvProvider on each call, then
 * reads or writes one entry. When the lookup yields null, the accessor does nothing or returns a
 * fallback value. Most string getters are paired with a setter on the same key. Several pairs
 * cross over, so a getter can read the entry that a differently named setter writes.
 */
package unnamed;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.step.clicklimit.ClickLimitCacheBean;
import com.tencent.mmkv.MMKV;

/**
 * Static accessors for values kept in two MMKV stores.
 */
public class LauncherPrefsStore {
    /**
     * Name of the store for counters, boolean flags, long timestamps, the transparency int, the
     * ClickLimitCacheBean JSON entries and the app-start statistics. Each accessor that touches
     * one of those values passes this name to MmkvProvider.
     */
    private static final String clickLimitStore = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Name of the store for the string values, the int behind getCanLaunchPage and the four
     * entries with literal key names. Moving a key between stores means existing values stay
     * behind under the old store.
     */
    private static final String mainStore = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Key names are produced by StringDecoder.decode during static initialisation, before any
     * accessor can run. Changing the decoder arguments changes the key, and values already saved
     * under the old key are no longer read. Renaming the Java field leaves the stored key
     * untouched.
     */
    private static final String transparencyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String spareStoreKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String appStartCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String counterKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String hasDeskComponentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String readyFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dismissedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String setupDoneKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperEnabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String enableShortcutKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String flowTokenKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutStateKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperNameKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutTagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperRedpackKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String redpackImagesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String redpackCacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperTitleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperDescKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sharedTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastWallpaperKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cachedPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastLaunchTagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastLaunchLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cachedTitleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchLabelTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String latestWallpaperKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperUrlTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String noteTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String subtitleTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String iconPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String altTitleKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchHintKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchPathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String previewTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String titleTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String descriptionTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storedTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String overlayLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cachedLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String overlayTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutLabelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String shortcutTextKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String overlayTextFullKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String wallpaperFlowKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String launchAllowedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String autoLaunchKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String autoFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String limitBeanSecondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String limitBeanPrimaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String limitBeanAltKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String limitBeanCurrentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String canLaunchPageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String dismissedFlagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastCheckTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String allowSetKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastDismissTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String lastLaunchTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Literal key names, all used only with mainStore. Editing a literal orphans whatever was
     * saved under the previous text.
     */
    private static final String versionCodeKey = "version_code";
    private static final String installSourceKey = "install_source";
    private static final String probeTextKey = "probe_text";
    private static final String lastMarkerKey = "last_marker";

    /**
     * The private constructor blocks instantiation; every member is static.
     */
    private LauncherPrefsStore() {
    }

    /**
     * As in every string getter here, "" comes back both when the store lookup fails and when the
     * key was never written, so a caller cannot tell the two cases apart.
     */
    public static String getSubtitleText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(subtitleTextKey, "");
    }

    /**
     * Saved as int 1 or 0 rather than a boolean, so that getCanLaunchPage can tell "never set"
     * (its -1 default) apart from false.
     */
    public static void setCanLaunchPage(boolean canLaunchPage) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        if (canLaunchPage) {
            mmkv.encode(canLaunchPageKey, 1);
        } else {
            mmkv.encode(canLaunchPageKey, 0);
        }
    }

    public static void setDescriptionText(String descriptionText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(descriptionTextKey, descriptionText);
    }

    public static String getTitleText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(titleTextKey, "");
    }

    public static String getCachedLabel() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(cachedLabelKey, "");
    }

    /**
     * Uses getBoolean from the SharedPreferences interface that MMKV implements, with false both
     * for an absent key and for a missing store; setHasDeskComponent writes the same key.
     */
    public static boolean hasDeskComponent() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            return mmkv.getBoolean(hasDeskComponentKey, false);
        }
        return false;
    }

    /**
     * Stored as a long in the click-limit store; getLastCheckTime returns 0 until this has been
     * called once.
     */
    public static void setLastCheckTime(long value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastCheckTimeKey, value);
    }

    public static void setSharedText(String sharedText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(sharedTextKey, sharedText);
    }

    public static void setCachedLabel(String cachedLabel) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(cachedLabelKey, cachedLabel);
    }

    /**
     * Reads the entry that setRedpackCache writes. It is separate from the redpack entries behind
     * getRedpackImages and getWallpaperRedpackImgs.
     */
    public static String getRedpackCache() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(redpackCacheKey, "");
    }

    public static void setLastLabel(String lastLabel) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastLabelKey, lastLabel);
    }

    public static String getLastWallpaper() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(lastWallpaperKey, "");
    }

    public static String getShortcutIcon() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutIconKey, "");
    }

    /**
     * Reads launchLabelTextKey, the entry written by setLaunchLabelText. setLaunchLabel writes a
     * different key, which getWallpaperTitle reads.
     */
    public static String getLaunchLabel() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(launchLabelTextKey, "");
    }

    public static String getLaunchPath() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(launchPathKey, "");
    }

    public static void setLaunchPath(String launchPath) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchPathKey, launchPath);
    }

    /**
     * Pairs with getLastLaunchTime on the click-limit store; the caller supplies the timestamp and
     * this method does not check it.
     */
    public static void setLastLaunchTime(long value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastLaunchTimeKey, value);
    }

    /**
     * One-way flag: only true is ever written here, and this class has no method that clears it.
     * isSetupDone reads it.
     */
    public static void setSetupDone() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(setupDoneKey, true);
    }

    public static String getCachedPath() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(cachedPathKey, "");
    }

    public static String getNoteText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(noteTextKey, "");
    }

    /**
     * Defaults to 0 for an absent key and for a missing store. incrementLaunchCount builds on this
     * value, so the first increment stores 1.
     */
    public static int getLaunchCount() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            return mmkv.getInt(launchCountKey, 0);
        }
        return 0;
    }

    public static String getLaunchText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(launchTextKey, "");
    }

    /**
     * Writes titleTextKey, which getTitleText reads; the parameter name is the only link to
     * description text.
     */
    public static void setTitleText(String descriptionText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(titleTextKey, descriptionText);
    }

    /**
     * Reads wallpaperFlowKey, the entry setWallpaperFlow writes. setFlowToken writes flowTokenKey
     * instead, which getFlowTokenSecondary reads.
     */
    public static String getFlowToken() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperFlowKey, "");
    }

    /**
     * Reads wallpaperUrlKey, which setWallpaperLink writes. setWallpaperUrl writes
     * wallpaperUrlTextKey, which only getWallpaperUrlText reads.
     */
    public static String getWallpaperUrl() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperUrlKey, "");
    }

    /**
     * Pairs with getWallpaperRedpackImgs; the string is stored as given, without parsing.
     */
    public static void setWallpaperRedpackImgs(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperRedpackKey, value);
    }

    public static void setAltTitle(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(altTitleKey, value);
    }

    public static String getWallpaperName() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperNameKey, "");
    }

    public static void setLatestWallpaper(String latestWallpaper) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(latestWallpaperKey, latestWallpaper);
    }

    public static void setLastDismissTime(long value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastDismissTimeKey, value);
    }

    public static void setShortcutIcon(String shortcutIcon) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutIconKey, shortcutIcon);
    }

    public static void setSubtitleText(String subtitleText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(subtitleTextKey, subtitleText);
    }

    public static String getShortcutName() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutNameKey, "");
    }

    /**
     * Serialises the bean with fastjson into the entry that getLimitBeanPrimary reads. A
     * serialisation or write exception is printed and swallowed, leaving any earlier stored value
     * in place.
     */
    public static void setLimitBeanJson(ClickLimitCacheBean cacheBean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(limitBeanPrimaryKey, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the store lookup fails this returns true, but a store without the key yields false.
     * Callers therefore see true in two different situations. setAutoFlag is the only writer here,
     * and it only ever writes true.
     */
    public static boolean isAutoFlagSet() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(autoFlagKey, false);
    }

    public static String getShortcutLabel() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutLabelKey, "");
    }

    public static String getPreviewText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(previewTextKey, "");
    }

    public static void setShortcutLabel(String shortcutLabel) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutLabelKey, shortcutLabel);
    }

    /**
     * Writes overlayTextKey, which getOverlayTag reads. getOverlayText reads overlayTextFullKey,
     * written by setOverlayTextFull.
     */
    public static void setOverlayText(String base64) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(overlayTextKey, base64);
    }

    /**
     * Pairs with getOverlayLabel. The value is stored verbatim, whatever encoding the caller used.
     */
    public static void setOverlayLabel(String base64Img) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(overlayLabelKey, base64Img);
    }

    /**
     * Pairs with isLaunchFlagSet. Unlike the one-way flags, both true and false can be written.
     */
    public static void setLaunchFlag(boolean flag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchFlagKey, flag);
    }

    public static void setCachedPath(String cachedPath) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(cachedPathKey, cachedPath);
    }

    public static String getStoredText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(storedTextKey, "");
    }

    public static void setNoteText(String noteText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(noteTextKey, noteText);
    }

    /**
     * Loads the app-start statistics from JSON in the click-limit store. It returns null when the
     * store is missing, when the entry is absent or empty, or when fastjson throws while parsing.
     * Parse errors are swallowed without logging, so a corrupt entry looks the same as no entry.
     */
    public static AppStartStats getAppStartCache() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            try {
                String json = mmkv.decodeString(appStartCacheKey, "");
                if (!TextUtils.isEmpty(json)) {
                    return JSON.parseObject(json, AppStartStats.class);
                }
            } catch (Exception e) {
                //ignore
            }
        }
        return null;
    }

    /**
     * Updates the app-start statistics for one app open and saves them. Example: stored today=3,
     * total=10, last start earlier today gives today=4, total=11. If the last start was on an
     * earlier day, today resets to 1 and total still becomes 11. With no readable cache, a fresh
     * AppStartStats is used as the base.
     */
    public static void recordDailyOpen() {
        AppStartStats appStartCacheBean = getAppStartCache();

        if (appStartCacheBean == null) {
            appStartCacheBean = new AppStartStats();
        }

        // Both counts are copied before any field is changed, so the increments below start from
        // the stored values.
        int todayAppStartCount = appStartCacheBean.todayAppStartCount;
        int totalAppStartCount = appStartCacheBean.totalAppStartCount;

        // DateUtils.isToday compares lastStartTime with the device's current calendar day in the
        // local time zone, so a day change or a time-zone change resets the daily count.
        if (DateUtils.isToday(appStartCacheBean.lastStartTime)) {
            appStartCacheBean.todayAppStartCount = todayAppStartCount + 1;
        } else {
            appStartCacheBean.todayAppStartCount = 1;
        }
        // The total grows on every call, whatever the daily branch chose.
        appStartCacheBean.totalAppStartCount = totalAppStartCount + 1;
        appStartCacheBean.lastStartTime = System.currentTimeMillis();

        // If the store lookup fails inside saveAppStartCache, nothing is saved. The next call then
        // rebuilds from a fresh object again.
        saveAppStartCache(appStartCacheBean);
    }


    /**
     * Pairs with getIconPath; the path is stored as a plain string and is not checked.
     */
    public static void setIconPath(String iconPath) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(iconPathKey, iconPath);
    }

    public static String getLastLaunchLabel() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(lastLaunchLabelKey, "");
    }

    /**
     * Despite the name, this value is kept as a string; callers must compare its text themselves.
     * setWallpaperEnabled writes it.
     */
    public static String getWallpaperEnabled() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperEnabledKey, "");
    }

    /**
     * Returns true when the store lookup fails but false for an absent key, the same asymmetry as
     * isAutoFlagSet.
     */
    public static boolean isLaunchFlagSet() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(launchFlagKey, false);
    }

    /**
     * Falls back to 20 both when the store is missing and when the key is absent. setTransparency
     * stores any int without a range check, so values outside the range callers expect can be read
     * back.
     */
    public static int getTransparency() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return 20;
        }
        return mmkv.decodeInt(transparencyKey, 20);
    }

    /**
     * Reads shortcutCacheKey, the entry that setHasShortcut writes.
     */
    public static String getShortcutCache() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutCacheKey, "");
    }

    /**
     * Returns 0 until setLastDismissTime has stored a value, or when the store is missing.
     */
    public static long getLastDismissTime() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(lastDismissTimeKey, 0);
    }

    /**
     * Same pattern as setLimitBeanJson but on limitBeanAltKey, which getLimitBeanAlt reads.
     */
    public static void setLimitBeanAlt(ClickLimitCacheBean cacheBean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(limitBeanAltKey, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAltTitle() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(altTitleKey, "");
    }

    public static String getWallpaperDesc() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperDescKey, "");
    }


    public static String getDescriptionText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(descriptionTextKey, "");
    }

    /**
     * Tri-state result: null means no store, or no usable value saved. Example: a stored 1 gives
     * TRUE, a stored 0 gives FALSE, and an absent key decodes to -1 and gives null.
     */
    public static Boolean getCanLaunchPage() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return null;
        }
        // -1 is the default only to mark absence. Any stored int other than 0 or 1 also falls
        // through to null.
        int canLaunch = mmkv.decodeInt(canLaunchPageKey, -1);
        if (canLaunch == 1) {
            return true;
        } else if (canLaunch == 0) {
            return false;
        }
        return null;
    }

    /**
     * Reads the entry setLimitBeanJson writes. decodeString is called without a default, and
     * whatever fastjson returns for that text is passed on. A parse exception is printed and null
     * is returned.
     */
    public static ClickLimitCacheBean getLimitBeanPrimary() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return null;
        }
        try {
            return JSON.parseObject(mmkv.decodeString(limitBeanPrimaryKey), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pairs with getLaunchHint.
     */
    public static void setLaunchHint(String value) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchHintKey, value);
    }

    /**
     * One-way flag writer: only true is stored, and nothing in this class writes false for this
     * key.
     */
    public static void setAutoFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(autoFlagKey, true);
    }

    /**
     * Reads lastLaunchTagKey, the entry written by setLastLaunchTag. setLaunchLabelText feeds
     * getLaunchLabel instead.
     */
    public static String getLaunchLabelText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(lastLaunchTagKey, "");
    }

    /**
     * Returns true when the store lookup fails and false for an absent key; setAutoLaunchEnabled
     * writes it.
     */
    public static boolean isAutoLaunchEnabled() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(autoLaunchKey, false);
    }

    public static void setShortcutText(String shortcutText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutTextKey, shortcutText);
    }

    public static String getShortcutTag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutTagKey, "");
    }

    /**
     * Unlike isAutoFlagSet and isLaunchFlagSet, this returns false when the store is missing.
     * setReady only ever writes true.
     */
    public static boolean isReady() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(readyFlagKey, false);
    }

    /**
     * Returns false for a missing store and for an absent key. setAllowSet is the only writer
     * here, and it writes true.
     */
    public static boolean isAllowSet() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);

        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(allowSetKey, false);
    }

    /**
     * Reads flowTokenKey, the entry setFlowToken writes.
     */
    public static String getFlowTokenSecondary() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(flowTokenKey, "");
    }

    /**
     * Stores the flag text as given; getWallpaperEnabled returns it unchanged.
     */
    public static void setWallpaperEnabled(String flag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperEnabledKey, flag);
    }

    /**
     * Reads launchLabelKey, the entry setLaunchLabel writes. setWallpaperTitle writes
     * wallpaperTitleKey, which getWallpaperTitleText reads.
     */
    public static String getWallpaperTitle() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(launchLabelKey, "");
    }

    /**
     * Pairs with setLaunchIcon.
     */
    public static String getLaunchIcon() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(launchIconKey, "");
    }


    /**
     * Pairs with setRedpackImages.
     */
    public static String getRedpackImages() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(redpackImagesKey, "");
    }

    /**
     * Backed by dismissedKey, a flag separate from dismissedFlagKey. Only setDismissed writes it,
     * and only as true.
     */
    public static boolean isDismissed() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(dismissedKey, false);
    }

    public static String getSharedText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(sharedTextKey, "");
    }

    /**
     * One-way flag: stores true for isReady, with no counterpart here that resets it.
     */
    public static void setReady() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(readyFlagKey, true);
    }

    /**
     * Pairs with getShortcutName.
     */
    public static void setShortcutName(String name) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutNameKey, name);
    }

    /**
     * Reads the current count through getLaunchCount, then looks the store up again to write.
     * Example: a stored 4 becomes 5. When the store is missing, 0 is read and nothing is written.
     * Incrementing Integer.MAX_VALUE wraps to Integer.MIN_VALUE under Java int arithmetic.
     */
    public static void incrementLaunchCount() {
        int count = getLaunchCount();
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            // Prefix increment, so the stored value is the new count and not the old one.
            mmkv.encode(launchCountKey, ++count);
        }
    }

    /**
     * Writes redpackCacheKey; getRedpackCache reads it back.
     */
    public static void setRedpackCache(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(redpackCacheKey, redpackImgs);
    }

    /**
     * Returns 0 until setLastLaunchTime has stored a value, or when the store is missing.
     */
    public static long getLastLaunchTime() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(lastLaunchTimeKey, 0);
    }

    /**
     * Returns false for a missing store and for an absent key; setSetupDone is the only writer.
     */
    public static boolean isSetupDone() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(setupDoneKey, false);
    }

    /**
     * Writes wallpaperUrlTextKey, which getWallpaperUrlText reads. It does not change what
     * getWallpaperUrl returns; that comes from setWallpaperLink.
     */
    public static void setWallpaperUrl(String url) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperUrlTextKey, url);
    }

    /**
     * Writes the stats as fastjson text under appStartCacheKey. There is no try block here, unlike
     * the ClickLimitCacheBean setters, so a serialisation exception reaches the caller of
     * recordDailyOpen.
     */
    private static void saveAppStartCache(AppStartStats appStartCacheBean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(appStartCacheKey, JSON.toJSONString(appStartCacheBean));
    }

    /**
     * Reads overlayLabelKey, the entry setOverlayLabel writes.
     */
    public static String getOverlayLabel() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(overlayLabelKey, "");
    }

    /**
     * Pairs with getStoredText.
     */
    public static void setStoredText(String storedText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(storedTextKey, storedText);
    }

    /**
     * Both true and false can be stored. hasDeskComponent reads it with false as the fallback.
     */
    public static void setHasDeskComponent(boolean hasDeskComponent) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            mmkv.encode(hasDeskComponentKey, hasDeskComponent);
        }
    }

    /**
     * Returns 0 until setLastCheckTime has stored a value, or when the store is missing.
     */
    public static long getLastCheckTime() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(lastCheckTimeKey, 0);
    }

    /**
     * One-way: writes true under dismissedKey, the flag isDismissed reads, not the one
     * setDismissedFlag controls.
     */
    public static void setDismissed() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(dismissedKey, true);
    }

    /**
     * Pairs with setLaunchHint.
     */
    public static String getLaunchHint() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(launchHintKey, "");
    }

    /**
     * Loads the bean that setLimitBeanCurrent saves. It returns null when the store is missing or
     * when parsing throws, in which case the exception is printed first. Otherwise it returns
     * whatever fastjson produced, which may itself be null.
     */
    public static ClickLimitCacheBean getLimitBeanCurrent() {
        String string = "";
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            string = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return null;
        }
        try {
            ClickLimitCacheBean cacheBean = JSON.parseObject(mmkv.decodeString(limitBeanCurrentKey), ClickLimitCacheBean.class);
            if (cacheBean != null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                string = StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheBean;
            }
            return cacheBean;
        } catch (Exception e) {
            e.printStackTrace();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            string = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        return null;
    }

    /**
     * Writes shortcutCacheKey, read back by getShortcutCache, so the two names differ but share
     * one entry.
     */
    public static void setHasShortcut(String hasShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutCacheKey, hasShortcut);
    }

    /**
     * Writes flowTokenKey, which getFlowTokenSecondary reads, not getFlowToken.
     */
    public static void setFlowToken(String flowToken) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(flowTokenKey, flowToken);
    }

    /**
     * Reads the entry setWallpaperRedpackImgs writes.
     */
    public static String getWallpaperRedpackImgs() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperRedpackKey, "");
    }

    /**
     * Same read-then-write steps as incrementLaunchCount, but on counterKey through getCounter.
     * Example: a stored 2 becomes 3, and with no store nothing is written.
     */
    public static void incrementCounter() {
        int count = getCounter();
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            mmkv.encode(counterKey, ++count);
        }
    }

    /**
     * Two-way flag on dismissedFlagKey, read by isDismissedFlag; it is independent of the
     * dismissedKey flag.
     */
    public static void setDismissedFlag(boolean flag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(dismissedFlagKey, flag);
    }

    /**
     * Pairs with setShortcutText.
     */
    public static String getShortcutText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutTextKey, "");
    }

    /**
     * Pairs with getLastLaunchLabel.
     */
    public static void setLastLaunchLabel(String launchLabel) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastLaunchLabelKey, launchLabel);
    }

    /**
     * Stores the given JSON text unparsed; getLastWallpaper returns it as a string, so the caller
     * must parse it.
     */
    public static void setLastWallpaper(String jsonWallpaper) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastWallpaperKey, jsonWallpaper);
    }

    /**
     * Pairs with setCachedTitle.
     */
    public static String getCachedTitle() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(cachedTitleKey, "");
    }

    /**
     * Kept as a string like getWallpaperEnabled; setEnableShortcut writes it.
     */
    public static String getEnableShortcut() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(enableShortcutKey, "");
    }

    /**
     * Writes lastLaunchTagKey, the entry that getLaunchLabelText reads.
     */
    public static void setLastLaunchTag(String lastLaunchTag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastLaunchTagKey, lastLaunchTag);
    }

    /**
     * Writes launchLabelKey, the entry that getWallpaperTitle reads, not getLaunchLabel.
     */
    public static void setLaunchLabel(String launchLabel) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchLabelKey, launchLabel);
    }

    /**
     * Pairs with getPreviewText.
     */
    public static void setPreviewText(String previewText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(previewTextKey, previewText);
    }

    /**
     * getInt with 0 fallback for a missing store and for an absent key; incrementCounter builds on
     * it.
     */
    public static int getCounter() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv != null) {
            return mmkv.getInt(counterKey, 0);
        }
        return 0;
    }

    /**
     * Serialises the bean with fastjson and stores it under limitBeanCurrentKey for
     * getLimitBeanCurrent. An exception is printed and swallowed, leaving the earlier entry in
     * place.
     */
    public static void setLimitBeanCurrent(ClickLimitCacheBean cacheBean) {
        String s = "";
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        try {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            s = StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(cacheBean);
            mmkv.encode(limitBeanCurrentKey, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pairs with setLatestWallpaper.
     */
    public static String getLatestWallpaper() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(latestWallpaperKey, "");
    }

    /**
     * Reads wallpaperUrlTextKey, the entry setWallpaperUrl writes.
     */
    public static String getWallpaperUrlText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperUrlTextKey, "");
    }

    /**
     * Pairs with getLaunchIcon; the URL is stored as given.
     */
    public static void setLaunchIcon(String iconUrl) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchIconKey, iconUrl);
    }

    /**
     * Pairs with getCachedTitle.
     */
    public static void setCachedTitle(String cachedTitle) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(cachedTitleKey, cachedTitle);
    }

    /**
     * Two-way writer for the flag isAutoLaunchEnabled reads. Note that a missing store reads back
     * as true there.
     */
    public static void setAutoLaunchEnabled(boolean flag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(autoLaunchKey, flag);
    }

    /**
     * Pairs with getShortcutState.
     */
    public static void setShortcutState(String shortcutState) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutStateKey, shortcutState);
    }

    /**
     * Reads wallpaperTitleKey, the entry setWallpaperTitle writes.
     */
    public static String getWallpaperTitleText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(wallpaperTitleKey, "");
    }

    /**
     * One-way: stores true for isAllowSet, and nothing here writes false.
     */
    public static void setAllowSet() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(allowSetKey, true);
    }

    /**
     * Stores the text read back by getEnableShortcut.
     */
    public static void setEnableShortcut(String enableShortcut) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(enableShortcutKey, enableShortcut);
    }

    /**
     * Pairs with getLaunchText; the value is stored verbatim.
     */
    public static void setLaunchText(String base64) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchTextKey, base64);
    }

    /**
     * Writes redpackImagesKey, read by getRedpackImages. It is separate from the redpack cache and
     * the wallpaper redpack entries.
     */
    public static void setRedpackImages(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(redpackImagesKey, redpackImgs);
    }

    /**
     * Reads overlayTextFullKey, the entry setOverlayTextFull writes, not the one setOverlayText
     * writes.
     */
    public static String getOverlayText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(overlayTextFullKey, "");
    }

    /**
     * Pairs with getWallpaperName.
     */
    public static void setWallpaperName(String name) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperNameKey, name);
    }

    /**
     * Two-way writer for isLaunchAllowed.
     */
    public static void setLaunchAllowed(boolean flag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchAllowedKey, flag);
    }

    /**
     * Reads overlayTextKey, the entry setOverlayText writes.
     */
    public static String getOverlayTag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(overlayTextKey, "");
    }

    /**
     * Stores the int as given; getTransparency supplies 20 only when nothing was stored or the
     * store is missing.
     */
    public static void setTransparency(int transparency) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(transparencyKey, transparency);
    }

    /**
     * Pairs with getShortcutTag.
     */
    public static void setShortcutTag(String shortcutTag) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutTagKey, shortcutTag);
    }

    /**
     * Returns true for a missing store and false for an absent key, the same asymmetry as
     * isLaunchFlagSet.
     */
    public static boolean isLaunchAllowed() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return true;
        }
        return mmkv.decodeBool(launchAllowedKey, false);
    }

    /**
     * Pairs with setLastLabel.
     */
    public static String getLastLabel() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(lastLabelKey, "");
    }

    /**
     * Reads dismissedFlagKey, written by setDismissedFlag, with false as the fallback in both
     * cases.
     */
    public static boolean isDismissedFlag() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(dismissedFlagKey, false);
    }

    /**
     * Writes wallpaperDescKey, read by getWallpaperDesc.
     */
    public static void setWallpaperDesc(String descriptionText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperDescKey, descriptionText);
    }

    /**
     * Writes wallpaperTitleKey, which getWallpaperTitleText reads, not getWallpaperTitle.
     */
    public static void setWallpaperTitle(String descriptionText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperTitleKey, descriptionText);
    }

    /**
     * Writes launchLabelTextKey, the entry that getLaunchLabel reads.
     */
    public static void setLaunchLabelText(String launchLabelText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(launchLabelTextKey, launchLabelText);
    }

    /**
     * Pairs with getShortcutPath.
     */
    public static void setShortcutPath(String shortcutPath) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(shortcutPathKey, shortcutPath);
    }

    /**
     * Writes overlayTextFullKey, the entry getOverlayText reads.
     */
    public static void setOverlayTextFull(String redpackImgs) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(overlayTextFullKey, redpackImgs);
    }

    /**
     * Reads the entry setLimitBeanSecondary writes, in the same way as getLimitBeanPrimary: a
     * parse exception is printed and null is returned.
     */
    public static ClickLimitCacheBean getLimitBeanSecondary() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return null;
        }
        try {
            return JSON.parseObject(mmkv.decodeString(limitBeanSecondaryKey), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pairs with setIconPath.
     */
    public static String getIconPath() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(iconPathKey, "");
    }

    /**
     * Writes wallpaperUrlKey, the entry getWallpaperUrl reads.
     */
    public static void setWallpaperLink(String wallpaperLink) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperUrlKey, wallpaperLink);
    }

    /**
     * Serialises the bean into limitBeanSecondaryKey; failures are printed and the old entry
     * stays.
     */
    public static void setLimitBeanSecondary(ClickLimitCacheBean cacheBean) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return;
        }
        try {
            mmkv.encode(limitBeanSecondaryKey, JSON.toJSONString(cacheBean));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes wallpaperFlowKey, the entry getFlowToken reads.
     */
    public static void setWallpaperFlow(String base64) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(wallpaperFlowKey, base64);
    }

    /**
     * Pairs with setShortcutState.
     */
    public static String getShortcutState() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutStateKey, "");
    }

    /**
     * Pairs with setShortcutPath.
     */
    public static String getShortcutPath() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(shortcutPathKey, "");
    }

    /**
     * Reads the entry setLimitBeanAlt writes; parse failures give null after printing the
     * exception.
     */
    public static ClickLimitCacheBean getLimitBeanAlt() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(clickLimitStore);
        if (mmkv == null) {
            return null;
        }
        try {
            return JSON.parseObject(mmkv.decodeString(limitBeanAltKey), ClickLimitCacheBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The version code is kept as a string under a literal key, so callers must convert it before
     * comparing numbers.
     */
    public static String getVersionCode() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(versionCodeKey, "");
    }

    /**
     * Stores the string as given; getVersionCode returns it unchanged.
     */
    public static void setVersionCode(String versionCode) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(versionCodeKey, versionCode);
    }

    /**
     * Reads the literal install_source key in mainStore; it returns "" when the entry is absent or
     * the store is missing.
     */
    public static String getInstallSource() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(installSourceKey, "");
    }

    /**
     * Pairs with getInstallSource.
     */
    public static void setInstallSource(String installSource) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(installSourceKey, installSource);
    }

    /**
     * Reads the literal probe_text key, with "" as the fallback for a missing store or an absent
     * key.
     */
    public static String getProbeText() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(probeTextKey, "");
    }

    /**
     * Pairs with getProbeText.
     */
    public static void setProbeText(String probeText) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(probeTextKey, probeText);
    }

    /**
     * Reads the literal last_marker key; "" is returned when the entry is absent or the store is
     * missing.
     */
    public static String getLastMarker() {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(lastMarkerKey, "");
    }

    /**
     * Pairs with getLastMarker; the marker text is stored unchanged.
     */
    public static void setLastMarker(String lastMarker) {
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(mainStore);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(lastMarkerKey, lastMarker);
    }
}
