/*
 * Linear interpolation and clamping helpers for floats and ints.
 */
package unnamed;

/** Interpolation and clamping helpers of the animation copies. */
public final class FloatLerp {

    private FloatLerp() {
    }

    public static float lerp(float a, float b, float percentage) {
        // A percentage outside 0 to 1 extrapolates: lerp(0, 10, 1.5f) gives 15.
        return a + percentage * (b - a);
    }

    public static int lerp(int a, int b, float percentage) {
        // The result is computed as a float and then truncated toward zero. lerp(0, 10, 0.55f)
        // gives 5, and lerp(0, -10, 0.55f) gives -5.
        return (int) (a + percentage * (b - a));
    }

    public static int clamp(int number, int min, int max) {
        // If min is greater than max, the result is always min.
        return Math.max(min, Math.min(max, number));
    }

    public static float clamp(float number, float min, float max) {
        return Math.max(min, Math.min(max, number));
    }
}
