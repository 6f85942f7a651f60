package unnamed;

/**
 * 广告加载适配器：{@link AdLoaderConfig} 里登记的加载器类型的共同父类型。
 */
public interface AdLoaderAdapter {
}
