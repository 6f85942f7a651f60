/*
 * Animates a Float across keyframes: the base class supplies the current keyframe and its
 * progress, and valueAt turns them into a number, letting a value callback replace the default
 * blend between that keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValueInternal(Keyframe<Float> keyframe, float keyframeProgress) {
        return valueAt(keyframe, keyframeProgress);
    }

    public float valueAt(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are checked before the callback runs, so a keyframe missing either value
        // always fails here.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        if (valueCallback != null) {
            Float value =
                    valueCallback.interpolate(
                            keyframe.startFrame,
                            keyframe.endFrame,
                            keyframe.startValue,
                            keyframe.endValue,
                            keyframeProgress,
                            getLinearCurrentKeyframeProgress(),
                            getProgress());
            // A callback that returns null falls through to the default interpolation below.
            if (value != null) {
                return value;
            }
        }

        float startValue = keyframe.getStartValueFloat();
        float endValue = keyframe.getEndValueFloat();
        return FloatLerp.lerp(startValue, endValue, keyframeProgress);
    }

    public float getCurrentValue() {
        // Evaluates the keyframe the base class currently selects, at its interpolated progress.
        return valueAt(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
