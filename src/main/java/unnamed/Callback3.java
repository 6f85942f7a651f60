/*
 * Single-method callback that receives one result of type T.
 */
package unnamed;

public interface Callback3<T> {
  void onResult(T t);
}
