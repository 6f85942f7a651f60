/*
 * Gives keyframe animation of float pairs by interpolating each component linearly between the
 * keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class FloatPairAnimation extends BaseKeyframeAnimation<FloatPair> {
    /**
     * Returned on every call, so callers must copy the values if they keep them.
     */
    private final FloatPair reusableScale = new FloatPair();

    public FloatPairAnimation(List<Keyframe<FloatPair>> value) {
        super(value);
    }

    @Override
    public FloatPair getValueInternal(Keyframe<FloatPair> keyframe, float progress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        FloatPair start = keyframe.startValue;
        FloatPair end = keyframe.endValue;
        // A non-null result from the value callback replaces the default interpolation.
        if (valueCallback != null) {
            FloatPair value = valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame, start, end, progress, getLinearCurrentKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        
        // Example: start (1, 2), end (3, 6), progress 0.5 gives (2, 4).
        reusableScale.setValues(FloatLerp.lerp(start.getFirst(), end.getFirst(), progress), FloatLerp.lerp(start.getSecond(), end.getSecond(), progress));
        return reusableScale;
    }
}
