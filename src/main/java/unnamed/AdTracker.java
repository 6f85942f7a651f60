package unnamed;

/**
 * 广告跟踪器：{@link AdLoaderConfig} 里设置的跟踪对象类型。
 */
public interface AdTracker {
}
