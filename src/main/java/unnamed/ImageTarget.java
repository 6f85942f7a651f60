/*
 * What an image loader needs from a view: a stable id, the view itself, and setters that report
 * whether the image was actually set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Where a loaded image is shown. */
public interface ImageTarget {
    int getId();

    View getWrappedView();

    boolean setImageDrawable(Drawable drawable);

    boolean setImageBitmap(Bitmap bitmap);
}
