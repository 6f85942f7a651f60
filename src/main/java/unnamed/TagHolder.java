/*
 * Carries a string tag. getTag may return null, while setTag expects a non-null value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TagHolder {

    @Nullable
    String getTag();

    public void setTag(@NonNull String tag);
}
