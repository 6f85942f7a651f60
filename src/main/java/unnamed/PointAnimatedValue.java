package unnamed;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class PointAnimatedValue
        extends ValueHolder2<PointF>
{
    private final PointF tempPoint = new PointF();

    public PointAnimatedValue() {

    }

    /**
     * Use this to set a static point that will be added to the interpolated value.
     */
    public PointAnimatedValue(@NonNull PointF value) {
        super(value);
    }

    @Override public final PointF getValue(LayoutSpec<PointF>layoutspec)
    {
        tempPoint.set(
                FloatLerp.lerp(layoutspec.getSecondItem().x, layoutspec.getFirstItem().x, layoutspec.getRight()),
                FloatLerp.lerp(layoutspec.getSecondItem().y, layoutspec.getFirstItem().y, layoutspec.getRight()));
        PointF staticPoint = getStaticValue(layoutspec);
        tempPoint.offset(staticPoint.x, staticPoint.y);
        return tempPoint;
    }

    /**
     * Get a static point to add to the animated point.
     */
    public PointF getStaticValue(LayoutSpec<PointF> layoutSpec) {
        if (value == null) {
            throw new IllegalArgumentException("You must provide a static value in the constructor " +
                    ", call setValue, or override getValue.");
        }
        return value;
    }
}
