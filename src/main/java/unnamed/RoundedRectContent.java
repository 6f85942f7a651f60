/*
 * Supplies the outline of an animated rounded rectangle, rebuilt from position, size and
 * corner-radius animations and cached until any of them changes. The constructor registers the
 * three animations with the layer and listens to them; each change marks the path stale and asks
 * the drawable to redraw. linkDependencies picks up simultaneous trim paths and a corner-radius
 * modifier from sibling content. addValueCallback routes override callbacks to the matching
 * animation by key identity.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class RoundedRectContent
implements BaseKeyframeAnimation3.AnimationUpdateListener,  CombinedRomInfo,  PathProvider
{
     /**
      * The same object is reset and rebuilt on each recompute, so callers always receive this one
      * instance.
      */
     private final Path path = new Path();
     private final String name;
     private final BaseKeyframeAnimation3<?, PointF> position;
     private final BaseKeyframeAnimation3<?, PointF> size;
     private final RectF rect = new RectF();
     private final BaseKeyframeAnimation3<?, Float> cornerRadius;
     private final boolean hidden;
     private final LottieDrawable lottieDrawable;
     private final TrimPathCollector trimPathCollector = new TrimPathCollector();
     /**
      * Becomes false after any value change; getPath rebuilds only while it is false.
      */
     private boolean pathValid;
     @Nullable
     private BaseKeyframeAnimation3<Float, Float> cornerRadiusAnimation = null;
    
    public RoundedRectContent(LottieDrawable drawable, AnimationLayer layer, RectShapeModel shape) 
    {
        this.name = shape.getName();
        // Taken from isReversed; when true, getPath returns an empty path.
        this.hidden = shape.isReversed();
        this.lottieDrawable = drawable;
        this.position = shape.getPosition().createAnimation();
        this.size = shape.getSize().createAnimation();
        this.cornerRadius = shape.getCornerRadius().createAnimation();
        layer.addAnimation(this.position);
        layer.addAnimation(this.size);
        layer.addAnimation(this.cornerRadius);
        this.position.addUpdateListener(this);
        this.size.addUpdateListener(this);
        this.cornerRadius.addUpdateListener(this);
    }
    
    private void invalidate() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }
    
    @Override
    public void resolveKeyPath(final ElementPath keyPath, final int n, final List<ElementPath> list, final ElementPath keyPath2) {
        FloatLerp.resolve(keyPath, n, list, keyPath2, this);
    }
    
    @Override
    public void onValueChanged() {
        this.invalidate();
    }
    
    @Override
    public String getName() {
        return this.name;
    }
    
    /**
     * Position is the center and size the full width and height, so n and n2 are half extents. The
     * radius is the shape's own value, or the modifier's value when that is zero, then capped at
     * the smaller half extent. E.g. size 100x40 with radius 30 gives n 50, n2 20 and a radius
     * capped to 20, so each short side becomes a full semicircle.
     */
    @Override
    public Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        final PointF pointF = this.size.getValue();
        final float n = pointF.x / 2.0f;
        final float n2 = pointF.y / 2.0f;
        float floatValue;
        if (this.cornerRadius == null) {
            floatValue = 0.0f;
        }
        else {
            floatValue = ((FloatAnimation)this.cornerRadius).getCurrentValue();
        }
        float floatValue3;
        if (floatValue == 0.0f) {
            floatValue3 = floatValue;
            if (this.cornerRadiusAnimation != null) {
                floatValue3 = Math.min(this.cornerRadiusAnimation.getValue(), Math.min(n, n2));
            }
        }
        else {
            floatValue3 = floatValue;
        }
        final float min = Math.min(n, n2);
        float min2 = floatValue3;
        if (floatValue3 > min) {
            min2 = min;
        }
        final PointF pointF2 = this.position.getValue();
        // Starts on the right edge just below the top-right corner and runs clockwise on screen:
        // right edge, bottom-right arc from 0 to 90 degrees, bottom edge, and so on. Each arc is
        // bounded by a square of side twice the radius in its corner.
        this.path.moveTo(pointF2.x + n, pointF2.y - n2 + min2);
        this.path.lineTo(n + pointF2.x, pointF2.y + n2 - min2);
        // Arcs are skipped at zero radius, so the edges meet at sharp corners.
        if (min2 > 0.0f) {
            this.rect.set(pointF2.x + n - 2.0f * min2, pointF2.y + n2 - 2.0f * min2, n + pointF2.x, n2 + pointF2.y);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo(pointF2.x - n + min2, pointF2.y + n2);
        if (min2 > 0.0f) {
            this.rect.set(pointF2.x - n, pointF2.y + n2 - 2.0f * min2, pointF2.x - n + 2.0f * min2, pointF2.y + n2);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(pointF2.x - n, pointF2.y - n2 + min2);
        if (min2 > 0.0f) {
            this.rect.set(pointF2.x - n, pointF2.y - n2, pointF2.x - n + 2.0f * min2, pointF2.y - n2 + 2.0f * min2);
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo(pointF2.x + n - min2, pointF2.y - n2);
        if (min2 > 0.0f) {
            this.rect.set(pointF2.x + n - 2.0f * min2, pointF2.y - n2, n + pointF2.x, pointF2.y - n2 + 2.0f * min2);
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trim paths are applied after closing and before caching, so the cached path is already
        // trimmed.
        this.trimPathCollector.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
    
    /**
     * Only the first list is scanned, and a later corner-radius modifier replaces an earlier one.
     * This content listens to each trim path it collects, so trim changes also invalidate the
     * cached path.
     */
    @Override
    public void linkDependencies(final List<NamedNode> list, final List<NamedNode> list2) {
        for (int i = 0; i < list.size(); ++i) {
            final NamedNode content = list.get(i);
            if (content instanceof TrimPathNode
                    && ((TrimPathNode)content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                final TrimPathNode trimPathContent = (TrimPathNode)content;
                this.trimPathCollector.addTrimPath(trimPathContent);
                trimPathContent.addListener(this);
            }
            else if (content instanceof CornerRadiusModifier) {
                this.cornerRadiusAnimation = ((CornerRadiusModifier)content).getCornerRadius();
            }
        }
    }
    
    /**
     * Keys are compared by reference, and the callback is cast unchecked to the animation's value
     * type. Any other key is ignored.
     */
    @Override
    public <T> void addValueCallback(final T t, @Nullable final ValueHolder2<T> valueHolder2) {
        if (t == SharedValues.pointTempB) {
            this.size.setValueCallback((ValueHolder2<PointF>)valueHolder2);
        }
        else if (t == SharedValues.pointTempC) {
            this.position.setValueCallback((ValueHolder2<PointF>)valueHolder2);
        }
        else if (t == SharedValues.zero) {
            this.cornerRadius.setValueCallback((ValueHolder2<Float>)valueHolder2);
        }
    }
    
}
