package unnamed;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/** Memory cache of decoded bitmaps by key. */
public interface BitmapCache extends MemoryCache {
}
