/*
 * Holds its ImageView only through a weak reference, so a pending load does not keep the view
 * alive. Once the view is collected, both setters return false and getWrappedView returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** Image target wrapping an ImageView, held weakly. */
public class ImageViewTarget implements ImageTarget {
    private final WeakReference<ImageView> viewRef;

    public ImageViewTarget(ImageView imageView) {
        viewRef = new WeakReference<>(imageView);
    }

    @Override
    public int getId() {
        ImageView view = viewRef.get();
        // After collection, the id falls back to this target's own identity hash, so it no longer
        // matches the view's id.
        return view == null ? super.hashCode() : view.hashCode();
    }

    @Override
    public View getWrappedView() {
        return viewRef.get();
    }

    @Override
    public boolean setImageDrawable(Drawable drawable) {
        // The view is read once into a local, so it cannot be cleared between the null check and
        // the call.
        ImageView view = viewRef.get();
        if (view == null) return false;
        view.setImageDrawable(drawable);
        return true;
    }

    @Override
    public boolean setImageBitmap(Bitmap bitmap) {
        ImageView view = viewRef.get();
        if (view == null) return false;
        view.setImageBitmap(bitmap);
        return true;
    }
}
