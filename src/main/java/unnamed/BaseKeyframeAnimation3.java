/*
 * Turns an overall progress into an animated value. setProgress clamps the progress to the span
 * from the first keyframe's start to the last keyframe's end, and tells the listeners only when it
 * changes. getValue then finds the keyframe holding that progress and asks the subclass to
 * interpolate inside it. It uses the split per-axis path when the keyframe has both axis
 * interpolators. The keyframe found is cached, so repeated reads inside the same keyframe skip the
 * search. setValueCallback links a callback to this animation in both directions.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value driven by keyframes: setProgress picks the current keyframe and getValue interpolates it,
 * unless a value callback supplies the value.
 */
public abstract class BaseKeyframeAnimation3<K, A> {

    public interface AnimationListener {
        void onValueChanged();
    }

    /**
     * Listeners are called in the order they were added.
     */
    private final List<AnimationListener> listeners = new ArrayList<>(1);
    private final List<? extends Keyframe<K>> keyframeList;
    protected float progress = 0f;
    @Nullable
    protected ValueHolder2<A> valueCallback;
    @Nullable
    private Keyframe<K> currentKeyframe;

    public BaseKeyframeAnimation3(List<? extends Keyframe<K>> keyframes) {
        this.keyframeList = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        // With no keyframes there is no range to clamp to, so progress keeps its old value and no
        // listener is called.
        if (keyframeList.isEmpty()) {
            return;
        }
        float start = keyframeList.get(0).getStartProgress();
        float end = keyframeList.get(keyframeList.size() - 1).getEndProgress();
        // Example: keyframes spanning 0.2 to 0.8, so setProgress(0.9) stores 0.8 and
        // setProgress(0.1) stores 0.2.
        progress = Math.max(start, Math.min(end, progress));
        // Comparing after clamping keeps listeners silent when a progress outside the range clamps
        // to the value already stored.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    protected Keyframe<K> getCurrentKeyframe() {
        if (currentKeyframe != null && currentKeyframe.containsProgress(progress)) {
            return currentKeyframe;
        }
        // Needs at least one keyframe, or get(-1) throws. It starts from the last keyframe, so a
        // progress at or after that keyframe's start, including the final end, stays on it.
        // Otherwise it searches backwards, and when no keyframe contains the progress the loop
        // ends on the first keyframe.
        Keyframe<K> keyframe = keyframeList.get(keyframeList.size() - 1);
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframeList.size() - 1; i >= 0; i--) {
                keyframe = keyframeList.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        currentKeyframe = keyframe;
        return keyframe;
    }

    public float getLinearCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Example: a keyframe from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    protected float getInterpolatedCurrentKeyframeProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // A static keyframe, or one without an interpolator, passes progress 0 to
        // getValueInternal.
        if (keyframe.isStatic() || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
    }

    public A getValue() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        // Both axis interpolators must be set for the split path, which eases each axis separately
        // from the same linear progress. The base getValueWithSplitDimensions throws, so such
        // keyframes need a subclass that overrides it.
        if (keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
            float linearProgress = getLinearCurrentKeyframeProgress();
            return getValueWithSplitDimensions(keyframe, linearProgress,
                    keyframe.xInterpolator.getInterpolation(linearProgress),
                    keyframe.yInterpolator.getInterpolation(linearProgress));
        }
        return getValueInternal(keyframe, getInterpolatedCurrentKeyframeProgress());
    }

    public float getProgress() {
        return progress;
    }

    public void setValueCallback(@Nullable ValueHolder2<A> valueCallback) {
        // The old callback is detached first so it no longer points at this animation; passing
        // null only detaches.
        if (this.valueCallback != null) {
            this.valueCallback.setCallback(null);
        }
        this.valueCallback = valueCallback;
        if (valueCallback != null) {
            valueCallback.setCallback(this);
        }
    }

    public abstract A getValueInternal(Keyframe<K> keyframe, float keyframeProgress);

    public A getValueWithSplitDimensions(Keyframe<K> keyframe, float linearKeyframeProgress,
                                         float xKeyframeProgress, float yKeyframeProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }
}
