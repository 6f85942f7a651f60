/*
 * A callback that receives one value of type T through accept.
 */
package unnamed;

public abstract class ValueCallback<T> {
    public abstract void accept(T value);
}
