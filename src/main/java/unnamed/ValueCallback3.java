/*
 * Single-method callback taking one value of type T and returning nothing.
 */
package unnamed;

/**
 * 接收单个值的回调接口
 */
public interface ValueCallback3<T> {
    void accept(T value);
}
