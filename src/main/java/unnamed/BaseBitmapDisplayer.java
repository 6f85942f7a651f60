/*
 * DisplayDrawable paints a bitmap through a clamped BitmapShader into a rounded rectangle. The
 * constructor fixes a source rectangle inside the bitmap, onBoundsChange maps it onto a
 * destination rectangle, and draw fills the destination with the shader's paint. The outer class
 * only holds the radius and margin for subclasses that build such drawables.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** Shows bitmaps with rounded corners inside a margin. */
public abstract class BaseBitmapDisplayer implements ImageDisplayer {
    protected final int cornerRadius;
    protected final int margin;

    public BaseBitmapDisplayer(int cornerRadius, int margin) {
        this.cornerRadius = cornerRadius;
        this.margin = margin;
    }

    public static class DisplayDrawable extends Drawable {
        protected final float cornerRadius;
        protected final int margin;
        protected final RectF rect = new RectF();
        protected final RectF bitmapRect;
        protected final BitmapShader bitmapShader;
        protected final Paint paint;

        public DisplayDrawable(Bitmap bitmap, int cornerRadius, int margin) {
            this.cornerRadius = cornerRadius;
            this.margin = margin;
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The source is the bitmap inset by the margin on every side; a 100x80 bitmap with
            // margin 10 gives (10,10)-(90,70).
            bitmapRect = new RectF(margin, margin, bitmap.getWidth() - margin, bitmap.getHeight() - margin);
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(bitmapShader);
            paint.setFilterBitmap(true);
            paint.setDither(true);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            // The destination is the bounds' size inset by the margin, measured from the
            // drawable's own origin. FILL scales each axis separately, so with the example above
            // and 200x160 bounds the image stretches 2.25 times across and about 2.33 times down.
            rect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
            android.graphics.Matrix shaderMatrix = new android.graphics.Matrix();
            shaderMatrix.setRectToRect(bitmapRect, rect, android.graphics.Matrix.ScaleToFit.FILL);
            bitmapShader.setLocalMatrix(shaderMatrix);
        }

        @Override
        public void draw(Canvas canvas) {
            // Until bounds are set the destination rectangle is empty, so nothing is drawn.
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the rounded corners leave transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }
    }
}
