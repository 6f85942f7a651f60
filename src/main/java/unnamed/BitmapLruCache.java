/*
 * Layers an access-ordered map of bitmaps over BitmapLruCache2 so the least recently used entry
 * can be evicted. put, get, remove and clear keep this map in step with the base cache.
 * removeOldest takes the map's first entry, which in access order is the one touched longest ago.
 * The base cache is given weak references and a byte size per bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 针对媒体资源 二次封装
 */
public class BitmapLruCache extends BitmapLruCache2 {
    private static final int INITIAL_CAPACITY = 10;
    private static final float LOAD_FACTOR = 1.1f;
    /**
     * The final constructor argument true makes iteration follow access order, oldest first. The
     * synchronized wrapper guards single calls, and removeOldest locks it explicitly for its
     * iterate-then-remove.
     */
    private final Map<String, Bitmap> bitmapMap = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(INITIAL_CAPACITY, LOAD_FACTOR, true));

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap removeOldest() {
        synchronized (bitmapMap) {
            Bitmap bitmap = null;
            Iterator<Map.Entry<String, Bitmap>> iterator = bitmapMap.entrySet().iterator();
            // On an empty map nothing is removed and null is returned.
            if (iterator.hasNext()) {
                bitmap = iterator.next().getValue();
                iterator.remove();
            }
            return bitmap;
        }
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // The local map only records a bitmap the base cache accepted, so a rejected bitmap never
        // becomes an eviction candidate.
        if (super.put(key, bitmap)) {
            bitmapMap.put(key, bitmap);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clear() {
        bitmapMap.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        // 访问一次以更新访问顺序
        bitmapMap.get(key);
        return super.get(key);
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Byte size is row stride times height; for example, a bitmap 100 pixels high with
        // 400-byte rows counts as 40000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<Bitmap>(bitmap);
    }

    @Override
    public Bitmap remove(String key) {
        bitmapMap.remove(key);
        return super.remove(key);
    }
}
