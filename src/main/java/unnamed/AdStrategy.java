package unnamed;

/**
 * 广告策略：{@link AdLoaderConfig} 里设置的策略对象类型。
 */
public interface AdStrategy {
}
