/*
 * Fills a path shaped as a rectangle with its own radius at each corner. The fill color comes from
 * a ColorStateList that follows the drawable state, and an optional tint is applied through a
 * PorterDuffColorFilter. updateBounds rebuilds the cached path from the bounds; it runs from
 * onBoundsChange and whenever setPaddingInsets changes a value. draw only fills that cached path.
 * State changes pick a new paint color and rebuild the tint filter.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class RoundRectDrawable extends Drawable {
    private final Paint paint;
    private float radiusLeftTop;
    private float radiusLeftBottom;
    private float radiusRightTop;
    private float radiusRightBottom;
    /**
     * Eight values in the x,y pair order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] radii;
    private float padding;
    private final Rect bounds = new Rect();
    private final RectF rectF = new RectF();
    private final Path path = new Path();
    private boolean insetForPadding = false;
    private boolean insetForRadius = true;



    public RoundRectDrawable(ColorStateList background, float radiusLeftTop, float radiusLeftBottom, float radiusRightTop, float radiusRightBottom) {
        this.radiusLeftTop = radiusLeftTop;
        this.radiusLeftBottom = radiusLeftBottom;
        this.radiusRightTop = radiusRightTop;
        this.radiusRightBottom = radiusRightBottom;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        applyBackgroundColor(background);
        // Example: arguments (8, 0, 8, 0) as left-top, left-bottom, right-top, right-bottom give
        // {8,8,8,8,0,0,0,0}. That rounds the top corners and leaves the bottom square, and equal x
        // and y values make each corner a circular arc.
        radii = new float[]{this.radiusLeftTop, this.radiusLeftTop, this.radiusRightTop, this.radiusRightTop, this.radiusRightBottom, this.radiusRightBottom, this.radiusLeftBottom, this.radiusLeftBottom};
        // rectF is still empty at this point, so the path encloses no area until bounds arrive and
        // updateBounds rebuilds it.
        path.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    private ColorStateList backgroundColor;
    private ColorStateList tintList;
    private PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    private PorterDuffColorFilter tintFilter;

    /**
     * A null tint or mode returns null, which draw treats as no tint. Otherwise the filter uses
     * the tint color for the current drawable state, or transparent when no state matches.
     */
    private PorterDuffColorFilter createTintFilter(ColorStateList tint, PorterDuff.Mode tintMode) {
        if (tint == null || tintMode == null) {
            return null;
        }
        final int tintColor = tint.getColorForState(getState(), Color.TRANSPARENT);
        return new PorterDuffColorFilter(tintColor, tintMode);
    }

    private void applyBackgroundColor(ColorStateList backgroundColor) {
        // A null list becomes ColorStateList.valueOf(0), which is fully transparent, so
        // backgroundColor is never null afterwards; onStateChange depends on that.
        if (backgroundColor == null) backgroundColor = ColorStateList.valueOf(0);
        this.backgroundColor = backgroundColor;
        this.paint.setColor(this.backgroundColor.getColorForState(getState(), this.backgroundColor.getDefaultColor()));
    }


    private void updateBounds(Rect bounds) {
        // setPaddingInsets passes null, so the current getBounds() is used in that case.
        if (bounds == null) bounds = getBounds();
        rectF.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        this.bounds.set(bounds);

        // addRoundRect appends to the path, so without this reset every bounds change would add
        // another outline.
        path.reset();
        path.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    /**
     * Sets the {@link ColorStateList} for the background.
     */
    public void setBackgroundColor(@Nullable ColorStateList color) {
        applyBackgroundColor(color);
        invalidateSelf();
    }

    /** Returns the {@link ColorStateList} for the background */
    public ColorStateList getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public boolean isStateful() {
        return (tintList != null && tintList.isStateful())
                || (backgroundColor != null && backgroundColor.isStateful())
                || super.isStateful();
    }

    /**
     * set padding for drawable
     *
     * @param padding padding
     */
    public void setPaddingInsets(float padding, boolean insetForPadding, boolean insetForRadius) {
        // Rebuilds and invalidates only when one of the three values actually differs. The stored
        // padding can be read back through getPadding.
        if (padding != this.padding || this.insetForPadding != insetForPadding || this.insetForRadius != insetForRadius) {
            this.padding = padding;
            this.insetForPadding = insetForPadding;
            this.insetForRadius = insetForRadius;
            updateBounds(null);
            invalidateSelf();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Example: if the list maps pressed to red and the paint is currently the default color, a
        // pressed state sets red and returns true; a state with no matching entry keeps the
        // default color.
        final int newColor = backgroundColor.getColorForState(state, backgroundColor.getDefaultColor());
        boolean invalidateSelf = newColor != paint.getColor();
        if (invalidateSelf) {
            paint.setColor(newColor);
        }
        // Returns true whenever a tint is set, even if the color did not change, because the
        // filter was rebuilt for the new state.
        if (tintList != null && tintMode != null) {
            tintFilter = createTintFilter(tintList, tintMode);
            return true;
        }
        return invalidateSelf;
    }

    @Override
    public void draw(Canvas canvas) {
        final Paint paint = this.paint;
        boolean clearColorFilter;
        // A filter from setColorFilter takes precedence over the tint. The tint is set only for
        // this draw and then cleared, so the paint never keeps it.
        if (tintFilter != null && paint.getColorFilter() == null) {
            paint.setColorFilter(tintFilter);
            clearColorFilter = true;
        } else {
            clearColorFilter = false;
        }
        canvas.drawPath(path, paint);
        if (clearColorFilter) {
            paint.setColorFilter(null);
        }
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
        // Always reports TRANSLUCENT, whatever the alpha or colors are.
        return PixelFormat.TRANSLUCENT;
    }



    @Override
    public void setTintList(ColorStateList tint) {
        this.tintList = tint;
        this.tintFilter = createTintFilter(tint, tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        // A null mode makes createTintFilter return null, which turns tinting off until a mode is
        // set again.
        this.tintMode = tintMode;
        this.tintFilter = createTintFilter(tintList, tintMode);
        invalidateSelf();
    }

    public float getPadding() {
        return this.padding;
    }
}
