/*
 * Keyframe animation of FloatPair values, built from a single value or a keyframe list.
 * createAnimation wraps the keyframes in a FloatPairAnimation.
 */
package unnamed;

import java.util.List;

public class KeyframeShapeAnimation extends BaseKeyframeAnimation2<FloatPair, FloatPair> {
	public KeyframeShapeAnimation(FloatPair floatPair) {
		super(floatPair);
	}

	public KeyframeShapeAnimation(List<Keyframe<FloatPair>> keyframes) {
		super(keyframes);
	}

	@Override
	public BaseKeyframeAnimation3<FloatPair, FloatPair> createAnimation() {
		return new FloatPairAnimation(keyframes);
	}
}
