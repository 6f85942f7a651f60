/*
 * Resolves an ad source name to a PlatformConfig through AdLoaderManager2 and creates objects from
 * the classes recorded there by reflection. createAdLoader instantiates the configured loader
 * factory and delegates loader construction to it; findAdSource instantiates the configured source
 * class. Any reflection failure yields null rather than an exception, and createAdLoader logs the
 * null case.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器分发器。
 * <p>
 * 根据广告请求对象中携带的广告源名称，
 * 通过 {@link AdLoaderManager2} 获取对应的 {@link PlatformConfig}，
 * 再由其中的 {@link AdLoaderFactory2} 创建具体的 {@link AdLoader} 实例。
 */
public class AdLoaderDispatcher {
    /**
     * 根据广告源名称创建对应的 {@link AdLoader}。
     *
     * @param context    Android 上下文
     * @param adSource   广告请求对象
     * @param config     广告位配置
     * @param listener   广告事件监听器
     * @param container  广告容器
     * @param adPosId    广告位 ID
     * @return 创建的 AdLoader 实例，若无法匹配则返回 {@code null}
     */
  public static AdLoader createAdLoader(Context context,
                                        AdRequest2 adSource,
                                        PositionConfigBean.PositionConfigItem config,
                                        AdEventListener3 listener,
                                        ListItemState container,
                                        String adPosId) {
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId
        + StringDecoder.decode(new byte[]{}, new byte[]{});
    // A null request looks up the config under the empty name instead of failing.
    String adSourceName = adSource != null ? adSource.getSourceName() : "";
    
    // 1. 通过广告源名称查找 PlatformConfig
    PlatformConfig platformConfig = AdLoaderManager2.getConfig(adSourceName);
    
    // 2. 获取对应的 AdLoaderFactory
    AdLoaderFactory2 factory = null;
    if (platformConfig != null) {
      // A new factory instance is created on every call; nothing is cached.
      factory = instantiateLoaderFactory(platformConfig.loaderFactoryClass);
    }
    
    // 3. 创建 Loader 或返回 null
    if (factory != null) {
      return factory.createLoader(context, adSource, config, listener, container, adPosId);
    } else {
      AdLogger4.logError(
        TAG,
        StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName
            + StringDecoder.decode(new byte[]{}, new byte[]{})
      );
      // Reached when there is no config or factory instantiation failed; callers must handle null.
      return null;
    }
  }
  
  private static AdLoaderFactory2 instantiateLoaderFactory(Class<?> factoryClass) {
    try {
      // Needs an accessible no-argument constructor; a missing constructor, a null class or a
      // failed cast all land in the catch and give null.
      Object instance = factoryClass.newInstance();
      return (AdLoaderFactory2) instance;
    } catch (Exception e) {
      // ignore
    }
    return null;
  }

  private static AdRequest2 instantiateAdSource(Class<?> sourceClass) {
    AdRequest2 instance = null;
    try {
      // A null source class skips instantiation and returns null without logging.
      if (sourceClass != null) {
        Object obj = sourceClass.newInstance();
          instance = (AdRequest2) obj;
      }
    } catch (Exception e) {
      // ignore
    }
    if (instance != null) {
      // Logging happens only when instantiation succeeded.
      AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
          StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.getSourceName()
              + StringDecoder.decode(new byte[]{}, new byte[]{}) + instance);
    }
    return instance;
  }

  public static AdRequest2 findAdSource(String sourceName) {
    PlatformConfig platformConfig = AdLoaderManager2.getConfig(sourceName);
    if (platformConfig != null) {
      AdRequest2 instance = instantiateAdSource(platformConfig.sourceClass);
      return instance;
    }
    return null;
  }
}
