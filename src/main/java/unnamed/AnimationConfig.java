/*
 * Holds process-wide static settings for animation loading: tracing, network caching, the verbose
 * flag and the async update mode, plus two lazily built shared objects. getCompositionCache builds
 * a NetworkFetcher on first use from getNetworkCache and the current fetcher provider.
 * getNetworkCache builds a NetworkCache from the directory provider unless caching is switched
 * off. Each provider setter drops its matching cached instance when the provider changes, so the
 * next getter rebuilds it. Trace sections are kept per thread and are touched only while tracing
 * is enabled.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.LottieTrace;

import java.io.File;

/**
 * 动画配置管理器 - 全局动画配置和缓存管理
 * 
 * 线程安全：
 * - 使用 ThreadLocal 管理线程局部追踪数据
 * - 双重检查锁定创建缓存单例
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AnimationConfig {

  /** 组合缓存实例 */
  private static volatile NetworkFetcher compositionCache;
  
  /** 网络缓存实例 */
  private static volatile NetworkCache networkCache;
  
  /** 线程局部性能追踪存储 - 每个线程独立管理 */
  private static ThreadLocal<LottieTrace> traceSections;
  
  public static boolean debugEnabled = false;
  
  /** 网络缓存开关 */
  private static boolean networkCacheEnabled = true;
  
  /** 性能追踪开关 */
  private static boolean traceEnabled;
  
  private static boolean verboseEnabled = true;
  
  /** 异步更新策略 - 默认为自动模式 */
  private static AsyncUpdates asyncUpdates = AsyncUpdates.AUTOMATIC;

  public static final String TAG = "LOTTIE";
  /**
   * Fetcher handed to the NetworkFetcher; when null, getCompositionCache falls back to a new
   * HttpUrlFetcher.
   */
  private static LottieNetworkFetcher cacheProvider;
  /**
   * Supplies the cache directory; when null, getNetworkCache uses lottie_network_cache under the
   * app cache dir.
   */
  private static CacheDirectoryProvider networkFetcher;

  /**
   * 私有构造函数，防止实例化
   */
  private AnimationConfig() {}

  /**
   * 获取当前线程的性能追踪存储，没有时创建
   * 
   * @return 当前线程的 TraceSectionHelper 实例
   */
  private static LottieTrace getThreadTraceSections() {
    // traceSections is non-null here because this is reached only from begin/endTraceSection while
    // traceEnabled is true, and setTraceEnabled creates the ThreadLocal before tracing can be on.
    LottieTrace th = traceSections.get();
    if (th == null) {
      // 当前线程没有追踪存储，创建新的
      th = new LottieTrace();
      // Stored so that later begin and end calls on the same thread share one LottieTrace and can
      // pair their sections.
      traceSections.set(th);
    }
    return th;
  }

  /**
   * 设置网络缓存开关
   * 
   * @param isEnabled 是否启用网络缓存
   */
  public static void setNetworkCacheEnabled(boolean isEnabled) {
    networkCacheEnabled = isEnabled;
  }

  /**
   * 设置性能追踪开关，启用时创建线程局部存储
   * 
   * @param isEnabled 是否启用性能追踪
   */
  public static void setTraceEnabled(boolean isEnabled) {
    if (traceEnabled == isEnabled) {
      // 状态没有变化，直接返回
      return;
    }
    
    traceEnabled = isEnabled;
    // The ThreadLocal is created once and is not cleared when tracing is turned off, so each
    // thread's trace survives a disable and enable cycle.
    if (isEnabled && traceSections == null) {
      // 启用追踪且存储未初始化时，创建线程局部存储
      traceSections = new ThreadLocal<>();
    }
  }

  /**
   * 获取组合缓存实例（双重检查锁定）
   * 
   * @param context Android 上下文
   * @return CompositionCache 实例
   */
  @NonNull
  public static NetworkFetcher getCompositionCache(@NonNull Context context) {
    // The volatile field is read once into a local, so the common already-built path costs a
    // single volatile read and no lock.
    NetworkFetcher local = compositionCache;
    if (local == null) {
      // The second check inside the lock stops two threads that both saw null from each building
      // and publishing an instance.
      synchronized (NetworkFetcher.class) {
        local = compositionCache;
        if (local == null) {
          // The NetworkCache passed in is whatever getNetworkCache returns at this moment, which
          // is null while network caching is disabled.
          local = new NetworkFetcher(getNetworkCache(context), cacheProvider != null ? cacheProvider : new HttpUrlFetcher());
          compositionCache = local;
        }
      }
    }
    return local;
  }

  /**
   * 获取网络缓存实例（双重检查锁定）
   * 
   * @param context Android 上下文
   * @return NetworkCache 实例，如果网络缓存被禁用则返回 null
   * 
   * 默认缓存目录：应用缓存目录下的 lottie_network_cache
   */
  @Nullable
  public static NetworkCache getNetworkCache(@NonNull Context context) {
    // Checked before the cached instance, so disabling returns null even after a cache was built,
    // and re-enabling hands back that same instance.
    if (!networkCacheEnabled) {
      // 网络缓存被禁用，返回 null
      return null;
    }

    // The application context is captured so the directory lambda holds no reference to an
    // Activity or other short-lived context.
    Context appContext = context.getApplicationContext();
    NetworkCache local = networkCache;
    if (local == null) {
      synchronized (NetworkCache.class) {
        local = networkCache;
        if (local == null) {
          local = new NetworkCache(
              networkFetcher != null ? networkFetcher : () -> new File(appContext.getCacheDir(), "lottie_network_cache"));
          networkCache = local;
        }
      }
    }
    return local;
  }

  /**
   * 设置缓存目录提供者，变更时清除网络缓存实例
   * 
   * @param fetcher 缓存目录提供者，为 null 时使用默认目录
   */
  public static void setNetworkFetcher(CacheDirectoryProvider fetcher) {
    // Equal or both-null providers return early, so repeated calls with the same provider keep the
    // cache that is already built.
    if ((networkFetcher == null && fetcher == null) || (networkFetcher != null && networkFetcher.equals(fetcher))) {
      // 提供者没有变化，直接返回
      return;
    }
    
    networkFetcher = fetcher;
    // Clearing forces the next getNetworkCache call to build a cache that uses the new directory
    // provider.
    networkCache = null;
  }

  /**
   * 开始性能追踪段，追踪未启用时直接返回
   * 
   * @param sectionName 追踪段名称
   */
  public static void beginTraceSection(String sectionName) {
    if (!traceEnabled) {
      return;
    }

    getThreadTraceSections().beginSection(sectionName);
  }

  /**
   * 结束性能追踪段
   * 
   * @param sectionName 追踪段名称
   * @return 追踪段的结果，追踪未启用时返回 0
   */
  public static float endTraceSection(String sectionName) {
    if (!traceEnabled) {
      return 0;
    }

    // Ends the section on this thread's own trace, so a section must begin and end on the same
    // thread to be paired.
    return getThreadTraceSections().endSection(sectionName);
  }

  public static boolean isVerboseEnabled() {
    return verboseEnabled;
  }

  /**
   * 设置缓存配置提供者，变更时清除组合缓存实例
   * 
   * @param cacheProvider 提供者，为 null 时使用默认的
   */
  public static void setCacheProvider(LottieNetworkFetcher cacheProvider) {
    // Uses the same unchanged-provider check as setNetworkFetcher; a real change clears
    // compositionCache so the next getCompositionCache call wraps the new fetcher.
    if ((AnimationConfig.cacheProvider == null && cacheProvider == null) || (AnimationConfig.cacheProvider != null && AnimationConfig.cacheProvider.equals(cacheProvider))) {
      // 提供者没有变化，直接返回
      return;
    }
    
    AnimationConfig.cacheProvider = cacheProvider;
    compositionCache = null;
  }

  /**
   * 设置异步更新策略
   * 
   * @param asyncUpdates 异步更新策略
   */
  public static void setAsyncUpdates(AsyncUpdates asyncUpdates) {
    AnimationConfig.asyncUpdates = asyncUpdates;
  }

  /**
   * 获取当前异步更新策略
   * 
   * @return 当前设置的异步更新策略
   */
  public static AsyncUpdates getAsyncUpdates() {
    return asyncUpdates;
  }

  public static void setVerboseEnabled(boolean enabled) {
    verboseEnabled = enabled;
  }

}
