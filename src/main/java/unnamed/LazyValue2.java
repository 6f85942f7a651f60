/*
 * Holds one lazily created value per instance, built with double-checked locking on a volatile
 * field. Arguments passed after a non-null value exists are ignored, and a null result from create
 * is retried on the next call.
 */
package unnamed;

public abstract class LazyValue2<T> {
    public volatile T value;

    /**
     * 获取对象的单例实例（双重检查锁定）
     */
    public final T get(Object... args) {
        // 当值为空时才进入同步块
        if (value == null) {
            // 同步创建过程以确保线程安全
            synchronized (this) {
                // 再次检查以防在等待同步锁期间值已被其他线程初始化
                if (value == null) {
                    // 调用抽象方法创建实际对象
                    value = create(args);
                }
            }
        }
        // 返回已初始化的单例对象
        return value;
    }

    /**
     * 创建对象的抽象方法，由子类实现具体对象的创建逻辑
     */
    public abstract T create(Object... args);
}
