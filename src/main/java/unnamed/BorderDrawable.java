/*
 * Decorates another drawable with a debug outline: draw() paints the wrapped drawable first, if
 * there is one, and then strokes a yellow 8-pixel rectangle over the full canvas, so the border
 * always sits on top.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 显示边界
 */
public final class BorderDrawable extends DrawableWrapper {

    public final Paint borderPaint = new Paint();

    public BorderDrawable(@Nullable Drawable wrappedDrawable) {
        super(wrappedDrawable);
        borderPaint.setColor(Color.YELLOW);
        borderPaint.setStrokeWidth(8.f);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(@NotNull Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        Drawable drawable = wrappedDrawable;
        if (drawable != null) {
            drawable.draw(canvas);
        }
        // The rectangle uses the canvas size, not getBounds(), and a stroke is centred on its
        // path, so on a 100x50 canvas about 4 pixels of each edge fall outside and are clipped.
        int w = canvas.getWidth();
        int h = canvas.getHeight();
        final Rect border = new Rect(0, 0, w, h);
        canvas.drawRect(border, borderPaint);
    }
}
