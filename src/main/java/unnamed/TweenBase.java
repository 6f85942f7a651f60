/*
 * Produces a value between a start and an end by feeding spec.getWidth() through an interpolator
 * and handing the result to the subclass's interpolate.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/** A value callback that moves from a to b over the animation, through an interpolator. */
public abstract class TweenBase<T> extends ValueHolder2<T> {
    private final T startValue;
    private final T endValue;
    private final Interpolator interpolator;

    public TweenBase(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public TweenBase(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(LayoutSpec<T> spec) {
        // The default LinearInterpolator returns its input, so a width of 0.25 reaches interpolate
        // as t = 0.25; other interpolators may bend or overshoot it.
        return interpolate(startValue, endValue, interpolator.getInterpolation(spec.getWidth()));
    }

    public abstract T interpolate(T a, T b, float t);
}
