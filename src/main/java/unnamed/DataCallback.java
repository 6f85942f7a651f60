package unnamed;

/**
 * 数据结果回调
 */
public interface DataCallback<T> {
}
