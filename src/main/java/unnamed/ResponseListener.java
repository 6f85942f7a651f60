/*
 * Receives one result, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResponseListener {

    void onResponse(@Nullable TypedValueHolder result);
}
