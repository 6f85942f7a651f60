/*
 * Displays a loaded bitmap by setting it directly on the target, with no effect and whatever its
 * source.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class BitmapImageDisplayer implements ImageDisplayer {
    @Override
    public void display(Bitmap bitmap, ImageTarget imageTarget, LoadedFrom from) {
        imageTarget.setImageBitmap(bitmap);
    }
}
