/*
 * Callback for HTTP failures: onCheck returns a decision for a code and message, and onError
 * receives the typed error.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {

    boolean onCheck(int httpCode, @Nullable String errorMsg);

    void onError(int httpCode, @Nullable String errorType, @NonNull String errorMsg);
}
