/*
 * Adds a progress value and its text view to a native ad view holder.
 */
package unnamed;

import android.widget.TextView;

public interface ProgressDisplay extends NativeAdViewHolder {
    void setProgress(int progress);

    TextView getProgressView();
}
