/*
 * Yes/no test deciding whether a single item passes.
 */
package unnamed;

public interface ItemFilter<T> {
	boolean accept(T item);
}
