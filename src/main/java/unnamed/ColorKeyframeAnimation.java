/*
 * Computes the animated colour for a keyframe. Both getValueInternal and the no-argument
 * getIntValue lead into one private method. That method takes the keyframe's start and end colours
 * and offers them to the value callback when one is set. Otherwise it blends the two colours with
 * GammaEvaluator at the progress clamped to 0–1.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

import java.util.List;

/** Animation of a colour between its keyframes, blended in linear light. */
public class ColorKeyframeAnimation extends BaseKeyframeAnimation<Integer> {

    public ColorKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public Integer getValueInternal(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    private int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        // Both ends are required, so a keyframe missing either one fails at once instead of
        // blending a null.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int startColor = keyframe.getStartValueInt();
        int endColor = keyframe.getEndValueInt();
        if (valueCallback != null) {
            Integer value = valueCallback.interpolate(keyframe.startFrame, keyframe.endFrame, startColor, endColor,
                    keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            // A callback that returns null falls through to the default blend, so a callback can
            // override some frames and leave the rest.
            if (value != null) {
                return value;
            }
        }
        // Progress outside 0–1 is clamped before blending: 1.2 becomes 1 and gives exactly
        // endColor, and -0.3 becomes 0 and gives exactly startColor.
        return GammaEvaluator.evaluate(Math.max(0f, Math.min(1f, keyframeProgress)), startColor, endColor);
    }
}
