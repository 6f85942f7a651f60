/*
 * Caches bitmaps by string key and stores each one behind a Reference produced by the subclass's
 * createReference, so the reference type decides when the garbage collector may drop a bitmap. The
 * map is synchronized for single operations. keys copies the key set inside a synchronized block,
 * because iterating a view of a synchronized map requires holding the map's lock.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class ReferenceBitmapCache implements BitmapCache {
    private final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap());

    public abstract Reference<Bitmap> createReference(Bitmap bitmap);

    @Override
    public boolean put(String str, Bitmap bitmap) {
        this.cache.put(str, createReference(bitmap));
        return true;
    }

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Bitmap get(String str) {
        Reference reference = this.cache.get(str);
        // If a key's bitmap has been collected, the entry still exists but this returns null.
        // remove behaves the same way.
        return (Bitmap) (reference != null ? reference.get() : null);
    }

    @Override
    public Collection<String> keys() {
        HashSet hashSet;
        synchronized (this.cache) {
            hashSet = new HashSet(this.cache.keySet());
        }
        return hashSet;
    }

    @Override
    public Bitmap remove(String str) {
        Reference<Bitmap> reference = this.cache.remove(str);
        return reference == null ? null : reference.get();
    }
}
