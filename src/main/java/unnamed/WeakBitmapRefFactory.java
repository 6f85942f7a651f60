/*
 * Supplies weak references to ReferenceBitmapCache, so bitmaps can be collected once not otherwise
 * strongly held.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapRefFactory extends ReferenceBitmapCache {
    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }
}
