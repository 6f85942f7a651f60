/*
 * Immutable record of one ad platform: its name and the classes its ad source and loader factory
 * are made from. The fields are final and public, so readers take them directly.
 */
package unnamed;

/**
 * 一个广告平台的注册信息：平台名、它的广告源类与加载器工厂类。由 {@link AdLoaderManager2#registerConfig} 登记，
 * {@link AdLoaderDispatcher} 按平台名取出后创建广告源与加载器。
 */
public class PlatformConfig {
    public final String platformName;
    public final Class<? extends AdRequest2> sourceClass;
    public final Class<? extends AdLoaderFactory2> loaderFactoryClass;

    public PlatformConfig(String platformName, Class<? extends AdRequest2> sourceClass,
                          Class<? extends AdLoaderFactory2> loaderFactoryClass) {
        this.platformName = platformName;
        this.sourceClass = sourceClass;
        this.loaderFactoryClass = loaderFactoryClass;
    }
}
