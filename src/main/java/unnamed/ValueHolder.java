/*
 * Mutable box for a value, plus a flag marking it complete.
 */
package unnamed;

public class ValueHolder<T> {
    public T value = null;
    public boolean completed = false;
}
