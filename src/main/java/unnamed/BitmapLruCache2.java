/*
 * Keeps strong references to bitmaps up to a total size. put evicts through removeOldest until the
 * new bitmap fits and counts it in cacheSize, and it always stores the bitmap in the base cache as
 * well. remove and clear keep hardCache and cacheSize in step with the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Memory cache limited by the total size of its bitmaps: before a bitmap is added, removeOldest() is asked for
 * bitmaps to drop until it fits. The strong references live here; the base class keeps the reference map.
 */
public abstract class BitmapLruCache2 extends ReferenceBitmapCache {
    private final int maxSize;
    /**
     * Sum of sizeOf over the bitmaps in hardCache; every add and remove adjusts it by the same
     * amount.
     */
    private final AtomicInteger cacheSize = new AtomicInteger();
    private final List<Bitmap> hardCache = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BitmapLruCache2(int maxSize) {
        this.maxSize = maxSize;
    }

    public abstract int sizeOf(Bitmap value);

    public abstract Bitmap removeOldest();

    @Override
    public boolean put(String key, Bitmap value) {
        boolean added = false;
        int valueSize = sizeOf(value);
        int curCacheSize = cacheSize.get();
        // A bitmap of maxSize or more is not held strongly and put returns false, but it still
        // goes into the base cache. Example: with maxSize 100, putting 60 and then 50 evicts until
        // the total plus 50 is at most 100.
        if (valueSize < maxSize) {
            while (curCacheSize + valueSize > maxSize) {
                Bitmap removed = removeOldest();
                // Only a bitmap still in hardCache is subtracted, so one already removed does not
                // lower the size twice.
                if (hardCache.remove(removed)) {
                    curCacheSize = cacheSize.addAndGet(-sizeOf(removed));
                }
            }
            hardCache.add(value);
            cacheSize.addAndGet(valueSize);
            added = true;
        }
        super.put(key, value);
        return added;
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap value = super.get(key);
        if (value != null && hardCache.remove(value)) {
            cacheSize.addAndGet(-sizeOf(value));
        }
        return super.remove(key);
    }

    @Override
    public void clear() {
        hardCache.clear();
        cacheSize.set(0);
        super.clear();
    }
}
