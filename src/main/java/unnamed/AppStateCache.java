/*
 * Keeps app and ad state in three places: an in-memory map on the singleton, an MMKV store opened
 * by storeName through MmkvProvider, and a PreferenceStore opened from the application context.
 * Static methods work on the MMKV counter and flag without needing the instance, while instance
 * methods read and write the memory map, MMKV or preferences. A first-run timestamp written by
 * initializeDate is read back through getStoredTime, and isCounterToday and isWithinNextDay
 * compare it with the current time as formatted strings. isReadyToShow and isHighVersion first
 * check a debug-only property override, then fall back to stored preferences and the ad state, ad
 * config and app info providers reached through ComponentManager.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppStateCache {

    /**
     * Name of the MMKV store that every MMKV access in this class opens. The static methods treat
     * a null store as "nothing stored" and return defaults.
     */
    private static final String storeName = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile AppStateCache instance;
    private static final String backAdIntervalKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String counterKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Process-lifetime values that are gone after a restart. Values are boxed Boolean or Integer,
     * and the readers cast them back.
     */
    private HashMap<String, Object> memoryCache = new HashMap<String, Object>();
    private final String boolMapKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String flagKey = StringDecoder.decode(new byte[] {}, new byte[] {});
    private final String singularKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    // Checks the parity of the character code of the id's last character.
    public static boolean isLastDigitEven(Context context) {
        String deviceID = DeviceInfoHelper2.getPhoneId(context);
        if (!TextUtils.isEmpty(deviceID)) {
            // A char widens to its code, so an id ending in '4' gives 52 (even, true) and one
            // ending in '7' gives 55 (odd, false).
            int num = deviceID.charAt(deviceID.length() - 1);
            return Integer.valueOf(num) % 2 == 0;
        }
        // A null or empty id also gives false, so callers cannot tell a missing id from an odd
        // last character.
        return false;
    }

    /**
     * Reads through getCounter and writes back one more. When no counter exists the read yields 0,
     * so the first call stores 1.
     */
    public static void incrementCounter() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        if (kv != null) {
            long counter = getCounter() + 1;
            kv.encode(counterKey, counter);
        }
    }

    /**
     * isFlagEnabled defaults to true, so the flag reads as enabled until this writes false.
     */
    public static void clearFlag() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        if (kv == null) {
            return;
        }
        kv.encode(flagKey, false);
    }

    /**
     * Returns 0 both when the key is absent and when the store cannot be opened.
     */
    public static long getCounter() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        return kv != null ? kv.decodeLong(counterKey, 0) : 0;
    }

    public static AppStateCache getInstance() {
        if (instance == null) {
            synchronized (AppStateCache.class) {
                if (instance == null) {
                    instance = new AppStateCache();
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to true when the store is missing, which matches the decode default for an absent
     * key.
     */
    public static boolean isFlagEnabled() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        if (kv == null) {
            return true;
        } else {
            return kv.decodeBool(flagKey, true);
        }
    }

    public void setSingular(boolean isSingular) {
        memoryCache.put(singularKey, isSingular);
    }

    /**
     * Defaults to true until setSingular has been called in this process. The cast unboxes the
     * stored Boolean.
     */
    public boolean isSingular() {
        if (memoryCache.containsKey(singularKey)) {
            return (boolean) memoryCache.get(singularKey);
        }
        return true;
    }

    public void setBackAdInterval(int backAdInterval) {
        memoryCache.put(backAdIntervalKey, backAdInterval);
    }

    // Returns -1 when no interval has been cached.
    public int getBackAdInterval() {
        HashMap<String, Object> map = memoryCache;
        String key = AppStateCache.backAdIntervalKey;
        // Besides the missing-key case, a null value or a value that is not an Integer (the cast
        // throws) also produces -1.
        if (map.containsKey(key)) {
            Object value = memoryCache.get(key);
            if (value != null) {
                try {
                    return (Integer) value;
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public int getDebugPversion() {
        String pversion = MediaStoreProperties.getInstance().getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}),
                StringDecoder.decode(new byte[] {}, new byte[] {}));
        // Integer.parseInt throws NumberFormatException for a non-numeric property, and that
        // exception is not caught here. For example, "3" yields 3, while "0" maps to the
        // configured default level.
        int pv = Integer.parseInt(pversion);
        if (pv == 0) {
            return AppConfigKeys.Defaults.defaultLevel;
        }
        return pv;
    }

    public void setDebugPversion(int pv) {
        // Stores the number as its decimal string, so getDebugPversion can parse it back.
        MediaStoreProperties.getInstance().putProperty(StringDecoder.decode(new byte[] {}, new byte[] {}), String.valueOf(pv));
    }

    public boolean isReadyToShow() {
        // The debug override applies only when debug mode is on and the property equals the
        // expected decoded value.
        if (DebugConfig.isDebugMode() && MediaStoreProperties.getInstance()
                .getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}))
                .equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        // Otherwise ready when the ad key exists in preferences and ads are not allowed. For
        // example, the key is present and the ad state provider returns FALSE, so this returns
        // true.
        if (AppStateCache.getInstance().isAdEnabled()
                && !AppStateCache.getInstance().isAdAllowed()) {
            return true;
        }
        return false;
    }

    public boolean isCounterToday() {
        // Both times are formatted with the same decoded pattern and compared as strings, so how
        // coarse the match is depends on that pattern. An unset stored time reads as 0, which
        // formats the epoch instant.
        String currentTime = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        String storedDate = TimeUtils.millis2String(getStoredTime(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        return currentTime != null && storedDate != null && currentTime.equals(storedDate);
    }

    public void setShowFlag(boolean flag) {

        // Unlike the static MMKV helpers, this writes to the store without checking it for null.
        MmkvProvider.getInstance().getMmkv(storeName).encode(StringDecoder.decode(new byte[] {}, new byte[] {}), flag);
    }

    public boolean getMemoryFlag() {
        if (memoryCache.containsKey(boolMapKey)) {
            // Defaults to false when setShowFlag-style state was never put into the memory map
            // under boolMapKey.
            return (boolean) memoryCache.get(boolMapKey);
        }
        return false;
    }

    public void setEcpm(String eCpm) {
        // Only puts the value; this method calls neither apply nor commit on the store.
        PreferenceStore.of(AppContextProvider.getContext()).putString(StringDecoder.decode(new byte[] {}, new byte[] {}), eCpm);

    }

    public void setDate(String date) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), date);
        // apply() is what persists the put made just before it.
        store.apply();
    }

    public boolean isWithinNextDay() {
        String currentDateStr = TimeUtils.millis2String(System.currentTimeMillis(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        Calendar tomorrowCalendar = Calendar.getInstance();
        Date storedDate = new Date(getStoredTime());
        tomorrowCalendar.setTime(storedDate);
        // Shifts the stored instant by one calendar day. Calendar rolls over months and years, so
        // a stored Dec 31 becomes Jan 1.
        tomorrowCalendar.add(Calendar.DAY_OF_YEAR, 1);
        String tomorrowDateStr = TimeUtils.millis2String(tomorrowCalendar.getTimeInMillis(), StringDecoder.decode(new byte[] {}, new byte[] {}));
        // True only when the current time and the shifted stored time format to the same string
        // under the decoded pattern.
        if (currentDateStr != null
                && tomorrowDateStr != null
                && currentDateStr.equals(tomorrowDateStr))
            return true;
        return false;
    }

    public void initializeDate() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        String storedDate = store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        // First run (empty stored string): records the current millis as the stored time and
        // writes an initial marker string. A stored value equal to the decoded value is replaced
        // with another one, and any other value is left as is.
        if (TextUtils.isEmpty(storedDate)) {
            store.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), System.currentTimeMillis());
            store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            store.apply();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
        } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(storedDate)) {
            store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            store.apply();
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    public long getStoredTime() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        // Returns 0 when nothing was recorded; the date checks above then work from the epoch.
        return store.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
    }

    public long getStoredLong() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
    }

    public String getStoredValue() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
    }

    public String getStoredString() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
    }

    public void enableStoredFlag() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        store.apply();
    }

    public void disableStoredFlag() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
        store.apply();
    }

    public void saveProvince(String province) {

        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        kv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}), province);

    }

    @Nullable
    public String getStoredDate() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        // Defaults to null rather than "", hence the @Nullable annotation.
        return store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), null);
    }

    public boolean getBoolFlag() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public boolean isDateSet() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public boolean isFeatureEnabled() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        // Defaults to true when never written, unlike the neighbouring flags that default to
        // false.
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }

    public boolean isOptionEnabled() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
    }

    public boolean isAdClosed() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public boolean isSwitchOn() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public void setAdPlacement(long time) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putLong(StringDecoder.decode(new byte[] {}, new byte[] {}), time);

        store.apply();
    }

    public void setCloseAd(boolean adClose) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        // The value is written and applied before isAdClosed reads it back. The sticky event is
        // posted only when that read returns true, and it carries the argument. Sticky posting
        // lets subscribers that register later still receive it.
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), adClose);
        store.apply();
        if (isAdClosed()) {
            EventBus.getDefault().postSticky(new OverlayAdConfig(adClose));
        }
    }

    public void setAgree(boolean agree) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), agree);
        store.apply();
    }

    public void setNaturalChannel(boolean isNaturalChannel) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), isNaturalChannel);
        store.apply();
    }

    public void setOpenNewsModule(boolean openNewsModule) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), openNewsModule);
        store.apply();
    }

    public boolean isNewsModuleOpen() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public void setAttributionCount(int attributionCount) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putInt(StringDecoder.decode(new byte[] {}, new byte[] {}), attributionCount);
        store.apply();
    }

    public void saveCity(String city) {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        kv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}), city);
    }

    public void saveCurrentCity(String cityName) {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        kv.encode(StringDecoder.decode(new byte[] {}, new byte[] {}), cityName);
    }

    public void setAlreadyUploadEcpm(boolean flag) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), flag);
        store.apply();
    }

    public void setCityName(String cityName) {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        store.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), cityName);
        // Uses commit, which writes synchronously, instead of apply. getCityName reads from MMKV,
        // not from this PreferenceStore.
        store.commit();
    }

    public String getCityName() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        return kv.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isFlagSet() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        // Uses MMKV's SharedPreferences-style getBoolean with a default of false for a missing
        // key.
        return kv.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), false);
    }

    public String getCurrentCity() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        return kv.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getProvince() {
        MMKV kv = MmkvProvider.getInstance().getMmkv(storeName);
        return kv.decodeString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public int getStoredInt() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        return store.getInt(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
    }

    public boolean isAdEnabled() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        // True whenever the key exists, whatever value it holds.
        return store.contains(StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isDateExpired() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        String currentDateStr = store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        Date today = new Date();
        String currentdate = DateFormatter.formatDate(today);
        // A missing stored date or an empty formatted today counts as expired.
        if (TextUtils.isEmpty(currentDateStr) || TextUtils.isEmpty(currentdate)) {
            return true;
        }
        long storedDate = DateFormatter.daysBetween(currentdate, currentDateStr);
        // Expired only above 55 days: a result of 56 gives true and 55 gives false.
        return storedDate > 55;
    }

    public boolean isAdAllowed() {
        // A non-null state from the ad state provider overrides every stored preference.
        Boolean isADState = ComponentManager.Companion.getInstance().getAdStateProvider().getAdState();
        if (isADState != null) {
            return isADState;
        }

        // With no provider state, a closed-ad setting reads the stored permission (default true);
        // otherwise ads are not allowed.
        if (isAdClosed()) {
            PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
            boolean adAllowed = store.getBoolean(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
            StringDecoder.decode(new byte[] {}, new byte[] {});
            String logMessage = StringDecoder.decode(new byte[] {}, new byte[] {}) + adAllowed;
            return adAllowed;
        } else {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
            return false;
        }
    }

    public boolean isHighVersion() {
        if (DebugConfig.isDebugMode() && MediaStoreProperties.getInstance()
                .getProperty(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        StringDecoder.decode(new byte[] {}, new byte[] {}))
                .equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
            return true;
        }
        // adId stays 0 if the ad config chain throws (for example, a null link or a non-numeric
        // id), which triggers the app info fallback.
        int adId = 0;
        try {
            adId = Integer.parseInt(ComponentManager.Companion.getInstance().getAdConfigProvider().getAdConfig().getAdId());
        } catch (Exception e) {
        }
        if (adId == 0) {
            try {
                adId = Integer.parseInt(ComponentManager.Companion.getInstance().getAppInfoProvider().getAdId());
            } catch (Exception e) {
            }
        }
        // For example, "10001" gives true and "10000" gives false. If neither source parses, adId
        // stays 0 and this returns false.
        return adId > 10000;
    }

    public boolean isUnavailable() {
        PreferenceStore store = PreferenceStore.of(AppContextProvider.getContext());
        // Only a stored value equal to the decoded value makes this false; any other value,
        // including the "" default, returns true.
        String value = store.getString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
        if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(value)) {
            StringDecoder.decode(new byte[] {}, new byte[] {});
            StringDecoder.decode(new byte[] {}, new byte[] {});
            return false;
        }
        StringDecoder.decode(new byte[] {}, new byte[] {});
        StringDecoder.decode(new byte[] {}, new byte[] {});
        return true;
    }

    public boolean isFeatureSupported() {
        // Returns false whatever the stored state, without reading any store.
        return false;
    }
}
