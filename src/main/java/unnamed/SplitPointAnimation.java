/*
 * Builds a point animation from two separate float animations. Both children get the same
 * progress, and their current values are copied into one reused PointF. Listeners are notified
 * after each update. An optional value callback can replace the point on read.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

/** A point animated by two float animations, one for x and one for y. */
public class SplitPointAnimation extends BaseKeyframeAnimation3<PointF, PointF> {
    /**
     * A single mutable PointF is reused on every progress change, so a caller holding the returned
     * point sees it change.
     */
    private final PointF point = new PointF();
    private final BaseKeyframeAnimation3<Float, Float> xAnimation;
    private final BaseKeyframeAnimation3<Float, Float> yAnimation;

    public SplitPointAnimation(BaseKeyframeAnimation3<Float, Float> xAnimation,
                               BaseKeyframeAnimation3<Float, Float> yAnimation) {
        // No keyframes of its own: values come only from the two child animations.
        super(Collections.<Keyframe<PointF>>emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Seeds the point from the base class's current progress, so getValue is valid before the
        // first outside setProgress.
        setProgress(getProgress());
    }

    @Override
    public void setProgress(float progress) {
        xAnimation.setProgress(progress);
        yAnimation.setProgress(progress);
        // The point is recomputed from both children after each has advanced, so x and y always
        // reflect the same progress.
        point.set(xAnimation.getValue(), yAnimation.getValue());
        // Listeners are notified only after the point is updated, so they read the new value.
        notifyListeners();
    }

    @Override
    public PointF getValue() {
        // Ignores keyframes and progress and always goes through the value-callback path.
        return getValueInternal(null, 0);
    }

    @Override
    public PointF getValueInternal(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (valueCallback != null) {
            // The callback gets the point as both start and end value with zero for the frame and
            // progress arguments. A non-null result overrides the point, and null falls back to
            // it.
            PointF value = valueCallback.interpolate(0f, 0f, point, point, 0f, 0f, 0f);
            if (value != null) {
                return value;
            }
        }
        return point;
    }
}
