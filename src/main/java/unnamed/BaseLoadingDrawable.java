/*
 * Gives the loading drawables a shared fill paint, anti-aliased and grey, that setAlpha and
 * setColorFilter go straight to; subclasses only draw.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** Base of the loading drawables: draws with one anti-aliased paint. */
public abstract class BaseLoadingDrawable extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseLoadingDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xffaaaaaa);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported translucent whatever alpha is set, so callers never treat the drawable
        // as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
