/*
 * Tracks the progress of a looping animation cycle, driven by elapsed-time deltas, and maps it
 * through an optional interpolator onto the minValue to maxValue range. Callers feed frame time
 * into advance, advanceAndGet or advanceValue. Each adds the delta as a fraction of duration and
 * wraps progress back once it passes 1. getValue reads the mapped value without advancing.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ProgressAnimator {

    /**
     * The fraction of one cycle completed. Advancing keeps it at most 1, and reset or an over-long
     * delta sets it to 0.
     */
    private float progress;
    private long duration;
    private float maxFrame = 1.0f;

    private float minValue;
    private float maxValue;

    public Interpolator interpolator;
    public boolean looping;

    public ProgressAnimator(long duration) {
        this.duration = duration;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setProgress(float frame) {
        this.progress = frame;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean willRepeat(long deltaTime) {
        long dt = duration;
        if (dt == 0) {
            return false;
        }
        // Predicts, without changing state, whether adding this delta would pass the end of the
        // cycle. For example, with duration 1000, progress 0.8 and delta 300, 0.8 + 0.3 > 1 gives
        // true.
        float fraction = ((float) (deltaTime % dt)) / dt;
        return this.progress + fraction > 1;
    }

    public Float advanceAndGet(long deltaTime) {
        // A delta longer than one cycle restarts from 0 before the remainder is added. For
        // example, with duration 1000 and delta 2500, progress ends at 0.5.
        if (deltaTime > duration) {
            this.progress = 0.0f;
        }
        // 经过的时间 在fps变化非常大时，deltaTime非常大，在动画进度内，相当于跳过了几个frame
        long dt = duration;
        // With a zero duration the modulo would throw ArithmeticException, so 0 is returned
        // instead.
        if (dt == 0) {
            return 0.0f;
        }
        float fraction = ((float) (deltaTime % dt)) / dt;
        this.progress += fraction;
        // Wraps progress past the end of the cycle. For example, 0.9 plus 0.3 becomes about 0.2,
        // allowing for float rounding.
        while (this.progress > 1f) {
            this.progress -= 1f;
        }
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return this.progress;
    }

    public float advanceValue(long deltaTime) {
        if (deltaTime > duration) {
            this.progress = 0.0f;
        }
        // 经过的时间 在fps变化非常大时，deltaTime非常大，在动画进度内，相当于跳过了几个frame
        float fraction = ((float) (deltaTime % duration)) / duration;
        this.progress += fraction;
        while (this.progress > 1f) {
            this.progress -= 1f;
        }
        if (interpolator != null) {
            // The interpolated progress is scaled linearly onto the range. For example, with min
            // 10, max 20 and progress 0.25, the result is 12.5.
            return minValue + interpolator.getInterpolation(this.progress) * (maxValue - minValue);
        }
        return minValue + this.progress * (maxValue - minValue);
    }

    public float getProgress() {
        return progress;
    }

    public void setMaxFrame(float maxFrame) {
        this.maxFrame = maxFrame;
    }

    public void advance(long deltaTime) {
        if (deltaTime > duration) {
            this.progress = 0.0f;
        }
        // 经过的时间 在fps变化非常大时，deltaTime非常大，在动画进度内，相当于跳过了几个frame
        long dt = duration;
        if (dt == 0) {
            return;
        }
        float fraction = ((float) (deltaTime % dt)) / dt;
        this.progress += fraction;
        while (this.progress > 1f) {
            this.progress -= 1f;
        }
    }

    /**
     * The int argument is widened to float when stored.
     */
    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public void setLooping(boolean enable) {
        looping = enable;
    }

    public float getMaxFrame() {
        return maxFrame;
    }

    public long getDuration() {
        return duration;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void reset() {
        progress = 0.0f;
    }

    public float getValue() {
        if (interpolator != null) {
            // Reads the same mapping as advanceValue but leaves progress untouched.
            return minValue + interpolator.getInterpolation(progress) * (maxValue - minValue);
        }
        return minValue + progress * (maxValue - minValue);
    }

    public boolean isLooping() {
        return looping;
    }

    /**
     * minValue stays at its default of 0, so the range is 0 to maxValue.
     */
    public ProgressAnimator(long duration, float maxValue) {
        this.duration = duration;
        this.maxValue = maxValue;
    }

    public ProgressAnimator(long duration, float minValue, float maxValue) {
        this.duration = duration;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
