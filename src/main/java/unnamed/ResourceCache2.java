package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

/**
 * A simple LRU cache which fetches resources based on a cache key.
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ResourceCache2 {
  private static final ResourceCache2 instance = new ResourceCache2();
  private final LruCache<String, LottieComposition> cache = new LruCache<>(20);

  @VisibleForTesting
  public ResourceCache2() {
  }

  /**
   * Singleton instance for the {@link ResourceCache2}
   */
  public static ResourceCache2 getInstance() {
    return instance;
  }

  /**
   * Adjusts the maximum size of the cache.
   *
   * @param size The maximum number of LottieComposition instances that can be held in the cache.
   */
  public void resizeCache(int size) {
    cache.resize(size);
  }

  /**
   * Clears the cache
   */
  public void clearCache() {
    cache.evictAll();
  }

  /**
   * Returns the LottieComposition for the given cacheKey if the key is found. If
   * the key is not found, this method will return null.
   *
   * @param cacheKey The key previously passed to {@link #putCached(String, LottieComposition)}.
   */
  @Nullable
  public LottieComposition getCached(@Nullable String cacheKey) {
    if (cacheKey == null) {
      return null;
    }
    return cache.get(cacheKey);
  }

  /**
   * Caches the LottieComposition with the given cacheKey.
   *
   * @param cacheKey    The key to put the LottieComposition in.
   * @param composition The LottieComposition to store
   */
  public void putCached(@Nullable String cacheKey, LottieComposition composition) {
    if (cacheKey == null) {
      return;
    }
    cache.put(cacheKey, composition);
  }
}
