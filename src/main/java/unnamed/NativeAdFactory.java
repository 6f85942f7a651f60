/*
 * Builds a non-null RefreshFooter for a context and a RefreshLayoutView.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public interface NativeAdFactory {
    @NonNull
    RefreshFooter createAdHolder(@NonNull Context context, @NonNull RefreshLayoutView adData);
}
