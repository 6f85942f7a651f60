/*
 * Produces a value of type T from a LayoutSpec of that type.
 */
package unnamed;

public interface ValueResolver<T> {
  T resolve(LayoutSpec<T> frame);
}
