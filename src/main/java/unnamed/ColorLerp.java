/*
 * Passes the values straight to GammaEvaluator; unlike the keyframe animation, it does not clamp
 * the fraction.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;

/** Blends two colours at a fraction, in the linear colour space the library's evaluator uses. */
public class ColorLerp {
    public static int lerp(float fraction, int startColor, int endColor) {
        return GammaEvaluator.evaluate(fraction, startColor, endColor);
    }
}
