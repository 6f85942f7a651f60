/*
 * Keyframe animation of an Integer. A missing end value holds the start value, a value callback
 * may supply the result, and otherwise the value is interpolated linearly.
 */
package unnamed;

import java.util.List;

/** Animation of an int value between its keyframes. */
public class IntegerValue extends BaseKeyframeAnimation<Integer> {

    public IntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValueInternal(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // With start 5 and no end value, the result is 5 at any progress.
        int endValue = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        if (valueCallback != null) {
            Integer value = valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            // A callback returning null falls through to linear interpolation.
            if (value != null) {
                return value;
            }
        }
        // The int lerp truncates, so start 0 and end 10 at progress 0.55 gives 5.
        return FloatLerp.lerp(keyframe.startValue, endValue, keyframeProgress);
    }
}
