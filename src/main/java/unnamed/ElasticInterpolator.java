/*
 * Spring-style easing: a sine wave that decays around 1, with factor setting the period.
 */
package unnamed;

import android.view.animation.Interpolator;

//  弹簧效果

public class ElasticInterpolator implements Interpolator {
    private float factor;

    public ElasticInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        // At input 0 this gives sin(-π/2) + 1 = 0; near input 1 the 2^-10 factor keeps the result
        // close to 1.
        return (float) (Math.pow(2, -10 * input)
                * Math.sin((input - factor / 4) * (2 * Math.PI) / factor)
                + 1);
    }
}
