/*
 * Holds a value that a keyframe animation reads per frame, with a hook for computing it from frame
 * bounds. interpolate loads the bounds and progress into one reused LayoutSpec and passes it to
 * getValue, which by default ignores them and returns the stored value. setValue calls
 * notifyListeners on the attached animation, if one is set.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ValueHolder2<T> {

    /**
     * Reused on every interpolate call, so the LayoutSpec passed to getValue is overwritten by the
     * next call and should not be kept.
     */
    private final LayoutSpec<T> evaluator = new LayoutSpec<T>();
    @Nullable
    private BaseKeyframeAnimation3<?, ?> callback;
    @Nullable
    public T value = null;

    public ValueHolder2() {
    }

    public ValueHolder2(@Nullable T value) {
        this.value = value;
    }

    /**
     * Returns the value to use for the given {@link LayoutSpec} bounds;
     * by default the stored value.
     */
    @Nullable
    public T getValue(LayoutSpec<T> boundsValues) {
        return value;
    }

    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T interpolate(
            float startFrame, float endFrame, T startValue, T endValue, float linearKeyframeProgress,
            float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(
                evaluator.setBounds(startFrame, endFrame, startValue, endValue,
                        linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setCallback(@Nullable BaseKeyframeAnimation3<?, ?> baseKeyframeAnimation) {
        this.callback = baseKeyframeAnimation;
    }

    /**
     * Writing the public field directly skips this notification.
     */
    public final void setValue(@Nullable T value) {
        this.value = value;
        if (this.callback != null) {
            callback.notifyListeners();
        }
    }
}
