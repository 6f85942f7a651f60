/*
 * Holds a list of Float keyframes and builds a FloatKeyframeAnimation over that same list when
 * asked.
 */
package unnamed;

import java.util.List;

public class FloatAnimation extends BaseKeyframeAnimation2<Float, Float> {
    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation3<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
