/*
 * Subclass of Lottie's Keyframe that only forwards a single value to the library constructor.
 */
package unnamed;

/** One keyframe of an animated value: start and end value, frames and interpolator. */
public class Keyframe<T> extends com.airbnb.lottie.value.Keyframe<T> {

    public Keyframe(T value) {
        super(value);
    }
}
