/*
 * An Integer keyframe animation whose createAnimation wraps the inherited keyframes in a new
 * IntegerValue.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends BaseKeyframeAnimation2<Integer, Integer> {

    public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation3<Integer, Integer> createAnimation() {
        return new IntegerValue(keyframes);
    }
}
