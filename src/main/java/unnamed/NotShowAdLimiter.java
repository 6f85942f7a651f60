/*
 * Decides, per ad placement, whether an ad may be shown, using a JSON list of placement rules.
 * refreshConfig parses the list into an in-memory map at once and writes the raw text to an MMKV
 * store on a background executor. getNotShowAdMap parses that stored text later, but only while no
 * map is held, so the rules outlast a restart. canShowAd looks up the rule for a position and
 * applies its day and times limits. One instance comes from a holder class, and each parse that
 * yields a list replaces the shared map.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotShowAdLimiter {
    private static final String logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String cacheKeyWithClass = StringDecoder.decode(new byte[]{}, new byte[]{}) + NotShowAdLimiter.class.getSimpleName();

    private final MMKV kvStore;

    /**
     * Stays null until a parse yields a list. It also stays null when the phone id is empty, so
     * canShowAd then returns false and rereads the cache on every call.
     */
    private Map<String, NotShowAdItem> notShowAdMap = null;

    /**
     * One rule from the JSON list; fastjson fills the public fields through the names given in
     * JSONField.
     */
    public static class NotShowAdItem {
        @JSONField(name = "adPlacement")
        public String adPlacement;
        // Holds the day limit and the times limit, in that order
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;
        @JSONField(name = "userGroup")
        public String userGroup;

        public String[] getUserGroups() {
            // Returns null when the item has no userGroup.
            return userGroup != null ? userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        }
    }

    /**
     * A failed write is swallowed, so only the stored copy is lost and the map in memory is
     * unchanged.
     */
    private void saveCache(String value) {
        try {
            kvStore.encode(cacheKey, value);
        } catch (Exception e) {
            // Do nothing
        }
    }

    private void parseNotShowList(String notShowAdListJson) {
        // With no phone id the parse is skipped and any map already held is kept.
        String phoneId = DeviceInfoHelper2.getPhoneId(AppContextProvider.getContext());
        if (TextUtils.isEmpty(phoneId)) {
            return;
        }
        if (notShowAdListJson != null) {
            try {
                List<NotShowAdItem> notShowAdItems = JSON.parseArray(notShowAdListJson, NotShowAdItem.class);
                if (notShowAdItems != null) {
                    // A fresh map is assigned before the loop. If an item throws partway, for
                    // example one with no userGroup, whose null array fails in the for loop, the
                    // catch keeps the partly filled map, and because it is non-null the cache is
                    // not read again.
                    notShowAdMap = new HashMap<>();
                    for (NotShowAdItem notShowAdItem : notShowAdItems) {
                        for (String userGroup : notShowAdItem.getUserGroups()) {
                            if (PlacementValidator.isValid(userGroup)) {
                                // An item is kept when any one of its groups passes the check.
                                // Items keyed by the same placement overwrite one another, so the
                                // last matching item in the list wins.
                                notShowAdMap.put(notShowAdItem.adPlacement, notShowAdItem);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * Reads the cache only while no map is held. Once a map exists, even an empty one, only
     * refreshConfig can change it.
     */
    private Map<String, NotShowAdItem> getNotShowAdMap() {
        if (notShowAdMap == null) {
            parseNotShowList(kvStore.decodeString(cacheKey, ""));
        }
        return notShowAdMap;
    }

    public static NotShowAdLimiter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The nested class loads on the first getInstance call, so the instance is created lazily, and
     * the JVM makes class initialization thread-safe.
     */
    private static final class SingletonHolder {
        private static final NotShowAdLimiter instance = new NotShowAdLimiter();
        private SingletonHolder() {
        }
        public static NotShowAdLimiter getInstance() {
            return instance;
        }
    }

    private NotShowAdLimiter() {
        // Runs once, when the holder creates the single instance, so every cache read and write
        // uses this one store.
        kvStore = MmkvProvider.getDefault().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // True while the days since registration are below the configured day limit
    // and the counter has not passed the configured times limit (-1 means no times limit).
    public boolean canShowAd(String position) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logPrefix = position + StringDecoder.decode(new byte[]{}, new byte[]{});
        Map<String, NotShowAdItem> notShowAdMap = getNotShowAdMap();
        // A null map means nothing has been parsed: the phone id is missing or the cache held no
        // usable list. A missing rule denies the ad rather than allowing it.
        if (notShowAdMap == null) {
            String reasonLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (notShowAdMap.isEmpty()) {
            String reasonLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (notShowAdMap.containsKey(position)) {
            NotShowAdItem notShowAdItem = notShowAdMap.get(position);
            if (notShowAdItem != null) {
                String reasonLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
                String dayAndTimes = notShowAdItem.dayAndTimes;
                try {
                    String[] split = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // dayAndTimes must split into at least two integers. A missing part throws
                    // ArrayIndexOutOfBoundsException and text that is not a number throws
                    // NumberFormatException; both land in the catch and return false.
                    int day = Integer.parseInt(split[0]);
                    int times = Integer.parseInt(split[1]);
                    String dayLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + day;
                    String timesLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                    UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
                    // With no user info the registration time falls back to now, so both arguments
                    // to daysBetweenMillis are almost equal.
                    long userRegisterTime = userInfo != null ? userInfo.registerTime : System.currentTimeMillis();
                    long diffDay = DateUtils3.daysBetweenMillis(userRegisterTime, System.currentTimeMillis());
                    String diffDayLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + diffDay + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Example with rule 3 and 5: a user registered 1 day ago with counter 5 gets 1
                    // < 3 and 5 <= 5, so true; with counter 6 the result is false; on day 3 the
                    // result is false whatever the counter.
                    if (diffDay < day) {
                        String withinDaysLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + diffDay;
                        // The -1 times value is only checked after the day limit passes, so it
                        // lifts the count limit but never the day limit.
                        if (times == -1) {
                            String unlimitedLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                            String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        }
                        long counter = AppStateCache.getCounter();
                        String counterLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + counter + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The comparison is inclusive, so a counter equal to the limit still
                        // allows the ad.
                        if (counter <= times) {
                            String timesLimitLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + times;
                            String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        }
                        String exceededLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + diffDay;
                        String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                    String outOfDaysLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + diffDay;
                    String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception e) {
                    String errorLog = position + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                    String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            }
            // Reached only if the key is mapped to null, which the parser does not insert.
            String reasonLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
            String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        String reasonLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
        String resultLog = position + StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    /**
     * Null or empty text is ignored. Parsing happens on the caller's thread, so the next canShowAd
     * sees the new rules. The raw text is saved even when the parse is skipped or fails, in which
     * case the old map stays in memory until a later lazy load.
     */
    public void refreshConfig(String notShowAdListJson) {
        if (!TextUtils.isEmpty(notShowAdListJson)) {
            parseNotShowList(notShowAdListJson);
            BackgroundExecutor2.getInstance().execute(() -> {
                saveCache(notShowAdListJson);
            });
        }
    }
}
