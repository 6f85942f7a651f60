/*
 * Single-method hook that turns one bitmap into a processed bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap image);
}
