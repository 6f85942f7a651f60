/*
 * Holds the keyframe list behind an animatable value; the single-value constructor wraps one value
 * in a one-element list. Subclasses say which animation plays it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** An animatable value parsed from keyframes; createAnimation() makes the animation that plays it. */
public abstract class BaseKeyframeAnimation2<V, O> implements KeyframeProvider<V, O> {
    protected final List<Keyframe<V>> keyframes;

    public BaseKeyframeAnimation2(V value) {
        this(Collections.singletonList(new Keyframe<>(value)));
    }

    public BaseKeyframeAnimation2(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        // An empty list counts as static, and so does exactly one keyframe that is itself static;
        // two or more keyframes always count as animated.
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).isStatic());
    }
}
