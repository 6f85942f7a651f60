/*
 * Redeclares accept as abstract so every subclass must implement it.
 */
package unnamed;

/** A one-value callback; subclasses say what to do with the value. */
public abstract class Callback2<T> implements ResultCallback<T> {
    @Override
    public abstract void accept(T value);
}
