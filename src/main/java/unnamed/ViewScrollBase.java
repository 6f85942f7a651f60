/*
 * Keeps the target view and an int lastValue for subclasses. onAnimationUpdate is left abstract
 * along with createUpdateListener.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Scrolls a view along with an animation: createUpdateListener(value) returns the listener that does it, or null. */
public abstract class ViewScrollBase implements ValueAnimator.AnimatorUpdateListener {
    protected final View view;
    protected int lastValue;

    public ViewScrollBase(View view) {
        this.view = view;
    }

    public abstract ValueAnimator.AnimatorUpdateListener createUpdateListener(int value);
}
