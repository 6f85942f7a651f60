/*
 * A callback receiving a typed result. onComplete and onResult default to doing nothing.
 */
package unnamed;

public interface ResultCallback<T> {

    void accept(T result);

    default void onComplete() {}

    default void onResult(boolean result) {}

}
