/*
 * Keeps one RxJava Disposable reachable through INSTANCE so it can be disposed later from
 * elsewhere.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public class DisposableHolder {

  /**
   * The field is static and shared; setDisposable overwrites it, and dispose leaves the reference
   * in place.
   */
  private static Disposable disposable;

  public static final DisposableHolder INSTANCE = new DisposableHolder();

  private DisposableHolder() {
  }

  public final void dispose() {
    if (disposable != null) {
      disposable.dispose();
    }
  }

  public final void setDisposable(Disposable disposable) {
    this.disposable = disposable;
  }

  public final Disposable getDisposable() {
    return disposable;
  }

}
