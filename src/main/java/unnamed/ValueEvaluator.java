/*
 * Supplies a value of type T on demand, taking no argument.
 */
package unnamed;

public interface ValueEvaluator<T> {
    T get();
}
