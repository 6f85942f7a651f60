/*
 * Counts successful banner loads across app runs. The count is read from an MMKV store once in the
 * constructor, then raised in load, handed to the callback as text and written back under a key
 * made from the event id. getPriority reports the event id, and preload does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 横幅广告的累计加载次数：每加载成功一个横幅广告记一次，按事件 6 上报累计次数（同 {@link AdShowCounter}）。
 */
public class BannerAdTask implements AdTask {

    private final MMKV store = MmkvHelper.getInstance("ad_task_count");
    private final int adType;
    private final int eventId;
    private int count;

    public BannerAdTask() {
        this(AdTypeCodes.BANNER, 6);
    }

    BannerAdTask(int adType, int eventId) {
        this.adType = adType;
        this.eventId = eventId;
        // The stored value seeds the in-memory counter so counting continues from the last run; it
        // is 0 when nothing is stored.
        count = store.getInt(key(), 0);
    }

    private String key() {
        // With the default event id 6 the key is "count_6"; tasks built with other event ids keep
        // separate counts in the same store.
        return "count_" + eventId;
    }

    @Override
    public synchronized void load(AdLoader loader, AdTaskCallback callback) {
        // A null loader or a load of another ad type leaves the count unchanged and the callback
        // uncalled.
        if (loader == null || loader.getType() != adType) {
            return;
        }
        // The method is synchronized so two loads cannot both read the same count. For example, a
        // stored 4 becomes 5, the callback gets "5", and then 5 is saved.
        count++;
        callback.onResult(String.valueOf(count));
        store.encode(key(), count);
    }

    @Override
    public void preload(AdTaskCallback callback) {
    }

    @Override
    public int getPriority() {
        return eventId;
    }
}
