/*
 * Bitmap cache on top of BitmapLruCache2 that also records successful puts in a synchronized list
 * in insertion order, so removeOldest can return the earliest bitmap still listed.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 内存图片缓存
 */
public class BitmapMemoryCache extends BitmapLruCache2 {

    private final List<Bitmap> bitmapList = Collections.synchronizedList(new LinkedList<Bitmap>());

    public BitmapMemoryCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Bitmap removeOldest() {
        // Removes only from the order list, and an empty list makes remove(0) throw
        // IndexOutOfBoundsException.
        return bitmapList.remove(0);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        if (super.put(key, bitmap)) {
            bitmapList.add(bitmap);
            return true;
        }
        return false;

    }

    @Override
    public void clear() {
        bitmapList.clear();
        super.clear();
    }

    @Override
    public int sizeOf(Bitmap bitmap) {
        // Byte size of the pixel data: 400-byte rows times 100 rows counts as 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }

    @Override
    public Bitmap remove(String key) {
        // Looked up first so the bitmap can leave the order list before the parent drops the
        // entry.
        Bitmap bitmap = super.get(key);
        if (bitmap != null) {
            bitmapList.remove(bitmap);
        }
        return super.remove(key);
    }
}
