/*
 * Creates one instance per factory object on first use, using double-checked locking on a volatile
 * field. Only the params of the first call that creates the instance reach create.
 */
package unnamed;

/** 按需创建并保留一个实例 */
public abstract class Factory<T> {
    private volatile T instance;

    public abstract T create(Object... params);

    public T get(Object... params) {
        if (instance == null) {
            synchronized (this) {
                // If create returns null, the field stays null and the next get calls create
                // again.
                if (instance == null) {
                    instance = create(params);
                }
            }
        }
        return instance;
    }
}
