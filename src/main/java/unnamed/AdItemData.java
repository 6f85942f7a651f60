/*
 * Keyframe-backed colour value whose only job is to build a ColorKeyframeAnimation over the
 * keyframes given to the constructor.
 */
package unnamed;

import java.util.List;

/** An animatable colour parsed from keyframes; its animation gives the colour as an int. */
public class AdItemData extends BaseKeyframeAnimation2<Integer, Integer> {
    public AdItemData(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation3<Integer, Integer> createAnimation() {
        // Every call passes the inherited keyframes to a new ColorKeyframeAnimation.
        return new ColorKeyframeAnimation(keyframes);
    }
}
