/*
 * Immutable description of a rectangle for Lottie, made of a name, keyframed position and size, a
 * direction value and a reversed flag. createContent turns it into a RoundedRectContent bound to
 * the drawable and layer, passing this shape along.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements ShapeContent {
    private final String name;
    private final KeyframeProvider<PointF, PointF> position;
    private final KeyframeProvider<PointF, PointF> size;
    private final FloatAnimation direction;
    private final boolean reversed;

    public RectangleShape(String name, KeyframeProvider<PointF, PointF> position,
                          KeyframeProvider<PointF, PointF> size, FloatAnimation direction, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.direction = direction;
        this.reversed = reversed;
    }

    public KeyframeProvider<PointF, PointF> getSize() {
        return size;
    }

    /**
     * The composition argument goes unused; only the drawable, the layer and this shape reach the
     * content.
     */
    @Override public NamedNode createContent(LottieDrawable drawable,
                                                 LottieComposition composition, BaseLayer layer) {
        return new RoundedRectContent(drawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public FloatAnimation getDirection() {
        return direction;
    }

    public KeyframeProvider<PointF, PointF> getPosition() {
        return position;
    }

    public boolean isReversed() {
        return reversed;
    }

    /**
     * Only position and size appear in the text; name, direction and the reversed flag are left
     * out.
     */
    @Override public String toString() {
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}
