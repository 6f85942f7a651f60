/*
 * Callback that receives an int state, an optional message and a non-null callback string.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback6 {
	void onResult(int state, @Nullable String msg, @NonNull String callback);
}
