/*
 * Counts loads of ad loaders whose type is 4 or 6 and keeps the total in an MMKV store. The
 * constructor reads a stored count, which defaults to 0. Each matching load call raises the count
 * under a write lock, logs the unit id and the new count, passes the count as a string to the
 * callback, and writes it under showCountKey. preload does nothing, and the task always reports
 * priority 5.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdShowCounter implements AdTask {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Only the write side is used. It serializes the increment, the callback and the store write,
     * so concurrent loads each see a distinct count.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();


    private final MMKV store;
    /**
     * In-memory copy of the count. It starts from the stored value, or 0 when nothing is stored.
     */
    private int showCount;

    private static final String showCountKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdShowCounter() {
        store = MmkvHelper.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        showCount = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void load(AdLoader adLoader, AdTaskCallback adTaskCallback) {
        if (adLoader == null) {
            return;
        }

        int adType = adLoader.getType();

        // A null loader or any other type returns without counting and without calling the
        // callback.
        if (adType != 6 && adType != 4) {
            return;
        }

        lock.writeLock().lock();
        try {
            showCount++;
            String adKey = adLoader.getUnitId();

            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey);
            AdLogger4.log(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);

            // The callback runs while the write lock is held, so a slow callback delays other
            // loads. A null callback throws here, before the store write, but finally still
            // releases the lock.
            adTaskCallback.onResult(String.valueOf(showCount));
            store.encode(showCountKey, showCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void preload(AdTaskCallback adTaskCallback) {
    }

    @Override
    public int getPriority() {
        return 5;
    }
}
