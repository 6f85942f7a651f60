/*
 * Maps animation progress 0..1 through a curve that rises linearly-minus-exponential up to 1/8 of
 * the input and then approaches 1 exponentially. The raw curve is multiplied by NORMALIZE_FACTOR
 * so that input 1 gives 1; for example, 0.5 gives about 0.969.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ExponentialOvershootInterpolator implements Interpolator {
    private static final float NORMALIZE_FACTOR = 1f / applyExponential(1f);
    private static final float OFFSET = 1f - NORMALIZE_FACTOR * applyExponential(1f);
    private static final float TENSION = 8f;

    private static float applyExponential(float t) {
        t *= TENSION;
        // Scaled input below 1 means raw input below 0.125. Both branches give about 0.3679 at
        // scaled 1, so the curve has no jump where they meet.
        if (t < 1) {
            return t - (1 - (float) Math.exp(-t));
        }
        return 0.36787945f + (1 - (float) Math.exp(1 - t)) * 0.63212055f;
    }

    @Override
    public float getInterpolation(float t) {
        t = NORMALIZE_FACTOR * applyExponential(t);
        return (t > 0) ? t + OFFSET : t;
    }
}
